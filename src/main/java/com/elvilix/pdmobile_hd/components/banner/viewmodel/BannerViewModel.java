/*
 * Supplies banner advertisement items to observers through one LiveData holder. fetchBanner
 * publishes the poster list of the advertisement that AdvertisementHelper returns for the
 * activity, or null when it returns none. fetchAdvertisementFromServer requests the advertisement
 * over HTTP, starts a download for each path map the helper prepares, and then publishes the fresh
 * poster list. Both methods write the same holder, so observers see whichever value was set last.
 */
package com.elvilix.pdmobile_hd.components.banner.viewmodel;

import android.app.Activity;

import androidx.lifecycle.MutableLiveData;

import com.elvilix.pdmobile_hd.components.home.viewmodel.BaseMenuViewModel;
import com.elvilix.pdmobile_hd.entity.Advertisement;
import com.elvilix.pdmobile_hd.entity.AdvertisementItem;
import com.elvilix.pdmobile_hd.helper.AdvertisementHelper;
import com.elvilix.pdmobile_hd.helper.UpdateInfoHelper;
import com.elvilix.pdmobile_hd.network.HttpResponseCallBack;
import com.elvilix.pdmobile_hd.network.HttpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BannerViewModel extends BaseMenuViewModel {

    /**
     * Observers must handle a null list, which fetchBanner sets when no advertisement is
     * available.
     */
    private MutableLiveData<ArrayList<AdvertisementItem>> mBanners = new MutableLiveData<>();

    public MutableLiveData<ArrayList<AdvertisementItem>> getBanners() {
        return mBanners;
    }

    public void fetchBanner(Activity activity) {
        Advertisement advertisement = AdvertisementHelper.getAdvertisement(activity);
        if (advertisement != null) {
            mBanners.setValue(advertisement.getIndexPoster());
        } else {
            mBanners.setValue(null);
        }
    }

    @Override
    public void fetchAdvertisementFromServer(Activity activity) {
        HttpUtils.fetchAdvertisement(activity, this, new HttpResponseCallBack<Advertisement>() {
            @Override
            public void onResponseSuccess(Advertisement advertisement) {
                // This list is handed to prepareAdvertisement and read back afterwards, so only
                // entries the helper adds lead to downloads.
                List<Map<String, String>> modelAdPaths = new ArrayList<>();
                AdvertisementHelper.prepareAdvertisement(activity, modelAdPaths, advertisement);

                if (!modelAdPaths.isEmpty()) {
                    //down images
                    for (Map<String, String> path : modelAdPaths) {
                        // Null entries are skipped instead of being passed to the download helper.
                        if (path == null) {
                            continue;
                        }

                        UpdateInfoHelper.downloadFile(activity, BannerViewModel.this, path);
                    }
                }

                // Posters are published after the downloads have been started; a null response
                // leaves the current banner value as it was.
                if (advertisement != null) {
                    mBanners.setValue(advertisement.getIndexPoster());
                }

            }

            @Override
            public void onResponseError(int errorCode, String message) {

            }
        });
    }

}
