/*
 * Keeps a rotating set of launch-screen ads on disk. fetchAds asks the shop API for the ad list.
 * updateAds stores it as JSON in a private SharedPreferences file, keeps image files whose URL is
 * still listed, deletes the rest and downloads the missing images into the cache directory.
 * getNextAd picks the next item after the last shown index that has a downloaded image and a valid
 * time window, records that choice and returns it as an AdvertInfo; it returns null within an hour
 * of the last recorded show. init must run before fetchAds or getNextAd, which throw otherwise.
 */
package xyz.norrenix.intbee.common;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AdvertsEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.common.userbehavior.EventConstants;

/**
 * 启动广告管理
 */
public class LaunchAdvertManager {

    private final static String TAG = "LaunchAdvert";

    /**
     * 两次展示的最小间隔：{@value}
     */
    private final static long CACHE_EXPIRE_MS = 1000 * 60 * 60L;
    private final static String SP_FILE_NAME = "launch_ad_file";
    private final static String SP_KEY = "launch_ad";

    /**
     * Both fields are set by init; every other method relies on them.
     */
    private Context appContext;
    private SharedPreferences prefs;

    /**
     * The ad last returned by getNextAd; null until one is picked, and not cleared when later
     * calls return null.
     */
    private AdvertInfo currentAd;

    /**
     * 初始化标记
     */
    private volatile boolean initialized = false;

    /**
     * Reads the whole cache back from the single JSON preference; null means nothing was stored,
     * and callers treat that as no ads.
     */
    private AdvertCache loadCache() {
        Gson gson = GsonProvider.getGson();
        String json = prefs.getString(SP_KEY, null);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        return gson.fromJson(json, AdvertCache.class);
    }

    /**
     * Deletes each listed image file before wiping every preference; the wipe also resets
     * lastShowTime and showIndex, so the hour limit starts over.
     */
    private void clearCache() {
        AdvertCache cacheData = loadCache();
        if (cacheData != null) {
            List<AdvertItem> ads = cacheData.ads;
            if (ads != null) {
                for (AdvertItem item : ads) {
                    deleteFile(item.imageFilePath);
                }
            }
        }
        prefs.edit().clear().apply();
    }

    /**
     * The whole cache, ads plus show state, is rewritten on every change.
     */
    private void saveCache(AdvertCache cache) {
        Gson gson = GsonProvider.getGson();
        String json = gson.toJson(cache);
        if (TextUtils.isEmpty(json)) {
            return;
        }
        prefs.edit().putString(SP_KEY, json).apply();
    }

    /**
     * Persists the chosen index and time, so the next getNextAd starts after this index and waits
     * at least an hour.
     */
    private void recordShow(AdvertCache cache, int index, long showTime) {
        cache.showIndex = index;
        cache.lastShowTime = showTime;
        saveCache(cache);
        IntLog.infoLongTag(TAG, "current show image index: " + index);
    }

    /**
     * Copies the server fields into storable items; imageFilePath stays null until a cached file
     * is reused or a download finishes.
     */
    private List<AdvertItem> toAdvertItems(List<AdvertsEntity> data) {
        List<AdvertItem> list = new ArrayList<>();
        for (AdvertsEntity entity : data) {
            AdvertItem item = new AdvertItem();
            item.targetType = entity.getTarget();
            item.imageUrl = entity.getImageUrl();
            item.intervalTime = entity.getIntervalTime();
            item.beginTime = entity.getBeginTime();
            item.showDuration = entity.getShowDuration();
            item.actionUrl = entity.getTargetUrl();
            item.title = entity.getTitle();
            item.wxMiniUserName = entity.getWxMiniUserName();
            list.add(item);
        }
        return list;
    }

    /**
     * A null list clears everything. Otherwise the old cache's lastShowTime and showIndex are kept
     * and only the ad list is replaced. Reuse must run before the save, because it reads the old
     * list from the same preference that the save overwrites.
     */
    private void updateAds(List<AdvertsEntity> data) {
        if (data == null) {
            clearCache();
            return;
        }

        List<AdvertItem> adItems = this.toAdvertItems(data);
        this.reuseCachedImages(adItems);

        AdvertCache cache = loadCache();
        if (cache == null) {
            cache = new AdvertCache();
        }
        cache.ads = adItems;
        this.saveCache(cache);

        this.downloadMissingImages(adItems);
    }

    /**
     * needRemoves starts as a copy of every old item. Each item whose image is reused is taken
     * out, and the files of those left are deleted. Example: with old ads A and B and new ads B
     * and C, B's file is reused, A's file is deleted and C is left for download.
     */
    private void reuseCachedImages(List<AdvertItem> data) {
        AdvertCache cache = loadCache();
        if (cache == null) {
            return;
        }
        List<AdvertItem> cachedAds = cache.ads;
        if (cachedAds == null || cachedAds.isEmpty()) {
            return;
        }

        final List<AdvertItem> needRemoves = new ArrayList<>(cachedAds);
        for (AdvertItem item : data) {
            String imageUrl = item.imageUrl;
            String imageFile = this.findCachedImage(cachedAds, needRemoves, imageUrl);
            if (!TextUtils.isEmpty(imageFile)) {
                item.imageFilePath = imageFile;
            }
        }
        this.deleteFiles(needRemoves);
    }

    /**
     * Only the first old item with the URL counts: if its path is empty or its file is gone, null
     * is returned and that item stays in needRemoves. Two new items with the same URL both get the
     * same file.
     */
    private String findCachedImage(List<AdvertItem> cachedAds, List<AdvertItem> needRemoves, String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) {
            return null;
        }
        for (AdvertItem item : cachedAds) {
            if (imageUrl.equals(item.imageUrl)) {
                if (TextUtils.isEmpty(item.imageFilePath)) {
                    return null;
                }
                File imageFile = new File(item.imageFilePath);
                if (!imageFile.exists()) {
                    return null;
                }
                needRemoves.remove(item);
                return item.imageFilePath;
            }
        }
        return null;
    }

    private void deleteFiles(List<AdvertItem> needRemoves) {
        if (needRemoves == null || needRemoves.isEmpty()) {
            return;
        }
        for (AdvertItem item : needRemoves) {
            deleteFile(item.imageFilePath);
        }
    }

    /**
     * A missing file or an empty path is ignored.
     */
    private void deleteFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
    }

    private void downloadMissingImages(List<AdvertItem> ads) {
        for (AdvertItem item : ads) {
            if (TextUtils.isEmpty(item.imageFilePath)) {
                this.downloadImage(item.imageUrl);
            }
        }
    }

    /**
     * The file is named after the current time in milliseconds, as <cacheDir>/<millis>_image.
     */
    private String newImageFilePath() {
        return appContext.getCacheDir().getAbsolutePath() + "/" + System.currentTimeMillis() + "_image";
    }

    /**
     * Glide fetches the URL as a file, and on success the file is moved to a new cache path.
     */
    private void downloadImage(final String url) {
        IntLog.infoLongTag(TAG, "start download image url: " + url);
        GlideHelper.with(appContext)
                .asFile()
                .load(url)
                .into(new SimpleTarget<File>() {
                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        IntLog.infoLongTag(TAG, "success download image url: " + url);
                        String imagePath = newImageFilePath();
                        resource.renameTo(new File(imagePath));

                        // The cache is read again at this point, so the path goes into the list
                        // stored now; if that list is missing or empty, the path is not recorded.
                        AdvertCache cache = loadCache();
                        if (cache == null) {
                            return;
                        }
                        List<AdvertItem> cachedAds = cache.ads;
                        if (cachedAds == null || cachedAds.isEmpty()) {
                            return;
                        }
                        for (AdvertItem item : cachedAds) {
                            if (url.equals(item.imageUrl)) {
                                item.imageFilePath = imagePath;
                                saveCache(cache);
                                return;
                            }
                        }
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        IntLog.infoLongTag(TAG, "failed download image url: " + url);
                    }
                });
    }

    /**
     * Requests the ads for the splash page key; a null result or null data clears the cache, while
     * an error leaves the stored ads untouched.
     */
    private void requestAds() {
        ShopApiClient shopApiClient = new ShopApiClient();
        shopApiClient.fetchAdverts(
                EventConstants.buildPageKey("full_screen", "splash_pe"),
                new ResultCallback<Result<List<AdvertsEntity>>>() {
                    @Override
                    public void onSuccess(Result<List<AdvertsEntity>> result) {
                        if (result == null) {
                            IntLog.infoLongTag(TAG, "Network Data: null");
                            updateAds(null);
                            return;
                        }
                        IntLog.infoLongTag(TAG, "Network Data: " + result.getData());
                        updateAds(result.getData());
                    }

                    @Override
                    public void onError(ApiException exception) {

                    }
                });
    }

    private LaunchAdvertManager() {
    }

    /**
     * The instance is created when getInstance first touches this holder class.
     */
    private static final class LaunchAdvertHolder {
        private static final LaunchAdvertManager INSTANCE = new LaunchAdvertManager();
    }

    public static LaunchAdvertManager getInstance() {
        return LaunchAdvertHolder.INSTANCE;
    }

    /**
     * Only the first call takes effect; it binds both the application context and the
     * SharedPreferences file.
     */
    public void init(Context context) {
        if (this.initialized) {
            return;
        }
        this.initialized = true;

        this.appContext = context.getApplicationContext();
        this.prefs = context.getSharedPreferences(SP_FILE_NAME, Context.MODE_PRIVATE);
    }

    public AdvertInfo getCurrentAd() {
        return this.currentAd;
    }

    public AdvertInfo getNextAd() {
        if (!initialized) {
            throw new IllegalStateException("LaunchAdvertManager is no init!");
        }
        AdvertCache cache = loadCache();
        if (cache == null) {
            return null;
        }
        long lastShowTime = cache.lastShowTime;
        long curTime = DateUtils.getServerTime();
        final long elapsedTime = curTime - lastShowTime;
        // Less than CACHE_EXPIRE_MS (3,600,000 ms) since the last recorded show returns null. A
        // new cache has lastShowTime 0, so its first call passes.
        if (elapsedTime < CACHE_EXPIRE_MS) {
            return null;
        }

        List<AdvertItem> ads = cache.ads;
        if (ads == null || ads.isEmpty()) {
            return null;
        }

        IntLog.infoLongTag(TAG, "last show image index: " + cache.showIndex);
        // Rotation starts after the last shown index and wraps to 0 at the end: with 3 ads,
        // showIndex 2 starts at 0, and showIndex -1 (nothing shown yet) also starts at 0.
        int startIndex = (cache.showIndex + 1 >= ads.size() ? 0 : cache.showIndex + 1);
        boolean isReached = false;

        for (int index = startIndex; index < ads.size(); index += 1) {
            AdvertItem item = ads.get(index);
            if (TextUtils.isEmpty(item.imageFilePath)) {
                IntLog.infoLongTag(TAG, "the image file is not download");
            } else {
                File imageFile = new File(item.imageFilePath);
                if (!imageFile.exists()) {
                    IntLog.infoLongTag(TAG, "the image file is not exists");
                } else {
                    // An item is valid strictly after beginTime. intervalTime 0 means no end;
                    // otherwise the time must be before beginTime + intervalTime. Example:
                    // beginTime 1000 and intervalTime 500 are valid for times 1001 to 1499.
                    if (curTime > item.beginTime) {
                        if (item.intervalTime == 0) {
                            this.recordShow(cache, index, curTime);
                            this.currentAd = this.toAdvertInfo(item);
                            return this.currentAd;
                        }
                        if (curTime < (item.beginTime + item.intervalTime)) {
                            this.recordShow(cache, index, curTime);
                            this.currentAd = this.toAdvertInfo(item);
                            return this.currentAd;
                        }
                    }
                    IntLog.infoLongTag(TAG, "the time is invalid");
                }
            }

            IntLog.infoLongTag(TAG, "skip index: " + index + ", data: " + item.toString());
            // After the last index is skipped, index becomes -1 and the loop goes on from 0 once
            // more. With 3 ads starting at 2, the order is 2, 0, 1, 2, then null if none fits.
            if (index == ads.size() - 1 && !isReached) {
                isReached = true;
                index = -1;
            }
        }
        return null;
    }

    /**
     * Expects imageFilePath to be set, which getNextAd checks before calling.
     */
    private AdvertInfo toAdvertInfo(AdvertItem item) {
        AdvertInfo info = new AdvertInfo();
        info.targetType = item.targetType;
        info.actionUrl = item.actionUrl;
        info.imageFile = new File(item.imageFilePath);
        info.showDuration = item.showDuration;
        info.title = item.title;
        info.wxMiniUserName = item.wxMiniUserName;
        return info;
    }

    /**
     * Only starts the request; getNextAd uses the new list once it has been stored.
     */
    public void fetchAds() {
        if (!initialized) {
            throw new IllegalStateException("LaunchAdvertManager is no init!");
        }
        this.requestAds();
    }

    /**
     * Serialized as one JSON string; showIndex -1 makes the first rotation start at index 0.
     */
    private class AdvertCache {
        List<AdvertItem> ads;
        long lastShowTime;
        int showIndex = -1;
    }

    /**
     * One stored ad; its imageUrl is the key for matching cached files and finished downloads.
     */
    private class AdvertItem {
        int targetType;

        String imageUrl;
        String imageFilePath;
        long beginTime;
        long intervalTime;
        int showDuration;
        String actionUrl;
        String title;
        String wxMiniUserName;

        @Override
        public String toString() {
            return "{" +
                    "imageUrl='" + imageUrl + '\'' +
                    ", imageFilePath='" + imageFilePath + '\'' +
                    ", beginTime=" + beginTime +
                    ", intervalTime=" + intervalTime +
                    ", showDuration=" + showDuration +
                    ", actionUrl='" + actionUrl + '\'' +
                    ", title='" + title + '\'' +
                    '}';
        }
    }

    /**
     * Result handed to callers, exposed through getters only; imageFile points at the downloaded
     * image.
     */
    public static class AdvertInfo {
        private int targetType;
        private File imageFile;
        private int showDuration;
        private String actionUrl;
        private String title;
        private String wxMiniUserName;

        public String getActionUrl() {
            return actionUrl;
        }

        public File getImageFile() {
            return imageFile;
        }

        public int getShowDuration() {
            return showDuration;
        }

        public int getTargetType() {
            return targetType;
        }

        public String getTitle() {
            return title;
        }

        public String getWxMiniUserName() {
            return wxMiniUserName;
        }
    }
}
