/*
 * Captures the JVM Runtime, the ActivityManager system service and a MemoryInfo object filled once
 * at construction.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;

public final class MemoryInfoProvider {
    public final Runtime runtime;
    public final ActivityManager activityManager;
    public final ActivityManager.MemoryInfo memoryInfo;

    static {
        Logger5.ensureInitialized();
    }

    public MemoryInfoProvider(Context context) {
        Runtime runtime = Runtime.getRuntime();
        this.runtime = runtime;
        ActivityManager systemService = (ActivityManager) context.getSystemService("activity");
        this.activityManager = systemService;
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        this.memoryInfo = memoryInfo;
        // getMemoryInfo fills the supplied object in place, so memoryInfo holds the figures as of
        // construction; nothing here refreshes it.
        systemService.getMemoryInfo(memoryInfo);
    }
}
