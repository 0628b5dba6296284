package com.elvilix.pdmobile_hd.jobs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.AppStart;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.customer.view.activity.CustomerCenterActivity;
import com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity;
import com.elvilix.pdmobile_hd.helper.ShopGoodsHelper;
import com.elvilix.pdmobile_hd.helper.ClientHelper;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The jobs of customers, shop cart, orders, payments, procurement and projects, each run from
 * SlashActivity on a licensed device as a new user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class OrderJobsTest {
    private static final long WAIT = 15000;

    @After
    public void tabletAgain() {
        DeviceHelper.DEVICE_TYPE = "3";
    }

    private static void until(java.util.function.BooleanSupplier condition) {
        AppStart.waitFor(() -> {
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.getAsBoolean();
        }, WAIT);
    }

    /** Tablet start: SlashActivity leads to the start screen. */
    private static BannerActivity startTablet() {
        AppStart.launch();
        return AppStart.follow(BannerActivity.class);
    }

    private static <T extends Activity> T open(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(from, type)).setup().get();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1200, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    // 1. Customers, tablet: add (name required), listed, serve, delete
    @Test
    @Config(qualifiers = "xlarge-land")
    public void customersAreAddedServedAndDeleted() {
        BannerActivity banner = startTablet();
        CustomerCenterActivity center = open(banner, CustomerCenterActivity.class);
        RecyclerView grid = center.findViewById(R.id.customer_grid);
        row(grid, 0).itemView.findViewById(R.id.button_add_customer).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        add.findViewById(R.id.button_ok).performClick();
        assertEquals(center.getString(R.string.customer_toast_please_input_client_name), ShadowToast.getTextOfLatestToast());
        type(add, R.id.input_nickname, "Ada Lamp");
        type(add, R.id.input_phone, "555-0101");
        add.findViewById(R.id.button_ok).performClick();
        until(() -> grid.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder card = row(grid, 1);
        assertEquals("Ada Lamp", ((TextView) card.itemView.findViewById(R.id.txt_client_name_symbol)).getText().toString());
        card.itemView.findViewById(R.id.button_start_service).performClick();
        assertEquals("Ada Lamp", ClientHelper.getCurrentClient().getName());

        row(grid, 1).itemView.findViewById(R.id.button_delete_client).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        until(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("", ClientHelper.getCurrentClientId());
    }

    // 3. Shop cart, tablet: goods outside the catalogue, counted, totalled, saved for the picker
    @Test
    @Config(qualifiers = "xlarge-land")
    public void shopGoodsAreAddedToTheCartAndTotalled() {
        BannerActivity banner = startTablet();
        ShopCartCenterActivity cart = open(banner, ShopCartCenterActivity.class);
        cart.findViewById(R.id.button_add_shop_product).performClick();
        Dialog upload = ShadowDialog.getLatestDialog();
        upload.findViewById(R.id.button_confirm).performClick();
        assertEquals(cart.getString(R.string.product_toast_please_input_product_name), ShadowToast.getTextOfLatestToast());
        type(upload, R.id.input_product_name, "Desk lamp");
        type(upload, R.id.input_price, "12.5");
        upload.findViewById(R.id.button_confirm).performClick();
        RecyclerView list = cart.findViewById(R.id.shop_cart_list);
        until(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(1, ShopGoodsHelper.getShopGoods(cart, 0).size());
        TextView total = cart.findViewById(R.id.txt_total);
        cart.findViewById(R.id.checkbox_select_all).performClick();
        until(() -> total.getText().toString().contains("12.5"));
    }
}
