/*
 * Keeps the local shopping cart table in step with what the user picks. It works through the
 * greenDAO ShopCartDao taken from DbManager for the given activity. The add methods funnel single
 * products into the list form. For each product they look up an existing row by product, client,
 * spec, invite code and order type, then either create a row or raise its count, fill in name,
 * price, spec and cover, and write it with insertOrReplace. Rows are scoped to the device invite
 * code, the order type and a client id that falls back to the current client. Deletion asks in a
 * confirm dialog first, then deletes in one transaction and reports to an optional listener.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;

import com.elvilix.library.dialog.OnDialogClickListener;
import com.elvilix.pdmobile_hd.R;
import com.elvilix.pdmobile_hd.common.OrderTypeEnum;
import com.elvilix.pdmobile_hd.components.diy.view.dialog.ShopCartAddSuccessfullyDialog;
import com.elvilix.pdmobile_hd.components.shopcart.view.activity.ShopCartCenterActivity;
import com.elvilix.pdmobile_hd.database.greendao.generated.ShopCartDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.database.greendao.listener.OnDatabaseOperateListener;
import com.elvilix.pdmobile_hd.entity.Client;
import com.elvilix.pdmobile_hd.entity.Product;
import com.elvilix.pdmobile_hd.entity.ProductSpec;
import com.elvilix.pdmobile_hd.entity.ProductSpecGroup;
import com.elvilix.pdmobile_hd.entity.ProductSpecInfo;
import com.elvilix.pdmobile_hd.entity.ShopCart;
import com.elvilix.pdmobile_hd.entity.ShopGoods;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ShopCartHelper
{
    /**
     * Passes a null client, so the current client id from ClientHelper is used.
     */
    public static void addProductToShopCart(final Activity activity, Product product, OrderTypeEnum orderTypeEnum)
    {
        addProductToShopCart(activity, null, product, orderTypeEnum);
    }

    public static void addProductToShopCart(final Activity activity, Client client, Product product, OrderTypeEnum orderTypeEnum)
    {
        // A null product adds nothing and shows no dialog.
        if (product == null)
        {
            return;
        }
        List<Product> products = new ArrayList<>();
        products.add(product);
        addProductsToShopCart(activity, client, products, orderTypeEnum);
    }

    public static void addProductsToShopCart(final Activity activity, List<Product> products, OrderTypeEnum orderTypeEnum)
    {
        addProductsToShopCart(activity, null, products, orderTypeEnum);
    }

    public static void addProductsToShopCart(final Activity activity, Client client, List<Product> products, OrderTypeEnum orderTypeEnum)
    {
        // Shows a dialog after adding by default.
        addProductsToShopCart(activity, client, products, orderTypeEnum, true);
    }

    public static void addProductsToShopCart(final Activity activity, Client client, List<Product> products, OrderTypeEnum orderTypeEnum, boolean showDialog)
    {
        // By default the dialog is the generic confirm dialog rather than
        // ShopCartAddSuccessfullyDialog.
        addProductsToShopCart(activity, client, products, orderTypeEnum, showDialog, false);
    }

    public static void addProductsToShopCart(final Activity activity, Client client, List<Product> products, OrderTypeEnum orderTypeEnum, boolean showDialog, boolean useSuccessDialog)
    {
        // A null or empty list returns before any dialog is shown.
        if (products == null || products.isEmpty())
        {
            return;
        }

        for (Product product : products)
        {
            // Null entries are skipped; the dialog is still shown once for the others.
            if (product == null)
            {
                continue;
            }

            // 规格相关
            ProductSpecInfo selectedProductSpecInfo = product.getSelectedProductSpecInfo();
            // A product without a selected spec uses an empty spec id, so the lookup below matches
            // this product's row for any spec.
            String specId = selectedProductSpecInfo == null ? "" : selectedProductSpecInfo.getFid();

            // 客户Id
            String clientId = ClientHelper.getCurrentClientId();
            // An explicit client overrides the current client id.
            if (client != null)
            {
                clientId = client.getId();
            }

            // 邀请码
            String inviteCode = DeviceHelper.getInviteCode();

            // 查询是否已经存在在购物车
            ShopCart shopCart = getShopCartItemByProductId(activity, product.getId(), clientId, specId, inviteCode, orderTypeEnum);
            if (shopCart == null)
            { // 没有就增加
                shopCart = new ShopCart();
                // A new row starts at 1 whatever the product count; only an existing row grows by
                // the product count.
                shopCart.setCount(1);
                shopCart.setOrderType(orderTypeEnum.toInt());
            } else
            { // 已经存在就增加数量
                // Counts of 0 or below are raised to 1: an existing row at 3 becomes 4 with
                // product count 0 and 8 with count 5.
                int count = product.getCount() <= 1 ? 1 : product.getCount();
                shopCart.setCount(shopCart.getCount() + count);
            }

            // 商品相关
            shopCart.setProductId(product.getId());
            shopCart.setProductName(product.getName());

            String productParams = "";
            String cover = "";

            // Multi-spec products take spec id, cover, description and price from the selected
            // spec info when there is one.
            if (product.getMultiSpecification())
            { // 多规格
                if (selectedProductSpecInfo != null)
                {
                    shopCart.setSpecId(selectedProductSpecInfo.getFid());
                    cover = selectedProductSpecInfo.getCover();
                    // An empty spec cover falls back to the product cover.
                    if (TextUtils.isEmpty(selectedProductSpecInfo.getCover()))
                    {
                        cover = product.getCover();
                    }

                    // getOids holds the chosen spec ids as a comma list. Each group name is
                    // appended, then the names of its specs found in that list, so groups Color
                    // (Red chosen) and Size (M chosen) give "Color：Red, Size：M, ".
                    List<String> scids = Arrays.asList(selectedProductSpecInfo.getOids().split(","));
                    List<String> names = new ArrayList<>();
                    for (ProductSpecGroup specGroup : product.getFormats())
                    {
                        productParams += (specGroup.getName() + "：");
                        for (ProductSpec spec : specGroup.getProductSpecs())
                        {
                            if (scids.contains(spec.getId()) && !TextUtils.isEmpty(spec.getName()))
                            {
                                productParams += (spec.getName() + ", ");
                                names.add(spec.getName());
                            }
                        }
                    }
                    // Joins the chosen spec names with "@#", so Red and M give "Red@#M"; with no
                    // match it stays empty.
                    String specDesc = "";
                    if (!names.isEmpty())
                    {
                        specDesc = names.get(0);
                        if (names.size() > 1)
                        {
                            for (int i = 1; i < names.size(); i++)
                            {
                                specDesc += ("@#" + names.get(i));
                            }
                        }
                    }
                    shopCart.setSpecDesc(specDesc);
                    // A row whose price was edited keeps that price; otherwise the spec price is
                    // used.
                    if (!shopCart.getEdited())
                    {
                        shopCart.setPrice(selectedProductSpecInfo.getPrice());
                    }
                } else
                {
                    // With no selection, the product price is used and the cover falls back to the
                    // product cover below, while productParams stays empty.
                    if (!shopCart.getEdited())
                    {
                        shopCart.setPrice(product.getPrice());
                    }
                }
                cover = TextUtils.isEmpty(cover) ? product.getCover() : cover;
            } else
            {
                // Single-spec products take their parameter text from ProductHelper and use the
                // product cover and price.
                productParams = ProductHelper.getProductParameters(product);
                cover = product.getCover();
                if (!shopCart.getEdited())
                {
                    shopCart.setPrice(product.getPrice());
                }
            }
            shopCart.setProductParams(productParams);
            shopCart.setCover(cover);

            // 客户相关
            shopCart.setClientId(clientId);

            // 其他
            shopCart.setInviteCode(DeviceHelper.getInviteCode());

            // The remark is the value of the product's "状态" parameter.
            String remark = ProductHelper.getParameterValue(product,"状态");
            shopCart.setRemark(remark);

            // 插入 or 更新到数据库
            insertOrReplace(activity, shopCart);
        }

        // The dialog is shown once after all products are written, not per product.
        if (showDialog)
        {
            if (useSuccessDialog)
            {
                new ShopCartAddSuccessfullyDialog(activity).show();
            } else
            {
                com.elvilix.library.dialog.DialogHelper.showConfirmDialog(activity, R.drawable.ic_done,
                        LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_AddSuccess", R.string.toast_added_success),
                        LanguageSystemFieldHelper.getSystemFieldString(activity, "Product_SkipToShoppingCart", R.string.cart_button_to_shop_cart),
                        LanguageSystemFieldHelper.getSystemFieldString(activity, "Public_Cancel", R.string.button_cancel), new OnDialogClickListener()
                        {
                            @Override
                            public void onClick(Dialog dialog, boolean bConfirm)
                            {
                                // Confirming opens the cart centre and finishes the calling
                                // activity; cancelling does nothing here.
                                if (bConfirm)
                                {
                                    ShopCartCenterActivity.startActivity(activity);
                                    activity.finish();
                                }
                            }
                        });
            }
        }
    }

    /**
     * Each call asks DbManager for the session; every read and write in this class goes through
     * this DAO.
     */
    public static ShopCartDao getShopCartDao(Activity activity)
    {
        return DbManager.getDaoSession(activity).getShopCartDao();
    }

    /**
     * With an empty spec id, rows for every spec of the product match, and the first of them is
     * returned.
     */
    public static ShopCart getShopCartItemByProductId(Activity activity, long iProductId, String strClientId, String strSpecId, String inviteCode, OrderTypeEnum orderTypeEnum)
    {
        ShopCartDao dao = getShopCartDao(activity);
        return TextUtils.isEmpty(strSpecId) ?
                dao.queryBuilder().where(ShopCartDao.Properties.ProductId.eq(iProductId),
                        ShopCartDao.Properties.ClientId.eq(strClientId),
                        ShopCartDao.Properties.InviteCode.eq(inviteCode),
                        ShopCartDao.Properties.OrderType.eq(orderTypeEnum.toInt())).limit(1).unique()
                : dao.queryBuilder().where(ShopCartDao.Properties.ProductId.eq(iProductId),
                ShopCartDao.Properties.ClientId.eq(strClientId),
                ShopCartDao.Properties.SpecId.eq(strSpecId),
                ShopCartDao.Properties.InviteCode.eq(inviteCode),
                ShopCartDao.Properties.OrderType.eq(orderTypeEnum.toInt())).unique();
    }

    /**
     * insertOrReplace keys on the row id, so a looked-up row is overwritten in place and a new row
     * without an id is inserted.
     */
    public static void insertOrReplace(Activity activity, ShopCart shopCart)
    {
        ShopCartDao dao = getShopCartDao(activity);
        dao.insertOrReplace(shopCart);
    }

    public static List<ShopCart> getAllShopCarts(Activity activity, OrderTypeEnum orderTypeEnum)
    {
        return getAllShopCarts(activity, null, orderTypeEnum);
    }

    /**
     * With no client, this returns rows for every client under the current invite code and order
     * type.
     */
    public static List<ShopCart> getAllShopCarts(Activity activity, Client client, OrderTypeEnum orderTypeEnum)
    {
        ShopCartDao dao = getShopCartDao(activity);
        return client == null ? dao.queryBuilder().where(ShopCartDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                ShopCartDao.Properties.OrderType.eq(orderTypeEnum.toInt())).list()
                : dao.queryBuilder().where(ShopCartDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()),
                ShopCartDao.Properties.OrderType.eq(orderTypeEnum.toInt()),
                ShopCartDao.Properties.ClientId.eq(client.getId())).list();
    }

    /**
     * Ignores null. Inserts when the row has no id or no stored row has that id, and otherwise
     * updates it.
     */
    public static void updateShopCart(Activity activity, ShopCart shopCart)
    {
        if (shopCart == null)
        {
            return;
        }

        ShopCartDao shopCartDao = getShopCartDao(activity);
        if (shopCart.getId() == null || getShopCartById(activity, shopCart.getId()) == null)
        {
            shopCartDao.insert(shopCart);
        }
        else
        {
            shopCartDao.update(shopCart);
        }
    }

    /**
     * Wraps one row in a list so it goes through the same confirm dialog.
     */
    public static void deleteShopCart(final Activity activity, final ShopCart shopCart, final OnDatabaseOperateListener onDatabaseOperateListener)
    {
        List<ShopCart> shopCartList = new ArrayList<>();
        shopCartList.add(shopCart);
        deleteShopCarts(activity, shopCartList, onDatabaseOperateListener);
    }

    /**
     * Nothing is deleted until the user confirms; on cancel the listener is not called.
     */
    public static void deleteShopCarts(final Activity activity, final List<ShopCart> shopCartList, final OnDatabaseOperateListener onDatabaseOperateListener)
    {
        // 弹窗确认是否删除
        DialogHelper.showConfirmDialog(activity, LanguageSystemFieldHelper.getSystemFieldString(activity, "Message_ConfirmDelete", R.string.cart_toast_confirm_delete_selected_item)
                , new OnDialogClickListener()
                {
                    @Override
                    public void onClick(Dialog dialog, boolean bConfirm)
                    {
                        if (bConfirm)
                        {
                            deleteShopCartsForce(activity, shopCartList, onDatabaseOperateListener);
                        }
                    }
                });
    }

    /**
     * Deletes without asking, in one transaction. Success calls onSuccess and any exception is
     * caught and reported as onFailed; both calls are skipped when the listener is null.
     */
    public static void deleteShopCartsForce(final Activity activity, final List<ShopCart> shopCartList, final OnDatabaseOperateListener onDatabaseOperateListener)
    {
        ShopCartDao shopCartDao = getShopCartDao(activity);
        try
        {
            shopCartDao.deleteInTx(shopCartList);
            if (onDatabaseOperateListener != null)
            {
                onDatabaseOperateListener.onSuccess();
            }
        }
        catch (Exception e)
        {
            if (onDatabaseOperateListener != null)
            {
                onDatabaseOperateListener.onFailed();
            }
        }
    }

    /**
     * Removes every row for this invite code across all clients and order types; entities already
     * loaded are not detached from the session.
     */
    public static void clearByInviteCode(Activity activity, String inviteCode)
    {
        getShopCartDao(activity).queryBuilder().where(ShopCartDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete().executeDeleteWithoutDetachingEntities();
    }

    public static void addShopGoodsToShopCart(final Activity activity, Client client, ShopGoods shopGoods, OrderTypeEnum orderTypeEnum)
    {
        if (shopGoods == null)
        {
            return;
        }

        // 邀请码
        String inviteCode = DeviceHelper.getInviteCode();

        // 客户Id
        String clientId = ClientHelper.getCurrentClientId();
        if (client != null)
        {
            clientId = client.getId();
        }

        // The goods id must be numeric text, as Long.parseLong throws NumberFormatException
        // otherwise.
        long iProductId = Long.parseLong(shopGoods.getId());
        // 查询是否已经存在在购物车
        ShopCart shopCart = getShopCartItemByProductId(activity, iProductId, clientId, "", inviteCode, orderTypeEnum);
        // The empty spec id passed above matches this product's row of any spec.
        if (shopCart == null)
        { // 没有就增加
            shopCart = new ShopCart();
            // A new row takes the goods count as it is, while an existing row adds that count
            // floored at 1.
            shopCart.setCount(shopGoods.getCount());
            shopCart.setOrderType(orderTypeEnum.toInt());
        } else
        { // 已经存在就增加数量
            int count = shopGoods.getCount() > 1 ? shopGoods.getCount() : 1;
            shopCart.setCount(shopCart.getCount() + count);
        }

        // 商品相关
        shopCart.setProductId(iProductId);
        shopCart.setProductName(shopGoods.getName());

        // An edited price is kept, as in the product path.
        if (!shopCart.getEdited())
        {
            shopCart.setPrice(shopGoods.getPrice());
        }
        // The goods spec text becomes productParams; spec id and cover are not set here.
        shopCart.setProductParams(shopGoods.getSpec());

        // 客户相关
        shopCart.setClientId(clientId);

        // 其他
        shopCart.setInviteCode(DeviceHelper.getInviteCode());

        // 插入 or 更新到数据库
        insertOrReplace(activity, shopCart);
    }

    /**
     * Returns null when no row has this id.
     */
    public static ShopCart getShopCartById(Activity activity, Long iShopCartId)
    {
        return getShopCartDao(activity).queryBuilder().where(ShopCartDao.Properties.Id.eq(iShopCartId)).unique();
    }
}
