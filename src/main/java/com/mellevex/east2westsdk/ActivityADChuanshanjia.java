/*
 * Adapts one ad SDK to the BaseWrapperAd interface, serving interstitial (full-screen) and
 * rewarded videos, while banner and open-screen requests only log. Initialise sets up the SDK and
 * at once starts loading one ad of each kind. Loading is asynchronous: each ad field is filled
 * only in its load callback, cleared when a show call hands the ad to the SDK, and refilled by a
 * new load started from the ad's close listener or from a show call that found nothing ready.
 * Reward verification and playback errors for the rewarded video are forwarded to the inherited
 * mCallback.
 */
package com.mellevex.east2westsdk;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class ActivityADChuanshanjia extends BaseWrapperAd{
    /**
     * Created once in Initialise; both load methods call through it, so neither may run before
     * Initialise.
     */
    private TTAdNative mTTAdNative;

    /**
     * The loaded interstitial waiting to be shown; null before the first load completes, after a
     * show, and while a reload is pending.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Same life cycle as mttFullVideoAd but for the rewarded video; its null state is what
     * IsVideoAdAvailable reports.
     */
    private TTRewardVideoAd mttRewardVideoAd;
    @Override
    public void Initialise(Activity context, Callback.VideoAdCallback cb)
    {
        // Kept first: the code below reads mActivity, which this class never assigns itself.
        super.Initialise(context, cb);
        /*
            The adapter for ad about Chuanshanjia, included Interstitial Ad and Rewarded Video Ad.
         */

        //穿山甲广告 start
        TTAdSdk.init(mActivity, new TTAdConfig.Builder().appId("YOUR_APP_ID").useTextureView(false)
                .appName("APP测试媒体").titleBarTheme(1)
                .allowShowNotify(true).allowShowPageWhenScreenLock(true).debug(true)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false).build());
        // Fetched only after TTAdSdk.init has run; the loader is then built from the application
        // context rather than the activity.
        final TTAdManager ttAdManager = TTAdSdk.getAdManager();
        mTTAdNative = ttAdManager.createAdNative(mActivity.getApplicationContext());
        // Preloading both kinds here lets the first show call find an ad ready instead of only
        // starting a load.
        loadInterstitialAd();
        loadRewardVideo();

        //* 穿山甲广告 end

    }

    // Banner Ad is not supported; only logs.
    @Override
    public void showBannerAd()
    {
        Logger.LOGE("showBannerAd", true);
    }
// Interstitial Ad start
    void loadInterstitialAd()
    {
        AdSlot adInterstitialSlot = new AdSlot.Builder()
                .setCodeId("YOUR_INTERSTITIAL_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(2)
                .build();
        // The result arrives later through this listener, so the method returns before any ad is
        // stored.
        mTTAdNative.loadFullScreenVideoAd(adInterstitialSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // A failed load only logs: mttFullVideoAd is left as it was and no retry is
                // scheduled until a showInterstitialAd call finds the field null.
                Logger.LOGI("FullScreenVideoAdload onError-"+code + " " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Logger.LOGI("FullScreenVideoAdload onFullScreenVideoAdLoad");
                // Storing the ad makes it the one showInterstitialAd will play; each newly loaded
                // ad gets its own interaction listener.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        Logger.LOGI("FullScreenVideoAd onAdClose");
                        // Reloading on close means the next interstitial is normally ready without
                        // the game requesting a load.
                        loadInterstitialAd();
                    }

                    @Override
                    public void onAdShow() {
                        Logger.LOGI("FullScreenVideoAd onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.LOGI("FullScreenVideoAd onAdVideoBarClick");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.LOGI("FullScreenVideoAd onSkippedVideo");
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.LOGI("FullScreenVideoAd onVideoComplete");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
                Logger.LOGI("FullScreenVideoAdload onFullScreenVideoCached");
            }
        });
    }

    // Show Interstitial Ad
    @Override
    public void showInterstitialAd() {
        if(mttFullVideoAd != null) {
            mttFullVideoAd.showFullScreenVideoAd(mActivity);
            // Cleared at once so the same ad is never passed to the SDK twice; the field stays
            // null until the load started in onAdClose completes.
            mttFullVideoAd = null;
            Logger.LOGE("showInterstitialAd", true);
        }
        else
        {
            // Nothing is shown on this call; the caller has to try again after the asynchronous
            // load succeeds.
            loadInterstitialAd();
            Logger.LOGE("reload InterstitialAd", true);
        }
    }
    // Open Screen Ad is not supported; only logs.
    @Override
    public void showOpenScreenAd()
    {
        Logger.LOGE("showOpenScreenAd", true);
    }

// Video Ad start
    void loadRewardVideo()
    {
        // Reward Video
        AdSlot rewardVideoAdSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(2) //期望视频的播放方向
                .build();

        // Same asynchronous pattern as loadInterstitialAd, but each loaded ad gets both a reward
        // listener and a download listener.
        mTTAdNative.loadRewardVideoAd(rewardVideoAdSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Logger.LOGI("RewardVideoAdload onError-"+code + " " + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Logger.LOGI("RewardVideoAdload onRewardVideoAdLoad");
                // From here IsVideoAdAvailable returns true, even before onRewardVideoCached
                // reports the video as cached.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdClose() {
                        Logger.LOGI("RewardVideoAd onAdClose");
                        // Reloads for the next show; ShowVideoAd already set mttRewardVideoAd to
                        // null, so availability stays false until this load returns.
                        loadRewardVideo();
                    }

                    @Override
                    public void onAdShow() {
                        Logger.LOGI("RewardVideoAd onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.LOGI("RewardVideoAd onAdVideoBarClick");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        Logger.LOGI("RewardVideoAd onRewardVerify-"+rewardVerify + " " + rewardAmount + " " + rewardName);
                        // Completion is reported to the game from a passed reward verification,
                        // not from onVideoComplete.
                        if(rewardVerify) {
                            mCallback.onVideoCompleted();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.LOGI("RewardVideoAd onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Logger.LOGI("RewardVideoAd onVideoError");
                        // Reported with the same code, -1000, that ShowVideoAd uses when no ad is
                        // loaded.
                        mCallback.onVideoFailed(-1000);
                    }

                });
                // Download progress for apps promoted by the rewarded ad is only logged; none of
                // these events reach mCallback.
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                        Logger.LOGI("RewardVideoAddownload onIdle");
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger.LOGI("RewardVideoAddownload onDownloadActive-"+fileName + " " + appName + " " + totalBytes + " " + currBytes);
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger.LOGI("RewardVideoAddownload onDownloadPaused-"+fileName + " " + appName + " " + totalBytes + " " + currBytes);
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Logger.LOGI("RewardVideoAddownload onDownloadFailed-"+fileName + " " + appName + " " + totalBytes + " " + currBytes);
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Logger.LOGI("RewardVideoAddownload onDownloadFinished-"+fileName + " " + appName);
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Logger.LOGI("RewardVideoAddownload onInstalled-"+fileName + " " + appName);
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
                // Only logs; availability is decided in onRewardVideoAdLoad, not by caching.
                Logger.LOGI("RewardVideoAdload onRewardVideoCached");

            }
        });
    }

    // if Reward Video is available.
    @Override
    public boolean IsVideoAdAvailable(){
        // True from a successful load until ShowVideoAd consumes the ad; the field stays null, and
        // this stays false, after a failed load.
        return mttRewardVideoAd != null;
    }

    // Show reward video
    @Override
    public void  ShowVideoAd() {
        if(mttRewardVideoAd != null){
            mttRewardVideoAd.showRewardVideoAd(mActivity);
            // Cleared so IsVideoAdAvailable turns false at once and a second call cannot replay
            // this ad.
            mttRewardVideoAd = null;
            Logger.LOGI("RewardVideoAd", true);
        }
        else
        {
            // Failure is reported synchronously, before the reload starts, so a caller that skips
            // IsVideoAdAvailable gets onVideoFailed instead of a video.
            mCallback.onVideoFailed(-1000);
            // The reload only prepares a later call; this call never shows a video even if the
            // load succeeds quickly.
            loadRewardVideo();
            Logger.LOGI("reload RewardVideoAd", true);
        }
    }
}
