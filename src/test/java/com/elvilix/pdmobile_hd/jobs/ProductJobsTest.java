/*
 * Drives the app's product screens end to end under Robolectric, starting each test from the app's
 * launch through AppStart and waiting for the catalogue sync to store five products, the
 * categories and a data version before any screen is used. Screens are reached by clicking real
 * buttons, then taken over with AppStart.follow or built from the started intent, and results are
 * checked both on screen and through the helpers' stored data: products, carts, favorites, history
 * and projects. The helpers move the main looper's clock forward in small steps between actions so
 * that posted and delayed work runs, and until polls that way for asynchronous loads.
 * DeviceHelper.DEVICE_TYPE is static state shared by all tests: phone() changes it and the @After
 * method sets it back.
 */
package com.elvilix.pdmobile_hd.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.Manifest;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvilix.pdmobile_hd.AppStart;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.helper.FileCategory;
import com.elvilix.pdmobile_hd.components.diy.view.activity.LightDiyActivity;
import com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.home.view.fragment.HomeMobileFragment;
import com.elvilix.pdmobile_hd.components.image.view.activity.ImagePreviewActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductCenterActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.components.member.view.fragment.AccountMobileFragment;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailMobileActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductManagementActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductManagementMobileActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductUploadLocalProductActivity;
import com.elvilix.pdmobile_hd.components.picker.view.activity.PicturePickerActivity;
import com.elvilix.pdmobile_hd.components.product.view.fragment.ProductCenterMobileFragment;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectClientCenterActivity;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.ProductCategoryHelper;
import com.elvilix.pdmobile_hd.helper.HistoryHelper;
import com.elvilix.pdmobile_hd.helper.LanguageHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.library.util.storage.StorageType;
import com.elvilix.pdmobile_hd.helper.UserHelper;
import com.elvilix.pdmobile_hd.helper.VersionHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMWeb;

import org.junit.After;
import org.robolectric.android.controller.ActivityController;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Catalogue, detail, cart, favorites, share, management, local products and DIY, each run from
 * SlashActivity on a licensed device with the catalogue synced from the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ProductJobsTest {

    /**
     * Runs after every test, passed or failed. phone() sets the static DEVICE_TYPE to "4", and
     * statics outlive a single test in the same JVM, so without this reset to "3" a later tablet
     * test would start with the phone value.
     */
    @After
    public void tabletAgain() {
        DeviceHelper.DEVICE_TYPE = "3";
    }

    /**
     * Hands AppStart.waitFor a check that first moves the main looper's clock 20 ms, so delayed
     * messages, posted callbacks and results handed back to the main thread get to run before the
     * condition is read again; 15000 is the limit passed along. Used wherever a screen loads data
     * off the main thread and the assertion has to wait for it.
     */
    private static void until(BooleanSupplier condition) {
        AppStart.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 15000);
    }

    /**
     * Moves the main looper 50 ms so work a click posted has run before the next assertion; called
     * after most actions because a click's effects are often posted rather than immediate.
     */
    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Tablet start: the start screen, which syncs the catalogue from the server. */
    private static BannerActivity tablet() {
        AppStart.launch();
        BannerActivity banner = AppStart.follow(BannerActivity.class);
        // Returning before the sync lands would leave the grid short of its five products, so
        // every tablet test goes through synced first.
        synced(banner);
        return banner;
    }

    /** Phone start: home, which syncs the catalogue from the server. */
    private static HomeMobileActivity phone() {
        // Set before launch, so the start path opens the phone home that is built from the next
        // started intent below; tabletAgain restores it after the test.
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        // Built from the started intent instead of taken over with follow, so the controller stays
        // at hand for the pause and resume further down.
        ActivityController<HomeMobileActivity> homeScreen =
                Robolectric.buildActivity(HomeMobileActivity.class, AppStart.nextStartedActivity()).setup();
        HomeMobileActivity home = homeScreen.get();
        // the sync screen offered at start runs to its end; back from it, home brings its pages up to date
        AppStart.syncDone(AppStart.follow(UpdateActivity.class));
        synced(home);
        homeScreen.pause().resume();
        idle();
        return home;
    }

    /**
     * Five is the product count the synced catalogue holds; every later count in these tests is
     * taken relative to it, for example four after one hide, six after one add, 21 after paging.
     */
    private static void synced(Activity activity) {
        // the version check has answered too, so its update offer is not shown over a later dialog
        until(() -> ProductHelper.getAllProduct(activity).size() == 5
                && !ProductCategoryHelper.getProductCategories(activity).isEmpty()
                && VersionHelper.getDataVersion(activity) != null);
        // Drains every intent the start path queued, so the next nextStartedActivity or follow
        // sees the screen the test itself opens and not one left over from launch.
        while (AppStart.nextStartedActivity() != null) {
            // the sync screen offered at start is not followed
        }
    }

    /**
     * Clicks the view with this id on from, runs the click's posted work, then takes over the
     * activity that click started, typed as the caller expects.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        idle();
        return AppStart.follow(type);
    }

    /** Texts of the views with this id in the list's laid-out rows (null for a row without one). */
    private static List<String> texts(RecyclerView list, int id) {
        // Only children of the RecyclerView count, that is rows currently laid out, not every
        // adapter item; tests that need the full size read getAdapter().getItemCount() instead.
        // The idle first lets a layout pass pending after a data change place the rows.
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(id);
            texts.add(text == null ? null : text.getText().toString());
        }
        return texts;
    }

    /** The laid-out row of the list whose view with this id shows the text. */
    private static View row(RecyclerView list, int id, String text) {
        // indexOf gives -1 when no row shows the text, and getChildAt returns null for an index
        // out of range, so a missing row comes back as null rather than as some other row.
        return list.getChildAt(texts(list, id).indexOf(text));
    }

    /** Clicks the visible view under root whose text is this (drawers don't slide open here). */
    private static void click(View root, String text) {
        idle();
        View view = find(root, text);
        assertNotNull(text, view);
        // The climb stops at the first ancestor that has a click listener, or at a view whose
        // parent is an AdapterView, since list rows often react only through the list's item click
        // and have no listener of their own.
        while (!view.hasOnClickListeners() && !(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        // performItemClick at the position the list reports for that row runs its
        // OnItemClickListener as a real tap would; the id passed is always 0.
        if (view.getParent() instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view.getParent();
            list.performItemClick(view, list.getPositionForView(view), 0);
        } else {
            view.performClick();
        }
        idle();
    }

    private static View find(View view, String text) {
        // Depth-first in child order, returning the first TextView, which includes buttons and
        // checkboxes, whose text equals the given one and whose own visibility is VISIBLE; an
        // ancestor's visibility is not checked. contentEquals compares characters, so styled or
        // spanned text matches too.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.getVisibility() == View.VISIBLE) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * True as soon as any regular file turns up anywhere below dir, searching subfolders
     * recursively. listFiles returns null for a missing folder or on an I/O error, which is read
     * as empty, so a folder not yet made gives false and until keeps polling.
     */
    private static boolean holdsAFile(File dir) {
        File[] files = dir.listFiles();
        for (File file : files == null ? new File[0] : files) {
            if (file.isFile() || holdsAFile(file)) {
                return true;
            }
        }
        return false;
    }

    /** A finger's tap in the middle of the view. */
    private static void tap(View view) {
        // Coordinates are relative to the view, because the events are dispatched to the view
        // itself; the centre keeps both events inside it.
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // 600 ms is past the platform's default double-tap timeout of 300 ms, so a view that waits
        // to tell a single tap from a double one gets its single tap, and two tap calls in a row
        // stay two separate taps.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
    }

    /** Confirms the screen's confirm dialog. */
    private static void confirm(Activity screen) {
        // dialogOn finds this screen's dialog by the button_ok view it holds, and the click goes
        // to that dialog's button rather than to the activity's view tree.
        AppStart.dialogOn(screen, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        idle();
    }

    private static String started() {
        // Only the class name is returned, so callers can check which screen would open without
        // building it; null when nothing was started.
        idle();
        Intent intent = AppStart.nextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // Browse the catalogue (tablet)
    @Test
    @Config(qualifiers = "xlarge-land")
    public void catalogueFiltersSortsAndSearches() {
        // At xlarge-land the grid lays out all five products, so the laid-out rows match the whole
        // catalogue here.
        ProductCenterActivity center = open(tablet(), R.id.button_product_center, ProductCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.product_grid_view);
        assertEquals(5, texts(grid, R.id.txt_name).size());

        center.findViewById(R.id.button_sort_by_price).performClick();
        assertEquals("Garden lantern", texts(grid, R.id.txt_name).get(0));

        ((EditText) center.findViewById(R.id.input_search_keyword)).setText("panel");
        AppStart.press(center.findViewById(R.id.button_search));
        assertEquals(List.of("Square panel"), texts(grid, R.id.txt_name));

        ((EditText) center.findViewById(R.id.input_search_keyword)).setText("");
        // The keyword is emptied first so the category result is not narrowed by the earlier
        // search for "panel", which would hide both wall lights.
        center.findViewById(R.id.button_category).performClick();
        click(center.findViewById(R.id.list_view_parent_category), "Wall lights");
        assertEquals(List.of("Garden lantern", "Wall washer"), texts(grid, R.id.txt_name));
        // The Wall lights filter stays in force when the search reruns, so the 21 counted are the
        // two wall lights plus the 19 added with this category string.
        pagedOnScroll(center, center.findViewById(R.id.button_search), grid, 19, "|2|21|");
    }

    // Browse the catalogue (phone): "more recommended" from home
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneHomeShowsMoreRecommendedInTheCatalogue() {
        HomeMobileActivity home = phone();
        View homePage = fragment(home, HomeMobileFragment.class).getView();
        // On the phone this moves the home's ViewPager to its second page, index 1, instead of
        // starting an activity.
        homePage.findViewById(R.id.button_more_recommend_products).performClick();
        ViewPager pager = home.findViewById(R.id.view_pager);
        until(() -> pager.getCurrentItem() == 1);
        View catalogue = fragment(home, ProductCenterMobileFragment.class).getView();
        RecyclerView grid = catalogue.findViewById(R.id.product_grid_view);
        until(() -> texts(grid, R.id.txt_name).indexOf("Square panel") == 0);
        assertEquals(5, grid.getAdapter().getItemCount());
        // No category is picked here, so the five catalogue products plus the 16 added make 21.
        pagedOnScroll(home, catalogue.findViewById(R.id.button_search), grid, 16, "|3|31|");
    }

    /** With products added up to 21 and the search run again: 20, the 21st once the grid is scrolled to its end. */
    private static void pagedOnScroll(Activity activity, View search, RecyclerView grid, int add, String categories) {
        // The products are written straight to the store through ProductHelper, so the grid sees
        // them only once the search is run again.
        addProducts(activity, add, categories);
        search.performClick();
        // The first page holds 20 of the 21, so the 21st can only come from loading the next page.
        until(() -> grid.getAdapter().getItemCount() == 20);
        until(() -> {
            // a finger drawn up the grid, lifted once it has stopped
            for (int i = 0; i <= 10; i++) {
                // Eleven events 100 ms apart: DOWN at i 0, MOVE for 1 to 9, UP at 10.
                int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 10 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
                // y starts at 0.9 of the height and drops 0.09 per step to 0.09 of it at i 9;
                // Math.min holds i at 9 for the UP, so the finger lifts where the last MOVE rested
                // 100 ms earlier and leaves little speed for a fling. Dragging up scrolls the grid
                // toward its end, where the next page is asked for.
                grid.dispatchTouchEvent(MotionEvent.obtain(0, i * 100L, action, 10, grid.getHeight() * (0.9f - Math.min(i, 9) * 0.09f), 0));
            }
            // The whole drag is repeated on each poll until the 21st item arrives, since a single
            // drag may stop short of the grid's end.
            return grid.getAdapter().getItemCount() == 21;
        });
    }

    /** Products of the user's own, saved as an added local product is. */
    private static void addProducts(Activity activity, int count, String categories) {
        // Names run from "Desk lamp 1" to "Desk lamp " plus count; a count of 0 adds nothing.
        for (int i = 1; i <= count; i++) {
            Product product = new Product();
            product.setName("Desk lamp " + i);
            product.setCategoryId(categories);
            // Language and invite code follow the current settings, and userAdded 1 marks each as
            // the user's own, the same marks a saved local product carries, so they show up in the
            // current language's lists and get a delete button in edit mode.
            product.setLanguageId(String.valueOf(LanguageHelper.getCurrentLanguageId()));
            product.setInviteCode(DeviceHelper.getInviteCode());
            product.setUserAdded(1);
            ProductHelper.insertProduct(activity, product);
        }
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
        // Only fragments attached directly to the activity's support FragmentManager are searched;
        // the first of the type wins, and none found fails the test with an AssertionError naming
        // the type.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getName());
    }

    // 2, 3. Product detail (tablet): a spec changes the price; the cart row keeps the spec
    @Test
    @Config(qualifiers = "xlarge-land")
    public void detailAsksForASpecAndAddsTheChosenOneToTheCart() throws Exception {
        ProductCenterActivity center = open(tablet(), R.id.button_product_center, ProductCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.product_grid_view);
        row(grid, R.id.txt_name, "Square panel").performClick();
        ProductDetailSingleActivity detail = AppStart.follow(ProductDetailSingleActivity.class);
        // Opening a detail records a browsing-history entry for the current client; the count is 1
        // because this is the only detail opened since launch.
        assertEquals(1, HistoryHelper.getBrowsingHistoriesTotalCount(detail, ClientHelper.getCurrentClientId()));

        // Adding before both options are chosen only shows the please-select toast; the cart stays
        // empty, as the size of 1 after the later add confirms.
        detail.findViewById(R.id.button_add_to_shop_cart).performClick();
        assertEquals(detail.getString(R.string.product_toast_please_select_product_spec), ShadowToast.getTextOfLatestToast());
        View specs = detail.findViewById(R.id.product_spec_selector_list);
        // The two options together pick one spec: Cold with 18 W gives the price 36 and spec id
        // 1024 checked below, while the phone test's Warm with 12 W gives 30 and 1021.
        click(specs, "Cold");
        click(specs, "18 W");
        TextView price = detail.findViewById(R.id.txt_product_price);
        // contains rather than equals, so the check does not depend on how the price text is
        // formatted around the number.
        assertTrue(price.getText().toString(), price.getText().toString().contains("36"));

        detail.findViewById(R.id.button_add_to_shop_cart).performClick();
        List<ShopCart> cart = ShopCartHelper.getAllShopCarts(detail, OrderTypeEnum.SHOP_CART_ORDER);
        assertEquals(1, cart.size());
        // The cart row keeps the chosen spec's id and that spec's price.
        assertEquals("1024", cart.get(0).getSpecId());
        assertEquals(36, cart.get(0).getPrice(), 0.001);

        detail.findViewById(R.id.button_zoom_in).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), started());

        // the server's video plays over the cover; the buy-URL page; the QR code of the product's page
        detail.findViewById(R.id.button_play).performClick();
        ShadowVideoView video = Shadows.shadowOf((VideoView) detail.findViewById(R.id.video_view));
        // Playing is read from the VideoView's shadow, which records the state and the path it was
        // given.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(AppStart.startServer() + "files/video/intro.mp4", video.getVideoPath());
        assertEquals(View.GONE, detail.findViewById(R.id.button_zoom_in).getVisibility());
        detail.findViewById(R.id.button_to_buy_url).performClick();
        assertEquals(AppStart.startServer() + "files/web/about.html", AppStart.nextStartedActivity().getStringExtra("url"));
        // The QR code is decoded from the image's pixels, so the check covers what is actually
        // drawn, here the product page of goods_id 102 on the same server.
        assertEquals(AppStart.startServer() + "index.php/Home/Goods/goods_detail?goods_id=102", qrCode(detail.findViewById(R.id.img_product_qrcode)));
    }

    /** The text of the QR code that the image view shows, once it shows one. */
    private static String qrCode(ImageView view) throws Exception {
        // The image is set some time after the screen opens, so the wait ends only once a
        // BitmapDrawable is in place.
        until(() -> view.getDrawable() instanceof BitmapDrawable);
        Bitmap code = ((BitmapDrawable) view.getDrawable()).getBitmap();
        // One int per pixel, width times height, copied row by row with a stride equal to the
        // width, the ARGB layout RGBLuminanceSource reads.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        // ZXing's decode throws when it finds no readable code, which fails the test; that is why
        // this method declares throws Exception.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText();
    }

    // 3, 4. Grid: add to cart and the heart; the favorite centre lists, selects and deletes
    @Test
    @Config(qualifiers = "xlarge-land")
    public void gridHeartAndFavoriteCentre() {
        ProductCenterActivity center = open(tablet(), R.id.button_product_center, ProductCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.product_grid_view);
        row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.button_add_to_shop_cart).performClick();
        // Catalogue adds on the tablet go to the SHOP_CART_ORDER list, while the tablet's
        // management screen fills PROCUREMENT_ORDER instead.
        assertEquals(1, ShopCartHelper.getAllShopCarts(center, OrderTypeEnum.SHOP_CART_ORDER).size());
        // The heart sets the product's favorite flag, which is what the favorite centre lists.
        row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.button_favorite).performClick();

        FavoriteCenterActivity favorites = open(center, R.id.button_favorite_center, FavoriteCenterActivity.class);
        RecyclerView list = favorites.findViewById(R.id.favorite_list);
        assertEquals(List.of("Round downlight"), texts(list, R.id.txt_product_name));
        // select all, from nothing selected, makes delete-selected usable
        View deleteSelected = favorites.findViewById(R.id.button_delete_selected);
        assertFalse(deleteSelected.isEnabled());
        favorites.findViewById(R.id.checkbox_select_all).performClick();
        idle();
        assertTrue("delete selected, with all selected", deleteSelected.isEnabled());
        // A second select-all clears the whole selection, so the single checkbox clicked next is
        // the only thing selected for the delete.
        favorites.findViewById(R.id.checkbox_select_all).performClick();
        idle();
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        favorites.findViewById(R.id.button_delete_selected).performClick();
        // Delete-selected asks first; nothing is removed until the dialog's OK is clicked.
        confirm(favorites);
        assertEquals(0, texts(list, R.id.txt_product_name).size());
        // Removing from the favorite centre clears the stored product's own flag; 101 is the Round
        // downlight, as the share test's goods_id shows.
        assertFalse(ProductHelper.getProductById(favorites, "101").getFavorite());
    }

    /** Product management, opened from the start screen's member menu behind the password. */
    private static ProductManagementActivity management() {
        BannerActivity banner = tablet();
        UserInfo user = UserHelper.getUserInfo();
        // The operation password is stored on the user before the menu opens, so the password
        // dialog has a known value to accept.
        user.setOperationPwd("1234");
        UserHelper.saveUserInfo(user);
        banner.findViewById(R.id.button_member_setting).performClick();
        idle();
        // The member menu is a PopupWindow outside the activity's view tree, so it is found
        // through the application's shadow as the latest popup shown.
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(menu.getContentView(), banner.getString(R.string.menu_product_management));
        Dialog password = AppStart.dialogOn(banner, R.id.input_value);
        ((EditText) password.findViewById(R.id.input_value)).setText("1234");
        password.findViewById(R.id.button_confirm).performClick();
        idle();
        return AppStart.follow(ProductManagementActivity.class);
    }

    // Product management (tablet): a sub-category picked under a second parent
    @Test
    @Config(qualifiers = "xlarge-land")
    public void managementListsTheSubCategoryPickedUnderAnotherParent() {
        ProductManagementActivity management = management();
        RecyclerView grid = management.findViewById(R.id.product_list);
        View parents = management.findViewById(R.id.list_view_parent_category);
        View subs = management.findViewById(R.id.list_view_sub_category);
        management.findViewById(R.id.button_category).performClick();
        click(parents, "Ceiling lights");
        click(subs, "Downlights");
        assertEquals(List.of("Round downlight"), texts(grid, R.id.txt_name));
        // Picking another parent has to refresh the sub list, or "Indoor" is not found and click
        // fails its assertNotNull with that text.
        click(parents, "Wall lights");
        click(subs, "Indoor");
        assertEquals(List.of("Wall washer"), texts(grid, R.id.txt_name));
    }

    // Product management (tablet)
    @Test
    @Config(qualifiers = "xlarge-land")
    public void managementHidesRepricesAndAddsToThePurchaseList() {
        ProductManagementActivity management = management();
        RecyclerView grid = management.findViewById(R.id.product_list);
        // Management lists every product whether hidden or not, all five at the start.
        assertEquals(5, texts(grid, R.id.txt_name).size());

        View downlight = row(grid, R.id.txt_name, "Round downlight");
        // Edit price turns the row into an input with its own save button.
        AppStart.press(downlight.findViewById(R.id.button_edit_price));
        ((EditText) downlight.findViewById(R.id.input_modify_price)).setText("20");
        downlight.findViewById(R.id.button_edit_save_price).performClick();
        // Saving writes through to the stored product: 101 now costs 20.
        assertEquals(20, ProductHelper.getProductById(management, "101").getPrice(), 0.001);
        row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.button_add_to_shop_cart).performClick();
        assertEquals(1, ShopCartHelper.getAllShopCarts(management, OrderTypeEnum.PROCUREMENT_ORDER).size());

        // Manage switches the rows to selection mode with checkboxes, which the hide, show and
        // batch actions work on.
        management.findViewById(R.id.button_manage).performClick();
        row(grid, R.id.txt_name, "Wall washer").findViewById(R.id.checkbox).performClick();
        management.findViewById(R.id.button_change_to_hide).performClick();
        // A hidden product stays listed in management with its hidden label, while getAllProduct
        // leaves it out: five minus one is four.
        assertEquals(View.VISIBLE, row(grid, R.id.txt_name, "Wall washer").findViewById(R.id.txt_label_hidden).getVisibility());
        assertEquals(4, ProductHelper.getAllProduct(management).size());
        // hide two, show one of them again; the batch price acts on the selected one only
        row(grid, R.id.txt_name, "Garden lantern").findViewById(R.id.checkbox).performClick();
        management.findViewById(R.id.button_change_to_hide).performClick();
        assertEquals(3, ProductHelper.getAllProduct(management).size());
        // Checkboxes toggle: after the two hides Wall washer and Garden lantern are both selected,
        // and this click unselects Wall washer, so show acts on the lantern alone and the stored
        // count goes from three back to four.
        row(grid, R.id.txt_name, "Wall washer").findViewById(R.id.checkbox).performClick();
        management.findViewById(R.id.button_change_to_show).performClick();
        assertEquals(View.GONE, row(grid, R.id.txt_name, "Garden lantern").findViewById(R.id.txt_label_hidden).getVisibility());
        assertEquals(4, ProductHelper.getAllProduct(management).size());
        management.findViewById(R.id.button_batch_modify_price).performClick();
        Dialog batch = AppStart.dialogOn(management, R.id.input_multiple);
        // The batch dialog counts the selection: 1, the lantern still being the only product
        // selected.
        assertEquals("1", ((TextView) batch.findViewById(R.id.txt_product_count)).getText().toString());
        ((EditText) batch.findViewById(R.id.input_multiple)).setText("1.5");
        batch.findViewById(R.id.button_save).performClick();
        // Only the selected product is multiplied: 104 reads 67.5, which is 1.5 times 45, while
        // 103 keeps its 24.
        assertEquals(67.5, ProductHelper.getProductById(management, "104").getPrice(), 0.001);
        assertEquals(24, ProductHelper.getProductById(management, "103").getPrice(), 0.001);

        // The number of dialogs shown so far lets dialogOn consider only dialogs opened after this
        // click, as the batch dialog also holds an input_multiple view.
        int shown = AppStart.dialogsShown();
        management.findViewById(R.id.button_global_modify_price).performClick();
        Dialog dialog = AppStart.dialogOn(management, shown, opened -> opened.findViewById(R.id.input_multiple) != null);
        ((EditText) dialog.findViewById(R.id.input_multiple)).setText("2");
        dialog.findViewById(R.id.button_save).performClick();
        Product panel = ProductHelper.getProductById(management, "102");
        // The global factor multiplies product and spec prices alike: the panel's price becomes 60
        // and a spec priced 36 becomes 72.
        assertEquals(60, panel.getPrice(), 0.001);
        assertEquals(72, panel.getSpecsPriceList().get(3).getPrice(), 0.001);
        ((EditText) management.findViewById(R.id.input_search_keyword)).setText("lantern");
        AppStart.press(management.findViewById(R.id.button_search));
        assertEquals(List.of("Garden lantern"), texts(grid, R.id.txt_name));
        management.findViewById(R.id.button_product_center).performClick();
        RecyclerView catalogue = AppStart.follow(ProductCenterActivity.class).findViewById(R.id.product_grid_view);
        // The customer catalogue leaves out hidden products, so Wall washer is absent there.
        assertFalse(texts(catalogue, R.id.txt_name).contains("Wall washer"));

        // To German and back from the start screen, each switch synced: the wall washer stays hidden.
        BannerActivity banner = open(management, R.id.image_logo, BannerActivity.class);
        for (String language : new String[] {"Deutsch", "English"}) {
            banner.findViewById(R.id.button_language_list).performClick();
            // The language list is another popup window, read the same way as the member menu.
            click(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), language);
            // Each language switch starts the sync screen, run to its end before the next switch
            // so the data is fetched again in that language.
            AppStart.syncDone(AppStart.follow(UpdateActivity.class));
        }
        RecyclerView english = open(banner, R.id.button_product_center, ProductCenterActivity.class).findViewById(R.id.product_grid_view);
        // After syncing German and then English again, the English catalogue still lacks the Wall
        // washer, so the hidden flag outlived the data being fetched anew.
        assertEquals(List.of("Round downlight", "Square panel", "Garden lantern", "Track spot"), texts(english, R.id.txt_name));
    }

    /** The tablet detail of a product, opened from the catalogue grid. */
    private static ProductDetailSingleActivity detail(String name) {
        // Each call launches the app afresh through tablet(), so it is used once per test.
        ProductCenterActivity center = open(tablet(), R.id.button_product_center, ProductCenterActivity.class);
        row(center.findViewById(R.id.product_grid_view), R.id.txt_name, name).performClick();
        return AppStart.follow(ProductDetailSingleActivity.class);
    }

    /** Downloads the product's images from the server to the device, as its detail's button does. */
    private static void download(ProductDetailSingleActivity detail, Product product) {
        // Granted first, so the download is not held up by a request for the storage permission.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        detail.findViewById(R.id.button_refresh).performClick();
        // Done once both the DIY image and the cover exist as files at the local paths
        // StorageHelper maps their names to.
        until(() -> new File(StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, product.getDiyImage())).isFile()
                && new File(StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, product.getCover())).isFile());
    }

    // Share and download a product (tablet)
    @Test
    @Config(qualifiers = "xlarge-land")
    public void productIsSharedAsItsLinkAndDownloaded() {
        ProductDetailSingleActivity detail = detail("Round downlight");
        // Kept for a reference comparison: the share has to record a new ShareAction rather than
        // leave the earlier one in place.
        ShareAction before = ShareAction.getLastShared();
        AppStart.press(detail.findViewById(R.id.button_share));
        // The share sheet is a bottom-sheet dialog, found among dialogs from index 0; its decor
        // view is searched for the option's label.
        click(AppStart.dialogOn(detail, 0, dialog -> dialog instanceof QMUIBottomSheet).getWindow().getDecorView(),
                detail.getString(R.string.share_button_to_wechat_friends));
        assertTrue(ShareAction.getLastShared() != before);
        String link = ((UMWeb) ShareAction.getLastShared().getMedia()).getUrl();
        // The shared link points at the product's page on the same server, ending in its id 101.
        assertTrue(link, link.startsWith(AppStart.startServer()) && link.endsWith("goods_id=101"));

        download(detail, ProductHelper.getProductById(detail, "101"));
    }

    // Light DIY (tablet): a spec of a product placed, then the panel from the product list
    @Test
    @Config(qualifiers = "xlarge-land")
    public void diyPlacesProductsAndActsOnThem() throws Exception {
        ProductDetailSingleActivity detail = detail("Square panel");
        // The panel's images are downloaded first, since DIY places a product from the images
        // stored on the device.
        download(detail, ProductHelper.getProductById(detail, "102"));
        View specs = detail.findViewById(R.id.product_spec_selector_list);
        click(specs, "Cold");
        click(specs, "18 W");
        detail.findViewById(R.id.button_to_diy).performClick();
        LightDiyActivity diy = AppStart.follow(LightDiyActivity.class);
        ViewGroup lights = diy.findViewById(R.id.diy_light_container);
        // Opening DIY from a detail places that product, so the container starts with one light.
        assertEquals(1, lights.getChildCount());

        click(diy.findViewById(R.id.left_tool_bar_recycler_view), diy.getString(R.string.diy_button_product));
        click(diy.findViewById(R.id.product_recycler_view), "Square panel");
        // Tapped twice, each a separate tap because tap() idles 600 ms after it, before the right
        // tool bar is used.
        tap(lights.getChildAt(0));
        tap(lights.getChildAt(0));
        View right = diy.findViewById(R.id.right_tool_bar_recycler_view);
        click(right, diy.getString(R.string.diy_button_favorite));
        Product stored = ProductHelper.getProductById(diy, "102");
        assertTrue(stored.getFavorite());
        // Only the part from "files/" on is compared, so the check does not depend on whatever
        // prefix the stored cover path carries.
        assertEquals("files/product/p2_cover.png", stored.getCover().substring(stored.getCover().indexOf("files/")));
        click(right, diy.getString(R.string.diy_button_add_to_cart));
        List<ShopCart> cart = ShopCartHelper.getAllShopCarts(diy, OrderTypeEnum.SHOP_CART_ORDER);
        assertEquals(1, cart.size());
        // The DIY add stores spec 1021, although Cold with 18 W, which is 1024, was picked on the
        // detail before DIY opened.
        assertEquals("1021", cart.get(0).getSpecId());

        click(right, diy.getString(R.string.diy_button_light_on));
        // The tool's item is the parent of its label; its icon is read from there.
        View light = (View) find(right, diy.getString(R.string.diy_button_light_on)).getParent();
        ImageView lightIcon = light.findViewById(R.id.img_icon);
        // Drawables made under Robolectric record the resource they came from, which lets the
        // check name ic_light_off.
        until(() -> lightIcon.getDrawable() != null && R.drawable.ic_light_off == Shadows.shadowOf(lightIcon.getDrawable()).getCreatedFromResId());

        // Registers Gallery under the authority "gallery", so the content URIs photo() builds
        // resolve to it.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        click(diy.findViewById(R.id.left_tool_bar_recycler_view), diy.getString(R.string.diy_button_album));
        // The album pick is answered by handing DIY an OK result carrying the photo's URI, for the
        // intent it started.
        Shadows.shadowOf(diy).receiveResult(AppStart.nextStartedActivity(), Activity.RESULT_OK, new Intent().setData(photo("room.png")));
        ImageView scene = diy.findViewById(R.id.img_scene);
        until(() -> scene.getDrawable() != null);

        // A scene uploaded from a PC through the page the QR code opens, then polled and shown
        diy.findViewById(R.id.button_upload_scene).performClick();
        // The upload dialog shows a QR code whose text is the URL of the upload page.
        Dialog upload = AppStart.dialogOn(diy, R.id.image_qrcode);
        String page = qrCode(upload.findViewById(R.id.image_qrcode));
        // The test plays the PC's part: a multipart POST with boundary "pc", holding one part
        // named image, the file's bytes between its header block and the closing "--pc--".
        HttpURLConnection pc = (HttpURLConnection) new URL(page).openConnection();
        pc.setDoOutput(true);
        pc.setRequestProperty("Content-Type", "multipart/form-data; boundary=pc");
        try (OutputStream out = pc.getOutputStream()) {
            out.write(("--pc\r\nContent-Disposition: form-data; name=\"image\"; filename=\"hall.png\"\r\n"
                    + "Content-Type: image/png\r\n\r\n").getBytes(StandardCharsets.UTF_8));
            Files.copy(new File(photo("hall.png").getPath()).toPath(), out);
            out.write("\r\n--pc--\r\n".getBytes(StandardCharsets.UTF_8));
        }
        // A 200 means the page accepted the file; the app then has to notice it, close the dialog
        // and store the scene in the scene image folder.
        assertEquals(200, pc.getResponseCode());
        until(() -> !upload.isShowing());
        until(() -> holdsAFile(new File(StorageHelper.getLocaleStorageDir(StorageType.TYPE_IMAGE, FileCategory.SCENE, false))));

        // Clear empties the light container; a light was placed earlier, so a count of 0 shows it
        // acted.
        click(diy.findViewById(R.id.left_tool_bar_recycler_view), diy.getString(R.string.diy_button_clear));
        assertEquals(0, lights.getChildCount());
    }

    /** DIY opened from the downlight's detail, once its images are on the device. */
    private static LightDiyActivity diyWithADownlight() {
        ProductDetailSingleActivity detail = detail("Round downlight");
        // The downlight's images are downloaded before DIY opens, so it has them to place.
        download(detail, ProductHelper.getProductById(detail, "101"));
        detail.findViewById(R.id.button_to_diy).performClick();
        return AppStart.follow(LightDiyActivity.class);
    }

    // 3, 8. The panel in the cart in two specs, then again without one from the downlight's same-category list in DIY
    @Test
    @Config(qualifiers = "xlarge-land")
    public void panelWithoutASpecFromDiyJoinsItsSpecsInTheCart() {
        ProductCenterActivity center = open(tablet(), R.id.button_product_center, ProductCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.product_grid_view);
        row(grid, R.id.txt_name, "Square panel").performClick();
        // Built from a parcelled copy of the intent, so the extras the detail receives are not the
        // very objects the grid put in.
        ProductDetailSingleActivity panel = followDelivered(ProductDetailSingleActivity.class);
        download(panel, ProductHelper.getProductById(panel, "102"));
        View specs = panel.findViewById(R.id.product_spec_selector_list);
        click(specs, "Warm");
        click(specs, "12 W");
        panel.findViewById(R.id.button_add_to_shop_cart).performClick();
        click(specs, "Cold");
        click(specs, "18 W");
        // Two adds with different specs make two rows, 1021 and 1024, one item each.
        panel.findViewById(R.id.button_add_to_shop_cart).performClick();
        assertEquals(2, ShopCartHelper.getAllShopCarts(panel, OrderTypeEnum.SHOP_CART_ORDER).size());

        // The catalogue grid from before is still at hand, so the downlight is opened from it
        // without launching again.
        row(grid, R.id.txt_name, "Round downlight").performClick();
        ProductDetailSingleActivity downlight = AppStart.follow(ProductDetailSingleActivity.class);
        download(downlight, ProductHelper.getProductById(downlight, "101"));
        downlight.findViewById(R.id.button_to_diy).performClick();
        LightDiyActivity diy = AppStart.follow(LightDiyActivity.class);
        ViewGroup lights = diy.findViewById(R.id.diy_light_container);
        // the light unselected by a tap beside it, then selected again: its same-category list opens below
        diy.findViewById(R.id.layout_light_product).performClick();
        tap(lights.getChildAt(0));
        RecyclerView sameCategory = diy.findViewById(R.id.recommend_recycler_view);
        until(() -> texts(sameCategory, R.id.txt_name).contains("Square panel"));
        click(sameCategory, "Square panel");
        // the panel, placed without a spec in the downlight's stead, tapped for its tools
        tap(lights.getChildAt(0));
        View tools = diy.findViewById(R.id.right_tool_bar);
        until(() -> tools.isShown());
        click(tools, diy.getString(R.string.diy_button_add_to_cart));
        // the panel joins one of its rows
        List<String> rows = new ArrayList<>();
        int count = 0;
        // Each row is written as "productId specId" and the list sorted, so the check does not
        // depend on the order the helper returns rows in.
        for (ShopCart cart : ShopCartHelper.getAllShopCarts(diy, OrderTypeEnum.SHOP_CART_ORDER)) {
            rows.add(cart.getProductId() + " " + cart.getSpecId());
            count += cart.getCount();
        }
        rows.sort(null);
        assertEquals(List.of("102 1021", "102 1024"), rows);
        // Three items over two rows: the spec-less panel from DIY raised one row's count instead
        // of adding a third row.
        assertEquals(3, count);
    }

    /** The next started activity, built from its intent as the system delivers it: parcelled, so its extras are copies. */
    private static <T extends Activity> T followDelivered(Class<T> type) {
        Intent intent = AppStart.nextStartedActivity();
        // Fails unless the next started intent targets the expected type.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The position goes back to 0 before reading, since writing leaves it at the end of the
        // data.
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        // The parcel is recycled once the intent has been read out of it; the new intent holds its
        // own data.
        parcel.recycle();
        return Robolectric.buildActivity(type, delivered).setup().get();
    }

    // Save a DIY design as a project (tablet)
    @Test
    @Config(qualifiers = "xlarge-land")
    public void diyDesignIsSavedAsAProjectForANewClient() {
        LightDiyActivity diy = diyWithADownlight();
        click(diy.findViewById(R.id.left_tool_bar_recycler_view), diy.getString(R.string.diy_button_save_case));
        RecyclerView folders = AppStart.dialogOn(diy, R.id.client_grid_view).findViewById(R.id.client_grid_view);
        idle();
        // The first tile of the client grid is taken, which leads to the form for a project and
        // its client.
        folders.getChildAt(0).performClick();
        idle();
        Dialog info = AppStart.dialogOn(diy, R.id.input_project_name);
        ((EditText) info.findViewById(R.id.input_project_name)).setText("Hall plan");
        ((EditText) info.findViewById(R.id.input_client_name)).setText("Ann Lee");
        info.findViewById(R.id.button_ok).performClick();

        // Saving runs after the click, so the saved dialog is looked up only once a project
        // exists.
        until(() -> ProjectHelper.getTotalCount(diy, "", null) > 0);
        Dialog saved = AppStart.dialogOn(diy, R.id.txt_second_to_skip);
        // The title, content and cancel texts must each be dark: every colour channel below 0x80,
        // half of 0xFF.
        for (int id : new int[] {R.id.txt_label_title, R.id.txt_label_content, R.id.button_cancel}) {
            int color = ((TextView) saved.findViewById(id)).getCurrentTextColor();
            assertTrue(Integer.toHexString(color), Color.red(color) < 0x80 && Color.green(color) < 0x80 && Color.blue(color) < 0x80);
        }
        Project project = ProjectHelper.searchDiyProject(diy, "Hall plan", null, -1, -1).get(0);
        assertEquals("Ann Lee", project.getClient().getName());
        assertEquals(1, project.getProducts().size());
        // The capture is the design saved as an image file, which must exist on the device.
        assertTrue(new File(project.getCapture()).isFile());
        saved.findViewById(R.id.button_confirm).performClick();
        // Confirming the saved dialog starts the client centre.
        assertEquals(ProjectClientCenterActivity.class.getName(), started());
    }

    /** The device's photo gallery: a content URI's path is the photo file's path. */
    public static class Gallery extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[] {uri.getPath()});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * Every URI is reported as a PNG, matching the files photo() writes.
         */
        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        /**
         * Writing is not supported: insert returns no URI, and delete and update change no rows.
         */
        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static Uri photo(String name) throws Exception {
        // Each named photo is a copy of the same packaged PNG, put in the app's cache folder;
        // REPLACE_EXISTING lets a name be written more than once in a run.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (InputStream in = ProductJobsTest.class.getResourceAsStream("/standin/server/data/files/product/p1_diy.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        // The file's path is absolute and so starts with "/", which places it right after the
        // authority and makes it the URI's path.
        return Uri.parse("content://gallery" + file.getPath());
    }

    // Add a local product (tablet)
    @Test
    @Config(qualifiers = "xlarge-land")
    public void localProductIsSavedAndListedFirst() throws Exception {
        // Registered before management opens, so the picked URIs resolve to the gallery.
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        ProductManagementActivity management = management();
        management.findViewById(R.id.button_upload_local_product).performClick();
        Intent toUpload = AppStart.nextStartedActivity();
        // The upload screen is built from the intent management started, so its result can be
        // handed back by hand further down.
        ProductUploadLocalProductActivity upload = Robolectric.buildActivity(ProductUploadLocalProductActivity.class, toUpload).setup().get();
        ((EditText) upload.findViewById(R.id.input_product_name)).setText("Desk lamp");
        upload.findViewById(R.id.button_add_category).performClick();
        // Category choice is a popup: a parent, then its child; the product below comes back
        // stored as "|31|".
        View categories = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(categories, "Track lights");
        click(categories, "Spots");

        upload.findViewById(R.id.button_add_product_image).performClick();
        Intent toPicker = AppStart.nextStartedActivity();
        PicturePickerActivity picker = Robolectric.buildActivity(PicturePickerActivity.class, toPicker).setup().get();
        // The album button starts a pick from the system; its result is supplied by hand below.
        picker.findViewById(R.id.button_album).performClick();
        Intent chosen = new Intent();
        // ClipData carries both picks, the way a multi-select pick returns them.
        ClipData photos = ClipData.newRawUri("", photo("lamp_front.png"));
        photos.addItem(new ClipData.Item(photo("lamp_side.png")));
        chosen.setClipData(photos);
        // The picker gets an OK with both images, then its result intent goes to the upload screen
        // as the answer to the picker's intent.
        Shadows.shadowOf(picker).receiveResult(AppStart.nextStartedActivity(), Activity.RESULT_OK, chosen);
        Shadows.shadowOf(upload).receiveResult(toPicker, Activity.RESULT_OK, Shadows.shadowOf(picker).getResultIntent());
        idle();
        assertEquals(2, ((RecyclerView) upload.findViewById(R.id.product_image_recycler_view)).getAdapter().getItemCount());

        upload.findViewById(R.id.button_confirm).performClick();
        // The same relay for the upload screen's result lets management pick up the new product.
        Shadows.shadowOf(management).receiveResult(toUpload, Activity.RESULT_OK, Shadows.shadowOf(upload).getResultIntent());
        // The new product comes first from getAllProduct, and first in the grid as checked below.
        Product added = ProductHelper.getAllProduct(management).get(0);
        assertEquals("Desk lamp", added.getName());
        assertEquals("|31|", added.getCategoryId());
        assertTrue(new File(StorageHelper.getImageLocaleUrl(FileCategory.PRODUCT, added.getDiyImage())).isFile());
        RecyclerView grid = management.findViewById(R.id.product_list);
        assertEquals("Desk lamp", texts(grid, R.id.txt_name).get(0));

        management.findViewById(R.id.button_manage).performClick();
        idle();
        // Deleting needs edit mode and a confirmed dialog.
        AppStart.press(row(grid, R.id.txt_name, "Desk lamp").findViewById(R.id.button_delete));
        confirm(management);
        assertEquals(5, ProductHelper.getAllProduct(management).size());
        // Products from the synced catalogue show no delete button, even in edit mode.
        assertEquals(View.GONE, row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.button_delete).getVisibility());

        // pages of 30
        addProducts(management, 26, "|3|31|");
        // Five stored products plus 26 make 31: 30 on the first page, one on the next.
        AppStart.press(management.findViewById(R.id.button_search));
        until(() -> grid.getAdapter().getItemCount() == 30);
        management.findViewById(R.id.button_next).performClick();
        until(() -> grid.getAdapter().getItemCount() == 1);
    }

    // 2, 3, 4. Product detail (phone): the spec's price, the cart row, the heart, the buy-URL page
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneDetailChoosesASpecAndAddsIt() {
        HomeMobileActivity home = phone();
        // On the phone this moves the home's pager to the catalogue fragment rather than starting
        // an activity.
        home.findViewById(R.id.button_product_center).performClick();
        RecyclerView grid = fragment(home, ProductCenterMobileFragment.class).getView().findViewById(R.id.product_grid_view);
        until(() -> texts(grid, R.id.txt_name).contains("Square panel"));
        row(grid, R.id.txt_name, "Square panel").performClick();
        ProductDetailMobileActivity detail = AppStart.follow(ProductDetailMobileActivity.class);
        assertEquals("Square panel", ((TextView) detail.findViewById(R.id.txt_product_name)).getText().toString());

        View specs = detail.findViewById(R.id.product_spec_selector_list);
        click(specs, "Warm");
        click(specs, "12 W");
        TextView price = detail.findViewById(R.id.txt_product_price);
        // Warm with 12 W prices at 30 and is stored as spec 1021.
        assertTrue(price.getText().toString(), price.getText().toString().contains("30"));
        detail.findViewById(R.id.button_add_to_shop_cart).performClick();
        assertEquals("1021", ShopCartHelper.getAllShopCarts(detail, OrderTypeEnum.SHOP_CART_ORDER).get(0).getSpecId());
        detail.findViewById(R.id.button_favorite).performClick();
        assertTrue(ProductHelper.getProductById(detail, "102").getFavorite());

        // Start video plays over the banner; the image tab then pauses it and shows the banner
        // again.
        detail.findViewById(R.id.button_start_video).performClick();
        ShadowVideoView video = Shadows.shadowOf((VideoView) detail.findViewById(R.id.video_view));
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertEquals(AppStart.startServer() + "files/video/intro.mp4", video.getVideoPath());
        detail.findViewById(R.id.tab_banner_type_image).performClick();
        assertEquals(ShadowVideoView.PAUSE, video.getCurrentVideoState());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.convenient_banner).getVisibility());
        detail.findViewById(R.id.button_to_buy_url).performClick();
        assertEquals(AppStart.startServer() + "files/web/about.html", AppStart.nextStartedActivity().getStringExtra("url"));
    }

    // Product management (phone): multi-spec prices, the cart instead of the purchase list, delete, hide and show
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneManagementEditsSpecPricesAndAddsToTheCart() {
        HomeMobileActivity home = phone();
        UserInfo user = UserHelper.getUserInfo();
        user.setOperationPwd("1234");
        UserHelper.saveUserInfo(user);
        // On the phone the member button shows the account fragment, whose product management
        // button asks for the same operation password.
        home.findViewById(R.id.button_member_setting).performClick();
        idle();
        fragment(home, AccountMobileFragment.class).getView().findViewById(R.id.button_product_management).performClick();
        Dialog password = AppStart.dialogOn(home, R.id.input_value);
        ((EditText) password.findViewById(R.id.input_value)).setText("1234");
        password.findViewById(R.id.button_confirm).performClick();
        ProductManagementMobileActivity management = AppStart.follow(ProductManagementMobileActivity.class);
        RecyclerView grid = management.findViewById(R.id.product_list);
        // Phone management loads its grid after opening, so the wait is on the adapter's count.
        until(() -> grid.getAdapter().getItemCount() == 5);

        row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.button_add_to_shop_cart).performClick();
        // On the phone the row's cart button fills the shop cart, where the tablet's management
        // fills the procurement list.
        assertEquals(1, ShopCartHelper.getAllShopCarts(management, OrderTypeEnum.SHOP_CART_ORDER).size());

        AppStart.press(row(grid, R.id.txt_name, "Square panel").findViewById(R.id.button_edit_price));
        // For a product with specs, the price button opens a dialog of spec rows rather than an
        // inline input.
        Dialog prices = AppStart.dialogOn(management, R.id.product_specs_list);
        RecyclerView specs = prices.findViewById(R.id.product_specs_list);
        idle();
        ((EditText) specs.getChildAt(0).findViewById(R.id.input_modify_price)).setText("33");
        AppStart.press(prices.findViewById(R.id.button_save));
        List<ProductSpecInfo> saved = ProductHelper.getProductById(management, "102").getSpecsPriceList();
        assertEquals(33, saved.get(0).getPrice(), 0.001);
        // Only the edited first spec changes to 33; the second keeps 36.
        assertEquals(36, saved.get(1).getPrice(), 0.001);

        // a product of the user's own is deleted in edit mode; others are hidden and shown
        addProducts(management, 1, "|3|31|");
        management.findViewById(R.id.button_category).performClick();
        // Choosing All runs the list again with the added product: five plus one is six.
        click(management.findViewById(R.id.list_view_parent_category), management.getString(R.string.button_all));
        until(() -> grid.getAdapter().getItemCount() == 6);
        management.findViewById(R.id.button_manage).performClick();
        idle();
        // Products from the synced catalogue show no delete button; the user's own Desk lamp 1
        // does.
        assertEquals(View.GONE, row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.button_delete).getVisibility());
        AppStart.press(row(grid, R.id.txt_name, "Desk lamp 1").findViewById(R.id.button_delete));
        confirm(management);
        // The count drops back to five once the deletion is confirmed.
        until(() -> grid.getAdapter().getItemCount() == 5);
        assertEquals(5, ProductHelper.getAllProduct(management).size());
        row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.checkbox).performClick();
        management.findViewById(R.id.button_change_to_hide).performClick();
        assertEquals(View.VISIBLE, row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.txt_label_hidden).getVisibility());
        // Hiding drops the stored count to four, while management keeps the row with its hidden
        // label.
        assertEquals(4, ProductHelper.getAllProduct(management).size());
        management.findViewById(R.id.button_change_to_show).performClick();
        assertEquals(View.GONE, row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.txt_label_hidden).getVisibility());
        assertEquals(5, ProductHelper.getAllProduct(management).size());
    }
}

