/*
 * Drives the app's start-up jobs end to end under Robolectric: each test starts from the first
 * screen and clicks through real activities against the test server that AppStart provides. A few
 * helpers share the work. until steps the main looper while AppStart.waitFor polls a condition.
 * open and startedClass read which activity a click started. drain empties AppStart's queue of
 * started intents, so the next read sees only what the following click queued. Tablet paths use
 * the xlarge-land qualifier; phone tests use normal-port and set DeviceHelper.DEVICE_TYPE before
 * launching. Screens guarded by the operation password or pay codes need completeTheUser to have
 * written those fields through UserHelper before they are opened.
 */
package com.elvilix.pdmobile_hd.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.viewpager.widget.ViewPager;

import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.AppStart;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.image.view.activity.ImagePreviewActivity;
import com.elvilix.pdmobile_hd.components.image.view.activity.ImageSliderActivity;
import com.elvilix.pdmobile_hd.components.login.view.activity.LoginActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountInfoMobileActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountModifyInfoActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AccountPayCodeMobileActivity;
import com.elvilix.pdmobile_hd.components.member.view.activity.AuthorizationManagementActivity;
import com.elvilix.pdmobile_hd.components.picker.view.activity.PicturePickerActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.components.slash.view.SlashActivity;
import com.elvilix.pdmobile_hd.components.update.service.AppUpdateService;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.components.video.view.activity.PLDroidVideoPlayerActivity;
import com.elvilix.pdmobile_hd.components.web.view.WebViewActivity;
import com.elvilix.pdmobile_hd.database.greendao.generated.DaoSession;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.CustomMenu;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerCenterViewModel;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.LanguageSystemField;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.Scene;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.AccountHelper;
import com.elvilix.pdmobile_hd.helper.AdvertisementHelper;
import com.elvilix.pdmobile_hd.helper.CustomMenuHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.soundcloud.android.crop.CropImageActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/**
 * The start jobs, each run from SlashActivity as a new user would: activation, the start screen,
 * home, catalogue sync, app update, account, licence code management, custom menu items, service
 * chat and the share sheet (tablet, and phone where the job has a phone screen).
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class StartJobsTest {
    /**
     * Toast text the server's answer produces when a licence call is refused. refusedAfterClick
     * waits until the latest toast equals it, so any change to that message must be made here as
     * well.
     */
    private static final String REFUSED = "Licence codes are not issued or checked by this server.";
    /**
     * Upper bound in milliseconds that until hands to AppStart.waitFor for each condition.
     */
    private static final long WAIT = 15000;
    /**
     * Operation password that completeTheUser stores on the user. typePassword with this value
     * opens guarded screens, while "0000" is used wherever a wrong password is wanted.
     */
    private static final String PASSWORD = "2468";
    /** An image the user picks from the album. */
    private static final String IMAGE = "stubs/standin/server/data/files/menu/slide1.png";

    /**
     * Runs after every test. Phone tests overwrite the static DeviceHelper.DEVICE_TYPE, and this
     * puts back the value the tablet tests start from, so a later test does not inherit a phone
     * setting.
     */
    @After
    public void tabletAgain() {
        DeviceHelper.DEVICE_TYPE = "3";
    }

    /** Runs frames and answers until the condition holds. */
    private static void until(java.util.function.BooleanSupplier condition) {
        // Each poll first advances the paused main looper by 20 ms, so posted runnables, delayed
        // messages and callbacks run, and only then reads the condition. Without that idle, a
        // condition that depends on main-thread work could never become true.
        AppStart.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, WAIT);
    }

    /**
     * Removes one intent from AppStart's queue and returns its component class name. It returns
     * null when nothing was queued or when the intent names no component. Each call consumes an
     * entry, so two calls read two different starts.
     */
    private static String startedClass() {
        Intent intent = AppStart.nextStartedActivity();
        return intent == null || intent.getComponent() == null ? null : intent.getComponent().getClassName();
    }

    /** Clicks a view and returns the class of the screen it opened. */
    private static String open(Activity activity, int id) {
        // Drains first, so the intent read afterwards is the one this click started and not an
        // earlier leftover. The idle lets handlers that post to the main looper start their
        // activity before the queue is read.
        drain();
        activity.findViewById(id).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        return startedClass();
    }

    /**
     * Sets the text directly, without key events or focus. TextWatchers on the field still fire,
     * because setText notifies them.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Clicks the button and waits for the stand-in's refusal of the licence call it makes. */
    private static void refusedAfterClick(View button) {
        // The toast count taken before the click means an earlier toast with the same text cannot
        // end the wait. The wait needs both a new toast and the refusal text.
        int toasts = ShadowToast.shownToastCount();
        button.performClick();
        until(() -> ShadowToast.shownToastCount() > toasts && REFUSED.equals(ShadowToast.getTextOfLatestToast()));
    }

    // Activation
    @Test
    @Config(qualifiers = "xlarge-land")
    public void activationPromptsRefusesAndChecksTheFormInOrder() {
        // Starts the server explicitly before the first screen is built. With no activation yet,
        // SlashActivity leads to LoginActivity, which follow builds from the queued intent.
        AppStart.startServer();
        Robolectric.buildActivity(SlashActivity.class).setup();
        LoginActivity login = AppStart.follow(LoginActivity.class);

        // With the code field still empty, the send button answers with the prompt toast.
        login.findViewById(R.id.button_send_invite_code).performClick();
        assertEquals(login.getString(R.string.login_toast_please_input_invite_code), ShadowToast.getTextOfLatestToast());

        type(login, R.id.input_invite_code, "NEW-CODE-1");
        // A typed code makes the send button call the server, which refuses it. After that, the
        // shop-name row's parent is still GONE, so the registration rows stay hidden.
        refusedAfterClick(login.findViewById(R.id.button_send_invite_code));
        assertEquals(View.GONE, ((View) login.findViewById(R.id.input_shop_name).getParent()).getVisibility());

        // Each pair is a field and the toast shown while that field is the first empty one. A
        // click checks the toast, then that field is filled, so the next click must name the next
        // field. This proves the form checks shop name, account, phone and address in this order.
        // findViewById still reaches fields whose row is GONE.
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
        // Runs anything posted by the last click before the button's enabled state is read, once
        // all four fields hold text.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertTrue(login.findViewById(R.id.button_login).isEnabled());
    }

    /**
     * Shared tablet start. Launch leads to BannerActivity, and the next queued start must be the
     * sync screen. startedClass consumes that intent, so callers that want the sync screen build
     * it from a new one.
     */
    private static BannerActivity startTablet() {
        AppStart.launch();
        BannerActivity banner = AppStart.follow(BannerActivity.class);
        // The catalogue was never synced on this device, so the sync screen is offered first.
        assertEquals(UpdateActivity.class.getName(), startedClass());
        return banner;
    }

    // Start screen
    @Test
    @Config(qualifiers = "xlarge-land")
    public void startScreenShowsPostersAndItsBarOpensTheScreens() {
        BannerActivity banner = startTablet();
        View posters = banner.findViewById(R.id.convenient_banner);
        // Posters load asynchronously. The wait needs the banner visible and at least one
        // thumbnail view inflated before a thumbnail can be clicked.
        until(() -> posters.getVisibility() == View.VISIBLE && posters.findViewById(R.id.img_thumb) != null);
        assertEquals(WebViewActivity.class.getName(), open(banner, R.id.img_thumb));

        // Each bar button starts one screen. open drains before every click, so each assertion
        // sees only its own start.
        assertEquals("com.elvilix.pdmobile_hd.components.product.view.activity.ProductCenterActivity",
                open(banner, R.id.button_product_center));
        assertEquals("com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity",
                open(banner, R.id.button_diy_center));
        assertEquals("com.elvilix.pdmobile_hd.components.project.view.activity.ProjectClientCenterActivity",
                open(banner, R.id.button_project_center));
        // The member-settings button shows a popup window instead of starting an activity, so only
        // the popup's presence is checked.
        banner.findViewById(R.id.button_member_setting).performClick();
        assertNotNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        banner.findViewById(R.id.button_language_list).performClick();
        // The language popup's content is a ListView. Row 1 is built through the adapter's
        // getView, because rows of an unattached list are not laid out as children.
        ListView languages = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals(2, languages.getCount());
        assertEquals("Deutsch", ((TextView) languages.getAdapter().getView(1, null, languages).findViewById(R.id.text)).getText().toString());
        assertEquals(HomeActivity.class.getName(), open(banner, R.id.button_home));
    }

    /** A customer saved (stand-in, then locally) and served, and one row put in the cart. */
    private static void serveWithCartRow(Activity host, String name) {
        // The client carries an empty address and AppStart's invite code. Its creation and update
        // times are set to now.
        Client client = new Client();
        client.setName(name);
        client.setPhone("555-0110");
        client.setAddress("");
        client.setInviteCode(AppStart.INVITE_CODE);
        client.setCreateTime(new java.util.Date());
        client.setUpdateTime(new java.util.Date());
        ClientHelper.saveClient(host, new CustomerCenterViewModel(), client, false, null);
        // Saving finishes asynchronously. The wait ends once the client's id has been set to a
        // non-empty value.
        until(() -> !client.getId().isEmpty());
        // Makes this client the one being served, which ClientHelper.getCurrentClient then reports
        // until the service is stopped.
        ClientHelper.startClientService(host, client);
        ShopCart row = new ShopCart();
        row.setProductName("Spot");
        row.setCount(1);
        row.setInviteCode(AppStart.INVITE_CODE);
        // A single cart-order row with a count of 1. After home resumes, its cart badge must read
        // "1".
        row.setOrderType(OrderTypeEnum.SHOP_CART_ORDER.toInt());
        ShopCartHelper.insertOrReplace(host, row);
    }

    // Home, tablet
    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletHomeShowsTheCatalogueAndItsMenus() {
        BannerActivity banner = startTablet();
        banner.findViewById(R.id.button_home).performClick();
        // Home is built from the queued intent through an ActivityController that the test keeps,
        // so it can later pause and resume the same instance.
        ActivityController<HomeActivity> homeScreen = Robolectric.buildActivity(HomeActivity.class, AppStart.nextStartedActivity()).setup();
        HomeActivity home = homeScreen.get();
        android.widget.GridView grid = home.findViewById(R.id.grid_view_new_products);
        // getCount() >= 0 holds for any adapter, so this only waits until the grid's adapter has
        // been set.
        until(() -> grid.getAdapter() != null && grid.getAdapter().getCount() >= 0);
        TextView title = home.findViewById(R.id.button_home_title);
        assertEquals(home.getString(R.string.home_button_main_page), title.getText().toString());
        // With no cart rows, the badge is GONE.
        assertEquals(View.GONE, home.findViewById(R.id.txt_shop_cart_count).getVisibility());
        // No customer served: the catalogue shows, the current-client bar does not.
        assertTrue(grid.isShown());
        assertFalse(home.findViewById(R.id.button_service).isShown());
        assertEquals("com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity",
                open(home, R.id.button_shop_cart));

        // A customer served and a cart row: both shown on return; stop-service ends the service.
        serveWithCartRow(home, "Eve Served");
        // Pausing and resuming makes home show the served client and the cart count, which it
        // reads on resume. The idle lets those view updates run.
        homeScreen.pause().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) home.findViewById(R.id.txt_shop_cart_count)).getText().toString());
        assertTrue(home.findViewById(R.id.txt_shop_cart_count).isShown());
        assertEquals("Eve Served", ((TextView) home.findViewById(R.id.txt_account_name)).getText().toString());
        AppStart.press(home.findViewById(R.id.button_service));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ClientHelper.getCurrentClient());
        assertFalse(home.findViewById(R.id.button_service).isShown());
        assertTrue(grid.isShown());

        // The member menu's entries: sync, app update, account, then product management and
        // procurement behind the operation password. Home checks the version on each resume:
        // both of its offers are in before the menu's own check.
        until(() -> ShadowDialog.getShownDialogs().stream().filter(dialog -> AppStart.isOn(dialog, home) && isUpdateOffer(dialog)).count() >= 2);
        // The guarded menu entries read the operation password from the user, so it is stored
        // before they are clicked.
        completeTheUser();
        // Expected class per menu position. Position 1, the app-update entry, only shows a dialog
        // and starts no activity, so it expects null.
        String[] entries = {UpdateActivity.class.getName(), null, AccountActivity.class.getName(),
                "com.elvilix.pdmobile_hd.components.product.view.activity.ProductManagementActivity",
                "com.elvilix.pdmobile_hd.components.procurement.view.activity.ProcurementCenterActivity"};
        for (int i = 0; i < entries.length; i++) {
            drain();
            // Dialog count before this click. For position 1, updateOffer considers only the
            // dialogs shown after this count.
            int shown = AppStart.dialogsShown();
            home.findViewById(R.id.button_member_setting).performClick();
            ((ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                    .performItemClick(null, i, i);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            String started = startedClass();
            // started was read before the offer is cancelled, so for position 1 it stays null, as
            // expected.
            if (i == 1) {
                // the offer that this entry asked for, not one of home's own version checks
                updateOffer(home, shown).findViewById(R.id.button_cancel).performClick();
            } else if (started == null && i > 2) {
                typePassword(home, PASSWORD);
                started = startedClass();
            }
            assertEquals(entries[i], started);
        }

        // The second language: its labels shown, then the catalogue synced in it.
        LanguageSystemField label = new LanguageSystemField();
        label.setId("2-Message_NewestProduct");
        label.setLanguageId("2");
        label.setMark("Message_NewestProduct");
        label.setFieldName("Neueste Produkte");
        LanguageSystemFieldHelper.saveLanguageSystemFieldList(home, java.util.Collections.singletonList(label));
        drain();
        home.findViewById(R.id.button_language_list).performClick();
        ListView languages = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Position 1 is the second language in the popup, the one the start-screen test read as
        // Deutsch.
        languages.performItemClick(null, 1, 1);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Neueste Produkte", ((TextView) home.findViewById(R.id.txt_label_new_products)).getText().toString());
        // Read after the label check: the language switch also queued the sync screen.
        assertEquals(UpdateActivity.class.getName(), startedClass());
    }

    // Home, phone
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneHomePagesThroughItsTabs() {
        // Set before launch, so the launch takes the phone path and queues HomeMobileActivity
        // instead of the start screen.
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        ActivityController<HomeMobileActivity> homeScreen =
                Robolectric.buildActivity(HomeMobileActivity.class, AppStart.nextStartedActivity()).setup();
        HomeMobileActivity home = homeScreen.get();
        androidx.viewpager.widget.ViewPager pager = home.findViewById(R.id.view_pager);
        // On the phone, the member and home buttons switch pages of one ViewPager. Only that their
        // pages differ is asserted, not their indices.
        home.findViewById(R.id.button_member_setting).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int account = pager.getCurrentItem();
        home.findViewById(R.id.button_home).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        int homePage = pager.getCurrentItem();
        assertTrue(account != homePage);
        assertEquals("com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity",
                open(home, R.id.button_shop_cart));
        // The search button leads to the product centre's page.
        AppStart.press(home.findViewById(R.id.button_search));
        // press, then wait until the pager has moved to a third page, different from both the
        // account page and the home page.
        until(() -> pager.getCurrentItem() != homePage && pager.getCurrentItem() != account);
        // Back to the home page before a served client is added.
        home.findViewById(R.id.button_home).performClick();

        // The customer being served: shown, their record opened, the service stopped.
        serveWithCartRow(home, "Fay Served");
        homeScreen.pause().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1", ((TextView) home.findViewById(R.id.txt_shop_cart_count)).getText().toString());
        assertTrue(home.findViewById(R.id.txt_shop_cart_count).isShown());
        assertEquals("Fay Served", ((TextView) home.findViewById(R.id.txt_account_name)).getText().toString());
        // On the phone, the current-client bar opens the client's record screen.
        assertEquals("com.elvilix.pdmobile_hd.components.customer.view.activity.ClientRecordMobileActivity",
                open(home, R.id.button_current_client));
        assertTrue(home.findViewById(R.id.button_service).isShown());
        AppStart.press(home.findViewById(R.id.button_service));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ClientHelper.getCurrentClient());
        assertFalse(home.findViewById(R.id.button_service).isShown());
    }

    /** The text next to a label (the sync screen's counts sit beside their labels). */
    private static String besideLabel(Activity activity, int labelId) {
        View label = activity.findViewById(labelId);
        // Walks up from the label. At each level, if the view's next sibling is a TextView, that
        // text is returned; otherwise the parent becomes the view examined. A label followed
        // directly by its count returns the count. A label alone in a wrapper tries the wrapper's
        // next sibling. It returns null once the root is passed with no match.
        while (label.getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) label.getParent();
            int next = parent.indexOfChild(label) + 1;
            if (next < parent.getChildCount() && parent.getChildAt(next) instanceof TextView) {
                return ((TextView) parent.getChildAt(next)).getText().toString();
            }
            label = parent;
        }
        return null;
    }

    /** Opens the sync screen the start screen offered and waits until it reports the sync done. */
    private static UpdateActivity syncFrom(BannerActivity banner) {
        // A new explicit intent is used, because startTablet has already consumed the queued one.
        // AppStart.syncDone returns once the screen reports that the sync has finished.
        UpdateActivity sync = Robolectric.buildActivity(UpdateActivity.class, new Intent(banner, UpdateActivity.class)).setup().get();
        AppStart.syncDone(sync);
        return sync;
    }

    // Catalogue sync
    @Test
    @Config(qualifiers = "xlarge-land")
    public void catalogueSyncStoresTheCatalogueAndItsImages() {
        UpdateActivity sync = syncFrom(startTablet());
        // After the sync, the status line shows the click-to-download label again.
        assertEquals(sync.getString(R.string.update_label_click_to_download),
                ((TextView) sync.findViewById(R.id.txt_download_status)).getText().toString());

        // The local database must now hold products and scenes.
        DaoSession db = DbManager.getDaoSession(sync);
        List<Product> products = db.getProductDao().loadAll();
        List<Scene> scenes = db.getSceneDao().loadAll();
        assertFalse(products.isEmpty());
        assertFalse(scenes.isEmpty());
        // the categories are asked for beside the merged step, without being waited for
        until(() -> !db.getProductCategoryDao().loadAll().isEmpty() && !db.getSceneCategoryDao().loadAll().isEmpty());
        assertNotNull(AdvertisementHelper.getAdvertisement(sync));
        assertFalse(CustomMenuHelper.getCustomMenu(sync).getItems().isEmpty());
        // Every product's cover must be stored as a non-empty local file under the PRODUCT
        // category.
        for (Product product : products) {
            assertTrue(new File(StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, product.getCover())).length() > 0);
        }
        String productCount = besideLabel(sync, R.id.txt_label_product_data);
        // The text must be full-width parentheses around n/n, the same digits twice as the \1
        // backreference demands, and not zero. 12 downloaded out of 12 gives "（12/12）", while
        // "（11/12）" fails.
        assertTrue(productCount, productCount.matches("（(\\d+)/\\1）") && !productCount.equals("（0/0）"));
        // Scenes are counted twice each: 3 scenes give "（6/6）".
        assertEquals("（" + 2 * scenes.size() + "/" + 2 * scenes.size() + "）", besideLabel(sync, R.id.txt_label_scene_data));
        // The merged step starts with the licence re-check; its refusal leaves the other data's
        // files uncounted and undownloaded, and the sync still ends as finished.
        assertEquals("（0/0）", besideLabel(sync, R.id.txt_label_other_data));
    }

    /** Whether the dialog is the update offer, with the newer version's notes. */
    private static boolean isUpdateOffer(Dialog dialog) {
        // A dialog counts as the offer when its title is the app-update label and its content, the
        // newer version's notes, is not empty.
        return dialog.getContext().getString(R.string.label_app_update).equals(AppStart.textIn(dialog, R.id.txt_title))
                && !AppStart.textIn(dialog, R.id.txt_content).isEmpty();
    }

    /** The update offer showing on the screen, shown after the first {@code since} shows. */
    private static Dialog updateOffer(Activity activity, int since) {
        // since is a count of shown dialogs taken before the triggering action. Passing 0 accepts
        // the first matching offer shown on this screen.
        return AppStart.dialogOn(activity, since, StartJobsTest::isUpdateOffer);
    }

    // App update
    @Test
    @Config(qualifiers = "xlarge-land")
    public void newerAppVersionIsOfferedDownloadedAndInstalled() throws Exception {
        BannerActivity banner = startTablet();
        // Accepting the offer on the start screen starts AppUpdateService. The idle lets the
        // click's handler run first.
        updateOffer(banner, 0).findViewById(R.id.button_ok).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The service intent carries the APK's url in its "extra_data" extra.
        Intent download = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(AppUpdateService.class.getName(), download.getComponent().getClassName());
        String apkUrl = download.getStringExtra("extra_data");
        byte[] served;
        // Fetches the same url directly, so the file the service writes can be compared byte for
        // byte.
        try (InputStream in = new URL(apkUrl).openStream()) {
            served = in.readAllBytes();
        }
        File apk = new File(StorageHelper.getExternalStoragePath(banner, StorageType.TYPE_FILE, "apk", "pdmobile.apk"));
        // The service is created and given the intent by hand, because Robolectric records started
        // services without running them.
        Robolectric.buildService(AppUpdateService.class, download).create().startCommand(0, 1);
        // the file is fetched and written off the main thread
        AppStart.waitWithoutTheMainThread(() -> apk.length() == served.length, 15000);
        // A one-element array, so the lambda can keep the install intent. Queued starts that are
        // not ACTION_VIEW are skipped.
        Intent[] install = new Intent[1];
        until(() -> {
            Intent started = AppStart.nextStartedActivity();
            if (started != null && Intent.ACTION_VIEW.equals(started.getAction())) {
                install[0] = started;
            }
            return install[0] != null;
        });
        // The install intent opens the APK with the package-archive MIME type, and the file on
        // disk matches what the server served.
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertArrayEquals(served, Files.readAllBytes(apk.toPath()));
    }

    // App update, phone: the offer on the home screen can be declined
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneOffersTheUpdateAndDeclineStartsNothing() {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        HomeMobileActivity home = AppStart.follow(HomeMobileActivity.class);
        // On the phone, the offer appears on home. Cancel closes it, and no service is queued.
        Dialog offer = updateOffer(home, 0);
        offer.findViewById(R.id.button_cancel).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(offer.isShowing());
        assertNull(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }

    /** The licensed user's contact details from registration, operation password and pay codes. */
    private static void completeTheUser() {
        // The UserInfo is read, changed and written back through saveUserInfo, so screens that
        // read the user later see the phone, address, operation password and pay-code status.
        UserInfo user = UserHelper.getUserInfo();
        user.setPhone("555-0100");
        user.setAddress("1 Main St");
        user.setOperationPwd(PASSWORD);
        user.setPayCodeStatus(1);
        UserHelper.saveUserInfo(user);
    }

    /**
     * The loop body is empty because each nextStartedActivity call removes one intent. It ends
     * when the queue returns null.
     */
    private static void drain() {
        while (AppStart.nextStartedActivity() != null) {
            // drop what was started before
        }
    }

    /** Types into the screen's operation-password dialog and confirms. */
    private static void typePassword(Activity screen, String password) {
        // Finds the dialog on the screen that holds R.id.input_value. A wrong password leaves a
        // toast and keeps the current page, as the account tests check.
        Dialog dialog = AppStart.dialogOn(screen, R.id.input_value);
        ((EditText) dialog.findViewById(R.id.input_value)).setText(password);
        dialog.findViewById(R.id.button_confirm).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks the host's button, picks IMAGE from the album in PicturePickerActivity (the system's
     * picker answers), crops it and hands the picker's result back to the host.
     */
    private static void pickImage(Activity host, int buttonId) {
        drain();
        host.findViewById(buttonId).performClick();
        // The host's click queued the picker intent, which is kept, because the host's result must
        // be delivered against this same request.
        Intent pick = AppStart.nextStartedActivity();
        PicturePickerActivity picker = Robolectric.buildActivity(PicturePickerActivity.class, pick).setup().get();
        picker.findViewById(R.id.button_album).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Answers the picker's album request, the next queued intent, with IMAGE as a file Uri, as
        // the system picker would. This is why the queue was drained before the host's click.
        Shadows.shadowOf(picker).receiveResult(AppStart.nextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(IMAGE).getAbsoluteFile())));
        // With the picture chosen, the picker queues the cropper.
        Intent crop = AppStart.nextStartedActivity();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        // the cropper's progress dialog, shown while it loads the picture, has closed
        until(() -> ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> AppStart.isOn(dialog, cropper))
                && ShadowDialog.getShownDialogs().stream().noneMatch(dialog -> AppStart.isOn(dialog, cropper) && dialog.isShowing()));
        cropper.findViewById(com.soundcloud.android.crop.R.id.btn_done).performClick();
        // The cropper sets its result and finishes asynchronously after Done.
        until(cropper::isFinishing);
        // Hands the cropper's result to the picker, which finishes with its own result. That
        // result is then passed to the host against the original pick intent.
        Shadows.shadowOf(picker).receiveResult(crop, Shadows.shadowOf(cropper).getResultCode(), Shadows.shadowOf(cropper).getResultIntent());
        assertTrue(picker.isFinishing());
        Shadows.shadowOf(host).receiveResult(pick, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
    }

    /** The avatar was uploaded: the stand-in serves the same file that was stored locally. */
    private static void assertAvatarUploaded() throws Exception {
        // The user's avatar name is set once the upload completes. The file the server serves
        // under that name must equal the local OTHER-category copy byte for byte.
        until(() -> UserHelper.getUserInfo().getAvatar() != null);
        String avatar = UserHelper.getUserInfo().getAvatar();
        try (InputStream served = new URL(StorageHelper.getFileRemoteUrl(avatar)).openStream()) {
            assertArrayEquals(Files.readAllBytes(new File(StorageHelper.getImageLocaleUrl(FileCategory.OTHER, avatar)).toPath()),
                    served.readAllBytes());
        }
    }

    private static void assertWechatCodeShown(Activity activity) {
        // Once a pay code is set, its button row shows, the edit button is GONE, and the stored QR
        // image is a non-empty file.
        until(() -> activity.findViewById(R.id.layout_wechat_pay_code_buttons).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.button_edit_wechat_code).getVisibility());
        assertTrue(new File(AccountHelper.getWechatPayQrcodeImagePath()).length() > 0);
    }

    // Account, tablet
    @Test
    @Config(qualifiers = "xlarge-land")
    public void accountTabsEditTheProfileAvatarAndPayCodes() throws Exception {
        BannerActivity banner = startTablet();
        completeTheUser();
        // Position 2 of the member menu is the account entry, the same position the home test
        // expects to open AccountActivity.
        banner.findViewById(R.id.button_member_setting).performClick();
        ((ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 2, 2);
        AccountActivity account = AppStart.follow(AccountActivity.class);

        // The profile fields start disabled. Edit enables them, and save sends the change, shows
        // the success toast, writes the shop name into the user's company and disables the fields
        // again.
        account.findViewById(R.id.tab_account_info).performClick();
        EditText shop = account.findViewById(R.id.input_shop_name);
        assertEquals("Test shop", shop.getText().toString());
        assertFalse(shop.isEnabled());
        account.findViewById(R.id.button_edit).performClick();
        type(account, R.id.input_shop_name, "Renamed shop");
        assertEquals("555-0100", ((EditText) account.findViewById(R.id.input_seller_phone)).getText().toString());
        account.findViewById(R.id.button_save).performClick();
        until(() -> account.getString(R.string.account_toast_account_info_modify_successfully).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Renamed shop", UserHelper.getUserInfo().getCompany());
        assertFalse(shop.isEnabled());

        pickImage(account, R.id.button_edit_avatar);
        assertAvatarUploaded();

        ViewPager pager = account.findViewById(R.id.view_pager);
        account.findViewById(R.id.tab_pay_code).performClick();
        // A wrong password shows the wrong-password toast and the pager stays on page 1. The right
        // one moves it to page 2, the pay-code page.
        typePassword(account, "0000");
        assertEquals(account.getString(R.string.account_operation_passwd_toast_passwd_wrong), ShadowToast.getTextOfLatestToast());
        assertEquals(1, pager.getCurrentItem());
        typePassword(account, PASSWORD);
        assertEquals(2, pager.getCurrentItem());
        pickImage(account, R.id.button_edit_wechat_code);
        assertWechatCodeShown(account);

        // Asked once for this visit.
        account.findViewById(R.id.tab_account_info).performClick();
        // Dialogs shown from this count onward are checked. None holds a password field, so
        // returning to the pay-code tab skips the question.
        int asked = AppStart.dialogsShown();
        account.findViewById(R.id.tab_pay_code).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(ShadowDialog.getShownDialogs().subList(asked, AppStart.dialogsShown()).stream()
                .noneMatch(dialog -> dialog.findViewById(R.id.input_value) != null));
    }

    // Account, phone
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneAccountAsksThePasswordOnceADayAndEditsTheProfile() throws Exception {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        completeTheUser();
        HomeMobileActivity home = AppStart.follow(HomeMobileActivity.class);
        home.findViewById(R.id.button_member_setting).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        // The account-info button starts nothing until the password is confirmed, so open returns
        // null. A wrong password still starts nothing.
        assertNull(open(home, R.id.button_account_info));
        typePassword(home, "0000");
        assertNull(startedClass());
        typePassword(home, PASSWORD);
        ActivityController<AccountInfoMobileActivity> infoScreen =
                Robolectric.buildActivity(AccountInfoMobileActivity.class, AppStart.nextStartedActivity()).setup();
        AccountInfoMobileActivity info = infoScreen.get();
        assertEquals("Test shop", ((TextView) info.findViewById(R.id.txt_shop_name)).getText().toString());

        info.findViewById(R.id.button_shop_name).performClick();
        AccountModifyInfoActivity modify = AppStart.follow(AccountModifyInfoActivity.class);
        assertEquals("Test shop", ((EditText) modify.findViewById(R.id.input_content)).getText().toString());
        type(modify, R.id.input_content, "Phone shop");
        modify.findViewById(R.id.button_confirm).performClick();
        // The modify screen finishes after confirming. The info screen shows the new name only
        // after it is paused and resumed.
        until(modify::isFinishing);
        infoScreen.pause().resume();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Phone shop", ((TextView) info.findViewById(R.id.txt_shop_name)).getText().toString());

        pickImage(info, R.id.button_edit_avatar);
        assertAvatarUploaded();

        // The password holds for the rest of the day.
        assertEquals(AccountInfoMobileActivity.class.getName(), open(home, R.id.button_account_info));

        // The pay-code button still asks: open's result is ignored, and the screen is followed
        // after the password is typed.
        open(home, R.id.button_pay_qrcode);
        typePassword(home, PASSWORD);
        AccountPayCodeMobileActivity payCodes = AppStart.follow(AccountPayCodeMobileActivity.class);
        pickImage(payCodes, R.id.button_edit_wechat_code);
        assertWechatCodeShown(payCodes);
    }

    /** Syncs, opens home and there the first new product. */
    private static ProductDetailSingleActivity openFirstNewProduct(HomeActivity home) {
        // The first grid cell is built through the adapter, and its layout is clicked. follow then
        // builds the detail screen from the queued intent.
        GridView products = home.findViewById(R.id.grid_view_new_products);
        until(() -> products.getAdapter() != null && products.getAdapter().getCount() > 0);
        drain();
        products.getAdapter().getView(0, null, products).findViewById(R.id.layout).performClick();
        return AppStart.follow(ProductDetailSingleActivity.class);
    }

    private static HomeActivity syncedHome() {
        // Start screen, a full sync, then home, so the custom menu and the product grid are
        // filled.
        BannerActivity banner = startTablet();
        syncFrom(banner);
        banner.findViewById(R.id.button_home).performClick();
        return AppStart.follow(HomeActivity.class);
    }

    // Custom menu items
    @Test
    @Config(qualifiers = "xlarge-land")
    public void customMenuItemsOpenTheirPageImagesAndVideo() {
        HomeActivity home = syncedHome();
        // Positions 0 and 1 open web pages, 2 the image slider and 3 the video player. Each pass
        // reopens the popup, whose item count must equal the stored menu's.
        CustomMenu menu = CustomMenuHelper.getCustomMenu(home);
        assertEquals(menu.getTitle(), ((TextView) home.findViewById(R.id.txt_customer_menu_title)).getText().toString());
        String[] screens = {WebViewActivity.class.getName(), WebViewActivity.class.getName(),
                ImageSliderActivity.class.getName(), PLDroidVideoPlayerActivity.class.getName()};
        Intent[] opened = new Intent[screens.length];
        for (int i = 0; i < screens.length; i++) {
            drain();
            home.findViewById(R.id.button_customer_menu).performClick();
            ListView items = (ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            assertEquals(menu.getItems().size(), items.getCount());
            items.performItemClick(null, i, i);
            opened[i] = AppStart.nextStartedActivity();
            assertEquals(screens[i], opened[i].getComponent().getClassName());
        }

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, opened[0]).setup().get();
        // The web view loaded the first menu item's url.
        assertEquals(menu.getItems().get(0).getUrl(), Shadows.shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        ImageSliderActivity slider = Robolectric.buildActivity(ImageSliderActivity.class, opened[2]).setup().get();
        // On the first image, prev is hidden. After one next, prev shows and next is hidden.
        assertEquals(View.GONE, slider.findViewById(R.id.button_prev).getVisibility());
        slider.findViewById(R.id.button_next).performClick();
        assertEquals(View.VISIBLE, slider.findViewById(R.id.button_prev).getVisibility());
        assertEquals(View.GONE, slider.findViewById(R.id.button_next).getVisibility());

        PLDroidVideoPlayerActivity player = Robolectric.buildActivity(PLDroidVideoPlayerActivity.class, opened[3]).setup().get();
        // The video view was given item 3's url as its path and has been started.
        ShadowVideoView video = Shadows.shadowOf((VideoView) player.findViewById(R.id.video_view));
        assertEquals(menu.getItems().get(3).getUrl(), video.getVideoPath());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // A product's pictures, from its detail screen, page in ImagePreviewActivity.
        openFirstNewProduct(home).findViewById(R.id.product_cover).performClick();
        ImagePreviewActivity preview = AppStart.follow(ImagePreviewActivity.class);
        ViewPager pictures = preview.findViewById(R.id.view_pager);
        // The preview holds more than one picture, and next advances the pager by exactly one
        // page.
        assertTrue(pictures.getAdapter().getCount() > 1);
        int first = pictures.getCurrentItem();
        preview.findViewById(R.id.button_next).performClick();
        assertEquals(first + 1, pictures.getCurrentItem());
    }

    // 4 and 8, phone: the sync from the account page, then home's custom menu
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneSyncsFromTheAccountPageAndThenShowsTheCustomMenu() {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        ActivityController<HomeMobileActivity> homeScreen =
                Robolectric.buildActivity(HomeMobileActivity.class, AppStart.nextStartedActivity()).setup();
        HomeMobileActivity home = homeScreen.get();
        View menuButton = home.findViewById(R.id.button_customer_menu);
        // Before any sync there is no custom menu, so its button is GONE.
        assertEquals(View.GONE, menuButton.getVisibility());
        home.findViewById(R.id.button_member_setting).performClick();
        drain();
        // The data-sync button sits on the account page that the member button switched to. The
        // drain before it leaves only the sync screen's intent for follow.
        home.findViewById(R.id.button_data_sync).performClick();
        AppStart.syncDone(AppStart.follow(UpdateActivity.class));

        // On resume, home re-reads the synced menu and shows the button.
        homeScreen.pause().resume();
        assertEquals(View.VISIBLE, menuButton.getVisibility());
        drain();
        menuButton.performClick();
        ((ListView) Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView())
                .performItemClick(null, 2, 2);
        assertEquals(ImageSliderActivity.class.getName(), startedClass());
    }

    // Licence code management
    @Test
    @Config(qualifiers = "normal-port")
    public void licenceCodesAreListedAndTheirChangesRefused() {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        HomeMobileActivity home = AppStart.follow(HomeMobileActivity.class);
        // The code management screen is built directly from an explicit intent, without going
        // through a menu.
        Intent intent = new Intent(home, AuthorizationManagementActivity.class);
        AuthorizationManagementActivity codes = Robolectric.buildActivity(AuthorizationManagementActivity.class, intent).setup().get();
        ExpandableListView list = codes.findViewById(R.id.invite_code_expend_list);
        // The expandable list starts with a single group.
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());

        // Add reveals the input container. Confirming a new code calls the server, which refuses
        // it.
        codes.findViewById(R.id.button_add).performClick();
        assertEquals(View.VISIBLE, codes.findViewById(R.id.button_container).getVisibility());
        type(codes, R.id.input_new_invite_code, "NEW-CODE-2");
        refusedAfterClick(codes.findViewById(R.id.button_confirm));
    }

    // Service chat
    @Test
    @Config(qualifiers = "normal-port")
    public void serviceChatOpens() {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        HomeMobileActivity home = AppStart.follow(HomeMobileActivity.class);
        home.findViewById(R.id.button_member_setting).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // On the account page, the customer-service button starts the chat SDK's conversation
        // activity.
        assertEquals("com.meiqia.meiqiasdk.activity.MQConversationActivity", open(home, R.id.button_customer_service));
    }

    // Share sheet
    @Test
    @Config(qualifiers = "xlarge-land")
    public void shareSheetSharesAProductLink() {
        ProductDetailSingleActivity detail = openFirstNewProduct(syncedHome());
        // The last share before the click. The check below compares by reference, so any new share
        // counts as a change.
        ShareAction before = ShareAction.getLastShared();
        AppStart.press(detail.findViewById(R.id.button_share));
        // Waits for the bottom sheet shown on the detail screen, the first one since index 0.
        Dialog sheet = AppStart.dialogOn(detail, 0, dialog -> dialog instanceof QMUIBottomSheet);
        // The WeChat item (the sheet's own close animation never ends under Robolectric).
        sheet.getWindow().getDecorView().findViewWithTag(0).performClick();
        ShareAction shared = ShareAction.getLastShared();
        assertTrue(shared != before);
        assertEquals(SHARE_MEDIA.WEIXIN, shared.getPlatform());
        // The shared link's title is the product's name, and its url ends with the goods_detail
        // query for the product's id.
        Product product = (Product) detail.getIntent().getSerializableExtra("extra_product");
        UMWeb link = (UMWeb) shared.getMedia();
        assertEquals(product.getName(), link.getTitle());
        assertTrue(link.getUrl(), link.getUrl().endsWith("goods_detail?goods_id=" + product.getId()));
        // Sharing leaves the detail screen open.
        assertFalse(detail.isFinishing());
    }
}
