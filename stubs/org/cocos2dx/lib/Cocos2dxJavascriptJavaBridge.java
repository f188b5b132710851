// Stand-in for the Cocos2d-x engine's bridge to the game's script (the engine is not rebuilt):
// each line the script would run is written to logcat.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge
{
    public static final String TAG = "Cocos2dxJavascript";

    public static void evalString(String value)
    {
        // This only logs; the engine's bridge runs the string as script.
        Log.i(TAG, value);
    }
}
