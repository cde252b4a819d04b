/*
 * A main method runs the nested Launch test through JUnitCore, prints each failure's trace and
 * exits with 0 on success or 1 otherwise. Launch sets up the providers and goes through Splash. It
 * then prints the opened activity's class name and the text of each visible TextView, walking the
 * view tree depth first.
 */
package com.ralderio.chimpanzee;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Starts the app on Robolectric as a device would, and prints the screen that Splash opens. */
public final class Start {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Launch.class);
        for (org.junit.runner.notification.Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit code lets a caller tell whether the launch passed.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static final class Launch {
        @Test
        public void launch() {
            Device.providers();
            Activity screen = Device.afterSplash();
            System.out.println(screen.getClass().getName());
            print(screen.getWindow().getDecorView());
        }

        private static void print(View view) {
            // isShown leaves out text views that are hidden themselves or sit under a hidden
            // parent.
            if (view instanceof TextView && view.isShown()) {
                System.out.println("  " + ((TextView) view).getText());
            }
            // Every ViewGroup is walked whether it is shown or not, but only shown text is
            // printed.
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
