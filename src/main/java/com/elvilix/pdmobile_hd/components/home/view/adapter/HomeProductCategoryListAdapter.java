/*
 * Binds product categories into a RecyclerView list through the data-binding base adapter and
 * marks the selected row. The base class binds each item to the layout variable. This class then
 * gives every title full width and swaps the row's background and text color, depending on whether
 * the row's position equals the inherited mSelectedPosition.
 */
package com.elvilix.pdmobile_hd.components.home.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterHomeProductCategoryListItemBinding;
import com.elvilix.pdmobile_hd.entity.ProductCategory;

public class HomeProductCategoryListAdapter extends BaseDBRecyclerViewAdapter<ProductCategory, AdapterHomeProductCategoryListItemBinding> {

    private Context mContext;
    private LinearLayout.LayoutParams mLayoutParams;

    public HomeProductCategoryListAdapter(Context context) {
        // 30 is the data binding variable id of the item
        super(R.layout.adapter_home_product_category_list_item, 30);
        mContext = context;
        // One params object is shared by all rows: full parent width and wrap-content height. It
        // is applied to the title on every bind.
        mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void onBindViewHolder(ProductCategory item, AdapterHomeProductCategoryListItemBinding binding, int position) {
        // The base bind runs first, so the binding already holds the item before the styling below
        // is applied.
        super.onBindViewHolder(item, binding, position);
        binding.txtTitle.setLayoutParams(mLayoutParams);

        // Both branches set the background and the text color. Rows are recycled, so a row that
        // once showed the selected look would keep it after moving to another position.
        if (mSelectedPosition == position) {
            binding.layout.setBackgroundResource(R.drawable.shape_bg_white_left_3dp_solid_red_line);
            binding.txtTitle.setTextColor(mContext.getResources().getColor(R.color.red_d74b4b));
        } else {
            binding.layout.setBackgroundResource(R.color.white);
            binding.txtTitle.setTextColor(mContext.getResources().getColor(R.color.common_text));
        }
    }
}
