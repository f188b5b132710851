/*
 * Static front for the bottom banner. init hands the activity, context and host FrameLayout to
 * TTBannerAd, and loadAd asks it to load a banner and render it into that layout.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import org.cocos2dx.lib.Cocos2dxActivity;

public class JQBannerAd
{
    private static TTBannerAd mInstance = new TTBannerAd();
    public static void init(Activity activity, Context context, Cocos2dxActivity cocosActivity, FrameLayout layout)
    {
        mInstance.init(activity,context, cocosActivity, layout);
        Log.v("%s", "初始化激励视频广告");
    }

    public static void loadAd(String codeId)
    {
        mInstance.load();
    }
}
