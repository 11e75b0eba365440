/*
 * Looks up two hidden platform methods by reflection once, when the class loads, and keeps them in
 * static fields. Each field is null if its lookup throws NoSuchMethodException.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.os.UserHandle;
import android.util.Log;

import java.lang.reflect.Method;

public abstract class JobSchedulerCompat {
    public static final Method scheduleAsPackageMethod;
    public static final Method myUserIdMethod;

    static {
        Object result;
        try {
            // The lookup needs an exact match on the parameter types JobInfo, String, int and
            // String.
            result = JobScheduler.class.getDeclaredMethod("scheduleAsPackage", JobInfo.class, String.class, Integer.TYPE, String.class);
        } catch (NoSuchMethodException e) {
            result = null;
            Log.isLoggable("JobSchedulerCompat", 6);
        }
        scheduleAsPackageMethod = (Method) result;
        try {
            // result is overwritten in both branches, so the earlier lookup's value never leaks
            // into this field.
            Method m = UserHandle.class.getDeclaredMethod("myUserId", new Class[0]);
            result = m;
        } catch (NoSuchMethodException e) {
            result = null;
            Log.isLoggable("JobSchedulerCompat", 6);
        }
        myUserIdMethod = (Method) result;
    }
}
