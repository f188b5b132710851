// Stand-in for the ad SDK (the ad network is not rebuilt): a rewarded video that plays at once
// when shown and grants the slot's reward.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.util.Log;

public class TTRewardVideoAd
{
    private final AdSlot mAdSlot;
    private RewardAdInteractionListener mListener;

    TTRewardVideoAd(AdSlot adSlot)
    {
        mAdSlot = adSlot;
    }

    public interface RewardAdInteractionListener
    {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener)
    {
        mListener = listener;
    }

    public void showRewardVideoAd(Activity activity)
    {
        Log.i(TTAdSdk.TAG, "rewarded video plays");
        // This always completes and verifies; a real viewer may skip.
        mListener.onAdShow();
        mListener.onVideoComplete();
        mListener.onRewardVerify(true, mAdSlot.mRewardAmount, mAdSlot.mRewardName);
        mListener.onAdClose();
    }
}
