/*
 * Draws a page navigator with prev and next buttons, a sliding row of numbered page buttons and a
 * jump-to-page box. setTotalCount and setPerPageCount compute the page count by ceiling division,
 * reset to page 1 and rebuild the row. Clicks and the public next, last, toFirstPage and skip2Pos
 * calls move mCurrentPagePos and all end in updateState, which re-enables the buttons, notifies
 * the listener and redraws the number window. Set the listener and the labels before
 * setTotalCount, or the first page-1 event and the custom total text are missed.
 */
package com.elvilix.pdmobile_hd.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvilix.library.util.ScreenUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;

/**
 * 翻页指示器
 */
public class PaginationIndicator extends LinearLayout implements View.OnClickListener {

    private TextView mButtonPrev;
    private TextView mButtonNext;
    private Button mButtonSkipToPage;
    /** 当前页面位置 */
    private int mCurrentPagePos = 1;
    /** 上一个页面位置 */
    private int mLastPagePos = 0;
    /** 用于存储指示按钮的容器 */
    private LinearLayout mNumberLlt;
    /** 用于显示页数的文本框 */
    private TextView mTxtTotalPage;
    /** 总共页数 */
    private int mTotalPageCount;
    /**
     * Holds min(mNumberTipShowCount, mTotalPageCount) views and is reused while that length stays
     * the same.
     */
    private TextView[] mNumberTipTextViewArray;
    /**
     * These colors are static, so every constructor overwrites them and all indicators use the
     * colors of the last one built.
     */
    static int sColor_selected;
    static int sColor_unselected;
    private Drawable mNumberSelectedBg;
    private Drawable mNumberUnselectedBg;
    private int mButtonMargin;

    /** 总共数据量 */
    private long mTotalCount;
    /** 翻页监听器 */
    private OnChangedListener mListener;
    /**
     * Must be nonzero: setPerPageCount divides by it, and a zero throws ArithmeticException.
     */
    private int mPerPageCount = 10;
    private EditText mInputSkipTo;
    private LinearLayout skipToContainer;
    private TextView txtPage;
    private String mLabelSum;
    private String mLabelPage;

    /**
     * 底部分页器的数字显示个数，默认是5
     */
    private int mNumberTipShowCount = 5;

    /**
     * 设置分页改变监听器
     *
     * @param listener
     */
    public void setListener(OnChangedListener listener) {
        this.mListener = listener;
    }

    public PaginationIndicator(Context context) {
        this(context, null);
    }

    public PaginationIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaginationIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Missing attributes fall back to the red and common text colors and a five-number window.
        TypedArray tArray = context.obtainStyledAttributes(attrs, R.styleable.PaginationIndicator);
        sColor_selected = tArray.getColor(R.styleable.PaginationIndicator_pi_selected_color,
                getContext().getResources().getColor(R.color.red_d74b4b));
        sColor_unselected = tArray.getColor(R.styleable.PaginationIndicator_pi_unselected_color,
                getContext().getResources().getColor(R.color.common_text));
        mNumberTipShowCount = tArray.getInteger(R.styleable.PaginationIndicator_pi_number_tip_show_count, 5);
        tArray.recycle();

        init();
    }

    /**
     * 初始化
     */
    private void init() {
        // Inflating with a null parent drops the layout root's own params, which is why addView
        // below supplies full width and a 55dp height.
        LinearLayout llt = (LinearLayout) LayoutInflater.from(getContext()).inflate(
                R.layout.widget_pagination_indicator, null);
        mButtonPrev = (TextView) llt.findViewById(R.id.button_prev);
        mButtonNext = (TextView) llt.findViewById(R.id.button_next);
        mNumberLlt = (LinearLayout) llt.findViewById(R.id.number_llt);
        mTxtTotalPage = (TextView) llt.findViewById(R.id.txt_total_page);
        mInputSkipTo = (EditText) llt.findViewById(R.id.input_skip_to);
        mButtonSkipToPage = (Button) llt.findViewById(R.id.button_skip_to_page);
        skipToContainer = (LinearLayout) llt.findViewById(R.id.skip_to_container);
        txtPage = (TextView) llt.findViewById(R.id.txt_label_page);
        mButtonPrev.setOnClickListener(this);
        mButtonNext.setOnClickListener(this);
        mButtonSkipToPage.setOnClickListener(this);

        addView(llt, new LayoutParams(LayoutParams.MATCH_PARENT, ScreenUtils.dip2px(getContext(), 55)));

        mNumberUnselectedBg = getContext().getResources().getDrawable(R.drawable.shape_bg_f2f2f2_r3dp);
        mNumberSelectedBg = getContext().getResources().getDrawable(R.drawable.white);
        mButtonMargin = ScreenUtils.dip2px(getContext(), 3);

    }

    /**
     * <p> 总条数，与当前值相同时不会刷新界面 </p>.
     *
     * @param maxCount
     */
    public void setTotalCount(long maxCount) {
        // The early return means passing the current count neither resets to page 1 nor notifies
        // the listener; since mTotalCount starts at 0, a first call with 0 leaves the views
        // untouched.
        if (mTotalCount == maxCount) {
            return;
        }
        mTotalCount = maxCount;
        setPerPageCount(mPerPageCount);
    }

    /**
     * <p> 每页显示的条数 </p>.
     *
     * @param perPageCount 每页显示的条数默认为10条
     */
    public void setPerPageCount(int perPageCount) {
        mPerPageCount = perPageCount;
        // Ceiling division: 23 items at 10 per page gives 23 % 10 = 3 > 0, so 2 + 1 = 3 pages,
        // while 20 items gives exactly 2.
        mTotalPageCount = (int) ((mTotalCount % mPerPageCount) > 0 ? (mTotalCount / mPerPageCount) + 1
                : (mTotalCount / mPerPageCount));

        // The custom "sum N page" text is used only when both labels are non-empty; otherwise the
        // formatted string resource is used.
        if (TextUtils.isEmpty(mLabelSum) || TextUtils.isEmpty(mLabelPage)) {
            mTxtTotalPage.setText(getContext().getString(R.string.pagination_placeholder_total_page,
                    mTotalPageCount));
        } else {
            mTxtTotalPage.setText(mLabelSum + " " + String.valueOf(mTotalPageCount) + " " + mLabelPage);
        }

        initIndicator();
        updateNumberLlt();
    }

    public void setNumberTipShowCount(int showCount) {
        mNumberTipShowCount = showCount;
        updateNumberLlt();
    }

    private void initIndicator() {
        mCurrentPagePos = 1;
        mLastPagePos = 0;
        // With one page or none there is nowhere to jump, so the skip box is hidden.
        int skipToContainerVis = (mTotalPageCount <= 1 ? View.GONE : View.VISIBLE);
        skipToContainer.setVisibility(skipToContainerVis);
        // An empty list disables both buttons and sends no event; otherwise the listener gets page
        // 1 with last page 0 as a fresh-load signal.
        if (mTotalCount == 0) {
            mTotalPageCount = 0;
            mButtonPrev.setEnabled(false);
            mButtonNext.setEnabled(false);
        } else {
            mButtonPrev.setEnabled(false);
            mButtonNext.setEnabled(mTotalPageCount > 1);
            if (null != mListener) {
                mListener.onPageSelectedChanged(mCurrentPagePos, mLastPagePos, mTotalPageCount, mTotalCount);
            }
        }
    }

    /** 下一页 */
    public void next() {
        // Stops at the last page; the old position is passed on so the listener sees where the
        // move came from.
        if (mCurrentPagePos == mTotalPageCount) {
            return;
        }
        int lastPagePos = mCurrentPagePos;
        mCurrentPagePos += 1;
        updateState(lastPagePos);
    }

    /** 上一页 */
    public void last() {
        if (mCurrentPagePos == 1) {
            return;
        }
        int lastPagePos = mCurrentPagePos;
        mCurrentPagePos -= 1;
        updateState(lastPagePos);
    }

    /** 跳转到首页 */
    public void toFirstPage() {
        int lastPagePos;
        if (mCurrentPagePos == 1) {
            // On page 1 already, a fake previous page of 2 makes the listener still receive a
            // change event, for example to reload the first page.
            lastPagePos = 2;
        } else {
            lastPagePos = mCurrentPagePos;
        }
        mCurrentPagePos = 1;
        updateState(lastPagePos);
    }

    /**
     * The shared end point of every page move: button states, then the listener, then the number
     * row, using whatever mCurrentPagePos the caller set.
     */
    private void updateState(int lastPage) {
        mButtonNext.setEnabled(mTotalPageCount > mCurrentPagePos);
        mButtonPrev.setEnabled(mCurrentPagePos > 1);
        if (null != mListener) {
            mListener.onPageSelectedChanged(mCurrentPagePos, lastPage, mTotalPageCount, mTotalCount);
        }

        updateNumberLlt();
    }

    /**
     * 更新下面显示页面数字的控件
     */
    private void updateNumberLlt() {
        // With no items the number row is emptied and the view array is left as it was.
        if (mTotalCount == 0) {
            mNumberLlt.removeAllViews();
            return;
        }

        geneNumberTextView();

        // Only when pages outnumber slots does the window slide, keeping the current page roughly
        // centered with showCount / 2 numbers to its left.
        if (mTotalPageCount > mNumberTipShowCount) {
            int leftNumberSize = mNumberTipShowCount / 2;
            int beginPage = mCurrentPagePos - leftNumberSize;
            int endPage = beginPage + mNumberTipShowCount - 1;
            // Clamping at either end shifts the window without changing its width. With 5 slots
            // and 10 pages, page 1 gives begin -1 and end 3, corrected to 1..5; page 10 gives
            // 8..12, pulled back to 6..10; page 5 stays at 3..7.
            if (beginPage <= 0) {
                endPage = endPage + Math.abs(beginPage) + 1;
                beginPage = 1;
            } else if (endPage > mTotalPageCount) {
                beginPage = beginPage - Math.abs(mTotalPageCount - endPage);
                endPage = mTotalPageCount;
            }

            updateNumberText(beginPage, endPage);
        } else {
            // Every page fits, so the array length equals mTotalPageCount and pages 1..length are
            // shown.
            updateNumberText(1, mNumberTipTextViewArray.length);
        }
    }

    private void updateNumberText(int beginPage, int endPage) {
        // Fills the first endPage - beginPage + 1 slots, which updateNumberLlt keeps equal to the
        // array length, and styles the one matching mCurrentPagePos as selected.
        for (int i = 0; i < endPage - beginPage + 1; i++) {
            TextView tv = mNumberTipTextViewArray[i];
            int pageNum = i + beginPage;
            tv.setText(String.valueOf(pageNum));
            if (pageNum == mCurrentPagePos) {
                tv.setSelected(true);
                tv.setTextColor(sColor_selected);
                tv.setBackground(mNumberSelectedBg);
            } else {
                tv.setSelected(false);
                tv.setTextColor(sColor_unselected);
                tv.setBackground(mNumberUnselectedBg);
            }
        }
    }

    /**
     * <p> 根据总数获取页数TextView </p>.
     */
    private void geneNumberTextView() {
        // The row holds at most mNumberTipShowCount numbers, fewer when there are fewer pages.
        int length = mNumberTipShowCount < mTotalPageCount ? mNumberTipShowCount : mTotalPageCount;
        if (mNumberTipTextViewArray == null) {
            mNumberTipTextViewArray = new TextView[length];
            mNumberLlt.removeAllViews();
        } else {
            // Same length means the existing views are reused, and only their text and style
            // change in updateNumberText.
            if (mNumberTipTextViewArray.length == length) {
                return;
            }

            mNumberTipTextViewArray = new TextView[length];
            mNumberLlt.removeAllViews();

        }

        for (int i = 0; i < mNumberTipTextViewArray.length; i++) {
            TextView mTextView = new TextView(getContext());
            // This empty background is replaced by updateNumberText before the view is shown.
            mTextView.setBackgroundDrawable(new StateListDrawable());
            mNumberTipTextViewArray[i] = mTextView;
            mTextView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(ScreenUtils.dip2px(getContext(), 36), ScreenUtils.dip2px(
                    getContext(), 36));
            params.leftMargin = mButtonMargin;
            params.rightMargin = mButtonMargin;
            mTextView.setOnClickListener(this);
            mNumberLlt.addView(mTextView, params);
        }
    }

    @Override
    public void onClick(View v) {
        int lastPage = mCurrentPagePos;
        // Number views are created without an id, so they match none of these ids and reach the
        // final branch.
        if (v.getId() == R.id.button_next) {
            if (mCurrentPagePos == mTotalPageCount) {
                return;
            }
            mLastPagePos = mCurrentPagePos;
            mCurrentPagePos += 1;
        } else if (v.getId() == R.id.button_prev) {
            if (mCurrentPagePos == 1) {
                return;
            }
            mLastPagePos = mCurrentPagePos;
            mCurrentPagePos -= 1;
        } else {
            if (v.getId() == R.id.button_skip_to_page) {
                int pageToSkip = 1;
                try {
                    // Empty or non-numeric input leaves pageToSkip at 1.
                    pageToSkip = Integer.parseInt(mInputSkipTo.getText().toString().trim());
                } catch (NumberFormatException nfe) {
                }

                // the page range is 1 to mTotalPageCount
                if (pageToSkip <= 1) {
                    pageToSkip = 1;
                } else if (pageToSkip >= mTotalPageCount) {
                    pageToSkip = mTotalPageCount;
                    // An over-large entry is shown back as the last page number so the box matches
                    // where the jump lands.
                    mInputSkipTo.setText(String.valueOf(pageToSkip));
                    mInputSkipTo.clearFocus();
                }

                DeviceHelper.hideSoftKeyboard(getContext(), mInputSkipTo);

                // Returns at once because skip2Pos already runs updateState; this path sends an
                // event even when the target equals the current page.
                skip2Pos(pageToSkip);
                return;

            } else {
                // The page number is read back from the view's own label text, set in
                // updateNumberText.
                int pageTo = Integer.parseInt(((TextView) v).getText().toString());
                if (pageTo == mCurrentPagePos) {
                    return;
                }
                mLastPagePos = mCurrentPagePos;
                mCurrentPagePos = pageTo;
            }
        }

        // lastPage was captured before any branch changed mCurrentPagePos, so the listener gets
        // the true previous page.
        updateState(lastPage);
    }

    /**
     * Does no range check: callers must pass a page from 1 to mTotalPageCount, since
     * updateNumberLlt builds its window from this value.
     */
    public void skip2Pos(int pageNum) {
        mLastPagePos = mCurrentPagePos;
        mCurrentPagePos = pageNum;
        updateState(mLastPagePos);
    }

    public void setPrevButton(String prevButton) {
        mButtonPrev.setText(prevButton);
    }

    public void setNextButton(String nextButton) {
        mButtonNext.setText(nextButton);
    }

    public void setSkipToPageButton(String skipToPageButton) {
        mButtonSkipToPage.setText(skipToPageButton);
    }

    public void setPage(String page) {
        txtPage.setText(page);
    }

    /**
     * Takes effect only at the next setPerPageCount or a setTotalCount that changes the count,
     * where the total-page text is rebuilt.
     */
    public void setLabelSum(String sum) {
        mLabelSum = sum;
    }

    public void setLabelPage(String page) {
        mLabelPage = page;
    }

    /** 当前页签改变监听器 */
    public interface OnChangedListener {
        /**
         * 当前页签发生变化时调用
         *
         * @param currentPage 当前页签
         * @param lastPage 上一页签
         * @param totalPage 总页签
         * @param totalCount 总数量
         */
        void onPageSelectedChanged(int currentPage, int lastPage, int totalPage, long totalCount);
    }

}
