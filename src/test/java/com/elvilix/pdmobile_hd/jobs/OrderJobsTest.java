/*
 * Runs the app's customer, cart, order, payment, procurement and project screens end to end under
 * Robolectric, each test booting through AppStart on a licensed device and then tapping, typing
 * and asserting on what the screens and the local server give back. Tablet tests start at
 * BannerActivity with the xlarge-land qualifiers; phone tests set the phone device type and use
 * normal-port, and the @After hook puts the tablet type back. Server answers arrive on other
 * threads, so nearly every check goes through until, which keeps advancing the main looper until
 * the condition holds or the wait runs out. Helpers create data the way the screens would
 * (customers, designs, pay codes, orders) and find rows, dialogs, popup lists and share sheets to
 * act on. Started activities queue up in the application's shadow, so tests follow or drain them
 * in order, keeping each later check on the intent it expects.
 */
package com.elvilix.pdmobile_hd.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvilix.library.util.CnNumberUtils;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.pdmobile_hd.AppStart;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerCenterActivity;
import com.elvilix.pdmobile_hd.components.customer.view.activity.ClientCenterMobileActivity;
import com.elvilix.pdmobile_hd.components.customer.view.activity.ClientRecordMobileActivity;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerRecordActivity;
import com.elvilix.pdmobile_hd.components.customer.viewmodel.CustomerCenterViewModel;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.procurement.view.activity.ProcurementCenterActivity;
import com.elvilix.pdmobile_hd.components.procurement.viewmodel.ProcurementCenterViewModel;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailMobileActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.components.product.viewmodel.ProductManagementViewModel;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectCenterActivity;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectCenterMobileActivity;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectClientCenterMobileActivity;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectClientCenterActivity;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectDetailActivity;
import com.elvilix.pdmobile_hd.components.project.view.activity.ProjectDetailMobileActivity;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.Project;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.ProjectHelper;
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.media.UMImage;
import com.elvilix.pdmobile_hd.components.member.viewmodel.AccountViewModel;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderCenterActivity;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderCenterMobileActivity;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderFormActivity;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderDetailActivity;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderDetailMobileActivity;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderFormMobileActivity;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderPayQrcodeActivity;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderCenterViewModel;
import com.elvilix.pdmobile_hd.components.order.viewmodel.OrderFormViewModel;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity;
import com.elvilix.pdmobile_hd.components.shopcart.viewmodel.ShopCartViewModel;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.helper.ShopGoodsHelper;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.StorageHelper;
import com.elvilix.pdmobile_hd.helper.UserHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

/**
 * The jobs of customers, shop cart, orders, payments, procurement and projects, each run from
 * SlashActivity on a licensed device as a new user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderJobsTest {
    /**
     * Real-time limit, in milliseconds, for every until wait; AppStart.waitFor fails the test once
     * this much wall-clock time has passed without the condition holding.
     */
    private static final long WAIT = 15000;

    /**
     * Runs after every test, whichever device it used.
     */
    @After
    public void tabletAgain() {
        // startPhone writes the phone value into this static field and startTablet writes none, so
        // tablet tests rely on this reset to begin with the tablet value.
        DeviceHelper.DEVICE_TYPE = "3";
    }

    /**
     * Wraps AppStart.waitFor with the shared limit; its loop also idles the looper and sleeps 10
     * ms of real time between passes.
     */
    private static void until(java.util.function.BooleanSupplier condition) {
        AppStart.waitFor(() -> {
            // Each pass moves the paused main looper's clock on by 20 ms and runs what falls due,
            // so delayed posts and timed UI work advance as well as work already queued.
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, WAIT);
    }

    /** Tablet start: SlashActivity leads to the start screen. */
    private static BannerActivity startTablet() {
        // launch stores the licensed device, grants the permissions and resumes SlashActivity,
        // which with the tablet device type is expected to start BannerActivity.
        AppStart.launch();
        // follow asserts that the queued intent names BannerActivity, then builds and resumes it
        // from that intent.
        return AppStart.follow(BannerActivity.class);
    }

    /** Phone start: SlashActivity leads to the phone's home. */
    private static HomeMobileActivity startPhone() {
        // Set before launch, because SlashActivity chooses the next screen while it is being set
        // up.
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        // With the phone type the start is expected to lead to the phone home instead of the
        // banner.
        return AppStart.follow(HomeMobileActivity.class);
    }

    /**
     * Builds the screen straight from a new intent, as if from had started it, without going
     * through the started-activities queue, so nothing has to be drained first.
     */
    private static <T extends Activity> T open(Activity from, Class<T> type) {
        // setup runs create, start, post-create and resume, so the returned screen is ready for
        // clicks.
        return Robolectric.buildActivity(type, new Intent(from, type)).setup().get();
    }

    /**
     * Setting text directly fires the field's text watchers without a keyboard; the cast fails the
     * test if the id is no EditText in that dialog.
     */
    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    /**
     * Reads a TextView's current text for assertions; a wrong id gives a NullPointerException,
     * which fails the test.
     */
    private static String text(Activity activity, int id) {
        // toString turns styled text into plain text so equals and startsWith compare characters
        // only.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The activity version of the dialog helper above: it finds the first view with the id in the
     * screen's tree.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** All the texts a view shows, joined. */
    private static String shown(View view) {
        // A TextView ends the walk and adds its text plus a space, so neighbouring texts stay
        // apart: "Ada" and "Lamp" give "Ada Lamp ".
        if (view instanceof TextView) {
            return ((TextView) view).getText() + " ";
        }
        // Views that are neither text nor groups, such as images, add nothing to the result.
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth first in child order, so the joined string follows the tree's order;
                // callers only test it with contains.
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /**
     * The cart screen, once its first server answer (the shop's saved goods, which replace the
     * stored ones) has landed, as a user sees it loaded before adding to it.
     */
    private static ShopCartCenterActivity cartScreen(Activity from) {
        // The cart screen is built directly from the host, with no intent queued for it.
        ShopCartCenterActivity cart = open(from, ShopCartCenterActivity.class);
        // The view model is scoped to the cart activity, so it is the instance the screen itself
        // observes.
        ShopCartViewModel model = ViewModelProviders.of(cart).get(ShopCartViewModel.class);
        // A non-null value on the show-dialog LiveData is taken as the first load having ended;
        // goods added before it could be wiped when the server's list replaces the stored one.
        until(() -> model.getShowDialog().getValue() != null);
        return cart;
    }

    /** Goods outside the catalogue put into the cart through its upload dialog, then all selected. */
    private static void cartWith(ShopCartCenterActivity cart, String name, String price) {
        // The add button has a different id in the phone layout, picked with the same device check
        // the app uses.
        View add = cart.findViewById(DeviceHelper.isPhone() ? R.id.button_add_shop_product_mobile : R.id.button_add_shop_product);
        // A plain click is enough here since the cart screen is already loaded and laid out.
        add.performClick();
        // Waits for the dialog holding the name field, since the screen may open another dialog,
        // such as an update offer, before it.
        Dialog upload = AppStart.dialogOn(cart, R.id.input_product_name);
        type(upload, R.id.input_product_name, name);
        type(upload, R.id.input_price, price);
        // The confirm button saves the goods and adds them to the cart as one row.
        upload.findViewById(R.id.button_confirm).performClick();
        RecyclerView list = cart.findViewById(R.id.shop_cart_list);
        // Exactly one row is awaited, so the cart must be empty beforehand, as it is on a freshly
        // loaded cart of a new device.
        until(() -> list.getAdapter().getItemCount() == 1);
        // Selecting all makes the new row part of what the submit button sends to the order form.
        cart.findViewById(R.id.checkbox_select_all).performClick();
    }

    /** Submits the selected cart rows for a customer typed into ClientInfoDialog. */
    private static void submitCartFor(ShopCartCenterActivity cart, String customer) {
        // press waits until the submit button is visible with a size and text before clicking it.
        AppStart.press(cart.findViewById(R.id.button_submit_order));
        // The customer dialog is found by its name field on the cart screen.
        Dialog client = AppStart.dialogOn(cart, R.id.input_nickname);
        type(client, R.id.input_nickname, customer);
        // Confirming the customer dialog is expected to start the order form, which callers then
        // follow or read from the queue.
        client.findViewById(R.id.button_ok).performClick();
    }

    /** Waits for the orders screen that a placed order opens, once the stand-in has stored it. */
    private static void orderPlaced() {
        // Polls the started-activities queue, and each poll consumes the intent it reads, so
        // unrelated screens started meanwhile are dropped on the way.
        until(() -> {
            Intent started = AppStart.nextStartedActivity();
            // The ".OrderCenter" fragment of the class name matches both OrderCenterActivity and
            // OrderCenterMobileActivity, so one helper serves tablet and phone.
            return started != null && started.getComponent() != null && started.getComponent().getClassName().contains(".OrderCenter");
        });
    }

    /** What was started before and not followed. */
    private static void drain() {
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue and
        // later checks see only intents started afterwards.
        while (AppStart.nextStartedActivity() != null) {
            // not followed
        }
    }

    /** Orders placed through the order form's own submit, one after the other; each one opens the orders screen. */
    private static void placeOrders(Activity host, String customer, int count) {
        // Earlier intents are cleared first so orderPlaced cannot take an already queued orders
        // screen for the first order of this batch.
        drain();
        // Orders go through the form's view model directly, without opening the form screen, one
        // per pass.
        for (int i = 0; i < count; i++) {
            ShopCart line = new ShopCart();
            // The loop index gives each line its own id and name: i = 3 gives product 7003, "Spot
            // 3", price 10, count 1.
            line.setProductId(7000 + i);
            line.setProductName("Spot " + i);
            line.setPrice(10);
            line.setCount(1);
            // A fresh view model per order, so one order's cart lines never carry into the next.
            OrderFormViewModel form = new OrderFormViewModel();
            // The list is copied into a new ArrayList so the form holds a mutable list of exactly
            // this one line.
            form.fetchShopCartList(new ArrayList<>(Collections.singletonList(line)));
            // The index is appended to the customer name, so "Paged buyer " with i = 20 becomes
            // "Paged buyer 20", which lets page checks tell the newest order from the oldest.
            form.submitOrder(host, customer + i, "555-0104", "", "3 Lamp Street", "", "", "", "", "",
                    OrderTypeEnum.SHOP_CART_ORDER, null);
            // Waiting here keeps orders in sequence: the next is not sent until this one's orders
            // screen was started, which follows its storage on the server.
            orderPlaced();
        }
    }

    /** A finger flicking the list up. */
    private static void dragUp(RecyclerView list) {
        // Touch handling needs a laid-out list; 720 by 1100 pixels keeps every y of the gesture,
        // from 1000 down to 100, inside it.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1100);
        // All events share this downTime, which binds them into one gesture.
        long t = SystemClock.uptimeMillis();
        // The finger goes down near the bottom, at y 1000.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 300, 1000, 0));
        // Nine moves from y 900 up to 100, each 100 px higher and stamped (1000 − y) / 10 ms after
        // the down: y 900 at t + 10, y 100 at t + 90.
        for (int y = 900; y >= 100; y -= 100) {
            // 900 px in under 100 ms is a fast upward drag, which the list treats as a fling
            // toward its end.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + (1000 - y) / 10, MotionEvent.ACTION_MOVE, 300, y, 0));
        }
        // The up at t + 100 at the last position ends the gesture and lets the fling run, which is
        // what asks a paging list for more rows.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 300, 100, 0));
    }

    /** Pay codes turned on for this shop, and a pay code image saved the way the account screen saves it. */
    private static void payCodesSaved(Activity host) throws IOException {
        // The stored user is read, changed and written back, because screens read the pay-code
        // switch from the stored user.
        UserInfo user = UserHelper.getUserInfo();
        user.setPayCodeStatus(1);
        UserHelper.saveUserInfo(user);
        // A 40 by 40 blank PNG in the cache directory gives the save a real picture file to take.
        File picked = new File(host.getCacheDir(), "picked_code.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // Quality 100 is ignored for PNG, which is lossless; the file only needs to be a
            // decodable image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Saved through the account view model so the image ends up where the pay dialogs and pay
        // screen load it from.
        new AccountViewModel().saveWechatPayQrcodeImage(host, picked.getPath());
    }

    /** Waits for the catalogue that the start screens sync from the stand-in; sync screens offered are not followed. */
    private static List<Product> synced(Activity activity) {
        // The start screen syncs the catalogue from the server; the tests need at least one
        // product and use the first.
        until(() -> !ProductHelper.getAllProduct(activity).isEmpty());
        // The sync can start further screens that the tests never follow, and they are discarded
        // so later follows see the expected screen.
        drain();
        // Read again after the wait so the caller gets the full stored list.
        return ProductHelper.getAllProduct(activity);
    }

    /** A customer saved the way the customer screens save one (stand-in, then the local list). */
    private static Client customer(Activity host, String name, String phone) {
        // A new customer like one typed into the customer dialog: name and phone given, empty
        // address, this device's invite code, created and updated now.
        Client client = new Client();
        client.setName(name);
        client.setPhone(phone);
        client.setAddress("");
        // The invite code ties the customer to this shop, which is what clearByInviteCode removes
        // in the tests.
        client.setInviteCode(DeviceHelper.getInviteCode());
        client.setCreateTime(new Date());
        client.setUpdateTime(new Date());
        // Saved through the same helper and view model type the customer screens use, so the
        // server and the local list both get it.
        ClientHelper.saveClient(host, new CustomerCenterViewModel(), client, false, null);
        // The id is only filled in once the save has gone through; tests use it to tell customers
        // apart, so they wait for it.
        until(() -> !client.getId().isEmpty());
        return client;
    }

    /** A design saved for a customer the way the DIY screen stores it: a capture, its products, their total. */
    private static Project project(Activity host, String name, Client client, Product product) throws IOException {
        // The file name is the design's name with spaces as underscores, so "Living room" becomes
        // "Living_room.png" and two designs never share a capture.
        File capture = new File(host.getCacheDir(), name.replace(' ', '_') + ".png");
        try (FileOutputStream out = new FileOutputStream(capture)) {
            // A 60 by 40 blank PNG stands for the design's picture; its size only has to be
            // non-zero to load.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Project project = new Project();
        project.setName(name);
        project.setCapture(capture.getPath());
        // One product per design, in a mutable list.
        project.setProducts(new ArrayList<>(Collections.singletonList(product)));
        // The total comes from the same helper the app uses, so it matches what the design screens
        // would compute.
        project.setTotal(ProductHelper.getProductListTotal(project.getProducts()));
        // The creation time uses the app's own full-time format, as the screens would write it.
        project.setCreateTime(DateTimeUtils.convertMillisToFullTime(System.currentTimeMillis()));
        project.setInviteCode(DeviceHelper.getInviteCode());
        // Stored under the client, so the customer's design lists and getProjectsByClientId find
        // it.
        ProjectHelper.saveDiyProject(host, project, client);
        return project;
    }

    /** Clicks the view showing the given text, or its clickable parent. */
    private static void clickText(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        // Collects the views in the tree whose text matches the label; only the first found is
        // used.
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        // Fails with the label in the message when no view shows it.
        assertTrue("nothing shows " + label, !found.isEmpty());
        View view = found.get(0);
        // Labels inside rows are often not clickable themselves; the walk climbs to the nearest
        // clickable ancestor, or stops at the root view.
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        // The click goes to that ancestor, as a finger on the label would reach it.
        view.performClick();
    }

    /** The share sheet that a share button opened on the screen, its window's view. */
    private static View shareSheet(Activity screen) {
        // Waits for a QMUI bottom sheet shown on this screen, counting from the first dialog ever
        // shown, and returns its window's root view so clickText can search its buttons.
        return AppStart.dialogOn(screen, 0, dialog -> dialog instanceof QMUIBottomSheet).getWindow().getDecorView();
    }

    /**
     * Returns the list itself so it can be passed straight to shown.
     */
    private static View laidOut(RecyclerView list) {
        // A measure spec of 0 is UNSPECIFIED with no size, which lets the list measure itself
        // freely.
        list.measure(0, 0);
        // A 1200 by 4000 pixel area binds enough rows for their texts to be read.
        list.layout(0, 0, 1200, 4000);
        return list;
    }

    /**
     * The list of the newest window on screen that shows one (a popup menu is such a window; a
     * dialog that a screen opened later, such as the update offer, shows none).
     */
    @SuppressWarnings("unchecked")
    private static ListView newestList() {
        try {
            // WindowManagerGlobal is outside the public SDK, so it is reached by reflection;
            // getInstance is static, hence the null receiver.
            Object windows = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            // Its private mViews list holds the root view of each window, in the order the windows
            // were added.
            java.lang.reflect.Field views = windows.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> roots = (List<View>) views.get(windows);
            // Scanned from the last added root back, so the newest window that holds a list wins,
            // and later windows without one are passed over.
            for (int i = roots.size() - 1; i >= 0; i--) {
                ListView list = listIn(roots.get(i));
                if (list != null) {
                    return list;
                }
            }
            // null when no window holds a list; callers then fail when they use it.
            return null;
        } catch (ReflectiveOperationException e) {
            // Reflection failures become unchecked, so the tests that call this need no extra
            // throws clause.
            throw new IllegalStateException(e);
        }
    }

    private static ListView listIn(View view) {
        // Depth first; the first ListView found in child order is returned.
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = listIn(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        // null when the subtree holds no ListView, so the caller moves on to older windows.
        return null;
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Scrolls so the row at that position will be among those bound.
        list.scrollToPosition(position);
        list.measure(0, 0);
        // The layout binds the rows, without which no holder exists to be found.
        list.layout(0, 0, 1200, 4000);
        // null when the position is beyond the adapter or the row is not bound.
        return list.findViewHolderForAdapterPosition(position);
    }

    /** The texts of the list's row, or "" while the list has no such row. */
    private static String rowText(RecyclerView list, int position) {
        RecyclerView.ViewHolder holder = row(list, position);
        // "" rather than null keeps contains checks inside until false until the row appears,
        // instead of throwing.
        return holder == null ? "" : shown(holder.itemView);
    }

    /** Whether the list has the row and it passes the check. */
    private static boolean rowIs(RecyclerView list, int position, Predicate<View> check) {
        RecyclerView.ViewHolder holder = row(list, position);
        // False while the row is missing, so until keeps waiting instead of failing on a null
        // holder.
        return holder != null && check.test(holder.itemView);
    }

    // Customers, tablet: add (name required), listed, serve, filters, delete, pages
    @Test
    @Config(qualifiers = "xlarge-land")
    public void customersAreAddedServedAndDeleted() {
        // Boots to the tablet start screen; everything after runs on screens opened from it.
        BannerActivity banner = startTablet();
        CustomerCenterActivity center = open(banner, CustomerCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.customer_grid);
        // Position 0 of the grid is the add card; its button opens the add dialog.
        row(grid, 0).itemView.findViewById(R.id.button_add_customer).performClick();
        Dialog add = AppStart.dialogOn(center, R.id.input_nickname);
        // Confirming without a name must keep the dialog open and show the name-required toast.
        add.findViewById(R.id.button_ok).performClick();
        assertEquals(center.getString(R.string.customer_toast_please_input_client_name), ShadowToast.getTextOfLatestToast());
        // The same dialog is reused after the refusal, typed into and confirmed again.
        type(add, R.id.input_nickname, "Ada Lamp");
        type(add, R.id.input_phone, "555-0101");
        add.findViewById(R.id.button_ok).performClick();
        // Two items: the add card plus Ada.
        until(() -> grid.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder card = row(grid, 1);
        // The card shows the name in its symbol text.
        assertEquals("Ada Lamp", ((TextView) card.itemView.findViewById(R.id.txt_client_name_symbol)).getText().toString());
        // edited: the change reaches the stand-in, which serves it back after the local list is cleared
        card.itemView.findViewById(R.id.button_edit_client).performClick();
        ((EditText) card.itemView.findViewById(R.id.txt_name)).setText("Ada Renamed");
        ((EditText) card.itemView.findViewById(R.id.txt_phone)).setText("555-0199");
        // The second tap on the same button saves the edit that the first tap opened.
        card.itemView.findViewById(R.id.button_edit_client).performClick();
        // The success toast is awaited because the change goes to the server first.
        until(() -> center.getString(R.string.customer_toast_modify_successfully).equals(ShadowToast.getTextOfLatestToast()));
        // The card's own name text must show the edit right away.
        assertEquals("Ada Renamed", ((TextView) card.itemView.findViewById(R.id.txt_client_name_symbol)).getText().toString());
        // Clearing the local list and reloading from the server proves the edit was stored there,
        // not just in this device's list.
        ClientHelper.clearByInviteCode(center, DeviceHelper.getInviteCode());
        ClientHelper.getAllClientInfoFromServer(center, new CustomerCenterViewModel());
        // Waits until the reloaded local list holds both the new name and the new phone.
        until(() -> ClientHelper.getClients(center, 10).stream().anyMatch(c -> "Ada Renamed".equals(c.getName()) && "555-0199".equals(c.getPhone())));
        // Searching rebuilds the grid from the reloaded list.
        AppStart.press(center.findViewById(R.id.button_search));
        until(() -> grid.getAdapter().getItemCount() == 2);
        card = row(grid, 1);
        // Starting service makes this customer the current one, which the helper then reports.
        card.itemView.findViewById(R.id.button_start_service).performClick();
        assertEquals("Ada Renamed", ClientHelper.getCurrentClient().getName());
        // keyword, phone and date filters (Ada came today, with a phone)
        type(center, R.id.input_search_keyword, "Nobody");
        // "Nobody" matches no customer, leaving only the add card: a count of 1.
        AppStart.press(center.findViewById(R.id.button_search));
        until(() -> grid.getAdapter().getItemCount() == 1);
        type(center, R.id.input_search_keyword, " Ada ");
        // The keyword with spaces around it must still match Ada, so the count goes back to 2.
        AppStart.press(center.findViewById(R.id.button_search));
        until(() -> grid.getAdapter().getItemCount() == 2);
        // Each pair is a tab and the grid size it must give with the keyword " Ada " still set:
        // Ada has a phone and came today, so no-phone, yesterday and before-yesterday leave the
        // add card alone (1) and the rest show her too (2).
        int[][] tabs = {{R.id.tab_contact_type_no_phone, 1}, {R.id.tab_contact_type_with_phone, 2}, {R.id.tab_time_filter_yesterday, 1},
                {R.id.tab_time_filter_before_yesterday, 1}, {R.id.tab_time_filter_today, 2}, {R.id.tab_contact_type_all, 2}, {R.id.tab_time_filter_all, 2}};
        for (int[] tab : tabs) {
            center.findViewById(tab[0]).performClick();
            // tab is the loop's own array and effectively final, so the lambda can read it.
            until(() -> grid.getAdapter().getItemCount() == tab[1]);
        }
        // The keyword is cleared so the later page checks are not filtered by it.
        type(center, R.id.input_search_keyword, "");

        // Ada is at position 1 again after the last tab showed all.
        row(grid, 1).itemView.findViewById(R.id.button_delete_client).performClick();
        // Deleting asks for confirmation in a dialog; its OK button carries out the delete.
        AppStart.dialogOn(center, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        until(() -> grid.getAdapter().getItemCount() == 1);
        // Deleting the served customer also clears the current customer id.
        assertEquals("", ClientHelper.getCurrentClientId());
        // pages of 11
        for (int i = 0; i < 12; i++) {
            // Twelve guests with no phone, each saved through the server.
            customer(center, "Guest " + i, "");
        }
        AppStart.press(center.findViewById(R.id.button_search));
        // The first page shows 12 items: 11 guests plus the add card.
        until(() -> grid.getAdapter().getItemCount() == 12);
        center.findViewById(R.id.button_next).performClick();
        // The next page holds the twelfth guest and the add card: 2.
        until(() -> grid.getAdapter().getItemCount() == 2);
    }

    // Customers, phone: synced from the stand-in, added (name required), keyword and phone filters, served, deleted
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneCustomersAreSyncedFilteredAndServed() {
        // Boots as a phone, starting at the phone home.
        HomeMobileActivity first = startPhone();
        // a customer another device of this shop saved: on the stand-in, not in this device's list
        customer(first, "Ivy Synced", "555-0108");
        ClientHelper.clearByInviteCode(first, DeviceHelper.getInviteCode());
        // The home screen is opened again after the local list was cleared.
        HomeMobileActivity home = open(first, HomeMobileActivity.class);
        ClientCenterMobileActivity center = open(home, ClientCenterMobileActivity.class);
        RecyclerView list = center.findViewById(R.id.customer_grid);
        // Search is pressed on every pass until the synced customer shows, since the server's
        // answer arrives at no fixed time.
        until(() -> {
            AppStart.press(center.findViewById(R.id.button_search));
            return shown(laidOut(list)).contains("Ivy Synced");
        });

        // The phone screen's own add button opens the same customer dialog.
        AppStart.press(center.findViewById(R.id.button_add_new));
        Dialog add = AppStart.dialogOn(center, R.id.input_nickname);
        // Confirming without a name must bring the name-required toast.
        add.findViewById(R.id.button_ok).performClick();
        assertEquals(center.getString(R.string.customer_toast_please_input_client_name), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_nickname, "Jo Nophone");
        add.findViewById(R.id.button_ok).performClick();
        // The new customer has no phone.
        until(() -> shown(laidOut(list)).contains("Jo Nophone"));

        type(center, R.id.input_search_keyword, "Jo No");
        AppStart.press(center.findViewById(R.id.button_search));
        // The keyword search filters at once, leaving Jo as the one row.
        assertEquals(1, list.getAdapter().getItemCount());
        type(center, R.id.input_search_keyword, "");
        // The contact filter opens a popup list window, which newestList finds among the windows.
        center.findViewById(R.id.button_filter_by_contact).performClick();
        ListView menu = newestList();
        // performItemClick takes the row view, the position and the id; item 1 is expected to keep
        // customers with a phone, so Ivy stays and Jo goes.
        menu.performItemClick(menu.getAdapter().getView(1, null, menu), 1, 1);
        until(() -> shown(laidOut(list)).contains("Ivy Synced") && !shown(list).contains("Jo Nophone"));
        // by date: none came yesterday, Ivy came today
        int[] days = {2, 1};
        // Item 2 then item 1 of the time filter: Ivy must be hidden for 2 and shown for 1.
        for (int day : days) {
            center.findViewById(R.id.button_filter_by_time).performClick();
            ListView times = newestList();
            times.performItemClick(times.getAdapter().getView(day, null, times), day, day);
            // The condition compares Ivy's presence with whether the day is 1, so one check covers
            // both items.
            until(() -> shown(laidOut(list)).contains("Ivy Synced") == (day == 1));
        }

        type(center, R.id.input_search_keyword, "Ivy Synced");
        AppStart.press(center.findViewById(R.id.button_search));
        // The full name matches only Ivy.
        assertEquals(1, list.getAdapter().getItemCount());
        View ivy = row(list, 0).itemView;
        ivy.findViewById(R.id.button_start_service).performClick();
        // Starting service makes Ivy the current customer.
        assertEquals("Ivy Synced", ClientHelper.getCurrentClient().getName());
        // A home screen opened after serving must show the current customer.
        assertTrue(shown(open(center, HomeMobileActivity.class).getWindow().getDecorView()).contains("Ivy Synced"));
        row(list, 0).itemView.findViewById(R.id.button_delete_client).performClick();
        // The delete is confirmed in the dialog shown on the customers screen.
        AppStart.dialogOn(center, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        until(() -> !shown(laidOut(list)).contains("Ivy Synced"));
        // Deleting the served customer also clears the current customer id.
        assertEquals("", ClientHelper.getCurrentClientId());
    }

    // Customer record, tablet: the customer's browsing history, designs, cart and orders
    @Test
    @Config(qualifiers = "xlarge-land")
    public void aCustomerRecordShowsWhatTheyDid() throws IOException {
        // The tablet version uses the single-product screen and CustomerRecordActivity.
        recordShowsWhatTheyDid(startTablet(), "Hal Record", ProductDetailSingleActivity.class, CustomerRecordActivity.class);
    }

    // Customer record, phone
    @Test
    @Config(qualifiers = "normal-port")
    public void aCustomerRecordShowsWhatTheyDidOnThePhone() throws IOException {
        // The phone version uses the phone product screen and ClientRecordMobileActivity.
        recordShowsWhatTheyDid(startPhone(), "Lu Record", ProductDetailMobileActivity.class, ClientRecordMobileActivity.class);
    }

    // Customer record, phone: an order placed from the record's cart is in its orders tab on return
    @Test
    @Config(qualifiers = "normal-port")
    public void anOrderPlacedFromTheRecordIsListedThereOnThePhone() {
        // Phone start; the record is reached from the phone home.
        HomeMobileActivity home = startPhone();
        // The first synced product is the one added to the cart.
        Product lamp = synced(home).get(0);
        Client client = customer(home, "Mo Record", "555-0110");
        // The lamp goes into Mo's cart before the record opens.
        ShopCartHelper.addProductToShopCart(home, client, lamp, OrderTypeEnum.SHOP_CART_ORDER);
        // The record starter is expected to queue the phone record screen on a phone.
        CustomerRecordActivity.startActivity(home, client);
        // Built from the queued intent with its controller kept, so the test can later pause, stop
        // and restart the screen.
        ActivityController<ClientRecordMobileActivity> screen = Robolectric.buildActivity(ClientRecordMobileActivity.class,
                AppStart.nextStartedActivity()).setup();
        ClientRecordMobileActivity record = screen.get();
        ViewPager pager = record.findViewById(R.id.view_pager);
        // Page 2 of the pager is the cart and page 3 the orders.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) pager.getAdapter();
        // no orders yet: the orders tab has its count, 0
        AppStart.press(record.findViewById(R.id.button_order_list));
        // The view model is scoped to the orders fragment, the one its page observes.
        OrderCenterViewModel orders = ViewModelProviders.of(pages.getItem(3)).get(OrderCenterViewModel.class);
        // The count is compared with a Long, the type the LiveData is expected to hold; an Integer
        // 0 would not be equal.
        until(() -> Long.valueOf(0).equals(orders.getTotalCount().getValue()));
        AppStart.press(record.findViewById(R.id.button_shop_cart));
        // The cart page's own view holds its list and buttons.
        View cartPage = pages.getItem(2).getView();
        RecyclerView cartList = cartPage.findViewById(R.id.shop_cart_list);
        // The cart page must show the one lamp row before it is selected.
        until(() -> cartList.getAdapter().getItemCount() == 1);
        cartPage.findViewById(R.id.checkbox_select_all).performClick();
        AppStart.press(cartPage.findViewById(R.id.button_submit_order));
        // The record goes into the background as it would when the order form covers it.
        screen.pause().stop();
        // Submitting the cart is expected to start the phone order form.
        OrderFormMobileActivity form = AppStart.follow(OrderFormMobileActivity.class);
        type(form, R.id.input_address, "6 Record Lane");
        form.findViewById(R.id.button_save_order).performClick();
        // The form finishes once the order is saved.
        until(form::isFinishing);
        // The orders screen started after saving is not followed.
        drain();
        // Coming back to the record runs its restart and resume, which is when the orders tab has
        // to pick up the new order.
        screen.restart().resume();
        AppStart.press(record.findViewById(R.id.button_order_list));
        // The orders page must list the new order by its customer.
        until(() -> shown(pages.getItem(3).getView()).contains("Mo Record"));
    }

    /** A served customer views a product, gets a design, an order and a cart row; their record shows each, tab by tab. */
    private static void recordShowsWhatTheyDid(Activity host, String name, Class<? extends Activity> productScreen,
                                               Class<? extends Activity> recordScreen) throws IOException {
        // The first synced product is the one viewed, designed, ordered and carted.
        Product lamp = synced(host).get(0);
        Client client = customer(host, name, "555-0107");
        // Serving the customer makes the product view below count as theirs.
        ClientHelper.startClientService(host, client);
        // The same starter is used for both devices; follow checks that it opened the product
        // screen the test expects.
        ProductDetailSingleActivity.startActivity(host, lamp);
        AppStart.follow(productScreen);
        // A design called "Study" for this customer.
        project(host, "Study", client, lamp);
        ShopCartHelper.addProductToShopCart(host, client, lamp, OrderTypeEnum.SHOP_CART_ORDER);
        OrderFormViewModel order = new OrderFormViewModel();
        // The order's lines are this customer's cart rows.
        order.fetchShopCartList(ShopCartHelper.getAllShopCarts(host, client, OrderTypeEnum.SHOP_CART_ORDER));
        // Drained so orderPlaced below only sees this order's orders screen.
        drain();
        // The customer is passed so the order is stored as theirs.
        order.submitOrder(host, name, "555-0107", "", "5 Record Lane", "", "", "", "", "", OrderTypeEnum.SHOP_CART_ORDER, client);
        orderPlaced();
        // Placing the order empties the cart, so a second row is added for the cart tab to show.
        ShopCartHelper.addProductToShopCart(host, client, lamp, OrderTypeEnum.SHOP_CART_ORDER);

        CustomerRecordActivity.startActivity(host, client);
        // follow checks that the record screen for the device was started.
        Activity record = AppStart.follow(recordScreen);
        // The record's header must show the customer's name.
        assertTrue(shown(record.getWindow().getDecorView()).contains(name));
        // browsing history, designs, cart, orders: one page each
        int[] tabs = {R.id.button_history, R.id.button_diy_project, R.id.button_shop_cart, R.id.button_order_list};
        // The text each tab must show, in tab order: the viewed lamp, the "Study" design, the lamp
        // in the cart, and the order by the customer's name.
        String[] expected = {lamp.getName(), "Study", lamp.getName(), name};
        ViewPager pager = record.findViewById(R.id.view_pager);
        for (int i = 0; i < tabs.length; i++) {
            AppStart.press(record.findViewById(tabs[i]));
            // The index is copied to an effectively final local so the lambda can read it.
            int page = i;
            // Both the pager's current page and that page's fragment text are awaited, as the
            // fragment may fill in after the switch.
            until(() -> pager.getCurrentItem() == page
                    && shown(((FragmentPagerAdapter) pager.getAdapter()).getItem(page).getView()).contains(expected[page]));
        }
        // The cart page is checked once more after all tabs were visited.
        View cartPage = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView();
        // The cart page's submit button must be visible to a user.
        until(() -> AppStart.canBeSeen(cartPage.findViewById(R.id.button_submit_order)));
    }

    // Shop cart, tablet: goods outside the catalogue, counted, totalled, saved for the picker
    @Test
    @Config(qualifiers = "xlarge-land")
    public void shopGoodsAreAddedToTheCartAndTotalled() {
        // Tablet start, then the cart screen once its first load has landed.
        BannerActivity banner = startTablet();
        ShopCartCenterActivity cart = cartScreen(banner);
        // The upload dialog for goods outside the catalogue.
        AppStart.press(cart.findViewById(R.id.button_add_shop_product));
        Dialog upload = AppStart.dialogOn(cart, R.id.input_product_name);
        // Confirming with no name must bring the name-required toast.
        upload.findViewById(R.id.button_confirm).performClick();
        assertEquals(cart.getString(R.string.product_toast_please_input_product_name), ShadowToast.getTextOfLatestToast());
        type(upload, R.id.input_product_name, "Desk lamp");
        // A price with a decimal, 12.5.
        type(upload, R.id.input_price, "12.5");
        upload.findViewById(R.id.button_confirm).performClick();
        RecyclerView list = cart.findViewById(R.id.shop_cart_list);
        // The goods become one cart row.
        until(() -> list.getAdapter().getItemCount() == 1);
        // The goods are also saved to the shop's own goods list, where the picker finds them.
        assertTrue(ShopGoodsHelper.getShopGoods(cart, 0).stream().anyMatch(goods -> "Desk lamp".equals(goods.getName())));
        TextView total = cart.findViewById(R.id.txt_total);
        cart.findViewById(R.id.checkbox_select_all).performClick();
        // Once the row is selected, the total must include its 12.5.
        until(() -> total.getText().toString().contains("12.5"));
        // while managing, the row is repriced and deleted through its own buttons; back leaves
        AppStart.press(cart.findViewById(R.id.button_change_editable));
        AppStart.press(row(list, 0).itemView.findViewById(R.id.button_edit_price));
        // The edit button shows a confirm button in the row; until waits for it.
        until(() -> rowIs(list, 0, row -> row.findViewById(R.id.button_confirm).isShown()));
        // The first input_price in the screen's tree is the one the row's edit just opened.
        type(cart, R.id.input_price, "15");
        AppStart.press(row(list, 0).itemView.findViewById(R.id.button_confirm));
        // After confirming, the total must include the new price, 15.
        until(() -> total.getText().toString().contains("15"));
        AppStart.press(row(list, 0).itemView.findViewById(R.id.button_delete));
        // The row's delete is confirmed in a dialog.
        AppStart.dialogOn(cart, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        until(() -> list.getAdapter().getItemCount() == 0);
        AppStart.press(cart.findViewById(R.id.button_back));
        // The back button must finish the cart screen.
        assertTrue(cart.isFinishing());
    }

    // Place an order, tablet: details required, per-line position and remark, tax and discount, submitted
    @Test
    @Config(qualifiers = "xlarge-land")
    public void anOrderIsPlacedFromTheCart() {
        // Tablet start and an empty loaded cart.
        BannerActivity banner = startTablet();
        ShopCartCenterActivity cart = cartScreen(banner);
        // One floor lamp at 100 in the cart, selected.
        cartWith(cart, "Floor lamp", "100");
        submitCartFor(cart, "Bo Light");
        // follow checks that submitting opened the tablet order form.
        OrderFormActivity form = AppStart.follow(OrderFormActivity.class);
        // The form carries the typed customer name over.
        assertEquals("Bo Light", text(form, R.id.input_client));
        // Saving without a phone must bring the phone-required toast.
        form.findViewById(R.id.button_save_order).performClick();
        assertEquals(form.getString(R.string.cart_toast_please_input_client_phone), ShadowToast.getTextOfLatestToast());
        type(form, R.id.input_telephone, "555-0102");
        type(form, R.id.input_address, "1 Lamp Street");
        // The delivery date field opens a date picker dialog on the form.
        form.findViewById(R.id.txt_delivery_date).performClick();
        DatePickerDialog date = (DatePickerDialog) AppStart.dialogOn(form, 0, dialog -> dialog instanceof DatePickerDialog);
        // DatePicker months count from 0, so month 0 is January and the field must read
        // 2030-01-15.
        date.updateDate(2030, 0, 15);
        // The positive button sets the date on the form.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        until(() -> text(form, R.id.txt_delivery_date).startsWith("2030-01-15"));
        type(form, R.id.input_seller, "Cy");
        type(form, R.id.input_order_remark, "Ring first");
        // The first line of the order list, for its position and remark fields.
        View line = row(form.findViewById(R.id.order_list), 0).itemView;
        ((EditText) line.findViewById(R.id.input_location)).setText("Hall");
        ((EditText) line.findViewById(R.id.input_remark)).setText("Warm white");
        // With a tax rate of 13 and a discount of 20 on the 100 lamp, the test expects the
        // uppercase amount of 16.
        type(form, R.id.input_tax_rate, "13");
        type(form, R.id.input_discount, "20");
        assertEquals(CnNumberUtils.toUppercase(16f), text(form, R.id.txt_amount_zh));
        // The amount is read inside the parent of the total label, so the amount next to that
        // label is checked.
        View totals = (View) form.findViewById(R.id.txt_label_total).getParent();
        assertTrue(((TextView) totals.findViewById(R.id.txt_amount)).getText().toString().endsWith("16"));
        // The last share is kept by reference, so a new one is told apart by identity.
        ShareAction earlier = ShareAction.getLastShared();
        AppStart.press(form.findViewById(R.id.button_share));
        // The share sheet's send-to-friends button must start a share carrying an image.
        clickText(shareSheet(form), form.getString(R.string.share_button_to_wechat_friends));
        assertTrue(ShareAction.getLastShared() != earlier && ShareAction.getLastShared().getMedia() instanceof UMImage);
        // The printer button is only pressed, after press has checked that it is visible.
        AppStart.press(form.findViewById(R.id.button_printer));
        form.findViewById(R.id.button_save_order).performClick();
        // Saving finishes the form.
        until(form::isFinishing);
        // The tablet orders screen is expected next.
        OrderCenterActivity orders = AppStart.follow(OrderCenterActivity.class);
        // A placed order leaves the cart empty.
        assertTrue(ShopCartHelper.getAllShopCarts(orders, OrderTypeEnum.SHOP_CART_ORDER).isEmpty());
        RecyclerView list = orders.findViewById(R.id.order_list);
        until(() -> list.getAdapter().getItemCount() > 0);
        String newest = rowText(list, 0);
        // The newest row shows the customer and 16.25; the message is the row's text, to show what
        // it held on failure.
        assertTrue(newest, newest.contains("Bo Light") && newest.contains("16.25"));
    }

    // Place an order, tablet: a stored customer picked in the client dialog, then cancelled, lends nothing to the next one typed
    @Test
    @Config(qualifiers = "xlarge-land")
    public void aCancelledPickDoesNotBecomeTheNextCustomer() {
        BannerActivity banner = startTablet();
        // A stored customer to pick from the dialog's list.
        Client stored = customer(banner, "Ed Stored", "555-0111");
        ShopCartCenterActivity cart = cartScreen(banner);
        cartWith(cart, "Pendant", "30");
        AppStart.press(cart.findViewById(R.id.button_submit_order));
        Dialog first = AppStart.dialogOn(cart, R.id.input_nickname);
        // The list button opens a popup list of stored customers; its first item is picked.
        first.findViewById(R.id.button_show_client_list).performClick();
        ListView picker = newestList();
        picker.performItemClick(picker.getAdapter().getView(0, null, picker), 0, 0);
        EditText name = first.findViewById(R.id.input_nickname);
        // Picking fills the name field with the stored customer's name.
        until(() -> "Ed Stored".equals(name.getText().toString()));
        // Cancelling closes the dialog without starting the form.
        first.findViewById(R.id.button_cancel).performClick();
        // Drained so the next intent read is the one from the second submit.
        drain();
        submitCartFor(cart, "Fay New");
        // Read straight from the queue instead of followed, to inspect its extras.
        Intent started = AppStart.nextStartedActivity();
        assertEquals(OrderFormActivity.class.getName(), started.getComponent().getClassName());
        // The customer sent to the form is the serializable "extra_client" inside the "extra_data"
        // bundle.
        Client sent = (Client) started.getBundleExtra("extra_data").getSerializable("extra_client");
        assertEquals("Fay New", sent.getName());
        // The typed customer must not carry the cancelled pick's id.
        assertNotEquals("the new customer carries the cancelled pick's id", stored.getId(), sent.getId());
    }

    // Place an order, phone: the same from the phone's cart and form
    @Test
    @Config(qualifiers = "normal-port")
    public void anOrderIsPlacedOnThePhone() {
        // Phone start and the same cart screen.
        HomeMobileActivity home = startPhone();
        ShopCartCenterActivity cart = cartScreen(home);
        cartWith(cart, "Wall lamp", "40");
        submitCartFor(cart, "Di Phone");
        // follow checks that the phone order form opened.
        OrderFormMobileActivity form = AppStart.follow(OrderFormMobileActivity.class);
        assertEquals("Di Phone", text(form, R.id.input_client));
        type(form, R.id.input_telephone, "555-0103");
        // With a phone but no address, saving must bring the address-required toast.
        form.findViewById(R.id.button_save_order).performClick();
        assertEquals(form.getString(R.string.cart_toast_please_input_client_address), ShadowToast.getTextOfLatestToast());
        type(form, R.id.input_address, "2 Lamp Street");
        type(form, R.id.input_seller, "Cy");
        type(form, R.id.input_order_remark, "Leave at door");
        // The form's amount must include the 40 of the wall lamp.
        assertTrue(text(form, R.id.txt_amount).contains("40"));
        form.findViewById(R.id.button_save_order).performClick();
        // Saving finishes the form.
        until(form::isFinishing);
        OrderCenterMobileActivity orders = AppStart.follow(OrderCenterMobileActivity.class);
        // The cart is empty after the order.
        assertTrue(ShopCartHelper.getAllShopCarts(orders, OrderTypeEnum.SHOP_CART_ORDER).isEmpty());
        RecyclerView list = orders.findViewById(R.id.order_list);
        until(() -> list.getAdapter().getItemCount() > 0);
        String newest = rowText(list, 0);
        // The newest row shows the customer, the goods and their price.
        assertTrue(newest, newest.contains("Di Phone") && newest.contains("Wall lamp") && newest.contains("40"));
    }

    // Orders, tablet: pages from the stand-in, cancel, detail with the share QR
    @Test
    @Config(qualifiers = "xlarge-land")
    public void ordersArePagedCancelledAndShared() throws IOException {
        BannerActivity banner = startTablet();
        // Pay codes on, so the pay parts of the order screens have an image.
        payCodesSaved(banner);
        // Twenty-one orders of one 10-priced line each.
        placeOrders(banner, "Paged buyer ", 21);
        OrderCenterActivity orders = open(banner, OrderCenterActivity.class);
        RecyclerView list = orders.findViewById(R.id.order_list);
        // The first page holds 20 rows, newest first, so "Paged buyer 20" is on top.
        until(() -> list.getAdapter().getItemCount() == 20 && rowText(list, 0).contains("Paged buyer 20"));
        orders.findViewById(R.id.button_next).performClick();
        // 21 orders at 20 per page leave only the oldest, "Paged buyer 0", on page two.
        until(() -> rowText(list, 0).contains("Paged buyer 0"));
        orders.findViewById(R.id.button_prev).performClick();
        // Going back shows the first page again.
        until(() -> rowText(list, 0).contains("Paged buyer 20"));

        // The newest row's delete button, confirmed in a dialog, cancels the order.
        AppStart.press(row(list, 0).itemView.findViewById(R.id.button_delete));
        AppStart.dialogOn(orders, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        // The row's text must show the cancelled state.
        until(() -> rowText(list, 0).contains("Cancelled"));
        row(list, 0).itemView.performClick();
        OrderDetailActivity detail = AppStart.follow(OrderDetailActivity.class);
        assertTrue(text(detail, R.id.txt_state_description).contains("Cancelled"));
        // A cancelled order offers no pay button.
        assertEquals(View.GONE, detail.findViewById(R.id.button_to_pay).getVisibility());
        // The order's one line shows its price of 10.
        assertTrue(rowText(detail.findViewById(R.id.order_list), 0).contains("10"));
        AppStart.press(detail.findViewById(R.id.button_share));
        // Sharing opens a dialog with a QR code, whose drawable arrives later.
        ImageView qrCode = AppStart.dialogOn(detail, R.id.image_qrcode).findViewById(R.id.image_qrcode);
        until(() -> qrCode.getDrawable() != null);
        // The printer button only has to be visible and clickable.
        AppStart.press(detail.findViewById(R.id.button_printer));
        AppStart.press(detail.findViewById(R.id.button_back));
        // The back button finishes the detail screen.
        assertTrue(detail.isFinishing());
    }

    // Orders, phone: more pages as the list is dragged, cancel, detail with the share QR and the Excel file
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneOrdersLoadMoreAndDownloadTheirExcel() throws Exception {
        HomeMobileActivity home = startPhone();
        payCodesSaved(home);
        // Twenty-one orders again, one more than a page.
        placeOrders(home, "Scrolled buyer ", 21);
        OrderCenterMobileActivity orders = open(home, OrderCenterMobileActivity.class);
        RecyclerView list = orders.findViewById(R.id.order_list);
        // The first load brings 20 rows.
        until(() -> list.getAdapter().getItemCount() == 20);
        // The flick is repeated until the list has loaded more than the first 20.
        until(() -> {
            dragUp(list);
            return list.getAdapter().getItemCount() > 20;
        });

        // Cancelling the top order goes through a confirm dialog.
        AppStart.press(row(list, 0).itemView.findViewById(R.id.button_delete));
        AppStart.dialogOn(orders, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        // The cancel-success toast is awaited first; null is checked so equals is never called on
        // it.
        until(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().equals(orders.getString(R.string.order_toast_cancel_order_success)));
        // A cancelled order's pay button is gone from its row.
        until(() -> rowIs(list, 0, row -> row.findViewById(R.id.button_to_pay).getVisibility() == View.GONE));
        row(list, 0).itemView.performClick();
        OrderDetailMobileActivity detail = AppStart.follow(OrderDetailMobileActivity.class);
        // The order's one line shows its price of 10.
        assertTrue(rowText(detail.findViewById(R.id.order_list), 0).contains("10"));
        assertEquals(View.GONE, detail.findViewById(R.id.button_to_pay).getVisibility());
        // The order number as shown, trimmed.
        String key = text(detail, R.id.txt_order_number).trim();
        AppStart.press(detail.findViewById(R.id.button_download_order));
        // The file is named after the text following the last space of that number, plus ".xls";
        // with no space, lastIndexOf gives −1 and the whole text is used.
        File excel = new File(StorageHelper.getSystemDownloadDir(), key.substring(key.lastIndexOf(' ') + 1) + ".xls");
        // the file is fetched and written off the main thread, and the success shown on it
        AppStart.waitWithoutTheMainThread(() -> excel.length() > 0, 15000);
        // The success toast only shows once the main looper runs again.
        until(() -> detail.getString(R.string.download_toast_successfully).equals(ShadowToast.getTextOfLatestToast()));
        AppStart.press(detail.findViewById(R.id.button_share));
        // Sharing opens a dialog with a QR code.
        ImageView qrCode = AppStart.dialogOn(detail, R.id.image_qrcode).findViewById(R.id.image_qrcode);
        until(() -> qrCode.getDrawable() != null);
    }

    // Record a payment, tablet: the pay codes shown, a paid order remembered
    @Test
    @Config(qualifiers = "xlarge-land")
    public void aPaymentIsRecordedInTheDialog() throws IOException {
        BannerActivity banner = startTablet();
        // Pay codes on, so the pay dialogs show the saved image.
        payCodesSaved(banner);
        // One order to pay.
        placeOrders(banner, "Paying buyer ", 1);
        OrderCenterActivity orders = open(banner, OrderCenterActivity.class);
        RecyclerView list = orders.findViewById(R.id.order_list);
        // The order's row appears once the screen's load comes back.
        until(() -> rowText(list, 0).contains("Paying buyer 0"));
        // The row's state text is both checked and, later, tapped.
        TextView state = row(list, 0).itemView.findViewById(R.id.txt_state_description);
        assertEquals(orders.getString(R.string.order_label_state_to_pay), state.getText().toString());
        row(list, 0).itemView.performClick();
        OrderDetailActivity detail = AppStart.follow(OrderDetailActivity.class);
        // On the tablet, paying from the detail opens a dialog with the pay code.
        detail.findViewById(R.id.button_to_pay).performClick();
        Dialog fromDetail = AppStart.dialogOn(detail, R.id.image_wechat_code_qrcode);
        until(() -> fromDetail.isShowing() && ((ImageView) fromDetail.findViewById(R.id.image_wechat_code_qrcode)).getDrawable() != null);
        // Dismissed so the list screen is used next.
        fromDetail.dismiss();
        // Tapping the state on the list row opens the pay dialog on the orders screen.
        state.performClick();
        Dialog pay = AppStart.dialogOn(orders, R.id.image_wechat_code_qrcode);
        until(() -> ((ImageView) pay.findViewById(R.id.image_wechat_code_qrcode)).getDrawable() != null);
        // The confirm box is ticked before the confirm-paid button.
        pay.findViewById(R.id.checkbox_confirm_paid).performClick();
        pay.findViewById(R.id.button_confirm_paid).performClick();
        // The row must show the paid state once the payment is recorded.
        until(() -> rowText(list, 0).contains(orders.getString(R.string.order_label_state_already_paid)));
    }

    // Record a payment, phone: the pay screen from the list, the order then shown paid
    @Test
    @Config(qualifiers = "normal-port")
    public void aPaymentIsRecordedOnThePhone() throws IOException {
        HomeMobileActivity home = startPhone();
        // Pay codes on and one order.
        payCodesSaved(home);
        placeOrders(home, "Phone payer ", 1);
        OrderCenterMobileActivity orders = open(home, OrderCenterMobileActivity.class);
        RecyclerView list = orders.findViewById(R.id.order_list);
        until(() -> list.getAdapter().getItemCount() > 0);
        row(list, 0).itemView.performClick();
        OrderDetailMobileActivity detail = AppStart.follow(OrderDetailMobileActivity.class);
        // On the phone, paying from the detail starts the pay screen instead of a dialog.
        detail.findViewById(R.id.button_to_pay).performClick();
        // Reading the intent also removes it from the queue, so the later follow sees the one from
        // the list.
        assertEquals(OrderPayQrcodeActivity.class.getName(), AppStart.nextStartedActivity().getComponent().getClassName());
        // On the phone the row's pay button shows the state text.
        TextView toPay = row(list, 0).itemView.findViewById(R.id.button_to_pay);
        assertEquals(orders.getString(R.string.order_label_state_to_pay), toPay.getText().toString());
        toPay.performClick();
        // peek leaves the intent in the queue for follow, and keeps it to hand the result back
        // later.
        Intent payIntent = Shadows.shadowOf(orders).peekNextStartedActivityForResult().intent;
        OrderPayQrcodeActivity pay = AppStart.follow(OrderPayQrcodeActivity.class);
        // The pay screen shows the order's content, including the customer.
        assertTrue(text(pay, R.id.txt_order_content).contains("Phone payer 0"));
        // The saved pay code loads into the image.
        until(() -> ((ImageView) pay.findViewById(R.id.image_wechat_code_qrcode)).getDrawable() != null);
        pay.findViewById(R.id.checkbox_confirm_paid).performClick();
        pay.findViewById(R.id.button_confirm_paid).performClick();
        // Confirming the payment finishes the pay screen.
        assertTrue(pay.isFinishing());
        // The result is handed to the orders screen as a RESULT_OK for the intent it started.
        Shadows.shadowOf(orders).receiveResult(payIntent, Activity.RESULT_OK, null);
        // The row's pay button becomes disabled once the result is processed.
        until(() -> rowIs(list, 0, row -> !row.findViewById(R.id.button_to_pay).isEnabled()));
        // The same button then shows the paid state.
        assertEquals(orders.getString(R.string.order_label_state_already_paid),
                ((TextView) row(list, 0).itemView.findViewById(R.id.button_to_pay)).getText().toString());
    }

    // Procurement, tablet: behind the operation password; the purchase list from product management, sent as a purchase order, listed
    @Test
    @Config(qualifiers = "xlarge-land")
    public void purchaseOrdersAreMadeBehindThePassword() {
        BannerActivity banner = startTablet();
        UserInfo user = UserHelper.getUserInfo();
        // An operation password stored with the user, which procurement asks for.
        user.setOperationPwd("2468");
        UserHelper.saveUserInfo(user);
        Product lamp = synced(banner).get(0);
        // The product is added to the purchase list the way product management adds it.
        new ProductManagementViewModel().addProductToProcurement(banner, lamp);

        // The starter first shows a password dialog on the banner.
        ProcurementCenterActivity.startActivity(banner, new ProcurementCenterViewModel());
        Dialog password = AppStart.dialogOn(banner, R.id.input_value);
        // A wrong password.
        type(password, R.id.input_value, "1357");
        password.findViewById(R.id.button_confirm).performClick();
        // A wrong password starts nothing.
        assertEquals(null, AppStart.nextStartedActivity());
        type(password, R.id.input_value, "2468");
        password.findViewById(R.id.button_confirm).performClick();
        // The right password opens procurement.
        ProcurementCenterActivity procurement = AppStart.follow(ProcurementCenterActivity.class);
        RecyclerView inventory = procurement.findViewById(R.id.shop_cart_list);
        // The purchase list holds the one product.
        until(() -> inventory.getAdapter().getItemCount() == 1);
        assertTrue(rowText(inventory, 0).contains(lamp.getName()));
        procurement.findViewById(R.id.checkbox_select_all).performClick();
        // Submitting the selected rows opens the order form.
        AppStart.press(procurement.findViewById(R.id.button_submit_order));

        OrderFormActivity form = AppStart.follow(OrderFormActivity.class);
        // The customer field is typed by hand.
        type(form, R.id.input_client, "Factory desk");
        type(form, R.id.input_telephone, "555-0105");
        type(form, R.id.input_address, "4 Works Road");
        form.findViewById(R.id.button_save_order).performClick();
        // Saving finishes the form.
        until(form::isFinishing);
        // The purchase rows are gone once the purchase order is placed.
        assertTrue(ShopCartHelper.getAllShopCarts(form, OrderTypeEnum.PROCUREMENT_ORDER).isEmpty());
        // Removes the screen started after saving, so the follow below sees procurement.
        AppStart.nextStartedActivity();

        // The second start is expected to open procurement straight away.
        ProcurementCenterActivity.startActivity(banner, new ProcurementCenterViewModel());
        ProcurementCenterActivity again = AppStart.follow(ProcurementCenterActivity.class);
        // Switches to the list of purchase orders.
        again.findViewById(R.id.button_order_purchase_list).performClick();
        RecyclerView purchases = again.findViewById(R.id.order_list);
        // The newest purchase order lists the product.
        until(() -> rowText(purchases, 0).contains(lamp.getName()));
    }

    // Projects, tablet: per customer, keyword search, to cart, to the order form, share, detail, delete
    @Test
    @Config(qualifiers = "xlarge-land")
    public void projectsOfACustomerAreSearchedSharedAndOrdered() throws IOException {
        BannerActivity banner = startTablet();
        Product lamp = synced(banner).get(0);
        Client client = customer(banner, "Gil Project", "555-0106");
        // Two designs for the customer, named so a keyword can pick one.
        project(banner, "Living room", client, lamp);
        project(banner, "Kitchen", client, lamp);

        ProjectClientCenterActivity clients = open(banner, ProjectClientCenterActivity.class);
        RecyclerView cards = clients.findViewById(R.id.client_grid_view);
        // The customer's card appears once the list has loaded.
        until(() -> shown(laidOut(cards)).contains("Gil Project"));
        // the customer's designs shared from the customer level
        ArrayList<View> gil = new ArrayList<>();
        // The card containing the name is found, and its checkbox is ticked.
        cards.findViewsWithText(gil, "Gil Project", View.FIND_VIEWS_WITH_TEXT);
        ((CompoundButton) cards.findContainingItemView(gil.get(0)).findViewById(R.id.checkbox)).setChecked(true);
        ShareAction before = ShareAction.getLastShared();
        // Sharing the selected customers opens a share sheet.
        clients.findViewById(R.id.button_share_selected).performClick();
        clickText(shareSheet(clients), clients.getString(R.string.share_button_to_wechat_friends));
        // A new share with an image must have been started.
        assertTrue(ShareAction.getLastShared() != before && ShareAction.getLastShared().getMedia() instanceof UMImage);
        // Tapping the card opens that customer's designs.
        clickText(cards, "Gil Project");
        ProjectCenterActivity projects = AppStart.follow(ProjectCenterActivity.class);
        RecyclerView grid = projects.findViewById(R.id.project_grid);
        // Both designs are listed.
        until(() -> grid.getAdapter().getItemCount() == 2);
        type(projects, R.id.input_search_keyword, "Kitch");
        AppStart.press(projects.findViewById(R.id.button_search));
        // "Kitch" matches only "Kitchen".
        until(() -> grid.getAdapter().getItemCount() == 1);
        assertTrue(rowText(grid, 0).contains("Kitchen"));
        ImageView capture = row(grid, 0).itemView.findViewById(R.id.img_project_capture);
        // The capture image loads after a short wait.
        until(() -> capture.getDrawable() != null);
        // The drawable must come from the saved file, not the no-picture placeholder.
        assertNotEquals(R.drawable.ic_no_pic, Shadows.shadowOf(capture.getDrawable()).getCreatedFromResId());

        ((CompoundButton) row(grid, 0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        projects.findViewById(R.id.button_add_to_shop_cart).performClick();
        // Adding the ticked design puts one row in the customer's cart.
        assertEquals(1, ShopCartHelper.getAllShopCarts(projects, client, OrderTypeEnum.SHOP_CART_ORDER).size());
        // Creating an order form from the design opens it with the design's product.
        projects.findViewById(R.id.button_create_order_form).performClick();
        OrderFormActivity form = AppStart.follow(OrderFormActivity.class);
        assertTrue(rowText(form.findViewById(R.id.order_list), 0).contains(lamp.getName()));

        ShareAction earlier = ShareAction.getLastShared();
        // The designs screen is still there under the form and shares the ticked design.
        projects.findViewById(R.id.button_share_selected).performClick();
        clickText(shareSheet(projects), projects.getString(R.string.share_button_to_wechat_friends));
        assertTrue(ShareAction.getLastShared() != earlier && ShareAction.getLastShared().getMedia() instanceof UMImage);

        // Tapping the design opens its detail.
        row(grid, 0).itemView.performClick();
        ProjectDetailActivity detail = AppStart.follow(ProjectDetailActivity.class);
        RecyclerView products = detail.findViewById(R.id.product_list);
        // The detail lists the design's one product and loads its QR code.
        until(() -> products.getAdapter().getItemCount() == 1);
        until(() -> ((ImageView) detail.findViewById(R.id.image_qrcode)).getDrawable() != null);

        // Deleting the ticked design is confirmed in a dialog.
        projects.findViewById(R.id.button_delete_project).performClick();
        AppStart.dialogOn(projects, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        // The grid empties because the "Kitch" keyword is still set.
        until(() -> grid.getAdapter().getItemCount() == 0);
        // Of the two designs, "Living room" remains stored for the customer.
        assertEquals(1, ProjectHelper.getProjectsByClientId(projects, client).size());
    }
    // Projects, phone: per customer, keyword search, to cart, share, detail, delete
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneProjectsOfACustomerAreSearchedSharedAndOpened() throws IOException {
        HomeMobileActivity home = startPhone();
        Product lamp = synced(home).get(0);
        Client client = customer(home, "Kay Project", "555-0109");
        // Two designs for the phone customer.
        project(home, "Porch", client, lamp);
        project(home, "Garage", client, lamp);

        ProjectClientCenterMobileActivity clients = open(home, ProjectClientCenterMobileActivity.class);
        RecyclerView cards = clients.findViewById(R.id.client_grid_view);
        // The customer's card appears once the list has loaded.
        until(() -> shown(laidOut(cards)).contains("Kay Project"));
        // Tapping the card opens the phone designs screen.
        clickText(cards, "Kay Project");
        ProjectCenterMobileActivity projects = AppStart.follow(ProjectCenterMobileActivity.class);
        RecyclerView grid = projects.findViewById(R.id.project_grid);
        until(() -> grid.getAdapter().getItemCount() == 2);
        type(projects, R.id.input_search_keyword, "Gar");
        AppStart.press(projects.findViewById(R.id.button_search));
        // "Gar" matches only "Garage".
        until(() -> grid.getAdapter().getItemCount() == 1 && rowText(grid, 0).contains("Garage"));

        ((CompoundButton) row(grid, 0).itemView.findViewById(R.id.checkbox)).setChecked(true);
        projects.findViewById(R.id.button_add_to_shop_cart).performClick();
        // The ticked design adds one row to the customer's cart.
        assertEquals(1, ShopCartHelper.getAllShopCarts(projects, client, OrderTypeEnum.SHOP_CART_ORDER).size());
        ShareAction earlier = ShareAction.getLastShared();
        projects.findViewById(R.id.button_share_selected).performClick();
        // Sharing the ticked design must start a new image share.
        clickText(shareSheet(projects), projects.getString(R.string.share_button_to_wechat_friends));
        assertTrue(ShareAction.getLastShared() != earlier && ShareAction.getLastShared().getMedia() instanceof UMImage);

        // Tapping the design opens its phone detail.
        row(grid, 0).itemView.performClick();
        ProjectDetailMobileActivity detail = AppStart.follow(ProjectDetailMobileActivity.class);
        RecyclerView products = detail.findViewById(R.id.product_list);
        until(() -> products.getAdapter().getItemCount() == 1);
        // The detail's QR code loads.
        until(() -> ((ImageView) detail.findViewById(R.id.image_qrcode)).getDrawable() != null);
        ShareAction beforeDetail = ShareAction.getLastShared();
        AppStart.press(detail.findViewById(R.id.button_share));
        clickText(shareSheet(detail), detail.getString(R.string.share_button_to_wechat_friends));
        // The detail's own share starts a new share.
        assertTrue(ShareAction.getLastShared() != beforeDetail);
        AppStart.press(detail.findViewById(R.id.button_back));
        // Back finishes the detail.
        assertTrue(detail.isFinishing());

        // The ticked design is deleted after confirmation.
        projects.findViewById(R.id.button_delete_project).performClick();
        AppStart.dialogOn(projects, R.id.button_ok).findViewById(R.id.button_ok).performClick();
        // The grid empties while the "Gar" keyword is still set.
        until(() -> grid.getAdapter().getItemCount() == 0);
        // "Porch" remains stored for the customer.
        assertEquals(1, ProjectHelper.getProjectsByClientId(projects, client).size());
    }
}
