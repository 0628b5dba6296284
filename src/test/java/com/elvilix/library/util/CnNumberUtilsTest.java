/*
 * Checks that CnNumberUtils.toUppercase writes float amounts in Chinese financial capitals with
 * yuan, jiao and fen.
 */
package com.elvilix.library.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class CnNumberUtilsTest {

    @Test
    public void wholeAmounts() {
        assertEquals("壹仟贰佰叁拾伍元整", CnNumberUtils.toUppercase(1235f));
        assertEquals("壹仟零伍元整", CnNumberUtils.toUppercase(1005f));
        // A run of zeros, even one crossing the 万 group, gives a single 零 before the next digit.
        assertEquals("壹拾万零壹拾元整", CnNumberUtils.toUppercase(100010f));
        assertEquals("壹仟万零壹佰元整", CnNumberUtils.toUppercase(10000100f));
        assertEquals("零元整", CnNumberUtils.toUppercase(0f));
    }

    @Test
    public void amountsWithJiaoAndFen() {
        assertEquals("壹拾贰元伍角", CnNumberUtils.toUppercase(12.5f));
        assertEquals("壹拾元零伍分", CnNumberUtils.toUppercase(10.05f));
        assertEquals("叁元肆角伍分", CnNumberUtils.toUppercase(3.45f));
    }
}
