/*
 * Decides whether the running process is the app's main process by comparing its name with the
 * application's processName. On API 28 and above the name comes from Api28Helper; below that, a
 * reflective call into ActivityThread is tried first and, failing that, the running process list
 * is searched for this pid. When no name can be found the comparison sees null.
 */
package unnamed

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Build
import android.os.Process
import java.lang.reflect.Method

object ProcessUtils {
    init {
        WorkLogger.tagWithPrefix("ProcessUtils")
    }

    @JvmStatic
    fun isMainProcess(context: Context, continuation: WorkContinuation): Boolean {
        var str: String? = null
        if (Build.VERSION.SDK_INT >= 28) {
            str = Api28Helper.getProcessName()
        } else {
            var myProcessName: String? = null
            try {
                // Class.forName with initialize set to false loads the class without running its
                // static initializers before the hidden method is looked up.
                val method: Method = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    androidx.work.impl.b::class.java.classLoader,
                ).getDeclaredMethod("currentProcessName")
                method.isAccessible = true
                val invoke: Any? = method.invoke(null)
                (if (invoke is String) invoke else null)?.let {
                    str = it
                }
            } catch (th: Throwable) {
                // Any failure of the reflective call is swallowed here, and control continues to
                // the fallback.
                WorkLogger.get()
            }
            // Fall back to the running process list only when reflection gave no name
            if (str == null) {
                val myPid: Int = Process.myPid()
                val systemService: Any? = context.getSystemService("activity")
                val runningAppProcesses: MutableList<RunningAppProcessInfo>? =
                    (systemService as ActivityManager).runningAppProcesses
                // runningAppProcesses can be null, in which case myProcessName stays null and str
                // remains unset.
                if (runningAppProcesses != null) {
                    val iterator: Iterator<RunningAppProcessInfo> = runningAppProcesses.iterator()
                    var obj: Any? = null
                    // Stops at the first entry whose pid equals this process's pid; if none
                    // matches, obj is reset to null so no wrong entry is used.
                    while (true) {
                        if (!iterator.hasNext()) {
                            obj = null
                            break
                        }
                        obj = iterator.next()
                        if ((obj as RunningAppProcessInfo).pid == myPid) {
                            break
                        }
                    }
                    val info: RunningAppProcessInfo? = obj as RunningAppProcessInfo?
                    if (info != null) {
                        myProcessName = info.processName
                    }
                }
                if (myProcessName != null) {
                    str = myProcessName
                }
            }
        }
        // A name that is still null compares unequal to any non-null processName, so the method
        // then returns false.
        return str == context.getApplicationInfo().processName
    }
}
