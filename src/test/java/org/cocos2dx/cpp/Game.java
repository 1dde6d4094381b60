/*
 * Resolves the package's launch intent to its activity class and runs it through Robolectric's
 * setup(), as the launcher would. The other helpers reach the started GoogleService, run queued
 * main-looper work and read logged messages by tag, with the game's calls under MyGame.
 */
package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.List;
import java.util.stream.Collectors;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as its launcher does, and reads what was logged, such as what the game's native side was handed. */
final class Game {
    static AppActivity start() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        return (AppActivity) Robolectric.buildActivity(start, launch).setup().get();
    }

    static GoogleService service() {
        return (GoogleService) GoogleService.cppCall_logsth();
    }

    static void idle() {
        // Main-looper work posted during a call runs only here, so tests idle before reading the
        // calls.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> log(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    static List<String> calls() {
        return log("MyGame");
    }
}
