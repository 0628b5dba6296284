/*
 * Runs under Robolectric on a plain Application and a bare Activity, inflating the generated
 * DialogLoadingBinding and checking it against its inflated view tree in one test.
 */
package com.elvilix.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.elvilix.library.databinding.DialogLoadingBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * dialog_loading inflates into its binding: the mapped message view, a pending first bind that
 * executePendingBindings runs, and the root tied to the binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DialogLoadingBindingTest {

    @Test
    public void inflateMapsMessageView() {
        // The layout is inflated with an activity's inflater so its theme and resources resolve as
        // they would in the app.
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        DialogLoadingBinding binding = DialogLoadingBinding.inflate(LayoutInflater.from(activity));

        assertSame(binding.getRoot().findViewById(R.id.txt_message), binding.txtMessage);
        // The text shown before any bind comes from the layout's own string resource.
        assertEquals(activity.getString(R.string.dialog_loading_message), binding.txtMessage.getText().toString());
        // A freshly inflated binding still has its first bind pending; after
        // executePendingBindings nothing is pending.
        assertTrue(binding.hasPendingBindings());
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        // Binding a root that already has a binding returns that same instance rather than a new
        // one.
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
    }
}
