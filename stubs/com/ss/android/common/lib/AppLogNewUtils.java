// Stand-in for the analytics SDK: each custom event and its parameters go to logcat, as what
// would be sent to the analytics server.
package com.ss.android.common.lib;

import android.util.Log;

import org.json.JSONObject;

public class AppLogNewUtils
{
    public static void onEventV3(String event, JSONObject params)
    {
        Log.i(EventUtils.TAG, event + " " + params);
    }
}
