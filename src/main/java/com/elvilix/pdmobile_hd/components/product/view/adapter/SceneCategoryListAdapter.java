/*
 * Lists scene categories and highlights the row whose position equals the base adapter's
 * mSelectedPosition, giving it a red-lined background and red title. Every other row gets a white
 * background and the common text color.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.content.Context;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterSceneCategoryListItemBinding;
import com.elvilix.pdmobile_hd.entity.SceneCategory;

public class SceneCategoryListAdapter extends BaseDBRecyclerViewAdapter<SceneCategory, AdapterSceneCategoryListItemBinding> {

    private Context mContext;

    public SceneCategoryListAdapter(Context context) {
        super(R.layout.adapter_scene_category_list_item, 30);
        this.mContext = context;
    }

    @Override
    protected void onBindViewHolder(SceneCategory item, AdapterSceneCategoryListItemBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        // Both branches set the background and color, so a reused row view never keeps the
        // highlight from the row it showed before.
        if (mSelectedPosition == position) {
            binding.layout.setBackgroundResource(R.drawable.shape_bg_white_left_3dp_solid_red_line);
            binding.txtTitle.setTextColor(mContext.getResources().getColor(R.color.red_d74b4b));
        } else {
            binding.layout.setBackgroundResource(R.color.white);
            binding.txtTitle.setTextColor(mContext.getResources().getColor(R.color.common_text));
        }
    }

}
