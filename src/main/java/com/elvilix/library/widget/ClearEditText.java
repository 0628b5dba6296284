/*
 * Adds a clear icon to an AppCompatEditText by swapping the end compound drawable in and out. A
 * text watcher and focus changes both call updateClearIcon, which shows the stored drawable only
 * while the field is focused and non-empty. Touch handling checks whether an ACTION_UP lands in
 * the end drawable's horizontal band; if it does, the text is emptied and the event is not passed
 * on. The start, top and bottom drawables are kept each time the end slot is replaced.
 */
package com.elvilix.library.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

/**
 * EditText with a clear button at its end, shown while it has focus and text; tapping the button
 * empties the text. The button is the end drawable of the layout, or the platform's clear icon.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable mClearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // Index 2 of the relative drawables is the end slot: on the right in left-to-right layouts
        // and on the left in right-to-left ones.
        mClearDrawable = getCompoundDrawablesRelative()[2];
        if (mClearDrawable == null) {
            mClearDrawable = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
        }
        // A drawable taken from resources has empty bounds and would draw nothing. It is sized as
        // a square 1.2 times the text size, so 40 px text gives a 48 px icon.
        if (mClearDrawable != null && mClearDrawable.getBounds().isEmpty()) {
            int size = (int) (getTextSize() * 1.2f);
            mClearDrawable.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Runs once at construction, so a field without focus starts with the icon hidden, even if
        // the layout gave it an end drawable.
        updateClearIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        updateClearIcon();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reads the end drawable currently shown rather than mClearDrawable, so taps clear only
        // while the icon is visible.
        Drawable icon = getCompoundDrawablesRelative()[2];
        if (icon != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            // In left-to-right layouts, a 600 px wide field with 20 px right padding and a 48 px
            // icon accepts taps from x 532 to 580. In right-to-left layouts the band starts at the
            // left padding.
            int iconStart = rtl ? getPaddingLeft() : getWidth() - getPaddingRight() - icon.getBounds().width();
            int iconEnd = iconStart + icon.getBounds().width();
            if (event.getX() >= iconStart && event.getX() <= iconEnd) {
                // Setting empty text triggers the watcher, which hides the icon again. Returning
                // true consumes the up event.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    private void updateClearIcon() {
        if (mClearDrawable == null) {
            return;
        }
        Editable text = getText();
        boolean visible = hasFocus() && text != null && text.length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        setCompoundDrawablesRelative(drawables[0], drawables[1], visible ? mClearDrawable : null, drawables[3]);
    }
}
