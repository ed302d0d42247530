/*
 * Groups the interface through which the adapter reports reward-video outcomes.
 */
package com.mellevex.east2westsdk;

public class Callback {
    /** Handed in by the game, told how a reward video ended. */
    public interface VideoAdCallback {
        void onVideoCompleted();

        void onVideoFailed(int code);
    }
}
