/*
 * Holds the state behind an order form as LiveData: the cart items, a money total, the product
 * count, a formatted delivery date and the cached user profile. fetchShopCartList seeds the items,
 * total and count, and calculateOrderTotal later overwrites that same total with a tax- and
 * discount-adjusted value. The delivery date lives in one Calendar that the date picker edits and
 * showDeliveryDate formats. submitOrder checks the form fields and the cart, builds an
 * OrderSubmitInfo from them and sends it, with a flag that drops repeat submissions until the
 * response arrives. On success it clears the cart, posts finish events and opens the order center.
 */
package com.elvilix.pdmobile_hd.components.order.viewmodel;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.widget.DatePicker;

import androidx.lifecycle.MutableLiveData;

import com.orhanobut.hawk.Hawk;
import com.elvilix.library.lifecycle.BaseViewModel;
import com.elvilix.library.util.DateTimeUtils;
import com.elvilix.library.util.PackageUtils;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.order.view.activity.OrderCenterActivity;
import com.elvilix.pdmobile_hd.database.greendao.message.EventEnum;
import com.elvilix.pdmobile_hd.database.greendao.message.MessageEvent;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.OrderSubmitInfo;
import com.elvilix.pdmobile_hd.entity.OrderSubmitItem;
import com.elvilix.pdmobile_hd.entity.OrderSubmitResult;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.entity.UserInfo;
import com.elvilix.pdmobile_hd.helper.DeviceHelper;
import com.elvilix.pdmobile_hd.helper.LanguageSystemFieldHelper;
import com.elvilix.pdmobile_hd.helper.ShopCartHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderFormViewModel extends BaseViewModel {

    private MutableLiveData<List<ShopCart>> shopCartList = new MutableLiveData<>();
    private MutableLiveData<Float> totalLiveData = new MutableLiveData<>();
    private MutableLiveData<String> delivery = new MutableLiveData<>();
    private MutableLiveData<UserInfo> mUserInfo = new MutableLiveData<>();
    private MutableLiveData<Integer> mProductCount = new MutableLiveData<>();
    /**
     * Starts at the current time, so the picker opens on today until a date is chosen; it is the
     * only value showDeliveryDate formats.
     */
    private Calendar deliveryCalendar = Calendar.getInstance();
    /**
     * Set just before the request and cleared in both response callbacks; while true, submitOrder
     * returns at once. Checks that fail return before it is set, so they never lock the form.
     */
    private boolean mSubmittingOrder = false;


    public MutableLiveData<List<ShopCart>> getShopCartList() {
        return shopCartList;
    }

    public MutableLiveData<Float> getTotal() {
        return totalLiveData;
    }

    public MutableLiveData<String> getDelivery() {
        return delivery;
    }

    public MutableLiveData<UserInfo> getUserInfo() {
        return mUserInfo;
    }

    public MutableLiveData<Integer> getProductCount() {
        return mProductCount;
    }


    /**
     * 获取购物车列表，并计算总价格
     */
    public void fetchShopCartList(List<ShopCart> list) {
        // Sums price times count per item; for example items (price 2.5, count 4) and (price 10,
        // count 1) give total 20 and count 5. Null entries are skipped, but the list is still
        // published as given. A null or empty list publishes 0 and 0.
        float total = 0;
        int count = 0;
        if (list != null && !list.isEmpty()) {
            for (ShopCart shopCart : list) {
                if (shopCart == null) {
                    continue;
                }
                total += shopCart.getPrice() * shopCart.getCount();
                count += shopCart.getCount();
            }
        }
        totalLiveData.setValue(total);
        shopCartList.setValue(list);
        mProductCount.setValue(count);
    }


    /**
     * 显示发货日期
     */
    public void showDeliveryDate() {
        // Publishes the calendar's current value as text; called after each picked date, and can
        // be called directly to show the starting date.
        delivery.setValue(DateTimeUtils.convertMillisToDate(deliveryCalendar.getTimeInMillis(), false));
    }


    /**
     * 显示日期选择器
     */
    public void showDatePicker(Activity activity) {
        // The dialog opens on the calendar's year, month and day. Both Calendar.MONTH and
        // onDateSet use zero-based months, so the values pass through with no adjustment.
        new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Only the date fields change; the time of day from creation is kept.
                deliveryCalendar.set(year, monthOfYear, dayOfMonth);
                showDeliveryDate();
            }
        }, deliveryCalendar.get(Calendar.YEAR), deliveryCalendar.get(Calendar.MONTH), deliveryCalendar.get(Calendar.DATE)).show();
    }


    /**
     * 获取用户个人信息
     */
    public void fetchUserInfo() {
        // Reads the profile cached under "sp_user_info" and publishes null when none is stored.
        UserInfo userInfo = Hawk.get("sp_user_info", null);
        mUserInfo.setValue(userInfo);
    }


    /**
     * 更新购物车信息
     */
    public void updateShopCart(Activity activity, ShopCart shopCart) {
        ShopCartHelper.updateShopCart(activity, shopCart);
    }


    /**
     * 提交订单
     *
     * @param activity        activity
     * @param customer        customer
     * @param contactPhone    contactPhone
     * @param deliveryDate    deliveryDate
     * @param address         address
     * @param qcUser          qcUser
     * @param qcPhone         qcPhone
     * @param message         message
     * @param discount        discount
     * @param taxRate         taxRate
     * @param orderTypeEnum   orderTypeEnum
     * @param buyer           buyer
     */
    public void submitOrder(final Activity activity, final String customer, final String contactPhone, String
            deliveryDate, final String address,
                            String qcUser, String qcPhone, String message, String discount, String taxRate, OrderTypeEnum
                                    orderTypeEnum, Client buyer) {
        if (mSubmittingOrder) {
            return;
        }
        // Checks run in order (name, phone, address, cart), and the first one that fails shows its
        // localized message and stops.
        if (TextUtils.isEmpty(customer)) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputCustomerName", R.string.cart_toast_please_input_client_name));
            return;
        }
        if (TextUtils.isEmpty(contactPhone)) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputContactName", R.string.cart_toast_please_input_client_phone));
            return;
        }
        if (TextUtils.isEmpty(address)) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_PleaseInputContactAddress", R.string.cart_toast_please_input_client_address));
            return;
        }
        // The items come from the LiveData filled by fetchShopCartList, not from a parameter, so
        // that method must have run first.
        final List<ShopCart> carts = shopCartList.getValue();
        if (carts == null || carts.isEmpty()) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Product_PleaseChooseProduct", R.string.cart_toast_please_select_goods));
            return;
        }
        boolean hasNoPriceGood = false;

        ArrayList<OrderSubmitItem> orderSubmitItemList = new ArrayList<>();
        // Ids follow list position from 1, counting skipped null slots: a list [a, null, b] yields
        // ids 1 and 3.
        for (int i = 0; i < carts.size(); i++) {
            ShopCart cart = carts.get(i);
            if (cart == null) {
                continue;
            }
            // One item priced zero or below blocks the whole order, but the check is only acted on
            // after the payload is built.
            if (cart.getPrice() <= 0) {
                hasNoPriceGood = true;
            }
            OrderSubmitItem orderSubmitItem = new OrderSubmitItem();
            orderSubmitItem.setId(i + 1);
            orderSubmitItem.setGid(cart.getProductId());
            orderSubmitItem.setNum(cart.getCount());
            orderSubmitItem.setPrice(cart.getPrice());
            orderSubmitItem.setMessage(cart.getRemark());
            orderSubmitItem.setInstall_position(cart.getLocation());
            // Spec id and description are sent only when the item has a spec id.
            if (!TextUtils.isEmpty(cart.getSpecId())) {
                orderSubmitItem.setSpec_id(cart.getSpecId());
                orderSubmitItem.setSpec_str(cart.getSpecDesc());
            }
            orderSubmitItemList.add(orderSubmitItem);
        }
        final OrderSubmitInfo orderSubmitInfo = new OrderSubmitInfo();
        // orderTypeEnum is dereferenced here, so it must not be null.
        orderSubmitInfo.setOrderType(orderTypeEnum.toInt());
        orderSubmitInfo.setAuthCode(DeviceHelper.getInviteCode());
        orderSubmitInfo.setDevice_id(DeviceHelper.getDeviceUUid(activity));
        orderSubmitInfo.setEdition(PackageUtils.getVersionName(activity));
        orderSubmitInfo.setMessage(message);
        orderSubmitInfo.setAddress(address);
        orderSubmitInfo.setPhone(contactPhone);
        orderSubmitInfo.setLink(customer);
        // The parsed date is sent in seconds: 86,400,000 ms becomes 86,400.
        orderSubmitInfo.setDelivery(DateTimeUtils.parseDateStringToMillis(deliveryDate) / 1000);
        orderSubmitInfo.setQcUser(qcUser);
        orderSubmitInfo.setQcPhone(qcPhone);
        orderSubmitInfo.setSystem(DeviceHelper.getDeviceType());
        orderSubmitInfo.setTaxrate(taxRate);
        orderSubmitInfo.setDiscount(discount);
        // The buyer is optional; without one, or with an empty id, no user id is sent.
        if (buyer != null && !TextUtils.isEmpty(buyer.getId())) {
            orderSubmitInfo.setUserID(buyer.getId());
        }
        orderSubmitInfo.setData(orderSubmitItemList);

        // Returns after the payload is built, so the built payload is simply dropped.
        if (hasNoPriceGood) {
            showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Product_PleaseWritePriceWithManufacturers", R.string.cart_toast_procurement_oder_no_total_price));
            return;
        }

        // Set only once every check has passed, so a failed check never leaves the flag stuck.
        mSubmittingOrder = true;
        HttpUtils.submitOrder(activity, this, orderSubmitInfo, new HttpResponseCallBack<OrderSubmitResult>() {
            @Override
            public void onResponseSuccess(OrderSubmitResult data) {
                mSubmittingOrder = false;
                // Success needs a non-empty order id; a success response without one is shown as a
                // failure.
                if (data != null && !TextUtils.isEmpty(data.getOrderId())) {
                    showNormalMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                            "Message_SubmitSuccess", R.string.cart_toast_order_submit_success));
                    //删除购物车
                    ShopCartHelper.deleteShopCartsForce(activity, carts, null);

                    //提交成功发送通知
                    EventBus.getDefault().post(new MessageEvent(EventEnum.FINISH_ACTIVITY));
                    EventBus.getDefault().post(new MessageEvent(EventEnum.FINISH_SHOP_CART));

                    // Sets the OK result before finishing so the caller sees success, and opens
                    // the order center before this screen closes.
                    activity.setResult(Activity.RESULT_OK);
                    OrderCenterActivity.startActivity(activity);
                    activity.finish();
                } else {
                    showErrorMessage(LanguageSystemFieldHelper.getSystemFieldString(activity,
                            "OPERATION_FAIL", R.string.cart_toast_order_submit_failed));
                }
            }

            @Override
            public void onResponseError(int status, String message) {
                // Clears the flag so the user can retry, then shows the server's message.
                mSubmittingOrder = false;
                showErrorMessage(message);
            }
        });
    }


    /**
     * 价格计算： 总价 = 价格 * 税率 / （1-折扣）
     *
     * @param price    price
     * @param taxRate  taxRate
     * @param discount discount
     */
    public void calculateOrderTotal(float price, String taxRate, String discount) {
        // A price of zero or below leaves the published total unchanged.
        if (price <= 0) {
            return;
        }
        // 税率无效或不大于0时按1计算
        float taxRateFloat;
        // The tax rate is a percentage: "113" becomes 1.13. An empty, unparseable, zero or
        // negative value becomes 1, leaving the price untaxed.
        if (!TextUtils.isEmpty(taxRate)) {
            try {
                float parsedTaxRate = Float.parseFloat(taxRate);
                if (parsedTaxRate > 0) {
                    taxRateFloat = parsedTaxRate / 100;
                } else {
                    taxRateFloat = 1;
                }
            } catch (Exception e) {
                taxRateFloat = 1;
            }
        } else {
            taxRateFloat = 1;
        }

        float discountFloat = 0;
        // The discount is a percentage with no range check: "10" becomes 0.10. An empty or
        // unparseable value becomes 0.
        if (!TextUtils.isEmpty(discount)) {
            try {
                discountFloat = Float.parseFloat(discount) / 100;
            } catch (Exception e) {
                discountFloat = 0;
            }
        }
        // For example price 100, tax "113" and discount "10" give 100 × 1.13 / 0.9 ≈ 125.56. A
        // discount of "100" makes the divisor zero, and float division then yields Infinity.
        price = (((price * taxRateFloat)) / (1 - discountFloat));
        // Overwrites the plain sum published by fetchShopCartList.
        totalLiveData.setValue(price);
    }


}
