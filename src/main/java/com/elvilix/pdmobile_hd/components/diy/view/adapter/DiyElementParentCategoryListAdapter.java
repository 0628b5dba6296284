/*
 * Lays out ElementCategory buttons so that together they span the drawer container. The
 * constructor reads the container width once and builds a template of layout params. Each bind
 * then gives the button an equal share of that width, based on the item count at bind time.
 */
package com.elvilix.pdmobile_hd.components.diy.view.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterElementParentCategoryListItemBinding;
import com.elvilix.pdmobile_hd.entity.ElementCategory;

public class DiyElementParentCategoryListAdapter extends BaseDBRecyclerViewAdapter<ElementCategory, AdapterElementParentCategoryListItemBinding> {

    private int mContainerWidth;
    private RecyclerView.LayoutParams mButtonLayoutParams;

    public DiyElementParentCategoryListAdapter(Context context) {
        super(R.layout.adapter_element_parent_category_list_item, 4);

        mContainerWidth = context.getResources().getDimensionPixelSize(R.dimen.diy_drawer_container_width);
        // Full-width, MATCH_PARENT-height template that binds copy from, so the template itself is
        // never changed.
        mButtonLayoutParams = new RecyclerView.LayoutParams(mContainerWidth, RecyclerView.LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onBindViewHolder(ElementCategory item, AdapterElementParentCategoryListItemBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);

        int itemCount = getItemCount();
        // Guards against dividing by zero when the list is empty. Integer division drops the
        // remainder: a 600px container with 4 items gives 150px each, but with 7 items gives 85px
        // each, leaving 5px unused.
        if (itemCount > 0) {
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(mButtonLayoutParams);
            layoutParams.width = mContainerWidth / itemCount;
            // Width is set only at bind time, so rows already on screen keep their old share until
            // they are rebound after the count changes.
            binding.buttonCategory.setLayoutParams(layoutParams);
        }
    }
}
