// Stand-in for the compat library's activity base: a plain Activity.
package core;

import android.app.Activity;

/**
 * Unlike AppCompatActivity, this neither needs an AppCompat theme nor gives a support action bar.
 */
public class CompatActivity extends Activity {
}
