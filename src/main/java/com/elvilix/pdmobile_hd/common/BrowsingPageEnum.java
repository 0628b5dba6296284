package com.elvilix.pdmobile_hd.common;

/**
 * The page a product was browsed from. Browsing history stores the name in its page column.
 */
public enum BrowsingPageEnum {
    /**
     * 产品详情
     */
    ALL,
    /**
     * DIY
     */
    DIY
}
