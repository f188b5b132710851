/*
 * Gives the script layer device helpers and analytics hooks: a stable id for the device or
 * install, registration and custom events sent through the analytics library, and short
 * vibrations. init stores the context that getAndroidID, getUUID and vibrate read, so it must run
 * before them. getUUID prefers an id built from the Android ID and falls back to one saved in
 * SharedPreferences.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;

import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.common.lib.EventUtils;

import java.util.Collections;
import java.util.UUID;

import org.json.JSONObject;

public class PlatformUtils {
    private static Context mContext;
    private static Activity mActivity;
    private static String mRoleId;
    private static String mRoleName;

    public static void init(Context context, Activity activity)
    {
        mActivity = activity;
        mContext = context;
    }

    // 获取设备 AndroidID
    public static String getAndroidID() {
        // Settings.Secure can return null, so null becomes an empty string; callers never get
        // null, and getDeviceUUid can test with isEmpty.
        String androidId = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        return androidId;
    }

    // ====== UUID =========
    private static String getDeviceUUid() {
        String deviceId = getAndroidID();
        // Both halves come from the same 32-bit hashCode, so distinct ids can collide; an empty
        // Android ID gives an empty string.
        if (deviceId.isEmpty()) {
            return "";
        }
        return new UUID(deviceId.hashCode(),
                ((long) deviceId.hashCode() << 32)).toString();
    }

    /**
     * The first call writes a random UUID under key uuid in the private uuid preferences file,
     * using commit, a blocking write. Every later call, even after a restart, returns that same
     * value.
     */
    private static String getAppUUid() {
        SharedPreferences preferences = mContext.getSharedPreferences("uuid", Context.MODE_PRIVATE);
        String myUUID = preferences.getString("uuid", "");
        if (TextUtils.isEmpty(myUUID)) {
            myUUID = UUID.randomUUID().toString();
            preferences.edit().putString("uuid", myUUID).commit();
        }
        return myUUID;
    }

    public static String getUUID()
    {
        String uuid = getDeviceUUid();
        //设备UUID为空时改用应用内保存的UUID
        if (TextUtils.isEmpty(uuid)) {
            uuid = getAppUUid();
        }
        return uuid;
    }

    public static void quickSDKLogin()
    {

    }

    public static void setUserInfo(String roleId, String roleName, int level)
    {
    }

    public static void onRegistered()
    {
        EventUtils.setRegister("QuickSDK", true);
    }



    public static void onUserLogin(String roleId, String roleName)
    {
        mRoleName = roleName;
        mRoleId = roleId;
    }

    public static void umSendEvent( String eventType){
        Log.v("umSendEvent",  eventType);
    }

    public static void setRegister()
    {
        EventUtils.setRegister("Android", true);
        Log.v("TEA", "setRegister");
    }

    public static void buyProduct(String productID, String productName,
                                  String orderID, String currency, int productCount,
                                  int priceInCoin) {
    }

    /**
     * The event carries one property: sendMyEvent("level_end", "level", "3") sends the params
     * {"level":"3"}.
     */
    public static void sendMyEvent(String event, String key, String value)
    {
        AppLogNewUtils.onEventV3(event, new JSONObject(Collections.singletonMap(key, value)));
        Log.v("TEA", "sendMyEvent : eventName = "+event);
    }

    public static void vibrate(String strength)
    {
        // Any value other than "long", null included, gives 75 ms; "long" gives 150 ms.
        int len = "long".equals(strength)?150:75 ;
        ((Vibrator)mContext.getSystemService(Context.VIBRATOR_SERVICE)).vibrate(len);
    }

}
