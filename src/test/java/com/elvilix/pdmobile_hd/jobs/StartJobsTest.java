package com.elvilix.pdmobile_hd.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elvilix.pdmobile_hd.AppStart;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AuthorizationManagementActivity;
import com.elvilix.pdmobile_hd.components.slash.view.SlashActivity;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.components.web.view.WebViewActivity;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The start jobs, each run from SlashActivity as a new user would: activation, the start screen,
 * home (tablet and phone), licence code management, service chat.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartJobsTest {
    private static final String REFUSED = "Licence codes are not issued or checked by this server.";
    private static final long WAIT = 15000;

    @After
    public void tabletAgain() {
        DeviceHelper.DEVICE_TYPE = "3";
    }

    /** Runs frames and answers until the condition holds. */
    private static void until(java.util.function.BooleanSupplier condition) {
        AppStart.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, WAIT);
    }

    private static String startedClass() {
        Intent intent = AppStart.nextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Clicks a view and returns the class of the screen it opened. */
    private static String open(Activity activity, int id) {
        while (AppStart.nextStartedActivity() != null) {
            // drop what was started before
        }
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return startedClass();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    // 1. Activation
    @Test
    @Config(qualifiers = "xlarge-land")
    public void activationPromptsRefusesAndChecksTheFormInOrder() {
        AppStart.startServer();
        Robolectric.buildActivity(SlashActivity.class).setup();
        LoginActivity login = AppStart.follow(LoginActivity.class);

        login.findViewById(R.id.button_send_invite_code).performClick();
        assertEquals(login.getString(R.string.login_toast_please_input_invite_code), ShadowToast.getTextOfLatestToast());

        type(login, R.id.input_invite_code, "NEW-CODE-1");
        login.findViewById(R.id.button_send_invite_code).performClick();
        until(() -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, ((View) login.findViewById(R.id.input_shop_name).getParent()).getVisibility());

        int[][] steps = {
                {R.id.input_shop_name, R.string.login_toast_please_input_shop_name},
                {R.id.input_account, R.string.login_toast_please_input_account_name},
                {R.id.input_phone, R.string.login_toast_please_input_phone},
                {R.id.input_address, R.string.login_toast_please_input_address}};
        for (int[] step : steps) {
            login.findViewById(R.id.button_login).performClick();
            assertEquals(login.getString(step[1]), ShadowToast.getTextOfLatestToast());
            type(login, step[0], "x");
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.findViewById(R.id.button_login).isEnabled());
    }

    private static BannerActivity startTablet() {
        AppStart.launch();
        BannerActivity banner = AppStart.follow(BannerActivity.class);
        // The catalogue was never synced on this device, so the sync screen is offered first.
        assertEquals(UpdateActivity.class.getName(), startedClass());
        return banner;
    }

    // 2. Start screen
    @Test
    @Config(qualifiers = "xlarge-land")
    public void startScreenShowsPostersAndItsBarOpensTheScreens() {
        BannerActivity banner = startTablet();
        View posters = banner.findViewById(R.id.convenient_banner);
        until(() -> posters.getVisibility() == View.VISIBLE && posters.findViewById(R.id.img_thumb) != null);
        assertEquals(WebViewActivity.class.getName(), open(banner, R.id.img_thumb));

        assertEquals("com.elvilix.pdmobile_hd.components.product.view.activity.ProductCenterActivity",
                open(banner, R.id.button_product_center));
        assertEquals("com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity",
                open(banner, R.id.button_diy_center));
        assertEquals("com.elvilix.pdmobile_hd.components.project.view.activity.ProjectClientCenterActivity",
                open(banner, R.id.button_project_center));
        banner.findViewById(R.id.button_member_setting).performClick();
        assertNotNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertEquals(HomeActivity.class.getName(), open(banner, R.id.button_home));
    }

    // 3. Home, tablet
    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletHomeShowsTheCatalogueAndItsMenus() {
        BannerActivity banner = startTablet();
        banner.findViewById(R.id.button_home).performClick();
        HomeActivity home = AppStart.follow(HomeActivity.class);
        android.widget.GridView grid = home.findViewById(R.id.grid_view_new_products);
        until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() >= 0);
        TextView title = home.findViewById(R.id.button_home_title);
        assertEquals(home.getString(R.string.home_button_main_page), title.getText().toString());
        assertEquals(View.GONE, home.findViewById(R.id.txt_shop_cart_count).getVisibility());
        assertEquals("com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity",
                open(home, R.id.button_shop_cart));
    }

    // 3. Home, phone
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneHomePagesThroughItsTabs() {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        HomeMobileActivity home = AppStart.follow(HomeMobileActivity.class);
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.view_pager);
        home.findViewById(R.id.button_member_setting).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int account = pager.getCurrentItem();
        home.findViewById(R.id.button_home).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(account != pager.getCurrentItem());
        assertEquals("com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity",
                open(home, R.id.button_shop_cart));
    }

    // 7. Licence code management
    @Test
    @Config(qualifiers = "normal-port")
    public void licenceCodesAreListedAndTheirChangesRefused() {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        HomeMobileActivity home = AppStart.follow(HomeMobileActivity.class);
        Intent intent = new Intent(home, AuthorizationManagementActivity.class);
        AuthorizationManagementActivity codes = Robolectric.buildActivity(AuthorizationManagementActivity.class, intent).setup().get();
        ExpandableListView list = codes.findViewById(R.id.invite_code_expend_list);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());

        codes.findViewById(R.id.button_add).performClick();
        assertEquals(View.VISIBLE, codes.findViewById(R.id.button_container).getVisibility());
        type(codes, R.id.input_new_invite_code, "NEW-CODE-2");
        codes.findViewById(R.id.button_confirm).performClick();
        until(() -> REFUSED.equals(ShadowToast.getTextOfLatestToast()));
    }

    // 9. Service chat
    @Test
    @Config(qualifiers = "normal-port")
    public void serviceChatOpens() {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        HomeMobileActivity home = AppStart.follow(HomeMobileActivity.class);
        home.findViewById(R.id.button_member_setting).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.meiqia.meiqiasdk.activity.MQConversationActivity", open(home, R.id.button_customer_service));
    }
}
