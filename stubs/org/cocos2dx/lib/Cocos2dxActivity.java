// Stand-in for the Cocos2d-x engine's activity (the engine is not rebuilt): it holds the content
// frame layout, and the UI thread stands in for the script's GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public class Cocos2dxActivity extends Activity
{
    protected FrameLayout mFrameLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        mFrameLayout = new FrameLayout(this);
        setContentView(mFrameLayout);
    }

    public void runOnGLThread(Runnable runnable)
    {
        // Here this runs on the UI thread; the engine's activity queues it on its GL thread.
        runOnUiThread(runnable);
    }
}
