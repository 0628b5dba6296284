/*
 * Adapter for a horizontal strip of product image thumbnails. Each item is an image path or URL
 * loaded through ImageLoader into a square tile on a rounded background of the given colour. The
 * tile size is computed once in the constructor and shared by all items.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.content.Context;
import android.widget.RelativeLayout;

import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterProductDetailThumbListItemBinding;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.helper.ViewHelper;

public class ProductDetailThumbListAdapter extends BaseDBRecyclerViewAdapter<String, AdapterProductDetailThumbListItemBinding> {

    private Context mContext;
    private RelativeLayout.LayoutParams mThumbLayoutParams;
    private String mBgColor;

    public ProductDetailThumbListAdapter(Context context) {
        // Delegates with an empty background colour string.
        this(context, "");
    }

    public ProductDetailThumbListAdapter(Context context, String bgColor) {
        super(R.layout.adapter_product_detail_thumb_list_item, 22);

        this.mContext = context;
        this.mBgColor = bgColor;

        int thumbSpace = mContext.getResources().getDimensionPixelOffset(R.dimen.view_divide_height_tiny);
        // The width left after the side dividers is divided by 7 and then multiplied by 4, and the
        // margins are removed from those four-sevenths before it is split into four tiles. For
        // example, 1080 - 16*2 - 8 = 1040; 1040 / 7 = 148 (integer division); 148 * 4 = 592; 592 -
        // 2*8 = 576; 576 / 4 = 144px per tile. Dividing before multiplying truncates early.
        int imgWidth = (((QMUIDisplayHelper.getScreenWidth(mContext) -
                mContext.getResources().getDimensionPixelSize(R.dimen.view_divide_height) * 2 -
                mContext.getResources().getDimensionPixelSize(R.dimen.view_divide_height_short)) / 7 * 4) - thumbSpace * 8) / 4;
        int imgHeight = imgWidth;
        mThumbLayoutParams = new RelativeLayout.LayoutParams(imgWidth, imgHeight);
        // The 2px margins on each side of a 144px tile make four tiles fill exactly the 592px
        // share: 4 * (144 + 4) = 592.
        mThumbLayoutParams.setMargins(thumbSpace, 0, thumbSpace, 0);
    }

    @Override
    protected void onBindViewHolder(String s, AdapterProductDetailThumbListItemBinding binding, int position) {
        super.onBindViewHolder(s, binding, position);

        binding.layout.setLayoutParams(mThumbLayoutParams);
        ImageLoader.loadProductImage(mContext, s, binding.imgThumb);
        ViewHelper.setBackgroundDrawableCornerRadius6dp(mContext, binding.layout, mBgColor);
    }
}
