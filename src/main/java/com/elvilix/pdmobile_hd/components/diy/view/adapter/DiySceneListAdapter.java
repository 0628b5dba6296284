package com.elvilix.pdmobile_hd.components.diy.view.adapter;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterDiySceneListItemBinding;
import com.elvilix.pdmobile_hd.entity.Scene;

/**
 * Binds Scene items into the scene list item layout. All binding is left to the base adapter.
 */
public class DiySceneListAdapter extends BaseDBRecyclerViewAdapter<Scene, AdapterDiySceneListItemBinding> {

    public DiySceneListAdapter() {
        super(R.layout.adapter_diy_scene_list_item, 10);
    }

    @Override
    protected void onBindViewHolder(Scene item, AdapterDiySceneListItemBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

    }
}
