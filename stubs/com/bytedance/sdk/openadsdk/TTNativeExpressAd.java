// Stand-in for the ad SDK (the ad network is not rebuilt): a banner whose render() makes a solid
// placeholder view of the slot's size.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

public class TTNativeExpressAd
{
    private final Context mContext;
    private final AdSlot mAdSlot;
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(Context context, AdSlot adSlot)
    {
        mContext = context;
        mAdSlot = adSlot;
    }

    public interface ExpressAdInteractionListener
    {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public void setSlideIntervalTime(int intervalTime)
    {
        // Each banner here is one ad, so there is nothing to slide to.
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener)
    {
        mListener = listener;
    }

    public int getInteractionType()
    {
        // The stand-in's banners open a page and download nothing.
        return 2;
    }

    public void setDownloadListener(TTAppDownloadListener listener)
    {
    }

    public void render()
    {
        // The accepted size is in dp.
        float density = mContext.getResources().getDisplayMetrics().density;
        View view = new View(mContext);
        view.setBackgroundColor(Color.rgb(0x30, 0x60, 0xC0));
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (mAdSlot.mExpressWidth * density),
                (int) (mAdSlot.mExpressHeight * density)));
        mListener.onRenderSuccess(view, mAdSlot.mExpressWidth, mAdSlot.mExpressHeight);
    }
}
