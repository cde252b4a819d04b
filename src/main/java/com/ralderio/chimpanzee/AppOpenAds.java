/*
 * Shows a full-screen app-open ad whenever the process comes to the foreground, using the activity
 * last started or resumed as the host. It observes both the process lifecycle and every activity's
 * lifecycle. onStart shows the held ad if one is loaded and none is showing; otherwise it starts a
 * load, so the ad loaded now is used on a later start. currentActivity is shared state written by
 * the activity callbacks and read by loadAd and onStart.
 */
package com.ralderio.chimpanzee;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import ads.FullScreenAd;
import ads.LoadAdError;
import ads.LoadRequest;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

public class AppOpenAds implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Stays null until a load succeeds; loadAd does nothing while it is non-null.
     */
    public FullScreenAd appOpenAd = null;
    public FullScreenAd.LoadCallback loadCallback;
    /**
     * Static, so it is shared by every AppOpenAds instance; onStart refuses to show while it is
     * true.
     */
    public static boolean isShowingAd = false;
    public final MyApplication application;
    public Activity currentActivity;

    public AppOpenAds(MyApplication application) {

        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // Registers for process-level events such as the ON_START that triggers onStart.
        ProcessLifecycleOwner.instance.lifecycle.addObserver(this);

    }

    public final void loadAd() {

        if (appOpenAd != null) {
            return;
        }

        loadCallback =
                new FullScreenAd.LoadCallback() {
                    @Override
                    public void onAdLoaded(Object ad) {
                        appOpenAd = (FullScreenAd) ad;
                    }

                    // Failures are ignored, so appOpenAd stays null and the next onStart tries
                    // again.
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                    }

                };


        LoadRequest request = new LoadRequest(new LoadRequest.Builder());
        // Needs currentActivity to be non-null to read the ad unit string, so it depends on an
        // activity having started or resumed.
        FullScreenAd.load(
                application, currentActivity.getString(R.string.openads), request, loadCallback);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        if (isShowingAd || appOpenAd == null) {
            Log.d("AppOpenManager", "Can not show ad.");
            loadAd();
        } else {
            Log.d("AppOpenManager", "Will show ad.");
            AppOpenAdsContentCallback contentCallback = new AppOpenAdsContentCallback(this);
            appOpenAd.setContentCallback(contentCallback);
            appOpenAd.show(currentActivity);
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
        // Cleared when any activity is destroyed, whether or not it is the current one.
        currentActivity = null;
    }
}
