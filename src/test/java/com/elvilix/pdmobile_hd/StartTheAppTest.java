/*
 * Starts the app from the package's launcher intent under Robolectric, with the tablet or phone
 * qualifiers and device type picked from system properties. It then follows each activity the
 * current screen started, for at most four hops. The test asserts which screen is reached first
 * after the launcher one, prints every hop, the last screen and its visible texts, and draws that
 * screen's window into a PNG. The static DeviceHelper.DEVICE_TYPE is set for the run and put back
 * to the tablet value in finally, since other tests in the same JVM read it.
 */
package com.elvilix.pdmobile_hd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start, as the launcher does it: the launcher intent of the package, with the server
 * stand-in running. Prints each screen that it reaches and writes a screenshot of the last one.
 * -Dpd.licensed=true starts a licensed device, -Dpd.edition=phone the phone edition.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTheAppTest {

    @Test
    public void launcherIntentReachesTheFirstScreen() throws Exception {
        // Boolean.getBoolean is true only when the property is set to "true" (case ignored), so an
        // unset property takes the unlicensed path.
        boolean licensed = Boolean.getBoolean("pd.licensed");
        boolean phone = "phone".equals(System.getProperty("pd.edition"));
        // Qualifiers are set before any activity is built, so the launcher screen inflates the
        // layouts of the chosen edition.
        RuntimeEnvironment.setQualifiers(phone ? "normal-port" : "xlarge-land");
        DeviceHelper.DEVICE_TYPE = phone ? "4" : "3";
        try {
            if (licensed) {
                AppStart.storeLicensedDevice();
                // the user allows what the app asks for
                Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            } else {
                AppStart.startServer();
            }
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            assertNotNull("no launcher activity", launch);
            Activity screen = open(launch);
            Class<?> first = null;
            // Four hops bound the loop, so screens that keep starting one another cannot run
            // forever. It ends early when nothing was started or the intent names no component.
            for (int hop = 0; hop < 4; hop++) {
                Intent next = AppStart.nextStartedActivity();
                if (next == null || next.getComponent() == null) {
                    break;
                }
                System.out.println("START: " + screen.getClass().getSimpleName() + " -> " + next.getComponent().getShortClassName());
                screen = open(next);
                // Only the first hop is kept; for example, unlicensed, the launcher screen leading
                // to LoginActivity sets first, and later hops leave it as it is.
                if (first == null) {
                    first = screen.getClass();
                }
                // Gives the new screen about three seconds of wall time for its delayed work
                // before its started intents are read; 10000 is the limit handed to waitFor.
                long settle = System.currentTimeMillis() + 3000;
                AppStart.waitFor(() -> System.currentTimeMillis() > settle, 10000);
            }
            Class<?> expected = !licensed ? LoginActivity.class : phone ? HomeMobileActivity.class : BannerActivity.class;
            assertEquals(expected, first);
            System.out.println("SCREEN: " + screen.getClass().getName());
            View root = screen.getWindow().getDecorView();
            StringBuilder texts = new StringBuilder();
            collectTexts(root, texts);
            System.out.println("TEXTS: " + texts);
            // Bitmap.createBitmap rejects a zero width or height, so a window that was never laid
            // out still gets a 1 by 1 bitmap.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            // -Dpd.screenshot overrides the path; making it absolute keeps getParentFile from
            // being null when only a bare file name is given.
            File out = new File(System.getProperty("pd.screenshot", "target/start-screen.png")).getAbsoluteFile();
            // a build in another folder (-Dpd.build) leaves no target/ in a fresh clone
            out.getParentFile().mkdirs();
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            }
            System.out.println("SCREENSHOT: " + out.getAbsolutePath());
        } finally {
            DeviceHelper.DEVICE_TYPE = "3";
        }
    }

    private static Activity open(Intent intent) throws ClassNotFoundException {
        // The intent's component names the class; asSubclass throws ClassCastException if that
        // class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup takes the activity through create, start, post-create and resume and makes it
        // visible, so its decor view can be read and drawn.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Depth-first walk that skips any view that is not VISIBLE together with its whole subtree.
     * Non-empty TextView texts, buttons and edit fields included, are appended as "[text] " in
     * tree order.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
