/*
 * A Runnable whose behaviour is chosen by the variant passed to its constructor. Variant 0
 * recreates the activity unless it is already finishing. On API 28 and up it calls recreate
 * directly. Below that it tries a reflective path through j6, bracketed by i6 lifecycle callbacks
 * and two handler posts, and falls back to a plain recreate. Any other variant hands the activity
 * to y8.c.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import java.lang.reflect.Method;

public final class ActivityRecreateTask implements Runnable {
    public final int variant;

    public final Activity activity;

    /**
     * variant 0 selects the recreate branch in run; every other value selects the y8.c branch.
     */
    public ActivityRecreateTask(int i, Activity activity) {
        this.variant = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                Activity activity = this.activity;
                // An activity that is already finishing is left untouched.
                if (!activity.isFinishing()) {
                    Handler handler = j6.g;
                    Method method = j6.f;
                    int sdkInt = Build.VERSION.SDK_INT;
                    if (sdkInt >= 28) {
                        activity.recreate();
                        return;
                    }
                    // On API 26 and 27 the reflective path also needs the method j6.f. On other
                    // levels below 28 it needs only j6.e or j6.d to be non-null.
                    if (((sdkInt != 26 && sdkInt != 27) || method != null) && (j6.e != null || j6.d != null)) {
                        // any failure of the reflective path falls back to a plain recreate
                        try {
                            Object obj = j6.c.get(activity);
                            // If either reflective lookup yields null, control falls through to
                            // the plain recreate at the end of the branch.
                            if (obj != null) {
                                Object obj2 = j6.b.get(activity);
                                if (obj2 != null) {
                                    Application application = activity.getApplication();
                                    i6 callbacks = new i6(activity);
                                    // The callbacks are registered before the recreate, and
                                    // variant 14 is posted with them and obj, so both exist before
                                    // the activity is rebuilt.
                                    application.registerActivityLifecycleCallbacks(callbacks);
                                    handler.post(new TaskRunnable2(14, callbacks, obj));
                                    // On API 26 and 27 the method is invoked on obj2 with obj and
                                    // fixed null and false arguments, instead of calling recreate.
                                    boolean z = sdkInt == 26 || sdkInt == 27;
                                    try {
                                        if (z) {
                                            method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                    } finally {
                                        // Posted in finally, so the variant 15 task is queued even
                                        // when invoke or recreate throws.
                                        handler.post(new TaskRunnable2(15, application, callbacks));
                                    }
                                    // Returns so that the fallback recreate below does not run a
                                    // second time.
                                    return;
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    // Reached when the preconditions fail, a lookup is null, or the reflective
                    // path throws.
                    activity.recreate();
                    return;
                }
                return;
            default:
                io.didomi.sdk.y8.c(this.activity);
                return;
        }
    }
}
