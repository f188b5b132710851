// Stand-in for the analytics SDK: each event and its values go to logcat, as what would be sent
// to the analytics server.
package com.ss.android.common.lib;

import android.util.Log;

public class EventUtils
{
    public static final String TAG = "AppLog";

    public static void setRegister(String method, boolean isSuccess)
    {
        Log.i(TAG, "register method=" + method + " success=" + isSuccess);
    }

    public static void setPurchase(String contentType, String contentName, String contentId, int contentNumber,
                                   String paymentChannel, String currency, boolean isSuccess, int currencyAmount)
    {
        Log.i(TAG, "purchase type=" + contentType + " name=" + contentName + " id=" + contentId
                + " number=" + contentNumber + " channel=" + paymentChannel + " currency=" + currency
                + " success=" + isSuccess + " amount=" + currencyAmount);
    }
}
