package com.elvilix.pdmobile_hd.components.diy.view.adapter;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyToolBarMenuButtonBinding;
import com.elvilix.pdmobile_hd.entity.MenuBean;

/**
 * Tool bar menu buttons are bound only by the base adapter, with no per-item state.
 */
public class DiyToolBarMenuAdapter extends BaseDBRecyclerViewAdapter<MenuBean, AdapterDiyToolBarMenuButtonBinding> {

    public DiyToolBarMenuAdapter() {
        super(R.layout.adapter_diy_tool_bar_menu_button, 26);
    }

    @Override
    protected void onBindViewHolder(MenuBean item, AdapterDiyToolBarMenuButtonBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

    }
}
