/*
 * Loads and shows one full-screen video ad from the ad SDK. init saves the activity, reads the
 * display size and creates the loader. loadAd requests an ad sized to that display and keeps it
 * when it arrives, and showAd shows the kept ad on the UI thread. Call init, then loadAd; showAd
 * does nothing until loading has finished.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 先调用init初始化
 */
public class TTFullscreenVideoAd
{
    private static TTAdNative mTTAdNative; 
    private static TTFullScreenVideoAd mttFullVideoAd;
    private static Activity mActivity;
    private static Cocos2dxActivity mApp;
    private static String mUnitId = "";

    /**
     * Placeholders that init replaces with the real display size in pixels, which loadAd then
     * sends as the accepted image size.
     */
    private static int mScreenWidth = 1080;
    private static int mScreenHeight = 1920;

    public static void init(Activity activity, Context context, Cocos2dxActivity cocosActivity)
    {
        mActivity = activity;
        mApp = cocosActivity;

        //读取全屏的尺寸
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;

        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);

        mTTAdNative = ttAdManager.createAdNative(context);
    }

    public static void setVideoUnitId(String unitId)
    {
        mUnitId = unitId;
    }

    public static void showAd()
    {
        // The ad is shown on the UI thread. The stored ad is not cleared after showing, so it
        // stays until the next successful load replaces it.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttFullVideoAd != null) {
                    mttFullVideoAd.showFullScreenVideoAd(mActivity);
                }
            }
        });
    }

    public static void loadAd()
    {
        // Vertical orientation matches the portrait default size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("925055139")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(mScreenWidth, mScreenHeight)      // 根据广告平台选择的尺寸，传入同比例尺寸
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .build();

        // The request is asynchronous. On error only a log line is written, and any ad loaded
        // earlier is kept.
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v("TTFullscreenVideoAd", "onError " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.v("TTFullscreenVideoAd","onFullScreenVideoAdLoad");
                // A newer ad replaces the previous one, so showAd always uses the latest load.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                    }

                    @Override
                    public void onVideoComplete() {
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {
            }
        });
    }

}
