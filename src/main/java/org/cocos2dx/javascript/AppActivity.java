package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The launcher activity: sets up the classes that the game's script calls; loading and showing
 * ads are the script's calls.
 */
public class AppActivity extends Cocos2dxActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // super.onCreate has to run first, because it sets up mFrameLayout, which the banner is
        // handed below.
        super.onCreate(savedInstanceState);
        PlatformUtils.init(this, this);
        RewardVideoAd.init(this, this, this);
        FullscreenVideoAd.init(this, this, this);
        JQBannerAd.init(this, this, this, mFrameLayout);
    }
}
