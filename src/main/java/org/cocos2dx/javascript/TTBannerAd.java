/*
 * Loads a single express banner from the ad SDK and shows it pinned to the bottom of the host
 * FrameLayout. init must run first: it builds the ad loader and adds a full-width LinearLayout at
 * the bottom of the layout. load sends the request. The load callback keeps the first ad, wires
 * its listeners and renders it, and the render-success callback swaps the rendered view into that
 * LinearLayout. All state is static, so there is one banner slot per process.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * 先调用init初始化
 */
public class TTBannerAd
{
    private static TTAdNative mTTAdNative; 
    private static FrameLayout mLayout;
    private static LinearLayout mSubLayout;
    private static TTNativeExpressAd mTTAd;
    /**
     * Time of the last render call, in milliseconds; the render callbacks log the time elapsed
     * since it.
     */
    private static long startTime = 0;
    private static Context mContext;

    public static void init(Activity activity, Context context, Cocos2dxActivity cocosActivity, FrameLayout layout)
    {
        TTAdManagerHolder.get();

        mContext = context;

        mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);
        TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);

        mLayout = layout;

        // The holder matches the parent's width, wraps the ad's height and uses bottom gravity, so
        // the banner sits along the bottom edge of the layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        mSubLayout = new LinearLayout(mContext);
        mSubLayout.setLayoutParams(params);

        
        // Each init call adds a new holder view, and only the latest one is kept in mSubLayout.
        mLayout.addView(mSubLayout);
        
        Log.v("TTBannerAd", "init");
    }

    private static void loadExpressBannerAd(String codeId) {
        //创建广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("924076447")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 80)
                .setImageAcceptedSize(640, 100)
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.v("TTBannerAd", "onError code = "+ code + " message = " + message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result leaves any banner already shown in place.
                if (ads == null || ads.size() == 0) {
                    return;
                }
                Log.v("TTBannerAd", "onNativeExpressAdLoad ads.length = " + ads.size());
                // Only the first ad is used, and the request asks for just one anyway.
                mTTAd = ads.get(0);
                //设置轮播的时间间隔
                mTTAd.setSlideIntervalTime(30 * 1000);
                bindAdListener(mTTAd);
                // Stamped right before render so the logs measure render time: a success 250 ms
                // later logs onRenderSuccess: 250.
                startTime = System.currentTimeMillis();
                mTTAd.render();
            }
        });
    }

    private static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.e("TTBannerAd", "render fail:" + (System.currentTimeMillis() - startTime));
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {

                Log.e("TTBannerAd", "onRenderSuccess: " + (System.currentTimeMillis() - startTime));
                // Clearing first keeps a single banner in the holder when a later load renders a
                // new one.
                mSubLayout.removeAllViews();
                mSubLayout.addView(view);
            }
        });
        // The download listener is attached only to ads whose interaction type is an app download;
        // all other ads return here.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            return;
        }
        ad.setDownloadListener(new TTAppDownloadListener() {

            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {

            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onInstalled(String fileName, String appName) {

            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {

            }
        });
    }

    public static void load()
    {
        // The banner becomes visible through onRenderSuccess, not through show, which does
        // nothing.
        loadExpressBannerAd("924076447");
    }
    public static void show()
    {}
}
