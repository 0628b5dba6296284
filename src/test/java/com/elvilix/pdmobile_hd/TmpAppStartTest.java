package com.elvilix.pdmobile_hd;

import android.app.Activity;
import com.elvilix.pdmobile_hd.components.banner.view.activity.BannerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TmpAppStartTest {
    @Test
    public void start() {
        AppStart.launch();
        BannerActivity banner = AppStart.follow(BannerActivity.class);
        long end = System.currentTimeMillis() + 3000;
        AppStart.waitFor(() -> System.currentTimeMillis() > end, 5000);
        com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity up = AppStart.follow(com.elvilix.pdmobile_hd.components.update.view.activity.UpdateActivity.class);
        long end2 = System.currentTimeMillis() + 8000;
        AppStart.waitFor(() -> System.currentTimeMillis() > end2, 10000);
        Activity a = up;
        System.out.println("PRODUCTS " + com.elvilix.pdmobile_hd.helper.ProductHelper.class + " " + com.elvilix.pdmobile_hd.database.greendao.helper.DbManager.getDaoSession(a).getProductDao().loadAll().size()
            + " scenes " + com.elvilix.pdmobile_hd.database.greendao.helper.DbManager.getDaoSession(a).getSceneDao().loadAll().size()
            + " cats " + com.elvilix.pdmobile_hd.database.greendao.helper.DbManager.getDaoSession(a).getProductCategoryDao().loadAll().size());
        try { java.nio.file.Files.walk(a.getDataDir().toPath()).filter(java.nio.file.Files::isRegularFile).forEach(f -> System.out.println("F " + f + " " + f.toFile().length())); } catch (Exception e) { e.printStackTrace(System.out); }
        System.out.println("FILES " + com.elvilix.pdmobile_hd.helper.StorageHelper.getImageLocaleUrl(com.elvilix.pdmobile_hd.helper.FileCategory.PRODUCT, "files/product/p1_cover.png") + " " + new java.io.File(com.elvilix.pdmobile_hd.helper.StorageHelper.getImageLocaleUrl(com.elvilix.pdmobile_hd.helper.FileCategory.PRODUCT, "files/product/p1_cover.png")).length());
    }
}
