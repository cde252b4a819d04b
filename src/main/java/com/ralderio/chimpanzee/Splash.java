/*
 * Shows the splash layout for five seconds, then opens ActivityHome and finishes. If no network is
 * connected, it also shows a toast asking the user to check connectivity.
 */
package com.ralderio.chimpanzee;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Toast;

import core.CompatActivity;

public class Splash extends CompatActivity {

    /**
     * Created when the activity is constructed on the main thread, so the delayed runnable runs on
     * the main looper.
     */
    private final Handler handler = new Handler();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splashscreen);

        handler.postDelayed(new Runnable()
        {

            @Override
            public final void run()
            {
                ConnectivityManager cm =
                        (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);

                // getActiveNetworkInfo returns null when no network is active, which counts as not
                // connected.
                boolean isConnected = cm.getActiveNetworkInfo() != null &&
                        cm.getActiveNetworkInfo().isConnected();

                if(isConnected)
                {
                    Splash.this.startActivity(new Intent(Splash.this, ActivityHome.class));
                    Splash.this.finish();
                }
                else
                {
                    // The toast only warns the user; the home screen opens on both branches.
                    Toast.makeText(Splash.this, "Please Check your connectivity", Toast.LENGTH_SHORT).show();
                    Splash.this.startActivity(new Intent(Splash.this, ActivityHome.class));
                    Splash.this.finish();
                }
            }
        }, 5000L);
    }

    @Override
    protected final void onDestroy() {
        // Leaving the splash early cancels the pending move to the home screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

}
