/*
 * Keeps the activity and reward-video callback that Initialise stores for subclasses, which
 * implement the five ad calls. Initialise has to come first, since both fields stay null until it
 * runs.
 */
package com.mellevex.east2westsdk;

import android.app.Activity;

/**
 * Base of the ad adapters that the game calls: keeps the game's activity and its callback.
 */
public abstract class BaseWrapperAd {
    protected Activity mActivity;
    protected Callback.VideoAdCallback mCallback;

    public void Initialise(Activity context, Callback.VideoAdCallback cb)
    {
        mActivity = context;
        mCallback = cb;
    }

    public abstract void showBannerAd();

    public abstract void showInterstitialAd();

    public abstract void showOpenScreenAd();

    public abstract boolean IsVideoAdAvailable();

    public abstract void ShowVideoAd();
}
