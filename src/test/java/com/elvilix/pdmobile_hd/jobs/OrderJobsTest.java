package com.elvilix.pdmobile_hd.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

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
        try { until(() -> grid.getAdapter().getItemCount() == 2); } catch (AssertionError e) {
            System.out.println("DBG toast=" + ShadowToast.getTextOfLatestToast() + " count=" + grid.getAdapter().getItemCount()
                + " db=" + ClientHelper.getClients(center, 10) + " showing=" + add.isShowing() + " invite=" + DeviceHelper.getInviteCode());
            throw e; }
        RecyclerView.ViewHolder card = row(grid, 1);
        assertEquals("Ada Lamp", ((TextView) card.itemView.findViewById(R.id.txt_client_name_symbol)).getText().toString());
        card.itemView.findViewById(R.id.button_start_service).performClick();
        assertEquals("Ada Lamp", ClientHelper.getCurrentClient().getName());

        row(grid, 1).itemView.findViewById(R.id.button_delete_client).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_ok).performClick();
        until(() -> grid.getAdapter().getItemCount() == 1);
        assertEquals("", ClientHelper.getCurrentClientId());
    }
}
