// Stand-in for the ad SDK (the ad network is not rebuilt): makes the ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager
{
    public TTAdNative createAdNative(Context context)
    {
        return new TTAdNative(context);
    }

    public void requestPermissionIfNecessary(Context context)
    {
        // The stand-in network needs no runtime permission, so it asks for nothing.
    }
}
