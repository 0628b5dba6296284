/*
 * Stores the language list for the current invite code in the local greenDAO database, and keeps
 * the selected language id both in Hawk storage and in a static field on the application class.
 * Lists are saved under DeviceHelper's invite code. They are read back for any invite code passed
 * in, keeping only rows with status 1.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;

import com.orhanobut.hawk.Hawk;
import com.elvilix.pdmobile_hd.PdApplication;
import com.elvilix.pdmobile_hd.database.greendao.generated.LanguageItemDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.LanguageItem;

import java.util.List;

public class LanguageHelper {

    private static com.elvilix.pdmobile_hd.database.greendao.generated.LanguageItemDao getLanguageItemDao(Activity activity) {
        return DbManager.getDaoSession(activity).getLanguageItemDao();
    }

    // --------------------- db --------------------- //
    public static void saveLanguageList(Activity activity, List<LanguageItem> languageList) {
        // A null or empty list returns before the delete, so the rows already stored for this
        // invite code stay in place.
        if (languageList == null || languageList.isEmpty()) {
            return;
        }

        LanguageItemDao languageItemDao = getLanguageItemDao(activity);
        // Rows for the current invite code are removed first, so languages dropped from the new
        // list do not survive. Rows of other invite codes are untouched.
        languageItemDao.queryBuilder()
                .where(LanguageItemDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        for (LanguageItem languageItem : languageList) {
            if (languageItem == null) {
                continue;
            }
            languageItem.setInviteCode(DeviceHelper.getInviteCode());
        }
        languageItemDao.saveInTx(languageList);
    }

    public static List<LanguageItem> getLanguageList(Activity activity, String inviteCode) {
        return getLanguageItemDao(activity).queryBuilder()
                .where(LanguageItemDao.Properties.InviteCode.eq(inviteCode),
                        LanguageItemDao.Properties.Status.eq(1))
                .list();
    }

    // --------------------- 当前语言 --------------------- //
    public static int getCurrentLanguageId() {
        // Falls back to 1 when no id has been saved. This reads Hawk, not the static field that
        // saveCurrentLanguageId also sets.
        return Hawk.get("sp_language_id", 1);
    }

    public static void saveCurrentLanguageId(int languageId) {
        PdApplication.currentLanguageId = languageId;
        Hawk.put("sp_language_id", languageId);
    }

}
