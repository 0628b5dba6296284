package com.elvilix.pdmobile_hd.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elvilix.pdmobile_hd.AppStart;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.favorite.view.activity.FavoriteCenterActivity;
import com.elvilix.pdmobile_hd.components.home.view.activity.HomeMobileActivity;
import com.elvilix.pdmobile_hd.components.home.view.fragment.HomeMobileFragment;
import com.elvilix.pdmobile_hd.components.image.view.activity.ImagePreviewActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductCenterActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductDetailSingleActivity;
import com.elvilix.pdmobile_hd.components.product.view.fragment.ProductCenterMobileFragment;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.ProductCategoryHelper;
import com.elvilix.pdmobile_hd.helper.HistoryHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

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

    @After
    public void tabletAgain() {
        DeviceHelper.DEVICE_TYPE = "3";
    }

    private static void until(BooleanSupplier condition) {
        AppStart.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, 15000);
    }

    private static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Tablet start: the start screen, which syncs the catalogue from the server. */
    private static BannerActivity tablet() {
        AppStart.launch();
        BannerActivity banner = AppStart.follow(BannerActivity.class);
        synced(banner);
        return banner;
    }

    /** Phone start: home, which syncs the catalogue from the server. */
    private static HomeMobileActivity phone() {
        DeviceHelper.DEVICE_TYPE = "4";
        AppStart.launch();
        HomeMobileActivity home = AppStart.follow(HomeMobileActivity.class);
        synced(home);
        return home;
    }

    private static void synced(Activity activity) {
        until(() -> ProductHelper.getAllProduct(activity).size() == 5
                && !ProductCategoryHelper.getProductCategories(activity).isEmpty());
        while (AppStart.nextStartedActivity() != null) {
            // the sync screen offered at start is not followed
        }
    }

    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        idle();
        return AppStart.follow(type);
    }

    /** Texts of the views with this id in the list's laid-out rows. */
    private static List<String> texts(RecyclerView list, int id) {
        idle();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    /** The laid-out row of the list whose view with this id shows the text. */
    private static View row(RecyclerView list, int id, String text) {
        return list.getChildAt(texts(list, id).indexOf(text));
    }

    /** Clicks the shown view under root whose text is this. */
    private static void click(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        view.performClick();
        idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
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

    private static void confirm() {
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        idle();
    }

    private static String started() {
        idle();
        Intent intent = AppStart.nextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    // 1. Browse the catalogue (tablet)
    @Test
    @Config(qualifiers = "xlarge-land")
    public void catalogueFiltersSortsAndSearches() {
        ProductCenterActivity center = open(tablet(), R.id.button_product_center, ProductCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.product_grid_view);
        assertEquals(5, texts(grid, R.id.txt_name).size());

        center.findViewById(R.id.button_sort_by_price).performClick();
        assertEquals("Garden lantern", texts(grid, R.id.txt_name).get(0));

        ((EditText) center.findViewById(R.id.input_search_keyword)).setText("panel");
        center.findViewById(R.id.button_search).performClick();
        assertEquals(List.of("Square panel"), texts(grid, R.id.txt_name));

        ((EditText) center.findViewById(R.id.input_search_keyword)).setText("");
        center.findViewById(R.id.button_category).performClick();
        RecyclerView cats = center.findViewById(R.id.list_view_parent_category);
        idle(); System.out.println("DBG " + cats.getAdapter().getItemCount() + " " + cats.getChildCount() + " " + cats.isShown() + " " + cats.getWidth() + " " + ((androidx.drawerlayout.widget.DrawerLayout) center.findViewById(R.id.drawer_layout)).isDrawerOpen(center.findViewById(R.id.drawer_content)) + " " + center.findViewById(R.id.drawer_content).getVisibility());
        until(() -> find(center.findViewById(R.id.list_view_parent_category), "Wall lights") != null);
        click(center.findViewById(R.id.list_view_parent_category), "Wall lights");
        assertEquals(List.of("Garden lantern", "Wall washer"), texts(grid, R.id.txt_name));
    }

    // 1. Browse the catalogue (phone): "more recommended" from home
    @Test
    @Config(qualifiers = "normal-port")
    public void phoneHomeShowsMoreRecommendedInTheCatalogue() {
        HomeMobileActivity home = phone();
        View homePage = fragment(home, HomeMobileFragment.class).getView();
        homePage.findViewById(R.id.button_more_recommend_products).performClick();
        ViewPager pager = home.findViewById(R.id.view_pager);
        until(() -> pager.getCurrentItem() == 1);
        RecyclerView grid = fragment(home, ProductCenterMobileFragment.class).getView().findViewById(R.id.product_grid_view);
        until(() -> "Square panel".equals(texts(grid, R.id.txt_name).get(0)));
        assertEquals(5, grid.getAdapter().getItemCount());
    }

    private static Fragment fragment(FragmentActivity activity, Class<? extends Fragment> type) {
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
    public void detailAsksForASpecAndAddsTheChosenOneToTheCart() {
        ProductCenterActivity center = open(tablet(), R.id.button_product_center, ProductCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.product_grid_view);
        row(grid, R.id.txt_name, "Square panel").performClick();
        ProductDetailSingleActivity detail = AppStart.follow(ProductDetailSingleActivity.class);
        assertEquals(1, HistoryHelper.getBrowsingHistoriesTotalCount(detail, ClientHelper.getCurrentClientId()));

        detail.findViewById(R.id.button_add_to_shop_cart).performClick();
        assertEquals(detail.getString(R.string.product_toast_please_select_product_spec), ShadowToast.getTextOfLatestToast());
        View specs = detail.findViewById(R.id.product_spec_selector_list);
        click(specs, "Cold");
        click(specs, "18 W");
        TextView price = detail.findViewById(R.id.txt_product_price);
        assertTrue(price.getText().toString(), price.getText().toString().contains("36"));

        detail.findViewById(R.id.button_add_to_shop_cart).performClick();
        List<ShopCart> cart = ShopCartHelper.getAllShopCarts(detail, OrderTypeEnum.SHOP_CART_ORDER);
        assertEquals(1, cart.size());
        assertEquals("1024", cart.get(0).getSpecId());
        assertEquals(36, cart.get(0).getPrice(), 0.001);

        detail.findViewById(R.id.button_zoom_in).performClick();
        assertEquals(ImagePreviewActivity.class.getName(), started());
    }

    // 3, 4. Grid: add to cart and the heart; the favorite centre lists, selects and deletes
    @Test
    @Config(qualifiers = "xlarge-land")
    public void gridHeartAndFavoriteCentre() {
        ProductCenterActivity center = open(tablet(), R.id.button_product_center, ProductCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.product_grid_view);
        row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.button_add_to_shop_cart).performClick();
        assertEquals(1, ShopCartHelper.getAllShopCarts(center, OrderTypeEnum.SHOP_CART_ORDER).size());
        row(grid, R.id.txt_name, "Round downlight").findViewById(R.id.button_favorite).performClick();

        FavoriteCenterActivity favorites = open(center, R.id.button_favorite_center, FavoriteCenterActivity.class);
        RecyclerView list = favorites.findViewById(R.id.favorite_list);
        assertEquals(List.of("Round downlight"), texts(list, R.id.txt_product_name));
        list.getChildAt(0).findViewById(R.id.checkbox).performClick();
        favorites.findViewById(R.id.button_delete_selected).performClick();
        confirm();
        assertEquals(0, texts(list, R.id.txt_product_name).size());
        assertFalse(ProductHelper.getProductById(favorites, "101").getFavorite());
    }
}
