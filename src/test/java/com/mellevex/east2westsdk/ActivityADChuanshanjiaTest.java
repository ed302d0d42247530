/*
 * Checks the Pangle adapter under Robolectric, where ad loads answer on the main looper, so the
 * tests idle that looper to deliver them. Before each test the adapter is initialised with an
 * activity and a callback that records each outcome in told. The logged helper counts exact
 * messages under the adapter's tag to show which paths ran. The tests cover the reward-video
 * preload and its reload after a show, the failure code when no video is ready, interstitials that
 * show once per load, and which lines are written without debug level.
 */
package com.mellevex.east2westsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.Log;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityADChuanshanjiaTest {
    private static final String TAG = "East2WestSDK";

    private final List<String> told = new ArrayList<>();
    /**
     * A fresh adapter for each test, since JUnit builds a new test instance per test method.
     */
    private final ActivityADChuanshanjia ad = new ActivityADChuanshanjia();

    @Before
    public void initialise() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ad.Initialise(activity, new Callback.VideoAdCallback() {
            @Override
            public void onVideoCompleted() {
                told.add("completed");
            }

            @Override
            public void onVideoFailed(int code) {
                told.add("failed " + code);
            }
        });
    }

    private static void runLoads() {
        // Runs every message queued on the main looper, which is where load answers are posted;
        // without it no ad ever arrives.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static long logged(String msg) {
        // Counts exact matches only, so a message with extra text is not counted.
        return ShadowLog.getLogsForTag(TAG).stream().filter(item -> item.msg.equals(msg)).count();
    }

    @Test
    public void initialisePreloadsARewardVideoThatArrivesOnTheMainLooper() {
        // False before idling, because the preload started by Initialise has not been delivered
        // yet.
        assertFalse(ad.IsVideoAdAvailable());
        runLoads();
        assertTrue(ad.IsVideoAdAvailable());
    }

    @Test
    public void showVideoAdRewardsOnceAndIsUnavailableUntilTheReloadAfterClose() {
        runLoads();
        // The whole show, reward included, completes inside this call.
        ad.ShowVideoAd();
        assertEquals(List.of("completed"), told);
        // The shown ad is used up, and the reload it triggers waits on the looper.
        assertFalse(ad.IsVideoAdAvailable());
        runLoads();
        assertTrue(ad.IsVideoAdAvailable());
        // Still one entry: the reload does not call back again.
        assertEquals(List.of("completed"), told);
    }

    @Test
    public void showVideoAdWithNoneReadyFailsAndStartsALoad() {
        ad.ShowVideoAd();
        // -1000 is the code the test expects when no video is ready.
        assertEquals(List.of("failed -1000"), told);
        // This line is expected without debug level, since this test never calls setLoggable.
        assertEquals(1, logged("reload RewardVideoAd"));
        runLoads();
        assertTrue(ad.IsVideoAdAvailable());
    }

    @Test
    public void showInterstitialAdShowsALoadedAdOnceAndOtherwiseStartsALoad() {
        // Debug level lets the adapter's trace lines, such as the onAdShow line, be counted.
        ShadowLog.setLoggable(TAG, Log.DEBUG);
        ad.showInterstitialAd();
        // Nothing is loaded yet, so the first call shows nothing and only asks for a load.
        assertEquals(0, logged("FullScreenVideoAd onAdShow"));
        assertEquals(1, logged("reload InterstitialAd"));
        runLoads();
        // After one load, the first call shows the ad and the second finds none and asks again,
        // giving one show and two reload lines.
        ad.showInterstitialAd();
        ad.showInterstitialAd();
        assertEquals(1, logged("FullScreenVideoAd onAdShow"));
        assertEquals(2, logged("reload InterstitialAd"));
        runLoads();
        // The second load, delivered by the idle above, lets this call show again.
        ad.showInterstitialAd();
        assertEquals(2, logged("FullScreenVideoAd onAdShow"));
    }

    @Test
    public void bannerAndOpenScreenOnlyLogAlwaysWhileTracesNeedDebugLevel() {
        runLoads();
        ad.showBannerAd();
        ad.showOpenScreenAd();
        assertEquals(1, logged("showBannerAd"));
        assertEquals(1, logged("showOpenScreenAd"));
        // Banner and open-screen lines are written without debug level, while the load trace is
        // not, because this test leaves the tag unloggable.
        assertEquals(0, logged("RewardVideoAdload onRewardVideoAdLoad"));
        // Neither call reaches the video callback.
        assertTrue(told.isEmpty());
    }
}
