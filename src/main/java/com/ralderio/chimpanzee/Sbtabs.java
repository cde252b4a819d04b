/*
 * Holds the sound grid as a single tab whose indicator is hidden, with ads around it. onCreate
 * adds one tab whose content is GridActivity started with tabindex 0, hides the tab indicators and
 * shows a cancelable loading spinner. It then writes a test-device configuration to the shared
 * AdsClient and loads an interstitial. Last, it sizes an anchored adaptive banner from the
 * screen's width and height in dp and loads it. The spinner is kept in loadingDialog, and
 * InterstitialLoadCallback is handed this activity. onDestroy destroys the banner before the
 * superclass call.
 */
package com.ralderio.chimpanzee;

import android.app.Dialog;
import android.app.TabActivity;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TabHost;

import ads.AdsInitializer;
import ads.BannerSize;
import ads.BannerView;
import ads.LoadRequest;
import ads.TestDeviceConfig;

import adsclient.AdsClient;
import adsclient.RequestParams;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.kaopiz.kprogresshud.KProgressHUD;

import interstitial.InterstitialAd;

import soundboard.BannerAdListener;
import soundboard.InterstitialLoadCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class Sbtabs extends TabActivity {

    public TabHost tabHost;
    public KProgressHUD loadingDialog;
    // The interstitial ad.
    public InterstitialAd interstitialAd;
    public BannerView adView;
    public LinearLayout adContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.main);

        getResources();

        tabHost = getTabHost();
        tabHost.setup();

        TabHost.TabSpec spec; // Reusable TabSpec for each tab
        Intent intent; // Reusable Intent for each tab

        intent = new Intent(this, GridActivity.class);
        // GridActivity reads tabindex to pick its TabSounds; 0 is the only tab added.
        intent.putExtra("tabindex", 0);

        spec = tabHost.newTabSpec("tab1")
                .setIndicator("")
                .setContent(intent);

        tabHost.addTab(spec);

        // Hides each tab indicator so no tab bar shows; INVISIBLE still keeps their space in the
        // layout, unlike GONE.
        for(int i=0; i <tabHost.getTabWidget().getChildCount(); i++) {
            tabHost.getTabWidget().getChildAt(i).setVisibility(View.INVISIBLE);
        }

        KProgressHUD progressDialog_1 = new KProgressHUD(Sbtabs.this);
        progressDialog_1.setSpinStyle();
        progressDialog_1.animateSpeed = 2;
        progressDialog_1.setLabel("Ads Loading...");
        // build creates the dialog, so dialog.setCancelable must come after it; cancelable lets
        // the user close the spinner with back.
        progressDialog_1.build();
        progressDialog_1.dialog.setCancelable(true);
        progressDialog_1.dimAmount = 0.5f;
        // Show the dialog
        Dialog dialog = progressDialog_1.dialog;
        // Shows the spinner unless it is already showing.
        if (!(dialog != null && dialog.isShowing()))
        {
            progressDialog_1.dialog.show();
        }

        loadingDialog = progressDialog_1;

        KProgressHUD progressDialog_2 = new KProgressHUD(Sbtabs.this);
        progressDialog_2.setSpinStyle();
        progressDialog_2.animateSpeed = 2;
        progressDialog_2.setLabel("Ringtone is Loading...");
        progressDialog_2.build();
        progressDialog_2.dialog.setCancelable(true); // optional
        progressDialog_2.dimAmount = 0.5f; // optional

        LoadRequest.Builder builder = new LoadRequest.Builder();
        LoadRequest adRequest = new LoadRequest(builder);
        // Request test ads on the listed devices.
        ArrayList<String> testDevices = new ArrayList<>();
        List<String> testDeviceIds = Arrays.asList("1ABB333B1D367A754D4BB17B8CBC845F");
        testDevices.clear();
        if (testDeviceIds != null) {
            testDevices.addAll(testDeviceIds);
        }
        TestDeviceConfig configuration = new TestDeviceConfig(testDevices);
        AdsClient adsClient = AdsClient.getInstance();
        // The configuration is swapped under the client's lock, so a thread reading config sees
        // either the old value or the new one.
        synchronized (adsClient.lock) {
            adsClient.config = configuration;
        }

        // Load an ad.
        InterstitialAd.load(getApplicationContext(), getString(R.string.Interstitial_Admob), adRequest, new InterstitialLoadCallback(this));

        // Banner Ads

        adContainer = findViewById(R.id.adsmultyViews);
        // Create an ad.
        adView = new BannerView(getApplicationContext());
        adView.setAdUnitId(getString(R.string.AdsId));

        adContainer.addView(adView);

        // Create an ad request.
        LoadRequest.Builder adRequestBuilder = new LoadRequest.Builder();

        // Build the ad request.
        LoadRequest adRequestBanner = new LoadRequest(adRequestBuilder);

// Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        // Width in dp is pixels over density, truncated. For example, 1080 px at density 2.75
        // gives 392.
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        int adWidth = (int) (widthPixels / density);

// Compute an anchored adaptive banner size from the ad width and the screen height.
        Resources resources = (getApplicationContext() != null ? getApplicationContext() : this).getResources();
        DisplayMetrics displayMetrics;
        int screenHeight;
        // Screen height in dp, rounded; -1 marks missing metrics and leads to BannerSize.INVALID.
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            screenHeight = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            screenHeight = -1;
        }
        BannerSize adSize;
        if (screenHeight == -1) {
            adSize = BannerSize.INVALID;
        } else {
            // Height is capped at 15% of screen height and at 90 dp. The width bands scale the
            // 728x90, 468x60 and 320x50 shapes, with a fixed 81 or 68 dp between them.
            int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
            int height;
            if (adWidth > 655) {
                height = Math.round(adWidth / 728.0F * 90.0F);
            } else if (adWidth > 632) {
                height = 81;
            } else if (adWidth > 526) {
                height = Math.round(adWidth / 468.0F * 60.0F);
            } else if (adWidth > 432) {
                height = 68;
            } else {
                height = Math.round(adWidth / 320.0F * 50.0F);
            }
            // The 50 dp floor is applied after the cap, so it wins on short screens. For example,
            // a 392 dp width on an 800 dp screen gives round(392/320*50) = 61 within the cap of
            // 90, so the size is 392x61. On a 300 dp screen the cap is 45, and the size is raised
            // to 50.
            adSize = new BannerSize(adWidth, Math.max(Math.min(height, maxHeight), 50));
        }

// Set the adaptive ad size on the ad view.
        adSize.anchoredAdaptive = true;

        // anchoredAdaptive is set on adSize before it is handed to the view.
        adView.setAdSize(adSize);

// Start loading the ad in the background.
        adView.loadAd(adRequestBanner);

        // Set an AdListener
        adView.setAdListener(new BannerAdListener());

        // Initialize the ads SDK
        AdsInitializer.initialize(this, new SbtabsAdsListener());

        Bundle extras = new Bundle();
        extras.putInt("rdp", 1);

        RequestParams requestParams = new RequestParams();
        requestParams.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
        // The extras bundle is filed under the adapter's class name, which is how network extras
        // are keyed.
        requestParams.networkExtras.putBundle(AdMobAdapter.class.getName(), extras);
        if (AdMobAdapter.class.equals(AdMobAdapter.class) && extras.getBoolean("_emulatorLiveAds")) {
            requestParams.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
        }
        Collections.unmodifiableSet(requestParams.keywords);
        Collections.unmodifiableMap(requestParams.extrasMap);
        Collections.unmodifiableSet(requestParams.testDevices);
        Collections.unmodifiableSet(requestParams.exclusions);
    }

    @Override
    protected final void onDestroy() {
        // Releases the banner, so a recreated screen does not keep the old one running.
        adView.destroy();
        super.onDestroy();
    }

}
