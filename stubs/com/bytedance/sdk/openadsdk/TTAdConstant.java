// Stand-in for the ad SDK (the ad network is not rebuilt): the constants the project reads.
package com.bytedance.sdk.openadsdk;

public class TTAdConstant
{
    public static final int INTERACTION_TYPE_DOWNLOAD = 4;
    public static final int VERTICAL = 1;
}
