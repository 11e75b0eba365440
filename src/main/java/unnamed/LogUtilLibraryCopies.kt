package unnamed

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.graphics.PointF
import android.os.Build
import android.os.Process
import com.airbnb.lottie.parser.moshi.JsonReader
import java.util.concurrent.Executor
import kotlinx.serialization.json.JsonObject

/**
 * Members that stood in LogUtil and copy library internals: Lottie's point and integer value
 * parsers (parse, of LottieValueParser), Firebase components' background executor factory (create,
 * of ComponentProvider), Crashlytics' process details (getAppProcesses, getCurrentProcess) and
 * WindowManager's version helper choice (getVersionHelper; only copies of the window library call
 * it), and the companion's Compose copies: the text selection adjustments (LOW_PRIORITY ..
 * URGENT_PRIORITY) and the empty NaN bounds (EMPTY_BOUNDS), which only copied Compose selection
 * code reads; and the welredor segment SDK's state value codec (createStateValue,
 * createIndexedValue, createNamedValue, of the SDK's value factory, which LogUtil no longer
 * declares; the SDK's core is not built). Nothing in the app calls them; the app uses the served libraries. The file stays out of the
 * build (see README).
 */
public class LogUtilLibraryCopies {

    companion object {
        @JvmStatic
        fun getAppProcesses(applicationContext: Context): ArrayList<ProcessInfo> {
            val userId: Int = applicationContext.applicationInfo.uid
            val applicationProcessName: String? = applicationContext.applicationInfo.processName
            val runningAppProcesses: ArrayList<ActivityManager.RunningAppProcessInfo> = ArrayList((applicationContext
                .getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager)?.runningAppProcesses ?: emptyList<ActivityManager.RunningAppProcessInfo>())

            return ArrayList(
                runningAppProcesses.filter { it.uid == userId }.map {
                    val builder = ProcessInfoBuilder()
                    // A single process with a null name throws, which aborts building the whole
                    // list.
                    val processName = it.processName ?: throw NullPointerException("Null processName")
                    // Each assigned field also sets its bit in the builder's flags
                    builder.processName = processName
                    builder.pid = it.pid
                    // Flags 1, 2 and 4 mark pid, importance and isDefaultProcess as set. All three
                    // end up set for every entry.
                    builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
                    builder.importance = it.importance
                    builder.setFlags = (builder.setFlags.toInt() or 2).toByte()
                    // A process is the default one only when its name equals the application's
                    // process name. A null application process name never matches.
                    builder.isDefaultProcess = processName == applicationProcessName
                    builder.setFlags = (builder.setFlags.toInt() or 4).toByte()
                    builder.build()
                }
            )
        }

        @JvmStatic
        fun getVersionHelper(): VersionHelper {
            return when {
                // Branches are checked from the highest API level down, so the newest matching
                // helper wins.
                Build.VERSION.SDK_INT >= 30 -> WindowBoundsProvider.PRIMARY
                Build.VERSION.SDK_INT >= 29 -> AppLifecycle.DEFAULT
                Build.VERSION.SDK_INT >= 28 -> ViewUtils2.defaultEmptyCallback
                else -> SharedInstances2.defaultEmptyCallback
            }
        }
    }

    override fun create(container: ComposableContent2): Any? {
        return FocusUtils.fromExecutor(container.get(LazyValueSupplier(BackgroundQualifier::class.java, Executor::class.java)) as Executor)
    }

    override fun parse(reader: JsonReader, scale: Float): Any? {
        // For type 14 the result is an Int: the float is scaled and rounded, so 2.4 with scale 2
        // gives 5. Every other type yields a point.
        return if(type == 14) Math.round(
            JsonValues.readFloat(
                reader
            ) * scale
        ) else {
            when (val token = reader.peek()) {
                // A flat run of numbers reads the first two as x and y and skips the rest. For
                // example, [1, 2, 3] with scale 2 gives (2, 4), and 3 is discarded.
                JsonReader.Token.NUMBER -> PointF(
                    reader.nextDouble().toFloat() * scale,
                    reader.nextDouble().toFloat() * scale
                ).apply {
                    while (reader.hasNext()) {
                        reader.skipValue()
                    }
                }
                // Nested arrays and objects are both delegated to the same point reader.
                JsonReader.Token.BEGIN_ARRAY -> JsonValues.readPoint(reader, scale)
                JsonReader.Token.BEGIN_OBJECT -> JsonValues.readPoint(reader, scale)
                else -> {
                    // Any other token is reported.
                    throw IllegalArgumentException("Cannot convert json to point. Next token is $token")
                }
            }
        }
    }

    fun getCurrentProcess(context: Context): ProcessInfo {
        val pid = Process.myPid()
        // If the current pid is not in the list, for example because the process list was empty,
        // an entry is built from the current process alone.
        return getAppProcesses(context).find { (it as ProcessInfoImpl).pid == pid } ?: run {
            // Below API 28 no process name is looked up, and the name is left empty.
            val processName = if (Build.VERSION.SDK_INT > 33) {
                Process.myProcessName()
            } else if (Build.VERSION.SDK_INT >= 28) {
                // A null result from getProcessName becomes an empty string.
                Application.getProcessName() ?: ""
            } else ""
            val builder = ProcessInfoBuilder()
            builder.processName = processName
            builder.pid = pid
            builder.setFlags = (builder.setFlags.toInt() or 1).toByte()
            builder.importance = 0
            builder.isDefaultProcess = false
            // Flags 2 and 4 are set together so the entry counts as fully populated, like the ones
            // built from the process list.
            builder.setFlags = (builder.setFlags.toInt() or 2 or 4).toByte()
            builder.build()
        }
    }

        @JvmField
        val EMPTY_BOUNDS = Bounds(Float.NaN, Float.NaN, Float.NaN, Float.NaN)

        @JvmField
        val LOW_PRIORITY = IntCombiner(0)

        @JvmField
        val MEDIUM_PRIORITY = IntCombiner(1)

        @JvmField
        val HIGH_PRIORITY = IntCombiner(2)

        @JvmField
        val CRITICAL_PRIORITY = IntCombiner(3)

        @JvmField
        val URGENT_PRIORITY = IntCombiner(4)

    override fun createStateValue(i: Int, obj: Any?, json: JsonObject): GroupResult {
        return StringGroup(
            com.welredor.queryengine.state.a(
                i,
                obj as String,
                json.mapValues { com.welredor.queryengine.state.f.m(it.value) }
            )
        )

    }

    override fun createIndexedValue(i: Int, obj: Any?, json: JsonObject): GroupResult {
        return StringGroup(IndexedGroupValue(
            i, obj as String, json.mapValues { com.welredor.queryengine.state.f.m(it.value) }))
    }

    override fun createNamedValue(obj: Any?, json: JsonObject): GroupResult {
        return StringGroup(NamedGroupValue(
            obj as String, json.mapValues { com.welredor.queryengine.state.f.m(it.value) }))
    }
}
