/*
 * Binds filename strings into the slider's thumbnail strip. It marks the item at mSelectedPosition
 * with a red-bordered background and loads each image through the product or other loader,
 * depending on the flag given at construction.
 */
package com.elvilix.pdmobile_hd.components.image.view.adapter;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterImageSliderThumbListItemBinding;
import com.elvilix.pdmobile_hd.helper.ImageLoaderAdapter;

public class ImageSliderThumbListAdapter extends BaseDBRecyclerViewAdapter<String, AdapterImageSliderThumbListItemBinding> {

    private boolean mIsProductImage =false;

    public ImageSliderThumbListAdapter(boolean isProductImage) {
        super(R.layout.adapter_image_slider_thumb_list_item, 27);
        mIsProductImage=isProductImage;
    }

    public ImageSliderThumbListAdapter() {
        this(false);
    }

    /**
     * Starts at 0, so the first thumbnail is highlighted until setSelectedItem is called.
     */
    private int mSelectedPosition;

    @Override
    protected void onBindViewHolder(String item, AdapterImageSliderThumbListItemBinding dataBinding, int position) {
        super.onBindViewHolder(item, dataBinding, position);
        dataBinding.imgThumb.setBackgroundResource(mSelectedPosition == position ? R.drawable.shape_bg_white_border_red_d74b4b_r3dp : R.drawable.shape_bg_white_r3dp);
        // The constructor flag decides the loader for every item, so it must match the category
        // the full image uses.
        if(mIsProductImage){
            ImageLoaderAdapter.adapterLoadProductImage(dataBinding.imgThumb, item);
        }else {
            ImageLoaderAdapter.adapterLoadOtherImage(dataBinding.imgThumb, item);
        }
    }

    public void setSelectedItem(int index) {
        mSelectedPosition = index;
        // Rebinding every item updates both the thumbnail that loses the highlight and the one
        // that gains it.
        notifyDataSetChanged();
    }
}
