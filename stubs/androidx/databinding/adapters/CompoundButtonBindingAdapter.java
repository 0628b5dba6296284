/*
 * Stand-in for androidx.databinding.adapters.CompoundButtonBindingAdapter of the data binding
 * adapters library (not served by Maven Central); only setChecked, which the binding classes call.
 */
package androidx.databinding.adapters;

import android.widget.CompoundButton;

public class CompoundButtonBindingAdapter {

    /** Changes the state only when it differs, so no checked-change listener fires for nothing. */
    public static void setChecked(CompoundButton view, boolean checked) {
        if (view.isChecked() != checked) {
            view.setChecked(checked);
        }
    }
}
