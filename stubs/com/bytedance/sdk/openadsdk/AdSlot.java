// Stand-in for the Pangle (穿山甲) ad SDK, an ad service: plain ads, no network.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String mRewardName;
    int mRewardAmount;

    /** Only the reward is kept: the stand-in's ads fit any code id, size and orientation. */
    public static class Builder {
        private final AdSlot mSlot = new AdSlot();

        public Builder setCodeId(String codeId) { return this; }

        public Builder setSupportDeepLink(boolean support) { return this; }

        public Builder setImageAcceptedSize(int width, int height) { return this; }

        public Builder setOrientation(int orientation) { return this; }

        public Builder setRewardName(String rewardName) {
            mSlot.mRewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            mSlot.mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId) { return this; }

        public Builder setMediaExtra(String mediaExtra) { return this; }

        public AdSlot build() { return mSlot; }
    }
}
