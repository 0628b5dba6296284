/*
 * Inserts one ShopCart row through ShopCartHelper and clears the DAO session so the lookup reads
 * the table. It then checks that the lookup by product id, client, spec, the "INV-1" key and order
 * type finds the row only when all of them match. Last, the row is force-deleted, the listener
 * confirms it, and the table is checked empty.
 */
package com.elvilix.pdmobile_hd.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.database.greendao.listener.OnDatabaseOperateListener;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * A shop cart row goes into the database through DbManager and comes back by a where query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class DbManagerTest {

    @Test
    public void shopCartRoundTrip() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        // A null id lets greenDAO assign the key on insert, which the assertion after the update
        // checks.
        ShopCart cart = new ShopCart(null, 42L, "Desk lamp", "{\"color\":\"red\"}", "cover.jpg", 12.5f, 3,
                "spec-1", "Red", "", "client-1", "INV-1", false, OrderTypeEnum.SHOP_CART_ORDER.toInt(),
                "1", false, "1");

        ShopCartHelper.updateShopCart(activity, cart);
        assertNotNull(cart.getId());
        // read from the table, not from the session's cache
        DbManager.getDaoSession(activity).clear();

        ShopCart found = ShopCartHelper.getShopCartItemByProductId(activity, 42L, "client-1", "spec-1",
                "INV-1", OrderTypeEnum.SHOP_CART_ORDER);
        assertNotNull(found);
        assertEquals(cart.getId(), found.getId());
        assertEquals("Desk lamp", found.getProductName());
        assertEquals(3, found.getCount());
        assertEquals(12.5f, found.getPrice(), 0f);
        // Changing only "INV-1" to "INV-2", or only the order type, must find nothing, so both
        // take part in the match.
        assertNull(ShopCartHelper.getShopCartItemByProductId(activity, 42L, "client-1", "spec-1",
                "INV-2", OrderTypeEnum.SHOP_CART_ORDER));
        assertNull(ShopCartHelper.getShopCartItemByProductId(activity, 42L, "client-1", "spec-1",
                "INV-1", OrderTypeEnum.PROCUREMENT_ORDER));

        // A one-element array, because the anonymous listener can only capture effectively final
        // locals.
        final boolean[] deleted = {false};
        ShopCartHelper.deleteShopCartsForce(activity, Collections.singletonList(found), new OnDatabaseOperateListener() {
            @Override
            public void onSuccess() {
                deleted[0] = true;
            }

            @Override
            public void onFailed() {
            }
        });
        // Read right after the call, so onSuccess must have run before deleteShopCartsForce
        // returned.
        assertTrue(deleted[0]);
        assertNull(ShopCartHelper.getShopCartItemByProductId(activity, 42L, "client-1", "spec-1",
                "INV-1", OrderTypeEnum.SHOP_CART_ORDER));
        // The count comes straight from the DAO, so no other ShopCart row may be left in the
        // table.
        assertEquals(0, DbManager.getDaoSession(activity).getShopCartDao().count());
    }
}
