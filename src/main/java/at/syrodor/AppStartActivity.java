package at.syrodor;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import at.syrodor.homescreen.FurbyActivity;

/**
 * The initial activity that gets called on application start.
 * It starts the FurbyActivity and finishes itself.
 */
public final class AppStartActivity extends AppCompatActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The start call only queues the next activity, so finishing right after it still lets
        // FurbyActivity open while this entry activity leaves the back stack.
        FurbyActivity.Companion.start(this);
        finish();
    }
}
