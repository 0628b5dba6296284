/*
 * Builds a SpannableString that colours one substring of a text view's content and can also make
 * it clickable. A second helper turns on underlining through the view's paint flags. Null text, a
 * missing or empty key, or a key that is not found all fall back to plain setText.
 */
package com.elvilix.library.util;

import android.content.Context;
import android.graphics.Paint;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Text view helpers.
 */
public class ViewUtils {

    /**
     * Shows text with the first occurrence of keyText in the given color. With a listener the
     * colored part is also clickable.
     */
    public static void embedClickableText(Context context, TextView textView, String text,
                                          String keyText, @ColorRes int colorRes,
                                          final View.OnClickListener listener) {
        if (text == null) {
            textView.setText(null);
            return;
        }
        // Only the first match is styled: for the text "Read the terms and terms" and the key
        // "terms", start is 9 and end is 14.
        int start = keyText == null || keyText.isEmpty() ? -1 : text.indexOf(keyText);
        if (start < 0) {
            textView.setText(text);
            return;
        }
        int end = start + keyText.length();
        final int color = ContextCompat.getColor(context, colorRes);
        SpannableString spannable = new SpannableString(text);
        if (listener != null) {
            // The clickable span paints its own colour and removes the default link underline in
            // updateDrawState, so it needs no separate colour span.
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    listener.onClick(widget);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(color);
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Without LinkMovementMethod the text view does not route touches to the
            // ClickableSpan, so the click would never fire.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            // EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the key outside the span,
            // in both branches.
            spannable.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannable);
    }

    public static void addTextViewUnderLine(TextView textView) {
        // The bitwise OR keeps the paint's existing flags and adds underline. Anti-aliasing
        // smooths the line, and invalidate redraws the view with the changed paint.
        textView.getPaint().setFlags(textView.getPaint().getFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.invalidate();
    }
}
