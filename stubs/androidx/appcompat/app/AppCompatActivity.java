package androidx.appcompat.app;

import android.app.Activity;

/**
 * Stand-in for AppCompat's activity: a plain framework Activity, whose theme gives the action bar.
 */
public class AppCompatActivity extends Activity {
}
