/*
 * Home screen that starts a consent information update when it is created. When the update
 * succeeds, it builds a consent form, loads it into a web view and shows it in a full-screen
 * dialog if the stored consent status calls for it. The consentInformation field links onCreate to
 * the form's load listener, which reads the stored status through it. Three buttons open a privacy
 * policy web dialog, start Sbtabs, or show a disclaimer. Back must be pressed twice: the first
 * press sets exitPressed and shows a toast, and a press while the flag is still set ends the
 * process.
 */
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

import consent.ConsentDebugSettings;
import consent.ConsentRequestParameters;
import consent.OnConsentFormLoadSuccessListener;
import consent.OnConsentInfoUpdateSuccessListener;
import consent.internal.ActivityHolder;
import consent.internal.ConsentForm;
import consent.internal.ConsentFormProvider;
import consent.internal.ConsentInformation;
import consent.internal.ConsentRequester;
import consent.internal.ConsentSdk;
import consent.internal.ConsentStore;
import consent.internal.ConsentUpdate;
import consent.internal.DelegateProvider;
import consent.internal.FormActivityWatcher;
import consent.internal.FormBuilder;
import consent.internal.FormComponent;
import consent.internal.FormComponents;
import consent.internal.FormConfig;
import consent.internal.FormDelayedTask;
import consent.internal.FormDependency;
import consent.internal.FormException;
import consent.internal.FormLoadListeners;
import consent.internal.FormLoader;
import consent.internal.FormPage;
import consent.internal.FormWebView;
import consent.internal.FormWebViewClient;
import consent.internal.InstanceProvider;
import consent.internal.KindProvider;
import consent.internal.MainThread;
import consent.internal.MessageHandler;
import consent.internal.Provider;
import consent.internal.SingleInstanceProvider;
import consent.internal.WebViewState;
import consent.internal.WebViewStateProvider;

import core.CompatActivity;

public class ActivityHome extends CompatActivity {
    public static final int defaultCode = 0;
    /**
     * Set in onCreate before the update is queued, so it is non-null by the time loadConsentForm's
     * listener reads consent_status from its store.
     */
    public ConsentInformation consentInformation;
    /**
     * Set by the first back press; onBackPressed reads it to decide between warning and exiting.
     */
    public boolean exitPressed = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState );
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_home);

        ConsentDebugSettings.Builder builder = new ConsentDebugSettings.Builder(this);
        builder.debugGeography = 1;
        builder.testDeviceHashedIds.add("179AC3FDF4BC07BF9A1CE185455A281F");
        builder.build();

        ConsentRequestParameters.Builder paramsBuilder = new ConsentRequestParameters.Builder();
        paramsBuilder.tagForUnderAgeOfConsent = false;
        ConsentRequestParameters params = new ConsentRequestParameters(paramsBuilder);

        // Kept in a field because the form load listener in loadConsentForm needs the same
        // instance later.
        consentInformation = ConsentSdk.get(this).consentInformation();
        OnConsentInfoUpdateSuccessListener onConsentInfoUpdateSuccessListener = new OnConsentInfoUpdateSuccessListener() {
            @Override
            public final void onConsentInfoUpdateSuccess() {
                loadConsentForm();
            }
        };
        // Update failures go to a listener with no behaviour, so on failure no form is loaded and
        // nothing is reported to the user.
        ConsentNoOpCallback onConsentInfoUpdateFailureListener = new ConsentNoOpCallback();
        // Requests a consent information update on the requester's executor.
        ConsentRequester requester = consentInformation.requester;
        // The ConsentUpdate task carries both listeners; success is the only path here that
        // reaches loadConsentForm.
        requester.executor.execute(new ConsentUpdate(requester, this, params, onConsentInfoUpdateSuccessListener, onConsentInfoUpdateFailureListener));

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
                // With this client, links tapped in the policy page open inside the same WebView
                // instead of leaving the dialog.
                w.setWebViewClient(new UrlLoadingWebViewClient());
                privacy.setView(w);
                privacy.setNegativeButton("Ok", new DismissDialogClickListener());
                privacy.show();
            }
        });

        findViewById(R.id.estartapp).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent is built from the application context, but the launch goes through
                // this activity's startActivity.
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

    public final void loadConsentForm() {
        // The listener is a HomeCloseHandler bound to this activity; the close callback created
        // inside it wraps this listener.
        OnConsentFormLoadSuccessListener onConsentFormLoadSuccessListener = new HomeCloseHandler(ActivityHome.this) {
            // onConsentFormLoadSuccessListener is called after a form has been loaded
            // and shows the form when consent is required.
            @Override
            public final void onConsentFormLoadSuccess(ConsentForm form) {
                // 2: consent required
                if (consentInformation.store.preferences.getInt("consent_status", 0) == 2) {
                    HomeCloseCallback dismissedListener = new HomeCloseCallback(this);
                    // Showing touches views and dialogs, so it is refused off the main thread
                    // before any form state changes.
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        throw new IllegalStateException("Method must be call on main thread.");
                    }
                    FormException formError;
                    // compareAndSet makes showing one-shot: the first call flips shown to true and
                    // proceeds, and any later call takes the error path with code 3.
                    if (!form.shown.compareAndSet(false, true)) {
                        formError = new FormException("ConsentForm#show can only be invoked once.", 3);
                    } else {
                        // The watcher is registered on the application and remembered on the form,
                        // and the holder records this activity, so the form can follow the host
                        // activity's lifecycle while it is displayed.
                        FormActivityWatcher lifecycleCallbacks = new FormActivityWatcher(form, ActivityHome.this);
                        form.application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                        form.activityWatcher.set(lifecycleCallbacks);
                        form.activityHolder.activity = ActivityHome.this;
                        // A translucent, non-cancelable dialog hosts the form's web view, so the
                        // form stays up until the page itself closes it.
                        Dialog dialog = new Dialog(ActivityHome.this, android.R.style.Theme_Translucent_NoTitleBar);
                        dialog.setContentView(form.webView);
                        dialog.setCancelable(false);
                        Window window = dialog.getWindow();
                        if (window != null) {
                            // The form covers the whole activity, on a transparent background.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            // The dismissed listener is stored before the dialog is shown, so it
                            // is already in place when the form reports closing.
                            form.dismissedListener.set(dismissedListener);
                            dialog.show();
                            // The dialog is recorded on the form only after it is shown, and only
                            // then is the page told it has been presented.
                            form.dialog = dialog;
                            form.webView.dispatchEvent("UMP_messagePresented", "");
                            return;
                        }
                        formError = new FormException("Activity with null windows is passed in.", 3);
                    }
                    // Both failure cases end here: the error is reported, and onClose still runs
                    // so the home screen's close handling is not skipped.
                    formError.report();
                    dismissedListener.onClose();
                }
            }
        };
        // Load failures are ignored, so a form that fails to load simply never appears.
        EmptyConsentUpdateCallback onConsentFormLoadFailureListener = new EmptyConsentUpdateCallback();

        // Builds the consent form and loads its content into a web view.
        FormLoader formLoader = ConsentSdk.get(this).formLoader();
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // Without a cached page there is nothing to build, so an error is reported and no listener
        // is called.
        FormPage formData = formLoader.cachedPage.get();
        if (formData == null) {
            new FormException("No available form can be built.", 3).report();
        } else {
            FormBuilder formBuilder = formLoader.builders.get();
            formBuilder.formData = formData;
            FormComponent component = (FormComponent) formBuilder.component;
            InstanceProvider applicationHolder = component.applicationProvider;
            // This one provider object is shared by WebViewStateProvider, FormComponents and
            // ConsentFormProvider.
            Provider messageHandlerProvider = SingleInstanceProvider.of(new KindProvider(6, applicationHolder));
            InstanceProvider formDataHolder = new InstanceProvider(formData);
            // Created empty and handed to WebViewStateProvider before it is bound at the delegate
            // assignment below. This breaks a cycle: the form factory needs the components that
            // hold the web view state provider, and that provider needs the form.
            DelegateProvider formProvider = new DelegateProvider<>();
            Provider<FormConfig> configProvider = component.configProvider;
            FormDependency dependency = component.dependency;
            Provider<ConsentStore> storeProvider = component.storeProvider;
            WebViewStateProvider webViewStateProvider = new WebViewStateProvider(applicationHolder, messageHandlerProvider, configProvider, dependency, formProvider, storeProvider);
            FormComponents formComponents = new FormComponents(messageHandlerProvider, webViewStateProvider);
            Provider<ActivityHolder> activityHolderProvider = component.activityHolderProvider;
            Provider formFactoryProvider = SingleInstanceProvider.of(new ConsentFormProvider(applicationHolder, activityHolderProvider, messageHandlerProvider, storeProvider, formDataHolder, formComponents));
            // The provider can be bound only once; a second binding throws, so each call builds a
            // fresh DelegateProvider.
            if (formProvider.delegate != null) {
                throw new IllegalStateException();
            }
            formProvider.delegate = formFactoryProvider;
            // The delegate is now set, so get resolves through ConsentFormProvider and yields the
            // form wired to these components.
            ConsentForm form = (ConsentForm) formProvider.get();
            FormComponents components = form.components;
            MessageHandler messageHandler = components.messageHandlerProvider.get();
            Handler handler = MainThread.handler;
            // Fails fast with a NullPointerException if no main-thread handler exists, before the
            // web view is created with it.
            Preconditions.checkNotNull(handler);
            WebViewState webViewState = components.webViewStateProvider.get();
            FormWebView formWebView = new FormWebView(messageHandler, handler, webViewState);
            form.webView = formWebView;
            // A transparent background lets the translucent dialog show the activity behind any
            // part of the form page that is not painted.
            formWebView.setBackgroundColor(Color.TRANSPARENT);
            formWebView.getSettings().setJavaScriptEnabled(true);
            formWebView.setWebViewClient(new FormWebViewClient(formWebView));
            // Load listeners are attached before the HTML is loaded, so they are in place for any
            // outcome the loading web view reports.
            form.loadListeners.set(new FormLoadListeners(onConsentFormLoadSuccessListener, onConsentFormLoadFailureListener));
            WebView webView = form.webView;
            FormPage loadedFormData = form.page;
            // The base URL lets relative references in the HTML resolve. No history URL is given.
            webView.loadDataWithBaseURL(loadedFormData.baseUrl, loadedFormData.html, "text/html", "UTF-8", null);
            // A FormDelayedTask for this form is queued on the main handler to run 10,000 ms after
            // loading starts.
            handler.postDelayed(new FormDelayedTask(3, form), 10000L);
        }
    }

    public void showDisclaimerDialog(View view) {
        // Non-cancelable, so the dialog closes only through the OK button.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getResources().getString(R.string.disclaimer_title));
        builder.setMessage(getResources().getString(R.string.disclaimer_msg));
        builder.setNegativeButton("OK ", new DismissDialogClickListener());
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public final void onBackPressed() {
        if (exitPressed) {
            // Reached only when exitPressed is still true from an earlier press. The task goes to
            // the back before the process is killed, and System.exit(1) follows as a second way
            // out.
            moveTaskToBack(true);
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(1);
        } else {
            exitPressed = true;
            Toast.makeText(this, getResources().getString(R.string.exit), Toast.LENGTH_SHORT).show();
            Handler handler = new Handler(Looper.getMainLooper());
            // A DelayedTask tagged 2 with this activity runs 2,000 ms after the first press, on
            // the main looper.
            handler.postDelayed(new DelayedTask(2, this), 2000);
        }
    }
}
