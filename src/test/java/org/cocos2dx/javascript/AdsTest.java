/*
 * Robolectric tests that drive the ad classes through the static calls the game's script makes,
 * then check what reaches the script bridge and the analytics stubs by reading logcat. Before each
 * test, launch() builds AppActivity, whose onCreate initializes every ad class with that activity.
 * The stub ad network answers each load through a post to the main looper. For that reason
 * script() idles the looper before it reads the bridge's lines. Logcat keeps growing within a
 * test, so each read returns every line logged since the test began, including lines that earlier
 * reads already returned.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
    private AppActivity mActivity;

    @Before
    public void launch()
    {
        // setup() runs onCreate, start and resume, so the ad classes are initialized before any
        // test body runs.
        mActivity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /**
     * Returns the messages logged under this tag, oldest first. It is package-private so that
     * PlatformUtilsTest can reuse it.
     */
    static List<String> logs(String tag)
    {
        return ShadowLog.getLogsForTag(tag).stream().map(log -> log.msg).collect(Collectors.toList());
    }

    private static List<String> script()
    {
        // Idling runs the pending load answers and the runOnGLThread runnables. The stub posts
        // both to the UI thread, and without this step they would not have run yet.
        shadowOf(Looper.getMainLooper()).idle();
        return logs(Cocos2dxJavascriptJavaBridge.TAG);
    }

    @Test
    public void rewardedVideoShowsOnlyOnceLoadedAndRecordsThePurchase()
    {
        RewardVideoAd.setVideoUnitId("unit");
        RewardVideoAd.showAd();
        // A show before any load reaches nothing in the script.
        assertEquals(List.of(), script());

        RewardVideoAd.loadAd();
        // The load answer is posted, and script() runs it, so the load line appears only after
        // that call.
        assertEquals(List.of("window.onRewardedVideoAdOnLoad()"), script());

        RewardVideoAd.showAd();
        List<String> script = script();
        // There are three lines because the earlier load line is still in the log, next to the
        // verify and close lines. containsAll does not check their order.
        assertEquals(3, script.size());
        assertTrue(script.containsAll(List.of("window.onRewardedVideoOnVerify()", "window.onRewardedVideoAdOnClose()")));
        // Exactly one analytics line means the reward produced a single setPurchase call.
        assertEquals(List.of("purchase type=Ad name=RewardedVideo id=award number=1 channel=ad currency= success=true amount=1"),
                logs("AppLog"));
    }

    @Test
    public void rewardedVideoSkippedBeforeItEndsStillTellsTheScriptOfTheClose() throws Exception
    {
        RewardVideoAd.loadAd();
        script();
        // Reads the static field mttRewardVideoAd of the project's TTRewardVideoAd class, then the
        // stub's private listener on that SDK ad. The listener must therefore be set once the load
        // is answered, before any show.
        Field loaded = TTRewardVideoAd.class.getDeclaredField("mttRewardVideoAd");
        loaded.setAccessible(true);
        Field listener = com.bytedance.sdk.openadsdk.TTRewardVideoAd.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener user =
                (com.bytedance.sdk.openadsdk.TTRewardVideoAd.RewardAdInteractionListener) listener.get(loaded.get(null));
        // The test plays a skip by hand: the ad is shown, skipped and closed, and neither
        // completion nor reward verification is ever called.
        user.onAdShow();
        user.onSkippedVideo();
        user.onAdClose();
        // The load line and the close line are the only lines expected, so a skipped video must
        // not tell the script that the reward was verified.
        assertEquals(List.of("window.onRewardedVideoAdOnLoad()", "window.onRewardedVideoAdOnClose()"), script());
    }

    @Test
    public void rewardedVideoLoadOfflineTellsTheScriptTheErrorCode()
    {
        // With no active network, the stub posts onError with code -2, and the script gets that
        // code as its argument.
        shadowOf((ConnectivityManager) mActivity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        RewardVideoAd.loadAd();
        assertEquals(List.of("window.onRewardedVideoAdOnError(-2)"), script());
    }

    @Test
    public void fullscreenVideoPlaysOnceLoaded()
    {
        FullscreenVideoAd.setVideoUnitId("unit");
        FullscreenVideoAd.loadAd();
        // Idling here lets the posted load answer arrive before showAd runs.
        script();
        FullscreenVideoAd.showAd();
        script();
        // The script's lines are not checked here. The stub's log line under TTAdSdk is the only
        // proof that the video played.
        assertEquals(List.of("full-screen video plays"), logs("TTAdSdk"));
    }

    @Test
    public void eachBannerRenderReplacesTheOneInTheBottomStrip()
    {
        // The strip is the single child that setup leaves in the engine's frame layout.
        ViewGroup strip = (ViewGroup) AppActivityTest.frameLayout(mActivity).getChildAt(0);
        JQBannerAd.loadAd("code");
        script();
        assertEquals(1, strip.getChildCount());
        View first = strip.getChildAt(0);

        JQBannerAd.loadAd("code");
        script();
        assertEquals(1, strip.getChildCount());
        // The second render replaces the first view rather than adding to it. The count stays at
        // one, and the child is a new View made by the stub's render().
        assertNotSame(first, strip.getChildAt(0));
    }
}
