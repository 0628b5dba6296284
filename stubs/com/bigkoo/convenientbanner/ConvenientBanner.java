/*
 * Stand-in for com.bigkoo.convenientbanner.ConvenientBanner of the ConvenientBanner library (not
 * served by Maven Central), written from this project's callers: a banner that pages its items
 * through the given holder creator, with indicator dots and timed turning.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConvenientBanner extends RelativeLayout {

    /**
     * Only centring is offered, whereas the library's enum can also align the dots to the left or
     * right edge.
     */
    public enum PageIndicatorAlign {
        CENTER_HORIZONTAL
    }

    private final RecyclerView mPager;
    private final LinearLayoutManager mLayoutManager;
    private final PagerSnapHelper mSnapHelper = new PagerSnapHelper();
    private final LinearLayout mIndicatorContainer;
    private final List<ImageView> mIndicatorViews = new ArrayList<>();
    private final PageAdapter mAdapter = new PageAdapter();

    private CBViewHolderCreator mHolderCreator;
    /** The caller's list, read again on every notifyDataSetChanged. */
    private List<?> mDatas = Collections.emptyList();
    private int[] mPageIndicatorIds;
    private int mCurrentItem;
    /**
     * Only timed turning wraps, by scrolling back to page 0 after the last, and a finger can't
     * swipe past either end, whereas the library's looping banner also lets pages go round by
     * hand.
     */
    private boolean mCanLoop = true;
    private boolean mTurning;
    private long mAutoTurningTime;
    private OnItemClickListener mOnItemClickListener;
    private OnPageChangeListener mOnPageChangeListener;

    private final Runnable mAdSwitchTask = new Runnable() {
        @Override
        public void run() {
            int count = mAdapter.getItemCount();
            if (!mTurning || count < 2) {
                return;
            }
            int next = mCurrentItem + 1;
            if (next >= count) {
                if (!mCanLoop) {
                    return;
                }
                next = 0;
            }
            setCurrentItem(next, true);
            postDelayed(this, mAutoTurningTime);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPager = new RecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        mPager.setLayoutManager(mLayoutManager);
        mPager.setAdapter(mAdapter);
        mSnapHelper.attachToRecyclerView(mPager);
        mPager.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    View snapView = mSnapHelper.findSnapView(mLayoutManager);
                    if (snapView != null) {
                        selectPage(mLayoutManager.getPosition(snapView));
                    }
                }
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrollStateChanged(recyclerView, newState);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (mOnPageChangeListener != null) {
                    mOnPageChangeListener.onScrolled(recyclerView, dx, dy);
                }
            }
        });
        addView(mPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mIndicatorContainer = new LinearLayout(context);
        mIndicatorContainer.setOrientation(LinearLayout.HORIZONTAL);
        mIndicatorContainer.setGravity(Gravity.CENTER_VERTICAL);
        LayoutParams indicatorParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM);
        indicatorParams.bottomMargin = dp(10);
        addView(mIndicatorContainer, indicatorParams);
    }

    /** Shows the items of datas, each on a page made by holderCreator. */
    public ConvenientBanner setPages(CBViewHolderCreator holderCreator, List<?> datas) {
        mHolderCreator = holderCreator;
        mDatas = datas;
        mCurrentItem = 0;
        mAdapter.notifyDataSetChanged();
        updateIndicators();
        return this;
    }

    /** Re-reads the list given to setPages. */
    public void notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged();
        if (mCurrentItem >= mAdapter.getItemCount()) {
            mCurrentItem = 0;
            mPager.scrollToPosition(0);
        }
        updateIndicators();
    }

    /** Dot images, {unselected, selected}; 0 shows no image. */
    public ConvenientBanner setPageIndicator(int[] pageIndicatorIds) {
        mPageIndicatorIds = pageIndicatorIds;
        updateIndicators();
        return this;
    }

    public ConvenientBanner setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) mIndicatorContainer.getLayoutParams();
        if (align == PageIndicatorAlign.CENTER_HORIZONTAL) {
            params.addRule(CENTER_HORIZONTAL);
        }
        mIndicatorContainer.setLayoutParams(params);
        return this;
    }

    /** Whether timed turning goes on from the last page to the first. */
    public ConvenientBanner setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
        return this;
    }

    /** Turns to the next page every autoTurningTime ms until stopTurning. */
    public ConvenientBanner startTurning(long autoTurningTime) {
        stopTurning();
        mTurning = true;
        mAutoTurningTime = autoTurningTime;
        postDelayed(mAdSwitchTask, autoTurningTime);
        return this;
    }

    public void stopTurning() {
        mTurning = false;
        removeCallbacks(mAdSwitchTask);
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        if (position < 0 || position >= mAdapter.getItemCount()) {
            return;
        }
        if (smoothScroll) {
            mPager.smoothScrollToPosition(position);
        } else {
            mPager.scrollToPosition(position);
        }
        selectPage(position);
    }

    public ConvenientBanner setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        return this;
    }

    public ConvenientBanner setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
        mOnPageChangeListener = onPageChangeListener;
        return this;
    }

    /** A finger on the banner holds the timed turning until it is lifted. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (mTurning) {
            if (action == MotionEvent.ACTION_DOWN) {
                removeCallbacks(mAdSwitchTask);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                removeCallbacks(mAdSwitchTask);
                postDelayed(mAdSwitchTask, mAutoTurningTime);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mAdSwitchTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTurning) {
            removeCallbacks(mAdSwitchTask);
            postDelayed(mAdSwitchTask, mAutoTurningTime);
        }
    }

    private void selectPage(int position) {
        if (position == mCurrentItem) {
            return;
        }
        mCurrentItem = position;
        updateIndicatorImages();
        if (mOnPageChangeListener != null) {
            mOnPageChangeListener.onPageSelected(position);
        }
    }

    private void updateIndicators() {
        mIndicatorContainer.removeAllViews();
        mIndicatorViews.clear();
        if (mPageIndicatorIds == null) {
            return;
        }
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(dp(3), 0, dp(3), 0);
            mIndicatorContainer.addView(dot);
            mIndicatorViews.add(dot);
        }
        updateIndicatorImages();
    }

    private void updateIndicatorImages() {
        if (mPageIndicatorIds == null) {
            return;
        }
        for (int i = 0; i < mIndicatorViews.size(); i++) {
            mIndicatorViews.get(i).setImageResource(i == mCurrentItem ? mPageIndicatorIds[1] : mPageIndicatorIds[0]);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class PageAdapter extends RecyclerView.Adapter<Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(mHolderCreator.getLayoutId(), parent, false);
            // Every page fills the banner.
            itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return mHolderCreator.createHolder(itemView);
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            holder.updateUI(mDatas.get(position));
            holder.itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    if (mOnItemClickListener != null && adapterPosition != RecyclerView.NO_POSITION) {
                        mOnItemClickListener.onItemClick(adapterPosition);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return mHolderCreator == null || mDatas == null ? 0 : mDatas.size();
        }
    }
}
