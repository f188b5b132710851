/*
 * Checks that the manifest's launcher resolves to AppActivity, and that after setup the engine's
 * frame layout holds exactly one child pinned to the bottom. frameLayout() is shared with AdsTest
 * for finding that layout.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest
{
    /** The engine's frame layout, which AppActivity hands to the banner. */
    static ViewGroup frameLayout(AppActivity activity)
    {
        // The first child of the content view is the frame layout that the activity passed to
        // setContentView.
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void launcherStartsAppActivityWithBannerStripAtTheBottom()
    {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The check compares class names, since the intent names its component only by class name.
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());

        AppActivity activity = Robolectric.buildActivity(AppActivity.class, intent).setup().get();
        ViewGroup frameLayout = frameLayout(activity);
        assertEquals(1, frameLayout.getChildCount());
        // The gravity must equal BOTTOM exactly, so BOTTOM|CENTER_HORIZONTAL (81 rather than 80)
        // would fail. A child whose layout params are not FrameLayout.LayoutParams fails the cast
        // instead.
        assertEquals(Gravity.BOTTOM, ((FrameLayout.LayoutParams) frameLayout.getChildAt(0).getLayoutParams()).gravity);
    }
}
