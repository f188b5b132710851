// Stand-in for the ad SDK (the ad network is not rebuilt): an ad request, of which the stand-in
// network reads the ad count, the banner size and the reward.
package com.bytedance.sdk.openadsdk;

public class AdSlot
{
    int mAdCount = 1;
    float mExpressWidth;
    float mExpressHeight;
    String mRewardName;
    int mRewardAmount;

    public static class Builder
    {
        private final AdSlot mSlot = new AdSlot();

        /**
         * setCodeId ignores its argument in this stub, while the real builder keeps the code id,
         * which picks the ad unit to request.
         */
        public Builder setCodeId(String codeId)
        {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink)
        {
            return this;
        }

        public Builder setAdCount(int adCount)
        {
            mSlot.mAdCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height)
        {
            mSlot.mExpressWidth = width;
            mSlot.mExpressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height)
        {
            return this;
        }

        public Builder setRewardName(String rewardName)
        {
            mSlot.mRewardName = rewardName;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount)
        {
            mSlot.mRewardAmount = rewardAmount;
            return this;
        }

        public Builder setUserID(String userId)
        {
            return this;
        }

        public Builder setMediaExtra(String mediaExtra)
        {
            return this;
        }

        public Builder setOrientation(int orientation)
        {
            return this;
        }

        public AdSlot build()
        {
            return mSlot;
        }
    }
}
