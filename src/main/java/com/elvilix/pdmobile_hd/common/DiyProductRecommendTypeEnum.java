/*
 * Picks where the product list that DIY recommends comes from.
 */
package com.elvilix.pdmobile_hd.common;

/**
 * DIY推荐产品的来源: the same category as the current product, or the browsing history.
 */
public enum DiyProductRecommendTypeEnum {
    SAME_CATEGORY,
    HISTORY
}
