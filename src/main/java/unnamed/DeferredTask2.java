/*
 * Runnable that runs one of three deferred actions, chosen by the kind value passed to the
 * constructor. Kinds 0 and 1 pass the enabled flag and a String to a static ActivityHandler
 * method. Any other kind treats target as a Context and extra as a TaskCompletionSource. It then
 * switches the app's notification delegate on or off and always completes that source.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;

import com.adjust.sdk.ActivityHandler;

public final class DeferredTask2 implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean enabled;
    public final Object extra;

    /**
     * The argument order (target, flag, extra, kind) differs from the field order; kind chooses
     * how target and extra are cast in run.
     */
    public DeferredTask2(Object obj, boolean z, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.enabled = z;
        this.extra = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ActivityHandler.s((ActivityHandler) this.target, this.enabled, (String) this.extra);
                break;
            case 1:
                ActivityHandler.M((ActivityHandler) this.target, this.enabled, (String) this.extra);
                break;
            default:
                Context context = (Context) this.target;
                boolean z = this.enabled;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) this.extra;
                try {
                    // The delegate is only changed when the calling uid equals this app's own uid;
                    // any other caller falls through with no change.
                    if (Binder.getCallingUid() == context.getApplicationInfo().uid) {
                        // Records that the proxy notification setup has run before the delegate is
                        // touched; apply() writes the preference asynchronously.
                        SharedPreferences.Editor edit = HandlerRegistry.getPreferences(context).edit();
                        edit.putBoolean("proxy_notification_initialized", true);
                        edit.apply();
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
                        if (z) {
                            AndroidApiCompat.enableProxyDelegate(notificationManager);
                        } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                            AndroidApiCompat.disableProxyDelegate(notificationManager);
                        }
                    } else {
                        context.getPackageName();
                    }
                    return;
                } finally {
                    // The finally block completes the task with null on every path, including the
                    // other-caller branch and any exception thrown above, so waiters are never
                    // left pending.
                    taskCompletionSource.d(null);
                }
        }
    }
}
