/*
 * Lists uploaded product image URLs, each row with a delete button and a check button that marks
 * one image as the lamp picture, tracked in mCurrentPosition. Checking a row moves the mark there
 * and redraws every row so only that row shows checked. A confirmed delete first shifts the mark
 * to follow its image, then asks the registered OnDeleteListener to remove the item.
 * getPdImagePosition exposes the mark.
 */
package com.elvilix.pdmobile_hd.components.product.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

import com.elvilix.library.adapter.BaseDBRecyclerViewAdapter;
import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.databinding.AdapterUploadProductImageListItemBinding;
import com.elvilix.pdmobile_hd.helper.DialogHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;

public class UploadProductImageListAdapter extends BaseDBRecyclerViewAdapter<String, AdapterUploadProductImageListItemBinding> {

    private Activity mActivity;

    private OnDeleteListener mOnDeleteListener;

    private String mCheckButtonText;

    private int mCurrentPosition = 0; // 灯具图位置

    public UploadProductImageListAdapter(Activity context) {
        super(R.layout.adapter_upload_product_image_list_item, 27);
        this.mActivity = context;
        // The check label is looked up once from the system field helper, with the string resource
        // as its fallback, and reused for every row.
        mCheckButtonText = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_DiyLampImage", R.string.product_label_pd_image);
    }

    @Override
    protected void onBindViewHolder(String item, AdapterUploadProductImageListItemBinding binding, int position) {
        super.onBindViewHolder(item, binding, position);
        // The click handler captures the position and URL of this bind, which is what the delete
        // listener receives.
        binding.buttonDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String message = LanguageSystemFieldHelper.getSystemFieldString(mActivity, "Message_ConfirmDelete", R.string.cart_toast_confirm_delete_this_item);
                DialogHelper.showConfirmDialog(mActivity, message, new OnDialogClickListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            // After a confirmed delete, the mark follows its image: it drops by
                            // one when a row before it goes, or when the marked last row goes,
                            // floored at 0. The listener then removes the item.
                            if (position < mCurrentPosition || mCurrentPosition == getItemCount() - 1) {
                                mCurrentPosition--;
                            }
                            // Example: with one image marked at 0, deleting it meets the last-row
                            // test, since 0 == 1 - 1. The mark drops to -1 and is floored back to
                            // 0 here.
                            if (mCurrentPosition <= 0) {
                                mCurrentPosition = 0;
                            }
                            if (mOnDeleteListener != null) {
                                mOnDeleteListener.onDelete(position, item);
                            }
                        }
                    }
                });
            }
        });
        binding.buttonCheck.setText(mCheckButtonText);
        // The old listener is detached before setChecked, so restoring the checked state on a
        // recycled view does not fire a change that would move the mark.
        binding.buttonCheck.setOnCheckedChangeListener(null);
        binding.buttonCheck.setChecked(mCurrentPosition == position);
        binding.buttonCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking is ignored, so the mark stays put until another row is checked.
                // notifyDataSetChanged then rebinds every row and unchecks the previous one.
                if (isChecked) {
                    mCurrentPosition = position;
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 灯具图位置
     */
    public int getPdImagePosition() {
        return mCurrentPosition;
    }

    public void setOnDeleteListener(OnDeleteListener listener) {
        this.mOnDeleteListener = listener;
    }

    public interface OnDeleteListener {
        void onDelete(int position, String url);
    }

}
