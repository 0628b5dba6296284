/*
 * Stores one custom menu per invite code in the local greenDAO table. Saving replaces whatever the
 * current invite code had, reading returns that single row, and clearByInviteCode wipes a given
 * code's rows.
 */
package com.elvilix.pdmobile_hd.helper;

import android.app.Activity;

import com.elvilix.pdmobile_hd.database.greendao.generated.CustomMenuDao;
import com.elvilix.pdmobile_hd.database.greendao.helper.DbManager;
import com.elvilix.pdmobile_hd.entity.CustomMenu;

public class CustomMenuHelper {

    private static CustomMenuDao getCustomMenuDao(Activity activity){
        return DbManager.getDaoSession(activity).getCustomMenuDao();
    }

    public static void saveCustomMenu(Activity activity, CustomMenu menu) {
        CustomMenuDao dao = getCustomMenuDao(activity);
        // Rows for the current invite code are deleted before the check below, so passing null, or
        // a menu with no items, clears the stored menu rather than leaving it in place.
        dao.queryBuilder()
                .where(CustomMenuDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
        if(menu == null || menu.getItems() == null || menu.getItems().isEmpty()) {
            return;
        }
        menu.setInviteCode(DeviceHelper.getInviteCode());
        dao.saveInTx(menu);
    }

    /**
     * unique expects at most one row per invite code; saveCustomMenu keeps it that way by deleting
     * before it saves. Returns null when nothing is stored.
     */
    public static CustomMenu getCustomMenu(Activity activity) {
        CustomMenuDao dao = getCustomMenuDao(activity);
        return dao.queryBuilder()
                .where(CustomMenuDao.Properties.InviteCode.eq(DeviceHelper.getInviteCode()))
                .unique();
    }

    public static void clearByInviteCode(Activity activity, String inviteCode) {
        getCustomMenuDao(activity).queryBuilder()
                .where(CustomMenuDao.Properties.InviteCode.eq(inviteCode))
                .buildDelete()
                .executeDeleteWithoutDetachingEntities();
    }
}
