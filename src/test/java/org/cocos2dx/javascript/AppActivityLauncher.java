/*
 * Runs as a JUnit test only so that Robolectric provides an Android runtime. The launched activity
 * comes from the manifest's launch intent, not from a named class. Each call is split into words,
 * and find() matches the method by name and argument count. Each word is then converted to its
 * parameter's type before the method is invoked. The calls share the static state of the project's
 * classes, so their order in -Dcalls matters. For example, a show before its load reaches nothing.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * The start command, doing the host's part: launches the app's launcher activity with logcat on
 * stdout, then plays the script's calls given in -Dcalls, "Class.method arg ...; ...", as the
 * engine's bridge calls the static methods of org.cocos2dx.javascript by name.
 */
@RunWith(RobolectricTestRunner.class)
public class AppActivityLauncher
{
    @Test
    public void launch() throws Exception
    {
        // This is set before launch so that the logs from onCreate are printed too.
        ShadowLog.stream = System.out;
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();

        // The default "" yields one empty call, which the check below skips. Empty pieces such as
        // the one between ";;" are skipped the same way.
        for (String call : System.getProperty("calls", "").split(";")) {
            // For example, "JQBannerAd.loadAd code" gives the words ["JQBannerAd.loadAd", "code"],
            // which is one argument.
            String[] words = call.trim().split("\\s+");
            if (words[0].isEmpty()) {
                continue;
            }
            Method method = find(words[0], words.length - 1);
            if (method == null) {
                // An unknown name, or a wrong number of arguments, prints a message and moves on
                // instead of ending the run.
                System.out.println(call.trim() + ": no such method");
                continue;
            }
            Object[] args = new Object[words.length - 1];
            for (int i = 0; i < args.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                // Only int and boolean are converted; any other type gets the word as a String.
                // parseInt throws on a word that is not a number. parseBoolean gives false for
                // anything but "true" in any case.
                args[i] = type == int.class ? Integer.parseInt(words[i + 1])
                        : type == boolean.class ? Boolean.parseBoolean(words[i + 1]) : words[i + 1];
            }
            // The receiver is null because only static methods are matched. A void method returns
            // null, which prints as "-> null". An exception from the method arrives wrapped in
            // InvocationTargetException and ends the run.
            Object result = method.invoke(null, args);
            // Idling before printing puts the script lines a call causes ahead of its "->" line.
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(call.trim() + " -> " + result);
        }
    }

    private static Method find(String name, int argCount)
    {
        // For "JQBannerAd.loadAd", dot is 10, giving the class org.cocos2dx.javascript.JQBannerAd
        // and the method "loadAd". With no dot, the class name ends in "." and is not found, so
        // the result is null.
        int dot = name.lastIndexOf('.');
        try {
            // getMethods lists only public methods, inherited ones included. If two overloads take
            // the same number of arguments, the first one listed wins.
            for (Method method : Class.forName("org.cocos2dx.javascript." + name.substring(0, Math.max(dot, 0))).getMethods()) {
                if (method.getName().equals(name.substring(dot + 1)) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == argCount) {
                    return method;
                }
            }
        } catch (ClassNotFoundException e) {
            // Not a class of the project: no such method.
        }
        return null;
    }
}
