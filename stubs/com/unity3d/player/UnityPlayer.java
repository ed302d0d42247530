// Stand-in for Unity's UnityPlayer: the engine is not rebuilt here. It holds only the game's
// activity, which the host (Unity, or here the example and the tests) puts in currentActivity.
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayer {
    public static Activity currentActivity;
}
