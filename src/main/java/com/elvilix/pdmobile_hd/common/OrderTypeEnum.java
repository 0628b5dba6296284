/*
 * Order kind with a fixed int code used for storage and requests.
 */
package com.elvilix.pdmobile_hd.common;

/**
 * 订单类型: 1 = 普通订单 (shop cart), 2 = 供货单 (procurement).
 */
public enum OrderTypeEnum {
    SHOP_CART_ORDER(1),
    PROCUREMENT_ORDER(2);

    /**
     * The code is fixed for each constant and does not depend on ordinal, so reordering the
     * constants keeps 1 and 2.
     */
    private final int value;

    OrderTypeEnum(int value) {
        this.value = value;
    }

    /**
     * The number stored with shop cart rows and sent as orderType.
     */
    public int toInt() {
        return value;
    }
}
