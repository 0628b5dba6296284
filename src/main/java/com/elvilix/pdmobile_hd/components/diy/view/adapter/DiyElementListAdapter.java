/*
 * Shows Element items in a RecyclerView through BaseDBRecyclerViewAdapter, with the
 * adapter_diy_element_list_item layout and the number 20 passed to the base constructor.
 */
package com.elvilix.pdmobile_hd.components.diy.view.adapter;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterDiyElementListItemBinding;
import com.elvilix.pdmobile_hd.entity.Element;

public class DiyElementListAdapter extends BaseDBRecyclerViewAdapter<Element, AdapterDiyElementListItemBinding> {

    public DiyElementListAdapter() {
        super(R.layout.adapter_diy_element_list_item, 20);
    }

    @Override
    protected void onBindViewHolder(Element item, AdapterDiyElementListItemBinding binding, int position) {
        // Only the base binding runs; no per-item view changes are made here.
        super.onBindViewHolder(item, binding, position);

    }
}
