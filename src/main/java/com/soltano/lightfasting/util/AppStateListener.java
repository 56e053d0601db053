/*
 * Counts the Activities that are started and not yet stopped, through the lifecycle callbacks once
 * this is registered with an Application. The app counts as foreground while that count is above
 * zero, and a log line marks each change between zero and one.
 */
package com.soltano.lightfasting.util;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import tools.AppLogger;

/** Follows whether the app is in the foreground: any of its Activities started. */
public class AppStateListener implements Application.ActivityLifecycleCallbacks {

    /**
     * Goes up by one on each start and down by one on each stop; the other callbacks leave it
     * alone.
     */
    private int started;

    public boolean isForeground() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The post-increment tests the old count, so only a start from zero logs; a start from 1
        // to 2 logs nothing.
        if (started++ == 0) {
            AppLogger.log("-main-", "app foreground");
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        // The pre-decrement tests the new count, so only the stop that reaches zero logs.
        if (--started == 0) {
            AppLogger.log("-main-", "app background");
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }
}
