// Stand-in for the Pangle (穿山甲) ad SDK, an ad service: plain ads, no network.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd {
    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);
    }

    private final AdSlot mSlot;
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(AdSlot slot) {
        mSlot = slot;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    /** The stand-in's ads offer no app to download, so the listener is never called. */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    /** Plays the whole ad at once: shown, video complete, the slot's reward verified, closed. */
    public void showRewardVideoAd(Activity activity) {
        // onVideoError is never called here, while the SDK calls it when playback fails.
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onRewardVerify(true, mSlot.mRewardAmount, mSlot.mRewardName);
        mListener.onAdClose();
    }
}
