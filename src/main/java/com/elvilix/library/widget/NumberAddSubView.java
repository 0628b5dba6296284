/*
 * Builds a horizontal stepper in code: a minus cell, a bordered value cell that takes the leftover
 * width, and a plus cell, all on a white bordered background. mValue is the only store of the
 * count. setValue clamps it to MIN_VALUE, writes the text and refreshes the minus button. onClick
 * sends both buttons through setValue and then tells the listener. The listener hears only button
 * presses, never direct setValue calls.
 */
package com.elvilix.library.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A count with a minus and a plus button. The count stays at 1 or more; each press that changes
 * it is reported to the OnButtonClickListener.
 */
public class NumberAddSubView extends LinearLayout implements View.OnClickListener {
    /**
     * This floor applies both to setValue and to enabling the minus button.
     */
    private static final int MIN_VALUE = 1;
    private static final int BORDER_COLOR = 0xFFCCCCCC;
    private static final int TEXT_COLOR = 0xFF333333;

    private final TextView mButtonSub;
    private final TextView mTextValue;
    private final TextView mButtonAdd;
    private int mValue = MIN_VALUE;
    private OnButtonClickListener mListener;

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberAddSubView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackground(createBorder());

        mButtonSub = createCell(context, "-");
        // The value cell is filled from mValue before any setValue call, so it starts out showing
        // the floor value.
        mTextValue = createCell(context, String.valueOf(mValue));
        mButtonAdd = createCell(context, "+");
        int buttonWidth = dp(32);
        addView(mButtonSub, new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT));
        // A weight of 1 with zero width gives the value cell all the width left after the two 32
        // dp buttons; the min width keeps it at 40 dp or more.
        LayoutParams valueParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        mTextValue.setBackground(createBorder());
        mTextValue.setMinWidth(dp(40));
        addView(mTextValue, valueParams);
        addView(mButtonAdd, new LayoutParams(buttonWidth, LayoutParams.MATCH_PARENT));

        mButtonSub.setOnClickListener(this);
        mButtonAdd.setOnClickListener(this);
        // The minus button starts disabled and faded, since the count begins at the floor.
        updateButtons();
    }

    public int getValue() {
        return mValue;
    }

    /**
     * Shows the value (at least 1) without telling the listener.
     */
    public void setValue(int value) {
        // Values below the floor are clamped: setValue(0) and setValue(-5) both show 1.
        mValue = Math.max(MIN_VALUE, value);
        mTextValue.setText(String.valueOf(mValue));
        updateButtons();
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        boolean isAdd = v == mButtonAdd;
        // At the floor a minus press does nothing and the listener is not told. Example: at 2, a
        // minus press gives 1 and the listener gets (1, false); a second minus press returns here.
        if (!isAdd && mValue <= MIN_VALUE) {
            return;
        }
        setValue(isAdd ? mValue + 1 : mValue - 1);
        if (mListener != null) {
            // The listener gets the value after clamping, and after the text has already changed.
            mListener.onValueChanged(this, mValue, isAdd);
        }
    }

    private void updateButtons() {
        mButtonSub.setEnabled(mValue > MIN_VALUE);
        // The minus button is dimmed to 40% alpha while it is disabled.
        mButtonSub.setAlpha(mValue > MIN_VALUE ? 1f : 0.4f);
    }

    private TextView createCell(Context context, String text) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(TEXT_COLOR);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setText(text);
        return textView;
    }

    private GradientDrawable createBorder() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.WHITE);
        // The stroke is half a dp, but at least one pixel. At density 3, dp(1) is 3 and 3 / 2
        // gives 1. At density 1, dp(1) / 2 is 0, so the max makes it 1.
        drawable.setStroke(Math.max(1, dp(1) / 2), BORDER_COLOR);
        return drawable;
    }

    private int dp(float value) {
        // The cast truncates: at density 1.5, dp(1) gives 1 rather than 1.5.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public interface OnButtonClickListener {
        /**
         * @param isAdd true after the plus button, false after the minus button
         */
        void onValueChanged(View view, int value, boolean isAdd);
    }
}
