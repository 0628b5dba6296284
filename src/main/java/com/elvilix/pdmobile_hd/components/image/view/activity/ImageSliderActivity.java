/*
 * Shows the image filenames passed in the launching intent one at a time in a zoomable view, with
 * a horizontal thumbnail strip below and automatic advance. setData reads the list and the product
 * flag, fills the thumbnail adapter and shows index 0. setEvent wires touch, fling and thumbnail
 * clicks to the same paths and starts the timer; it uses mThumbListAdapter, so it needs setData to
 * have created it first. Every image change goes through changeImage, which updates mCurrentIndex,
 * the prev/next buttons and the highlighted thumbnail, and restarts the 6-second countdown on a
 * main-thread Handler. onDestroy clears any pending advance.
 */
package com.elvilix.pdmobile_hd.components.image.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elvilix.library.adapter.OnItemClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.base.BaseActivity;
import com.elvilix.pdmobile_hd.components.image.view.adapter.ImageSliderThumbListAdapter;
import com.elvilix.pdmobile_hd.components.image.viewmodel.ImageSliderViewModel;
import com.elvilix.pdmobile_hd.databinding.ActivityImageSliderBinding;
import com.elvilix.pdmobile_hd.helper.AnimationHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.widget.ZoomImageView;

import java.util.ArrayList;

/**
 * 影像查看器
 */
public class ImageSliderActivity extends BaseActivity<ImageSliderViewModel, ActivityImageSliderBinding> {

    /**
     * Message code that marks autoplay messages, so removeMessages clears only these.
     */
    private final int HANDLER_AUTO_SCROLL = 0x601;

    private ArrayList<String> mFileNames = new ArrayList<>();
    /**
     * Index into mFileNames of the image on screen; changePageSelected is what keeps it current.
     */
    private int mCurrentIndex;
    private boolean init = true;

    private ImageSliderThumbListAdapter mThumbListAdapter;

    /** True for product images, which live in the product folder. */
    private boolean mIsProductImage;

    /**
     * Runs on the main looper, so changeImage can touch views. Each message moves one image ahead
     * and wraps at the end: with 5 images, index 4 goes back to 0. The startAutoScroll call after
     * the switch re-arms the timer; since it removes pending messages first, only one advance is
     * ever queued.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case HANDLER_AUTO_SCROLL:
                    if (mCurrentIndex >= mFileNames.size() - 1) {
                        changeImage(0);
                    } else {
                        changeImage(mCurrentIndex + 1);
                    }
                    break;
            }
            startAutoScroll();
            super.handleMessage(msg);
        }
    };


    /**
     * Opens the viewer with the product flag off, so images load from the other category.
     */
    public static void startActivity(Context context, ArrayList<String> imageList) {
        startActivity(context, imageList, false);
    }

    /**
     * The flag picks the product or other image category; setData reads both extras back under
     * these same keys.
     */
    public static void startActivity(Context context, ArrayList<String> imageList, boolean need) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("extra_img_list", imageList);
        bundle.putBoolean("extra_key", need);
        Intent intent = new Intent(context, ImageSliderActivity.class);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getContextViewId() {
        return R.layout.activity_image_slider;
    }

    @Override
    protected ImageSliderViewModel initViewModel() {
        return ViewModelProviders.of(this).get(ImageSliderViewModel.class);
    }

    @Override
    protected void initView() {
        DeviceHelper.checkDeviceAndChangeOrientation(this);
    }

    @Override
    protected void setData() {
        Bundle extras = getIntent().getExtras();
        // With no extras or an empty list there is nothing to show, so the activity closes;
        // returning here also keeps changeImage(0) from reading an empty list.
        if (extras == null) {
            finish();
            return;
        }
        mFileNames = extras.getStringArrayList("extra_img_list");
        if (mFileNames == null || mFileNames.isEmpty()) {
            finish();
            return;
        }
        boolean need = extras.getBoolean("extra_key", false);
        mIsProductImage = need;
        // 建立底部缩图列表
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mDataBinding.thumbsRecyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the same flag, so thumbnails and the large image load from the same
        // category.
        mThumbListAdapter = new ImageSliderThumbListAdapter(need);

        mDataBinding.thumbsRecyclerView.setAdapter(mThumbListAdapter);
        mThumbListAdapter.setNewData(mFileNames);
        // Besides showing the first image, this highlights its thumbnail, hides the prev button
        // and starts the first countdown.
        changeImage(0);

    }

    @Override
    protected void setEvent() {
        super.setEvent();
        // A finger down pauses autoplay and lifting it restarts a full 6-second delay; other
        // actions such as moves are ignored.
        mDataBinding.imageDetail.setOnTouchCallBack(new ZoomImageView.OnTouchCallBack() {
            @Override
            public void onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        startAutoScroll();
                        break;
                    case MotionEvent.ACTION_DOWN:
                        stopAutoScroll();
                        break;
                }
            }
        });
        // 滑动图片
        mDataBinding.imageDetail.setFlingPageListener(new ZoomImageView.FlingPageListener() {
            // Flings reuse the button handling, so its bounds checks apply: flinging past the last
            // or first image does nothing.
            @Override
            public void onPrevPage() {
                onClick(mDataBinding.buttonPrev);
            }

            @Override
            public void onNextPage() {
                onClick(mDataBinding.buttonNext);
            }
        });
        // 每一项影像点击事件
        mThumbListAdapter.setOnItemClickListener(new OnItemClickListener<String>() {
            @Override
            public void onItemClick(View view, String item, int position) {
                // The adapter position is used directly as the index, which holds because the
                // adapter was given this same list.
                changeImage(position);
            }

            @Override
            public boolean onItemLongClick(View view, String item, int position) {
                return false;
            }
        });
        startAutoScroll();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_thumb_list_toggle:
                // Visibility decides the direction, and the arrow icon is switched to point the
                // way the next tap will move the strip.
                if (mDataBinding.thumbsRecyclerView.getVisibility() == View.VISIBLE) {
                    AnimationHelper.hideViewPullDownOut(this, mDataBinding.thumbsRecyclerView);
                    mDataBinding.buttonThumbListToggle.setImageResource(R.drawable.ic_triangle_up);
                } else {
                    AnimationHelper.showViewPushUpIn(this, mDataBinding.thumbsRecyclerView);
                    mDataBinding.buttonThumbListToggle.setImageResource(R.drawable.ic_triangle_down);
                }
                break;
            case R.id.button_close:
                finish();
                break;
            case R.id.button_next:
                // Manual stepping stops at the ends, unlike autoplay, which wraps to the first
                // image.
                if (mCurrentIndex < mFileNames.size() - 1) {
                    mCurrentIndex++;
                    changeImage(mCurrentIndex);
                }
                break;
            case R.id.button_prev:
                if (mCurrentIndex > 0) {
                    mCurrentIndex--;
                    changeImage(mCurrentIndex);
                }
                break;
            default:
                super.onClick(v);
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Removes the queued advance, so the handler cannot call changeImage after the activity is
        // destroyed.
        stopAutoScroll();
        super.onDestroy();
    }

    /**
     * 当前选取的圖片轉換
     */
    private void changePageSelected(int index) {
        // With a single image, index 0 is also the last index, so both buttons end up hidden.
        mCurrentIndex = index;
        // 於索引第0張時,前一張按鈕不顯示
        if (mCurrentIndex == 0) {
            mDataBinding.buttonPrev.setVisibility(View.GONE);
        } else {
            mDataBinding.buttonPrev.setVisibility(View.VISIBLE);
        }
        // 於索引集合最後一張時,後一張按鈕不顯示
        if (mCurrentIndex == mFileNames.size() - 1) {
            mDataBinding.buttonNext.setVisibility(View.GONE);
        } else {
            mDataBinding.buttonNext.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 開始自動播放
     */
    private void startAutoScroll() {
        // Removing before sending keeps one pending message, so repeated calls restart the
        // countdown instead of stacking advances.
        mHandler.removeMessages(HANDLER_AUTO_SCROLL);
        mHandler.sendEmptyMessageDelayed(HANDLER_AUTO_SCROLL, 6000L);
    }

    /**
     * 結束自動播放
     */
    private void stopAutoScroll() {
        mHandler.removeMessages(HANDLER_AUTO_SCROLL);
    }

    /**
     * 變換圖片
     */
    private void changeImage(int index) {
        changePageSelected(index);
        mThumbListAdapter.setSelectedItem(index);
        // The index must lie in 0..size-1; callers ensure this through their bounds checks, the
        // wrap in the handler, or adapter positions.
        String filename = mFileNames.get(index);
        ImageLoader.loadImage(this, mIsProductImage ? FileCategory.PRODUCT : FileCategory.OTHER,
                filename, mDataBinding.imageDetail);
        startAutoScroll();
        // If the user left the previous image zoomed, the view is reset to its initial scale after
        // a 200 ms delay.
        if (mDataBinding.imageDetail.getScale() != mDataBinding.imageDetail.getInitScale()) {
            mDataBinding.imageDetail.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDataBinding.imageDetail.toDefaultScale();
                }
            }, 200L);
        }
    }
}
