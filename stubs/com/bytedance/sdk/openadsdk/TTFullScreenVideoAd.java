// Stand-in for the ad SDK (the ad network is not rebuilt): a full-screen video that plays at once
// when shown.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTFullScreenVideoAd
{
    private FullScreenVideoAdInteractionListener mListener;

    public interface FullScreenVideoAdInteractionListener
    {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener)
    {
        mListener = listener;
    }

    public void showFullScreenVideoAd(Activity activity)
    {
        Log.i(TTAdSdk.TAG, "full-screen video plays");
        // This always plays to the end; a viewer of a real ad may skip.
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onAdClose();
    }
}
