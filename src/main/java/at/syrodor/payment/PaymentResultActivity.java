package at.syrodor.payment;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import at.syrodor.R;
import at.syrodor.whlog.CrashReporter;

/**
 * Resumes the currently running payment task and finishes itself.
 * If no running payment task is known, an error is reported.
 */
public final class PaymentResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading layout is set so something is drawn for the short moment before finish()
        // closes the screen.
        setContentView(R.layout.activity_loading);
        this.resumeRunningPayment();
        finish();
    }

    private final void resumeRunningPayment() {
        // A task id of -1 means no payment is running, so there is nothing to resume.
        if (PaymentActivity.runningPayment.getTaskId() != -1) {
            PaymentActivity.runningPayment.resume(this, PaymentActivity.runningPayment.getTaskId());
            return;
        }

        // The failure is only reported and not thrown, so the activity still finishes normally.
        CrashReporter.INSTANCE.report(new RuntimeException("Could not determine running payment task!"));
    }
}
