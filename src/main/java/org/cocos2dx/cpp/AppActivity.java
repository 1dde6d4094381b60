/*
 * Launcher activity of the game, as the start test shows by reaching it from the launcher intent.
 * Loading the class loads the MyGame native library. onCreate publishes the instance through
 * static fields that the getters return, sets up MediaSelector, and makes the GoogleService that
 * pause, resume and destroy are passed on to.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import c.ComponentActivity;

public class AppActivity extends ComponentActivity {
    static {
        System.loadLibrary("MyGame");
    }

    public static Context mContext;
    private static Activity activity;
    GoogleService googleService;

    public static Object cppCall_logsth() {
        return activity;
    }

    public static Activity GetMainActivity() {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        activity = this;
        MediaSelector.initializeByActivity(this);
        googleService = new GoogleService();
    }

    @Override
    protected void onPause() {
        super.onPause();
        googleService.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        googleService.resume();
    }

    @Override
    protected void onDestroy() {
        googleService.destroy();
        super.onDestroy();
    }
}
