package com.ralderio.chimpanzee;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.appcompat.widget.Preconditions;

import com.kaopiz.kprogresshud.KProgressHUD;

import core.CompatActivity;

import h3.fa;
import h3.kn2;

import m3.f_2;
import m3.h0_2;
import m3.i_2;
import m3.j0_2;
import m3.j_2;
import m3.k0_2;
import m3.k_2;
import m3.m0_2;
import m3.m_2;
import m3.n0_2;
import m3.n_2;
import m3.p_2;
import m3.q0_2;
import m3.q_2;
import m3.r0_2;
import m3.r_2;
import m3.s0_2;
import m3.t_2;
import m3.u_2;
import m3.w0_2;
import m3.x0;

import y4.d_2;
import y4.e_2;
import y4.g_2;

/**
 * Home screen: requests ad consent status, shows the consent form when needed, and wires the
 * privacy, start and disclaimer buttons.
 */
public class ActivityHome extends CompatActivity {
    public static final int defaultCode = 0;
    public s0_2 consentInformation;
    public boolean exitPressed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        // Registers one test device hash with the consent debug settings; the value is used
        // exactly as given.
        y4.a_2.a_3 builder = new y4.a_2.a_3(this);
        builder.c = 1;
        builder.a.add("175E24FAEB632161950218E2761BAFDB");
        builder.a();

        e_2.a_2 paramsBuilder = new e_2.a_2();
        paramsBuilder.a = false;
        e_2 params = new e_2(paramsBuilder);

        // The success listener only loads the form; whether it is shown is decided later from the
        // stored consent status.
        consentInformation = n0_2.a(this).b();
        d_2 onConsentInfoUpdateSuccessListener = new d_2() {
            @Override
            public final void a() {
                loadConsentForm();
            }
        };
        ConsentNoOpCallback onConsentInfoUpdateFailureListener = new ConsentNoOpCallback();
        // Requests a consent information update on the requester's executor.
        x0 requester = consentInformation.b;
        // The update runs on the requester's executor, so the success callback may arrive after
        // onCreate returns.
        requester.c.execute(new w0_2(requester, this, params, onConsentInfoUpdateSuccessListener, onConsentInfoUpdateFailureListener));

        // The progress HUD is configured but never shown here; its label and dim amount of 0.5
        // take effect only once something shows it.
        KProgressHUD hud = new KProgressHUD(this);
        hud.setSpinStyle();
        hud.animateSpeed = 2;
        hud.setLabel("Ringtone is Loading...");
        hud.build();
        hud.dialog.setCancelable(false);
        hud.dimAmount = 0.5f;

        findViewById(R.id.guideprivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog.Builder privacy = new AlertDialog.Builder(ActivityHome.this);
                privacy.setTitle("Privacy Policy");
                WebView w = new WebView(ActivityHome.this);
                w.loadUrl(getString(R.string.privacy));
                w.setWebViewClient(new UrlLoadingWebViewClient());
                privacy.setView(w);
                privacy.setNegativeButton("Ok", new DismissDialogClickListener());
                privacy.show();
            }
        });

        findViewById(R.id.estartapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getApplication(), Sbtabs.class));
            }
        });

        findViewById(R.id.disclaimer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDisclaimerDialog(view);
            }
        });
    }

    /**
     * Must run on the main thread; both the form build and its show path throw
     * IllegalStateException otherwise.
     */
    public final void loadConsentForm() {
        g_2 onConsentFormLoadSuccessListener = new HomeCloseHandler(ActivityHome.this) {
            // onConsentFormLoadSuccessListener is called after a form has been loaded
            // and shows the form when consent is required.
            @Override
            public final void b(j_2 form) {
                // 2: consent required
                if (consentInformation.a.b.getInt("consent_status", 0) == 2) {
                    HomeCloseCallback dismissedListener = new HomeCloseCallback(this);
                    // The show path repeats the main-thread check because this callback can be
                    // invoked separately from loadConsentForm.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    r0_2 formError;
                    // The form can be shown only once; a second call reports error code 3 and runs
                    // the dismissed listener instead.
                    if (!form.h.compareAndSet(false, true)) {
                        formError = new r0_2("ConsentForm#show can only be invoked once.", 3);
                    } else {
                        m3.h_2 lifecycleCallbacks = new m3.h_2(form, ActivityHome.this);
                        form.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        form.k.set(lifecycleCallbacks);
                        form.b.a = ActivityHome.this;
                        Dialog dialog = new Dialog(ActivityHome.this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.g);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        // Without a window the dialog cannot fill the screen, so it reports an
                        // error and still calls the dismissed listener to keep the flow going.
                        if (window != null) {
                            // The form covers the whole activity, on a transparent background.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            form.j.set(dismissedListener);
                            dialog.show();
                            form.f = dialog;
                            form.g.a("UMP_messagePresented", "");
                            return;
                        }
                        formError = new r0_2("Activity with null windows is passed in.", 3);
                    }
                    // Both failure paths end here, so the dismissed listener runs exactly once
                    // whether or not the form appeared.
                    formError.a();
                    dismissedListener.onClose();
                }
            }
        };
        EmptyConsentUpdateCallback onConsentFormLoadFailureListener = new EmptyConsentUpdateCallback();

        // Builds the consent form and loads its content into a web view.
        m_2 formLoader = n0_2.a(this).c();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        n_2 formData = formLoader.b.get();
        // No cached form data means the consent update has not yet produced a form; the error is
        // reported and nothing loads.
        if (formData == null) {
            new r0_2("No available form can be built.", 3).a();
        } else {
            h3.x0 formBuilder = formLoader.a.b_4();
            formBuilder.b = formData;
            m3.e_2 component = (m3.e_2) formBuilder.a;
            kn2 applicationHolder = component.c;
            m0_2 sharedProvider = k0_2.a(new fa(6, applicationHolder));
            kn2 formDataHolder = new kn2(formData);
            j0_2 formProvider = new j0_2<>();
            kn2 applicationHolderForForm = component.c;
            m0_2<q0_2> configProvider = component.g;
            f_2 dependency = component.h;
            m0_2<m3.g_2> sharedStateProvider = component.d;
            u_2 webViewSetupProvider = new u_2(applicationHolderForForm, sharedProvider, configProvider, dependency, formProvider, sharedStateProvider);
            q_2 formComponents = new q_2(sharedProvider, webViewSetupProvider);
            m0_2<m3.d_2> factoryProvider = component.e;
            m0_2 formFactoryProvider = k0_2.a(new k_2(applicationHolderForForm, factoryProvider, sharedProvider, sharedStateProvider, formDataHolder, formComponents));
            // The provider can be bound only once; a second binding throws, so each call builds a
            // fresh j0_2.
            if (formProvider.i != null) {
                throw new IllegalStateException();
            }
            formProvider.i = formFactoryProvider;
            j_2 form = (j_2) formProvider.b_4();
            q_2 components = form.e;
            r_2 messageHandler = components.i.b_4();
            Handler handler = h0_2.a;
            Preconditions.checkNotNull(handler);
            t_2 webViewState = components.j.b_4();
            p_2 formWebView = new p_2(messageHandler, handler, webViewState);
            form.g = formWebView;
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new m3.o_2(formWebView));
            // Load callbacks are stored before the HTML is loaded so the web view can report
            // success or failure.
            form.i.set(new i_2(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener));
            WebView webView = form.g;
            n_2 loadedFormData = form.d;
            webView.loadDataWithBaseURL(loadedFormData.a, loadedFormData.b, "text/html", "UTF-8", null);
            // Posts a task for the form after 10000 ms, which is 10 seconds.
            handler.postDelayed(new i2.q_2(3, form), 10000L);
        }
    }

    public void showDisclaimerDialog(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.disclaimer_title));
        builder.setMessage(getResources().getString(R.string.disclaimer_msg));
        // The message text is a resource and the dialog cannot be cancelled, so the OK button is
        // the only way to close it.
        builder.setNegativeButton("OK ", new DismissDialogClickListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public final void onBackPressed() {
        // The first back press arms exit for the window set by the delayed task; a second press
        // within it ends the process.
        if (exitPressed) {
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } else {
            exitPressed = true;
            Toast.makeText(this, getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
            Handler handler = new Handler(Looper.getMainLooper());
            // Posted after 2000 ms, which is 2 seconds, on the main looper.
            handler.postDelayed(new DelayedTask(2, this), 2000);
        }
    }
}
