/*
 * Stand-in for androidx.databinding.adapters.TextViewBindingAdapter of the data binding adapters
 * library (not served by Maven Central); only setText, which the binding classes call.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {

    /** Sets the text unless the view already shows the same characters (null counts as empty). */
    public static void setText(TextView view, CharSequence text) {
        // Spans are ignored here, whereas the library sets Spanned text again when its spans
        // differ.
        if (TextUtils.equals(view.getText().toString(), text == null ? "" : text.toString())) {
            return;
        }
        view.setText(text);
    }
}
