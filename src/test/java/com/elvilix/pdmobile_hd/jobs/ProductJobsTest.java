package com.elvilix.pdmobile_hd.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvilix.pdmobile_hd.AppStart;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import com.elvilix.pdmobile_hd.components.product.view.activity.ProductCenterActivity;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.ProductCategoryHelper;
import com.elvilix.pdmobile_hd.helper.ProductHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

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
until(() -> ProductHelper.getAllProduct(banner).size() == 5
                && !ProductCategoryHelper.getProductCategories(banner).isEmpty());
        while (AppStart.nextStartedActivity() != null) {
            // the sync screen offered at start is not followed
        }
        return banner;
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
            TextView text = list.getChildAt(i).findViewById(id);
            texts.add(text.getText().toString());
        }
        return texts;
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
    }
}
