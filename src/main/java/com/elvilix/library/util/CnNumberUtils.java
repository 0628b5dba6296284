package com.elvilix.library.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * An amount of money in Chinese capital numerals, as written on orders and invoices, e.g.
 * 1234.5 gives "壹仟贰佰叁拾肆元伍角" and 1005 gives "壹仟零伍元整".
 */
public class CnNumberUtils {
    private static final String[] DIGITS = {"零", "壹", "贰", "叁", "肆", "伍", "陆", "柒", "捌", "玖"};
    /** Units inside a group of four digits, from the lowest place. */
    private static final String[] PLACES = {"", "拾", "佰", "仟"};
    /** Units of the groups of four digits, from the lowest group. */
    private static final String[] GROUPS = {"", "万", "亿", "万亿"};
    private static final int[] POWERS = {1, 10, 100, 1000};

    public static String toUppercase(float amount) {
        BigDecimal value = new BigDecimal(Float.toString(amount)).setScale(2, RoundingMode.HALF_UP);
        StringBuilder builder = new StringBuilder();
        if (value.signum() < 0) {
            builder.append("负");
            value = value.negate();
        }
        long cents = value.movePointRight(2).longValue();
        long yuan = cents / 100;
        int jiao = (int) (cents % 100 / 10);
        int fen = (int) (cents % 10);

        if (yuan > 0) {
            builder.append(integerToUppercase(yuan)).append("元");
        }
        if (jiao == 0 && fen == 0) {
            if (yuan == 0) {
                builder.append("零元");
            }
            builder.append("整");
            return builder.toString();
        }
        if (jiao > 0) {
            builder.append(DIGITS[jiao]).append("角");
        } else if (yuan > 0) {
            // A zero between yuan and fen is read out.
            builder.append("零");
        }
        if (fen > 0) {
            builder.append(DIGITS[fen]).append("分");
        }
        return builder.toString();
    }

    private static String integerToUppercase(long number) {
        int[] groups = new int[GROUPS.length];
        for (int i = 0; i < groups.length && number > 0; i++) {
            groups[i] = (int) (number % 10000);
            number /= 10000;
        }
        StringBuilder builder = new StringBuilder();
        boolean needZero = false;
        for (int i = groups.length - 1; i >= 0; i--) {
            int group = groups[i];
            if (group == 0) {
                needZero = builder.length() > 0;
                continue;
            }
            // A zero stands for empty places between two written groups, e.g. 壹万零伍.
            if (builder.length() > 0 && (needZero || group < 1000)) {
                builder.append(DIGITS[0]);
            }
            builder.append(groupToUppercase(group)).append(GROUPS[i]);
            needZero = false;
        }
        return builder.toString();
    }

    /**
     * One group of up to four digits; zeros inside it are written once, trailing ones not at all.
     */
    private static String groupToUppercase(int group) {
        StringBuilder builder = new StringBuilder();
        boolean zero = false;
        for (int place = 3; place >= 0; place--) {
            int digit = group / POWERS[place] % 10;
            if (digit == 0) {
                zero = builder.length() > 0;
            } else {
                if (zero) {
                    builder.append(DIGITS[0]);
                    zero = false;
                }
                builder.append(DIGITS[digit]).append(PLACES[place]);
            }
        }
        return builder.toString();
    }
}
