/*
 * Runs HttpUtils against the server that AppStart.startServer brings up, as one scenario in which
 * each step depends on the one before it. A client is saved, and its returned id is used to list
 * clients, to submit a one-item cart order and to fetch that client's orders, so the steps cannot
 * be reordered. Every call reports through an Answer callback. The test then blocks for up to 10
 * seconds until a callback fires before it checks the result.
 */
package com.elvilix.pdmobile_hd.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.pdmobile_hd.AppStart;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.entity.CheckAuthCodeResult;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.ClientListResult;
import com.elvilix.pdmobile_hd.entity.ClientUpdateResult;
import com.elvilix.pdmobile_hd.entity.Order;
import com.elvilix.pdmobile_hd.entity.OrderCenterResult;
import com.elvilix.pdmobile_hd.entity.OrderSubmitInfo;
import com.elvilix.pdmobile_hd.entity.OrderSubmitItem;
import com.elvilix.pdmobile_hd.entity.OrderSubmitResult;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * HttpUtils against the stand-in server: a customer saved then listed, an order submitted then
 * listed for that customer, and the licence check refused.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpUtilsServerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final BaseViewModel model = new BaseViewModel();

    @Before
    public void pointAtServer() {
        AppStart.startServer();
        // Runs before each test, so the invite code is already in Hawk under sp_invite_code when
        // the first request is made.
        Hawk.put("sp_invite_code", AppStart.INVITE_CODE);
    }

    @Test
    public void customersOrdersAndLicence() {
        Client client = new Client();
        client.setName("Ann Lee");
        client.setPhone("555-0100");
        client.setAddress("1 Main Street");
        client.setMine(1);
        Answer<ClientUpdateResult> saved = new Answer<>();
        HttpUtils.saveClientInfo(context, model, client, saved);
        String clientId = saved.await().getId();
        assertFalse(clientId.isEmpty());

        Answer<ClientListResult> listed = new Answer<>();
        HttpUtils.getClientList(context, model, 0, 20, listed);
        ArrayList<Client> clients = listed.await().getClientList();
        // Expects exactly one client, so the list must hold only the client saved above.
        assertEquals(1, clients.size());
        assertEquals(clientId, clients.get(0).getId());
        assertEquals("Ann Lee", clients.get(0).getName());

        OrderSubmitItem item = new OrderSubmitItem();
        item.setId(1);
        item.setGid(102);
        item.setNum(2);
        item.setPrice(36);
        item.setSpec_id("1022");
        item.setSpec_str("Warm 18 W");
        ArrayList<OrderSubmitItem> items = new ArrayList<>();
        items.add(item);
        OrderSubmitInfo info = new OrderSubmitInfo();
        // The order is submitted as SHOP_CART_ORDER, and the fetch below asks for that same type,
        // so the new order is expected back.
        info.setOrderType(OrderTypeEnum.SHOP_CART_ORDER.toInt());
        info.setUserID(clientId);
        info.setLink("Ann Lee");
        info.setData(items);
        Answer<OrderSubmitResult> submitted = new Answer<>();
        HttpUtils.submitOrder(context, model, info, submitted);
        String orderId = submitted.await().getOrderId();

        Answer<OrderCenterResult> orders = new Answer<>();
        HttpUtils.fetchOrderList(context, model, 0, clientId, OrderTypeEnum.SHOP_CART_ORDER, orders);
        ArrayList<Order> orderList = orders.await().getOrderList();
        assertEquals(1, orderList.size());
        Order order = orderList.get(0);
        assertEquals(orderId, order.getId());
        assertEquals("Ann Lee", order.getClientName());
        // The request sends no product name, only gid 102 and spec 1022, so this name must be
        // filled in by the server.
        assertEquals("Square panel", order.getProducts().get(0).getProductName());
        // The goods total follows from the item sent above: num 2 times price 36 gives 72.
        assertEquals(72f, order.getGoodsTotal(), 0.001f);

        Answer<CheckAuthCodeResult> licence = new Answer<>();
        HttpUtils.checkAuthCode(context, model, false, AppStart.INVITE_CODE, licence);
        // Waits directly rather than through await, because await fails on any error and a refusal
        // is the expected outcome here.
        AppStart.waitFor(() -> licence.done, 10000);
        assertNull(licence.data);
        assertNotEquals(HttpResponseCode.SUCCESS, licence.errorCode);
        assertTrue(licence.errorCode != -1 && !licence.errorMessage.isEmpty());
    }

    /**
     * Records whichever HttpUtils callback fires and sets done, so that the test thread can poll
     * for completion.
     */
    private static class Answer<T> implements HttpResponseCallBack<T> {
        boolean done;
        T data;
        int errorCode;
        String errorMessage;

        @Override
        public void onResponseSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onResponseError(int code, String message) {
            // Only the error path sets errorMessage, so a non-null message is what marks a refused
            // request.
            errorCode = code;
            errorMessage = message;
            done = true;
        }

        T await() {
            // Polls done for up to 10000 ms, then fails if the error callback fired, putting the
            // server's message in the failure text.
            AppStart.waitFor(() -> done, 10000);
            // The expected value is null, so any error message reaching here fails the test and
            // shows that message after "server refused: ".
            assertEquals("server refused: " + errorMessage, null, errorMessage);
            return data;
        }
    }
}
