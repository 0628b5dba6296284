/*
 * Supplies ViewPager pages as ZoomImageViews that are all built and loaded up front, one for each
 * non-empty filename. setFilenames and setOnTouchCallBack both rebuild every page and notify the
 * pager, and getItemPosition reports views from an earlier build as gone, so the pager replaces
 * them. instantiateItem and destroyItem only attach and detach the prebuilt views.
 */
package com.elvilix.pdmobile_hd.components.image.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.ImageLoader;
import com.elvilix.pdmobile_hd.widget.ZoomImageView;

import java.util.ArrayList;
import java.util.List;

public class ImagePreviewPagerAdapter extends PagerAdapter {
    /**
     * Pages in build order; getCount is its size. Empty filenames are skipped, so for ["a", "",
     * "b"] there are 2 pages and "b" is at position 1.
     */
    private List<View> mViews = new ArrayList<>();

    private Context mContext;
    private List<String> mFilenames;
    private ZoomImageView.OnTouchCallBack mOnTouchCallBack;
    private FileCategory mFileCategory;

    public ImagePreviewPagerAdapter(Context context,FileCategory fileCategory) {
        super();
        mContext = context;
        mFileCategory=fileCategory;
        // At this point mFilenames is still null, so initViews returns without building anything.
        initViews();
    }

    @Override
    public int getCount() {
        return mViews.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @Override
    public @NonNull
    Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = mViews.get(position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Views dropped by a rebuild are not found and get POSITION_NONE, which makes the pager
        // destroy and re-instantiate those pages.
        int index = mViews.indexOf(object);
        return index >= 0 ? index : POSITION_NONE;
    }

    public void setFilenames(ArrayList<String> fileNames) {
        mFilenames = fileNames;
        initViews();
        notifyDataSetChanged();
    }

    /**
     * 初始化
     */
    private void initViews() {
        // Returns before clearing, so a null or empty list leaves the pages from the last build in
        // place.
        if (mFilenames == null || mFilenames.isEmpty()) {
            return;
        }
        mViews.clear();
        String imageFileName = "";
        for (int i = 0; i < mFilenames.size(); i++) {
            imageFileName = mFilenames.get(i);
            if (!TextUtils.isEmpty(imageFileName)) {
                ZoomImageView zoomImageView = new ZoomImageView(mContext);
                zoomImageView.setLayoutParams(
                        new ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                mViews.add(zoomImageView);
                ImageLoader.loadImage(mContext,mFileCategory,imageFileName,zoomImageView);
                // The callback is copied into each view when it is built, which is why
                // setOnTouchCallBack rebuilds all views to apply a new one.
                zoomImageView.setOnTouchCallBack(mOnTouchCallBack);
            }
        }
    }

    /**
     * 注入滑動查圖
     */
    public void setOnTouchCallBack(ZoomImageView.OnTouchCallBack listener) {
        mOnTouchCallBack = listener;
        initViews();
        notifyDataSetChanged();
    }
}
