/*
 * Runs a scripted session under Robolectric that drives the ad adapter and the share plug-in in
 * the order a game would, printing each step with a [game] prefix among the adapter's own log
 * lines. The activity gets the Unity theme and is put in UnityPlayer.currentActivity before any
 * plug-in call. Ad calls are interleaved with looper idles so that loads arrive. It then places an
 * image in the pictures folder, either a copy of the file named by the image system property or a
 * generated blue PNG, shares it, and prints the intent that was started.
 */
package com.mellevex.minimetro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.util.Log;

import com.mellevex.east2westsdk.ActivityADChuanshanjia;
import com.mellevex.east2westsdk.Callback;
import com.renvarel.shareandroidforunity.ShareForUnity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/** Plays Unity's part under Robolectric: calls the plug-ins as the game's C# scripts do. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    private static void say(String line) {
        System.out.println("[game] " + line);
    }

    @Test
    public void play() throws Exception {
        // Sends every Log line to standard output, so the adapter's lines appear between the
        // [game] lines.
        ShadowLog.stream = System.out;
        ShadowLog.setLoggable("East2WestSDK", Log.DEBUG); // the adapter's traces too
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        // The theme is set before setup, which runs onCreate and builds the views with it.
        controller.get().setTheme(R.style.UnityThemeSelector);
        Activity activity = controller.setup().get();
        // Set before any plug-in call, as Unity fills it in before the game's scripts run.
        UnityPlayer.currentActivity = activity;

        ActivityADChuanshanjia ads = new ActivityADChuanshanjia();
        say("Initialise");
        ads.Initialise(activity, new Callback.VideoAdCallback() {
            @Override
            public void onVideoCompleted() {
                say("callback: onVideoCompleted");
            }

            @Override
            public void onVideoFailed(int code) {
                say("callback: onVideoFailed " + code);
            }
        });
        // False here: the preload is delivered only by the idle below.
        say("IsVideoAdAvailable = " + ads.IsVideoAdAvailable());
        shadowOf(Looper.getMainLooper()).idle();
        say("IsVideoAdAvailable = " + ads.IsVideoAdAvailable());
        say("ShowVideoAd");
        ads.ShowVideoAd();
        // False again, because the shown ad is used up and its reload is still queued.
        say("IsVideoAdAvailable = " + ads.IsVideoAdAvailable());
        say("ShowVideoAd");
        // With none ready, this show goes down the failure path and reports onVideoFailed.
        ads.ShowVideoAd();
        say("showInterstitialAd");
        ads.showInterstitialAd();
        say("showBannerAd");
        ads.showBannerAd();
        say("showOpenScreenAd");
        ads.showOpenScreenAd();
        // Delivers the loads queued by the calls above, so a video is available again.
        shadowOf(Looper.getMainLooper()).idle();
        say("IsVideoAdAvailable = " + ads.IsVideoAdAvailable());

        // As on a device, the public folders lie in the shared storage.
        File pictures = new File(ShareForUnity.getAndroidContextExternalFilesDir(Environment.DIRECTORY_PICTURES));
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        pictures.mkdirs();
        // Run with -Dimage=path to share a real file. Only its name is kept, and the file is
        // copied into pictures.
        String image = System.getProperty("image");
        File shot;
        if (image != null) {
            shot = new File(pictures, new File(image).getName());
            // REPLACE_EXISTING lets a second run overwrite the earlier copy instead of failing.
            Files.copy(new File(image).toPath(), shot.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } else {
            shot = new File(pictures, "score.png");
            // A 16 by 16 solid blue bitmap is enough for a valid PNG when no image is given.
            Bitmap bitmap = Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.BLUE);
            try (OutputStream out = Files.newOutputStream(shot.toPath())) {
                // PNG is lossless, so the quality of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        say("shareImg " + shot);
        // The title property defaults to "My score".
        ShareForUnity.shareImg(shot.getPath(), System.getProperty("title", "My score"));
        // getNextStartedActivity returns null if nothing was started, and the print below would
        // then throw.
        Intent share = shadowOf(activity).getNextStartedActivity();
        say("started: action=" + share.getAction() + " type=" + share.getType()
                + " title=" + share.getStringExtra(Intent.EXTRA_TITLE)
                + " stream=" + share.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}
