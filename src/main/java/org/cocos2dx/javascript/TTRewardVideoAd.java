/*
 * Loads and shows a rewarded video from the ad SDK and reports its progress to the game script.
 * init saves the activities, creates the loader and reads the display size. loadAd requests an ad;
 * when it arrives, it stores the ad, attaches the playback listener and then calls
 * window.onRewardedVideoAdOnLoad. showAd plays the ad on the UI thread. Script callbacks for load,
 * error, close and verified reward are all posted to the Cocos GL thread and run as JavaScript
 * through Cocos2dxJavascriptJavaBridge.evalString. State is static and shared.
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
import com.ss.android.common.lib.EventUtils;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * 先调用init初始化
 */
public class TTRewardVideoAd
{
    private static TTAdNative mTTAdNative; 
    /**
     * Written with its full package name because this class has the same simple name as the SDK
     * type.
     */
    private static com.bytedance.sdk.openadsdk.TTRewardVideoAd mttRewardVideoAd;

    private static Activity mActivity;
    private static Cocos2dxActivity mApp;
    private static String mUnitId = "";

    private static int mScreenWidth = 1080;
    private static int mScreenHeight = 1920;
    /**
     * Must run before loadAd and showAd, which use mTTAdNative, mActivity and mApp without null
     * checks.
     */
    public static void init(Activity activity, Context context, Cocos2dxActivity cocosActivity)
    {
        mActivity = activity;
        mApp = cocosActivity;

        TTAdManager ttAdManager = TTAdManagerHolder.get();
        TTAdManagerHolder.get().requestPermissionIfNecessary(context);

        mTTAdNative = ttAdManager.createAdNative(context);
        //读取全屏的尺寸
        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
    }

    public static void setVideoUnitId(String unitId)
    {
        mUnitId = unitId;
        mUnitId = "924076235";
    }

    public static void showAd()
    {
        // Showing is posted to the UI thread and is a no-op when nothing has loaded; the purchase
        // event is recorded only when an ad is shown.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(mActivity);
                    // Recorded once the show call is made, whether or not the viewer later
                    // finishes the video or earns the reward.
                    EventUtils.setPurchase("Ad","RewardedVideo","award",1,"ad","",true,1);
                }
            }
        });
    }

    public static void loadAd()
    {
        // Reward name, reward amount 3, user id and extra data are fixed values sent with every
        // request.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("925055793")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(mScreenWidth, mScreenHeight)      // 根据广告平台选择的尺寸，传入同比例尺寸
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(3)  //奖励的数量
                .setUserID("user123")//用户id
                .setMediaExtra("media_extra") //附加参数
                .setOrientation(TTAdConstant.VERTICAL)//期望视频的播放方向
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v("TTRewardVideoAd", "onError code = " + code + " message = "+message);
                // Runs on the GL thread, where the script engine lives. The error code is spliced
                // into the call, so code 1000 runs window.onRewardedVideoAdOnError(1000).
                mApp.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.onRewardedVideoAdOnError("+ code +")");
                    }
                });
            }

            @Override
            public void onRewardVideoAdLoad(com.bytedance.sdk.openadsdk.TTRewardVideoAd ad) {
                // Kept until the next successful load replaces it; it is not cleared after
                // showing.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener() {

                    @Override
                    public void onAdShow() {
                    }

                    @Override
                    public void onAdVideoBarClick() {
                    }

                    @Override
                    public void onAdClose() {
                        // The script hears of the close however the video ended, skipped or not.
                        mApp.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("window.onRewardedVideoAdOnClose()");
                            }
                        });
                    }

                    @Override
                    public void onVideoComplete() {
                        // Completion is only logged; the script learns of the end through
                        // onAdClose and of the reward through onRewardVerify.
                        Log.v("TTRewardedVideoAd", "onVideoComplete");
                    }

                    @Override
                    public void onVideoError() {
                        Log.v("TTRewardVideoAd", "onVideoError");
                    }

                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Posted to the GL thread like every other script callback here.
                        mApp.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // Fires only for a verified reward; rewardAmount and rewardName
                                // are not passed.
                                if (rewardVerify) {
                                    Cocos2dxJavascriptJavaBridge.evalString("window.onRewardedVideoOnVerify()");
                                }
                            }
                        });

                        Log.v("TTRewardedVideoAd", "onRewardVerify");
                    }

                    @Override
                    public void onSkippedVideo() {
                    }
                });

                // Sent only after the listener is set, so a show started from the script's load
                // handler already reports close and reward.
                mApp.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("window.onRewardedVideoAdOnLoad()");
                    }
                });
            }

            @Override
            public void onRewardVideoCached() {
            }
        });
    }
}
