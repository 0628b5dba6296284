package com.elvilix.pdmobile_hd.components.diy.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterSceneParentCategoryListItemBinding;
import com.elvilix.pdmobile_hd.entity.SceneCategory;

public class DiySceneParentCategoryListAdapter extends BaseDBRecyclerViewAdapter<SceneCategory, AdapterSceneParentCategoryListItemBinding> {

    private int mContainerWidth;
    private RecyclerView.LayoutParams mButtonLayoutParams;

    public DiySceneParentCategoryListAdapter(Context context) {
        super(R.layout.adapter_scene_parent_category_list_item, 18);

        // Total width that all category buttons share between them.
        mContainerWidth = context.getResources().getDimensionPixelSize(R.dimen.diy_drawer_container_width);
        mButtonLayoutParams = new RecyclerView.LayoutParams(mContainerWidth, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onBindViewHolder(SceneCategory item, AdapterSceneParentCategoryListItemBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        int itemCount = getItemCount();
        if (itemCount > 0) {
            // The width is split evenly, so 600 px with 3 categories gives 200 px each. Integer
            // division drops the remainder. The guard avoids dividing by zero.
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(mButtonLayoutParams);
            layoutParams.width = mContainerWidth / itemCount;
            binding.buttonCategory.setLayoutParams(layoutParams);
        }
    }
}
