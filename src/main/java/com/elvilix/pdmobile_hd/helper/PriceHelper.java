/*
 * Turns a float price into display text. Normally this is a localized symbol from
 * LanguageSystemFieldHelper followed by a number with two or zero decimals; when
 * PdApplication.isKDEAccount is set, a euro resource string is used instead. The same flag picks
 * the symbol for price input hints.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;

import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.R;

import java.util.Locale;

public class PriceHelper {

    /** 格式化 价格 */
    public static String formatPrice(Activity activity, float price) {
        return formatPrice(activity, price, false);
    }

    /** 格式化 价格，可选价格未知时不显示 */
    public static String formatPrice(Activity activity, float price, boolean isZeroHide) {
        return formatPrice(activity, price, isZeroHide, false);
    }

    /** 格式化 价格 */
    public static String formatPrice(Activity activity, float price, boolean isZeroHide, boolean isHideDecimal) {
        // Zero and negative prices count as unknown. They give an empty string when isZeroHide is
        // set, and the localized no-price text otherwise.
        if (price <= 0) {
            return isZeroHide ? "" : LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Product_PriceUnknown",
                    R.string.price_label_no_price);
        }

        String priceString = "";
        if (PdApplication.isKDEAccount) {
            // This branch ignores isHideDecimal; the format comes entirely from the resource
            // string applied to the float.
            priceString = activity.getResources().getString(R.string.txt_price_symbol_decimal_euro, price);
        } else {
            String priceSymbol = LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_MoneyUnitChar",
                    R.string.txt_price_symbol);
            String decimalPlacesFormat = isHideDecimal ? "%.0f" : "%.2f";
            // For 9.99 this gives symbol + "9.99", or symbol + "10" with isHideDecimal, because
            // %.0f rounds. The default locale may use a comma instead, as in "9,99".
            priceString = priceSymbol + String.format(Locale.getDefault(), decimalPlacesFormat, price);
        }

        return priceString;
    }

    /** 获取 价格输入框的默认值 */
    public static String getHintPriceSymbolString(Activity activity) {
        return getHintPriceSymbolString(activity, false);
    }

    /** 获取 价格输入框的默认值 */
    public static String getHintPriceSymbolString(Activity activity, boolean isNeedHide) {
        // isNeedHide returns an empty hint before any lookup is done.
        if (isNeedHide) {
            return "";
        }

        String priceSymbolString = "";
        if (PdApplication.isKDEAccount) {
            priceSymbolString = activity.getString(R.string.hint_price_symbol_string_euro);
        } else {
            String priceSymbol = LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_MoneyUnitChar",
                    R.string.txt_price_symbol);
            // The hint reads as a zero price: the symbol followed by "0", with no decimals.
            priceSymbolString = priceSymbol + "0";
        }
        return priceSymbolString;
    }

    /** 获取 价格符号 */
    public static String getHintPriceSymbol(Activity activity) {
        String priceSymbolString = "";
        if (PdApplication.isKDEAccount) {
            priceSymbolString = activity.getString(R.string.txt_price_symbol_euro);
        } else {
            priceSymbolString = LanguageSystemFieldHelper.getSystemFieldString(activity,
                    "Message_MoneyUnitChar",
                    R.string.txt_price_symbol);
        }
        return priceSymbolString;
    }
}
