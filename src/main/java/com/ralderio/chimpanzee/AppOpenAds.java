package com.ralderio.chimpanzee;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import ads.LoadRequest;

import androidx.lifecycle.f_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.r_2;
import androidx.lifecycle.s_2;

import y1.j_2;

/**
 * Shows an app-open ad when the process comes to the foreground, tracking the latest started or
 * resumed activity to show it on.
 */
public class AppOpenAds implements i_2, Application.ActivityLifecycleCallbacks {
    public a2.a_2 appOpenAd = null;
    public a2.a_2.a_3 loadCallback;
    public static boolean isShowingAd = false;
    public final MyApplication application;
    public Activity currentActivity;

    public AppOpenAds(MyApplication application) {

        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Observes the process lifecycle, so onStart fires on app foregrounding, not for each
        // activity.
        s_2.q.n.a(this);

    }

    public final void loadAd() {

        // Only one ad is loaded at a time; a loaded ad stays cached until something clears it.
        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new a2.a_2.a_3() {
                    @Override
                    public void k(Object ad) {
                        appOpenAd = (a2.a_2) ad;
                    }

                    // Load failures are ignored, so the next onStart retries the load.
                    @Override
                    public void g(j_2 loadAdError) {
                    }

                };


        LoadRequest request = new LoadRequest(new LoadRequest.Builder());
        // Uses currentActivity only to read the ad unit string; it throws if no activity has
        // started yet.
        a2.a_2.b(
                application, currentActivity.getString(R.string.openads), request, loadCallback);
    }

    @r_2(f_2.b_2.ON_START)
    public void onStart() {
        // Either case loads instead of showing; the load returns at once if an ad is already
        // cached.
        if (isShowingAd || appOpenAd == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdsContentCallback contentCallback = new AppOpenAdsContentCallback(this);
            appOpenAd.c(contentCallback);
            appOpenAd.d(currentActivity);
        }
        Log.d("AppOpenManager", "onStart");
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Any activity's destruction clears the reference, even if another activity is still
        // started.
        currentActivity = null;
    }
}
