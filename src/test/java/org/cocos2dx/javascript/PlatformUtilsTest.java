/*
 * Tests PlatformUtils through its static calls, after AppActivity's onCreate has handed it the
 * activity. The tests cover the Android id, how the UUID comes from that id or from a value kept
 * in preferences, the lines the analytics stubs log, and the vibration length chosen from a word.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Vibrator;
import android.provider.Settings;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlatformUtilsTest
{
    private AppActivity mActivity;

    @Before
    public void launch()
    {
        mActivity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void uuidComesFromTheAndroidId()
    {
        Settings.Secure.putString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        assertEquals("9774d56d682e549c", PlatformUtils.getAndroidID());
        // The expected string pins how the id is turned into a UUID. Any change to that derivation
        // breaks this test.
        assertEquals("ffffffff-9eaf-9658-9eaf-965800000000", PlatformUtils.getUUID());
    }

    @Test
    public void uuidWithoutAndroidIdIsTheKeptAppUuid()
    {
        Settings.Secure.putString(mActivity.getContentResolver(), Settings.Secure.ANDROID_ID, null);
        // A null Android id comes back as an empty string.
        assertEquals("", PlatformUtils.getAndroidID());
        String uuid = PlatformUtils.getUUID();
        // Without an id, the UUID is kept in the preferences file "uuid" under the key "uuid". A
        // second call gives the same value.
        assertEquals(mActivity.getSharedPreferences("uuid", Context.MODE_PRIVATE).getString("uuid", null), uuid);
        assertEquals(uuid, PlatformUtils.getUUID());
    }

    @Test
    public void eventsGoOutWithTheirValues()
    {
        // The parameter name and value become the JSON object {"level":"3"}, with the value kept
        // as a string.
        PlatformUtils.sendMyEvent("level_up", "level", "3");
        PlatformUtils.onRegistered();
        PlatformUtils.setRegister();
        // The lines follow the call order: onRegistered reports QuickSDK and setRegister reports
        // Android.
        assertEquals(List.of("level_up {\"level\":\"3\"}", "register method=QuickSDK success=true",
                "register method=Android success=true"), AdsTest.logs("AppLog"));
    }

    @Test
    public void vibrateLongIs150MillisecondsAndAnythingElse75()
    {
        Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
        PlatformUtils.vibrate("long");
        // The shadow reports the duration of the most recent vibrate call.
        assertEquals(150, shadowOf(vibrator).getMilliseconds());
        PlatformUtils.vibrate("short");
        // Any word other than "long", such as "short", gives 75 ms.
        assertEquals(75, shadowOf(vibrator).getMilliseconds());
    }
}
