/*
 * Keeps translated UI text, keyed by a mark, per invite code and language id in the local
 * database, and looks it up with a fallback to Android string resources. Server JSON is parsed
 * into a list, stamped with the current invite code and upserted. Lookups by mark take the invite
 * code from DeviceHelper and the language from LanguageHelper. The string getters turn a missing
 * row or empty text into "" or a resource string.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.elvilix.pdmobile_hd.database.greendao.generated.LanguageSystemFieldDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.LanguageSystemField;

import java.util.ArrayList;
import java.util.List;

public class LanguageSystemFieldHelper {


    /**
     * A null or empty string and any parse exception both give an empty list instead of an error.
     */
    public static ArrayList<LanguageSystemField> parseStringToLanguageSystemFieldList(String data) {
        ArrayList<LanguageSystemField> objectList;
        if (TextUtils.isEmpty(data)) {
            objectList = new ArrayList<>();
        } else {
            try {
                objectList = JSON.parseObject(data, new TypeReference<ArrayList<LanguageSystemField>>() {
                });
            } catch (Exception e) {
                objectList = new ArrayList<>();
            }
        }
        return objectList;
    }

    private static LanguageSystemFieldDao getLanguageSystemFieldDao(Activity activity) {
        return DbManager.getDaoSession(activity).getLanguageSystemFieldDao();
    }

    public static void saveLanguageSystemFieldList(Activity activity,
                                                   List<LanguageSystemField> languageSystemFieldList) {
        // Null or empty input writes nothing.
        if (languageSystemFieldList == null || languageSystemFieldList.isEmpty()) {
            return;
        }
        LanguageSystemFieldDao fieldDao = getLanguageSystemFieldDao(activity);
        for (LanguageSystemField field : languageSystemFieldList) {
            if (field == null) {
                continue;
            }
            field.setInviteCode(DeviceHelper.getInviteCode());
        }
        // insertOrReplaceInTx replaces rows with matching keys and keeps all others. Nothing is
        // cleared first, so fields missing from a newer list stay stored.
        fieldDao.insertOrReplaceInTx(languageSystemFieldList);
    }

    public static List<LanguageSystemField> getAllLanguageSystemFieldList(Activity activity,
                                                                          String inviteCode,
                                                                          int languageId) {
        return getLanguageSystemFieldDao(activity).queryBuilder()
                .where(LanguageSystemFieldDao.Properties.InviteCode.eq(inviteCode),
                        LanguageSystemFieldDao.Properties.LanguageId.eq(languageId))
                .list();
    }

    public static LanguageSystemField getLanguageSystemField(Activity activity,
                                                             String mark) {
        String inviteCode = DeviceHelper.getInviteCode();
        int languageId = LanguageHelper.getCurrentLanguageId();
        return getLanguageSystemField(activity, languageId, inviteCode, mark);
    }

    /**
     * Returns null when no row matches the invite code, language and mark. If several rows match,
     * the first one the query returns is used.
     */
    public static LanguageSystemField getLanguageSystemField(Activity activity,
                                                             int languageId, String inviteCode,
                                                             String mark) {
        List<LanguageSystemField> systemFieldList = getLanguageSystemFieldDao(activity).queryBuilder()
                .where(LanguageSystemFieldDao.Properties.InviteCode.eq(inviteCode),
                        LanguageSystemFieldDao.Properties.LanguageId.eq(languageId),
                        LanguageSystemFieldDao.Properties.Mark.eq(mark))
                .list();
        if (systemFieldList == null || systemFieldList.isEmpty()) {
            return null;
        } else {
            return systemFieldList.get(0);
        }
    }

    public static String getSystemFieldString(Activity activity, String mark) {
        LanguageSystemField systemField = getLanguageSystemField(activity, mark);
        if (systemField == null) {
            return "";
        } else {
            return systemField.getFieldName();
        }
    }

    /**
     * Falls back to the resource when the row is missing (the overload above returns "") or when
     * its field name is null or empty, so callers get either stored text or the bundled default.
     */
    public static String getSystemFieldString(Activity activity, String mark, @StringRes int defaultStringRes) {
        String fieldString = getSystemFieldString(activity, mark);
        if (TextUtils.isEmpty(fieldString)) {
            return activity.getString(defaultStringRes);
        } else {
            return fieldString;
        }
    }
}
