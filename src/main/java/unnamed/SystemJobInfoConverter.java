/*
 * Holds the component name for WorkManager's SystemJobService, built from the application context
 * rather than from the context passed in. Loading the class also calls workTag with the class's
 * name.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {
    public final ComponentName componentName;

    static {
        SharedInstances2.workTag("SystemJobInfoConverter");
    }

    public SystemJobInfoConverter(Context context, Dispatcher dispatcher) {
        super();
        Context applicationContext = context.getApplicationContext();
        this.componentName = new ComponentName(applicationContext, SystemJobService.class);
    }
}
