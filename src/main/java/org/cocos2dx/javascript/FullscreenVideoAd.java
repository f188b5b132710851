/*
 * Static front for the full-screen video ad. Each call goes straight to TTFullscreenVideoAd, and
 * init also writes a log line. Callers must run init before loadAd and showAd.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import org.cocos2dx.lib.Cocos2dxActivity;

public class FullscreenVideoAd
{
	private static TTFullscreenVideoAd mInstance = new TTFullscreenVideoAd();
	public static void init(Activity activity, Context context, Cocos2dxActivity cocosActivity)
	{
		mInstance.init(activity,context, cocosActivity);
		Log.v("%s", "初始化激励视频广告");
	}

	public static void setVideoUnitId(String unitId)
	{
		mInstance.setVideoUnitId(unitId);
	}

	public static void showAd()
	{
		mInstance.showAd();
	}

	public static void loadAd()
	{
		mInstance.loadAd();
	}
}
