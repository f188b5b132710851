package org.cocos2dx.javascript;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * The ad SDK's manager, shared by every ad class.
 */
public class TTAdManagerHolder
{
    /**
     * Each call asks the SDK for its manager again; nothing is cached here.
     */
    public static TTAdManager get()
    {
        return TTAdSdk.getAdManager();
    }
}
