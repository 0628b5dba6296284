package com.elvilix.pdmobile_hd;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.elvilix.pdmobile_hd.components.slash.view.SlashActivity;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.entity.FactoryInfo;
import com.elvilix.pdmobile_hd.entity.LanguageItem;
import com.elvilix.pdmobile_hd.entity.LicenseInfo;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.AdvertisementHelper;
import com.elvilix.pdmobile_hd.helper.CustomMenuHelper;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.LicenseHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.orhanobut.hawk.Hawk;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import standin.server.StandInServer;

/**
 * Shared start for job tests: the stand-in server (one per JVM, the app pointed at it through
 * "pd.server.url"), a device that holds a licence, SlashActivity, and helpers to follow the
 * activities it starts and to wait for the server's answers.
 */
public final class AppStart {
    public static final String INVITE_CODE = "STANDIN-0001";
    public static final String DEVICE_ID = "standin-device-1";
    private static StandInServer server;
    private static Object serverApplication;

    private AppStart() {
    }

    /**
     * Starts the stand-in once and points the app at it; gives the device the id that every call
     * sends (Robolectric has none). Returns the server's base URL.
     */
    public static synchronized String startServer() {
        try {
            // a fresh server for each test (each has its own application), on the same port,
            // since the app keeps its Retrofit service for the whole run
            if (server == null) {
                server = new StandInServer(0).start();
            } else if (serverApplication != RuntimeEnvironment.getApplication()) {
                int port = server.getPort();
                server.stop();
                server = new StandInServer(port).start();
            }
            serverApplication = RuntimeEnvironment.getApplication();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("pd.server.url", server.getBaseUrl());
        Settings.System.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, DEVICE_ID);
        return server.getBaseUrl();
    }

    /**
     * Stores what a licensed device holds (the licence check itself always refuses): the user, the
     * invite code, the languages and licence row that came with it.
     */
    public static UserInfo storeLicensedDevice() {
        startServer();
        Activity host = Robolectric.buildActivity(Activity.class).create().get();
        ArrayList<LanguageItem> languages;
        try {
            languages = new ArrayList<>(JSON.parseArray(server.languagesJson(), LanguageItem.class));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        for (LanguageItem language : languages) {
            language.setInviteCode(INVITE_CODE);
        }
        FactoryInfo factory = new FactoryInfo();
        factory.setLanguageId(String.valueOf(languages.get(0).getId()));
        factory.setCompany("Stand-in Lighting");
        factory.setBgColor("#FFFFFF");
        factory.setTitleColor("#333333");

        UserInfo user = new UserInfo();
        user.setId("1");
        user.setLicenseCode(INVITE_CODE);
        user.setInviteCode(INVITE_CODE);
        user.setDeviceUUid(DEVICE_ID);
        user.setName("Shop assistant");
        user.setCompany("Test shop");
        user.setStatus(1);
        user.setExamineStatus(1);
        user.setFactoryInfo(factory);
        UserHelper.saveUserInfo(user);
        Hawk.put("sp_login", true);
        Hawk.put("sp_invite_code", INVITE_CODE);
        LanguageHelper.saveLanguageList(host, languages);

        LicenseInfo licence = new LicenseInfo();
        licence.setLicenseCode(INVITE_CODE);
        licence.setFactoryName(factory.getCompany());
        licence.setRegisterTime("2024-05-01 10:00:00");
        licence.setExamineStatus(1);
        licence.setLanguageInfoList(languages);
        LicenseHelper.saveAllLicenseInfo(host, Collections.singletonList(licence));
        return user;
    }

    /** Licensed device with its permissions granted, then SlashActivity created, started and resumed. */
    public static SlashActivity launch() {
        storeLicensedDevice();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        return Robolectric.buildActivity(SlashActivity.class).setup().get();
    }

    /** The next activity the app asked to start, or null. */
    public static Intent nextStartedActivity() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Builds and resumes the next started activity, which must be of the given class. */
    public static <T extends Activity> T follow(Class<T> type) {
        Intent intent = nextStartedActivity();
        assertNotNull("no activity was started", intent);
        if (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent() + " instead of " + type.getName());
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds (server answers arrive on other threads). */
    public static void waitFor(BooleanSupplier condition, long timeoutMillis) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (true) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the stand-in server's answer");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Waits until the condition holds while the main looper stands still: only other threads can make it hold. */
    public static void waitWithoutTheMainThread(BooleanSupplier condition, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting without the main thread");
            }
            Thread.sleep(10);
        }
    }

    /** Taps the button once a user can see it: on the screen, with a size, showing a word or an image. */
    public static void press(View button) {
        try {
            waitFor(() -> canBeSeen(button), 15000);
        } catch (AssertionError e) {
            fail(button.getResources().getResourceEntryName(button.getId()) + " can't be seen");
        }
        button.performClick();
    }

    /** Whether the view is on the screen with a size and shows a word or an image. */
    public static boolean canBeSeen(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText().length() > 0;
        }
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (canBeSeen(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** How many times dialogs have been shown so far (a dialog shown again counts again). */
    public static int dialogsShown() {
        return ShadowDialog.getShownDialogs().size();
    }

    /** The newest dialog showing on the screen that holds the view; see the next one. */
    public static Dialog dialogOn(Activity screen, int viewId) {
        return dialogOn(screen, 0, dialog -> dialog.findViewById(viewId) != null);
    }

    /**
     * The newest dialog showing on the screen, shown after the first {@code since} shows, that is
     * the expected one, waited for: a screen may open another one before or over it at any time
     * (the update offer when its version check answers, a loading dialog).
     */
    public static Dialog dialogOn(Activity screen, int since, Predicate<Dialog> expected) {
        Dialog[] found = new Dialog[1];
        waitFor(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= since && found[0] == null; i--) {
                if (shown.get(i).isShowing() && isOn(shown.get(i), screen) && expected.test(shown.get(i))) {
                    found[0] = shown.get(i);
                }
            }
            return found[0] != null;
        }, 15000);
        return found[0];
    }

    /** Whether the dialog was opened on the screen (its context wraps that activity). */
    public static boolean isOn(Dialog dialog, Activity screen) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == screen;
    }

    /** The text of the dialog's view, or null when it has no such text view. */
    public static String textIn(Dialog dialog, int id) {
        View view = dialog.findViewById(id);
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    /**
     * Waits until the sync screen reports the sync done and the merged step's custom menu and
     * adverts are stored: that step's licence re-check is refused, and its refusal can end the
     * step (and bring the notice) before the step's other answers have arrived.
     */
    public static void syncDone(UpdateActivity sync) {
        String done = sync.getString(R.string.update_toast_update_finish);
        AppStart.dialogOn(sync, 0, dialog -> done.equals(textIn(dialog, R.id.txt_content)));
        waitFor(() -> {
            CustomMenu menu = CustomMenuHelper.getCustomMenu(sync);
            return menu != null && menu.getItems() != null && !menu.getItems().isEmpty()
                    && AdvertisementHelper.getAdvertisement(sync) != null;
        }, 15000);
    }
}
