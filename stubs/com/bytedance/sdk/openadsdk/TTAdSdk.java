// Stand-in for the ad SDK (the ad network is not rebuilt): hands out its one ad manager.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk
{
    static final String TAG = "TTAdSdk";

    private static final TTAdManager sAdManager = new TTAdManager();

    public static TTAdManager getAdManager()
    {
        return sAdManager;
    }
}
