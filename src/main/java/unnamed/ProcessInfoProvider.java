/*
 * Supplies identity data for the running process: its name, its pid, and a string instance id,
 * each held in a Lazy value or read directly. addProcessInfo stores that data as a ProcessData
 * entry keyed by process name, either in a copy of a given map or in a new single-entry map.
 */
package unnamed;

import android.content.Context;
import android.os.Process;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;

public final class ProcessInfoProvider {
    public final Context appContext;
    public final Lazy infoLazy;
    public boolean enabled;
    public final int pid;
    public final Lazy pidLazy;
    public final Lazy processNameLazy;

    public ProcessInfoProvider(Context context, SharedInstance sharedInstance) {
        // getClass() makes a null context or shared instance fail at once with
        // NullPointerException.
        context.getClass();
        sharedInstance.getClass();
        this.appContext = context;
        this.processNameLazy = kotlin.i.c(new ProcessInfoLambda(this, 0));
        // The pid is captured once here, but addProcessInfo calls Process.myPid() again each time.
        this.pid = Process.myPid();
        infoLazy = kotlin.i.c(new SharedInstanceLambda(sharedInstance, 27));
        pidLazy = kotlin.i.c(new ProcessInfoLambda(this, 1));
    }

    public final String getProcessName() {
        return (String) processNameLazy.getValue();
    }

    /**
     * The input map is never modified. With a non-null map, it is copied into a LinkedHashMap that
     * keeps insertion order, and the current process entry is added or replaced. With null, the
     * result holds only the current process entry.
     */
    public final Map addProcessInfo(Map info) {
        Lazy instanceIdLazy = infoLazy;
        if (info != null) {
            Map mutableInfo = new LinkedHashMap<>(info);
            String name = getProcessName();
            int pid = Process.myPid();
            Object value = instanceIdLazy.getValue();
            // A null instance id throws NullPointerException here before the cast to String.
            value.getClass();
            String instanceId = (String) value;
            // put replaces any existing entry under the same process name, so repeated calls do
            // not add duplicates.
            mutableInfo.put(name, new ProcessData(pid, instanceId));
            return kotlin.collections.d0.k0(mutableInfo);
        }
        String processName = getProcessName();
        int pid = Process.myPid();
        Object value2 = instanceIdLazy.getValue();
        value2.getClass();
        String instanceId2 = (String) value2;
        Pair p = new Pair(processName, new ProcessData(pid, instanceId2));
        return kotlin.collections.e0.Y(p);
    }
}
