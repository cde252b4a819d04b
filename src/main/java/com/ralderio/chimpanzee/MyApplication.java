package com.ralderio.chimpanzee;

import android.app.Application;
import android.content.Context;

import ads.AdsInitializer;

public class MyApplication extends Application {

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // Starts the ads SDK once for the whole process.
        AdsInitializer.initialize(this, new MyApplicationAdsListener());

        // The constructor registers the app-open ads with the application and the process lifecycle.
        new AppOpenAds(this);
    }
}
