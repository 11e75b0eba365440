package at.syrodor.tools

import android.app.Activity
import android.app.NotificationManager
import android.app.RemoteInput
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageInfo
import android.os.Bundle
import android.content.pm.PackageManager
import android.net.Uri
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import backend.StandInBackend
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.time.Duration
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URI
import java.net.URL
import java.util.concurrent.TimeUnit
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowApplication
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowWebView

/**
 * The app's start under Robolectric, driven by typed commands (tools/run-app). It starts the launcher
 * that the manifest names, then reads one command a line from the file in `-Dcommands=FILE` or from
 * standard input, and after each prints the activity on top and the texts and ids that show (of
 * views, and of Compose content by its semantics, a test tag standing as its id):
 *   tap TEXT | tap #id      click the shown view with that text (or a parent that takes clicks) or id
 *   type TEXT | type #id TEXT   set the text of the focused field (or of the field with that id, or in the view with it)
 *   back                    press back (over an activity outside the app, such as the browser, close it)
 *   enter [#id]             press the keyboard's action key (search, done...) in the focused field (or the one with that id)
 *   scroll down|up [#id]    scroll the first scrollable view (or the one with that id)
 *   swipe left|right [#id]  draw a finger across the first view that scrolls that way (or the one with that id):
 *                           left shows the next page of a pager
 *   idle                    wait until the app settles: its requests have come back
 *   wait [SECONDS]          run the main looper and its clock for that long (1 s), while the app's background work goes on
 *   shot FILE.png           save a screenshot of the activity on top
 * and the host's part where a job starts outside the app:
 *   open URI                a VIEW intent for URI, to the activity whose intent filter takes it
 *   push KEY=VALUE ...      a message with that data (a value runs to the next KEY=) to the manifest's push service
 *   tap-notification TEXT   send the content intent of the posted notification that shows TEXT
 *   reply-notification TEXT REPLY   send REPLY through that notification's reply action (TEXT one word or "quoted")
 *   pick FILE               the next activity started for a result outside the app answers with FILE
 *   allow                   the system's permission dialog answered Allow: grant what the top activity asked for last
 * The windows that open over the activity (dialogs, sheets) are listed and reached first, and drawn in a shot.
 * An activity that was started for a result hands it to the one below when it finishes; one started with
 * clear top over an instance of its own closes those above it and hands that one the intent.
 * Notifications that the app posts are listed after the command. The app's backend is
 * a stand-in on this machine (StandInBackend), and the device has a validated network, as a phone has.
 * Not a test: surefire runs only classes named like tests.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi", application = at.syrodor.App::class)
class AppRunner {
    private val stack = ArrayDeque<ActivityController<out Activity>>()

    /** The intent that started each open activity, to hand its result back to the one below. */
    private val started = HashMap<Activity, Intent>()

    /** The request codes of the activities that were started for a result, by their intents. */
    private val requests = HashMap<Intent.FilterComparison, Int>()

    /** The file that the next pick outside the app answers with. */
    private var pick: File? = null

    /** Whether an activity outside the app (a browser's page that ends there) covers the app's top activity. */
    private var outside = false

    @Test
    fun run(): Unit = StandInBackend().use { backend ->
        System.setProperty("service.registry.url", backend.registryUrl)
        System.setProperty("api.base.url", backend.root)
        System.setProperty("remote.config.url", backend.root + "remote-config")
        // Frames come as the clock moves on (settle moves it one frame at a time), so an endless animation
        // (a spinner) can't keep the main looper from going idle.
        ShadowChoreographer.setPaused(true)
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // The phone has no screen lock or biometrics set up, so the app asks for no confirmation of the user's own.
        Shadow.extract<ShadowBiometricManager>(app.getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        // A phone has a WebView provider, which the app checks before it opens a screen that shows web content.
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
        // A phone runs the app in its default process, named as its package, where WorkManager runs the work it is given.
        ShadowApplication.setProcessName(app.packageName)
        app.applicationInfo.processName = app.packageName
        // Animations are off, as a device's developer setting turns them off: an endless one (a Compose progress
        // indicator) would keep the main looper busy for ever.
        android.provider.Settings.Global.putFloat(app.contentResolver, android.provider.Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        // The native graphics look up their buffer classes once, at their first buffer's use: done here, on the main
        // thread, as an image loader's decoding thread that is interrupted (a picture that leaves the screen) fails that
        // lookup, which aborts the process.
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(java.nio.ByteBuffer.allocate(4))
        // A phone creates the manifest's content providers (the libraries' initialisers among them) as
        // the process starts; Robolectric doesn't.
        app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.buildContentProvider(Class.forName(it.name).asSubclass(ContentProvider::class.java)).create(it)
        }
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest names no launcher activity")
        start(launch)
        settle()
        show()
        val input = System.getProperty("commands")?.takeIf { it.isNotBlank() }?.let { File(it).bufferedReader() }
            ?: System.`in`.bufferedReader()
        input.lineSequence().map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEach { line ->
            println("> $line")
            val posted = notifications().map { it.id to it.tag }.toSet()
            try {
                command(line)
                settle()
            } catch (e: Exception) {
                println("! ${e.javaClass.simpleName}: ${e.message}")
            }
            show()
            notifications().filter { (it.id to it.tag) !in posted }.forEach { println("  notification \"${it.notification.title()}\" \"${it.notification.text()}\"") }
        }
    }

    private fun command(line: String) {
        val verb = line.substringBefore(' ')
        val rest = line.substringAfter(' ', "").trim()
        val top = top()
        when (verb) {
            "tap" -> {
                val view = find(top, rest)
                if (view == null) {
                    val node = findNode(top, rest) ?: error("no shown view with '$rest'")
                    generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
                        ?.invoke() ?: error("nothing takes clicks at '$rest'")
                } else {
                    // A row of a list (a popup menu's item) is clicked through its list, as a finger's tap does.
                    val chain = generateSequence(view) { it.parent as? View }.toList()
                    val list = chain.indexOfFirst { it is AdapterView<*> }.takeIf { at -> at > 0 && chain.take(at).none { it.isClickable } }
                    if (list != null) (chain[list] as AdapterView<*>).let { val at = it.getPositionForView(chain[list - 1]); it.performItemClick(chain[list - 1], at, it.getItemIdAtPosition(at)) }
                    else chain.firstOrNull { it.isClickable }?.performClick() ?: error("nothing takes clicks at '$rest'")
                }
            }
            "type" -> {
                val text = if (rest.startsWith("#")) rest.substringAfter(' ', "") else rest
                // A form's input view (a field with its label and error) takes the text into its field.
                val field = if (rest.startsWith("#")) find(top, rest.substringBefore(' '))?.let { shown(it).firstOrNull { v -> v is EditText } } else top.currentFocus
                if (field is EditText) {
                    field.setText(text)
                } else {
                    val node = if (rest.startsWith("#")) findNode(top, rest.substringBefore(' '))
                    else nodes(top).firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }
                    node?.config?.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text))
                        ?: error("no field to type into")
                }
            }
            // Back from an activity outside the app (the browser) closes it, and the app's top one resumes.
            "back" -> if (outside) {
                outside = false
                stack.last().restart().resume()
            } else {
                @Suppress("DEPRECATION") top.onBackPressed()
            }
            "enter" -> ((if (rest.startsWith("#")) find(top, rest) else top.currentFocus) as? EditText ?: error("no field to press enter in"))
                .let { it.onEditorAction(it.imeOptions and EditorInfo.IME_MASK_ACTION) }
            "scroll" -> {
                val sign = if (rest.startsWith("up")) -1 else 1
                val key = rest.substringAfter(' ', "").takeIf { it.startsWith("#") }
                val target = key?.let { find(top, it) }
                    ?: (if (key == null) windows(top).flatMap { shown(it) }.firstOrNull { it.canScrollVertically(sign) } else null)
                if (target != null) {
                    target.scrollBy(0, sign * target.height / 2)
                } else {
                    val node = (if (key != null) findNode(top, key) else null)
                        ?: nodes(top).firstOrNull { it.config.getOrNull(SemanticsActions.ScrollBy) != null }
                    node?.config?.getOrNull(SemanticsActions.ScrollBy)?.action?.invoke(0f, sign * node.size.height / 2f)
                        ?: error("nothing scrolls ${if (sign < 0) "up" else "down"}")
                }
            }
            "swipe" -> {
                val sign = if (rest.startsWith("right")) -1 else 1
                val key = rest.substringAfter(' ', "").takeIf { it.startsWith("#") }
                val target = key?.let { find(top, it) } ?: windows(top).flatMap { shown(it) }.firstOrNull { it.canScrollHorizontally(sign) }
                    ?: error("nothing swipes ${if (sign < 0) "right" else "left"}")
                val at = IntArray(2).also { target.getLocationInWindow(it) }
                val y = at[1] + target.height / 2f
                val from = at[0] + target.width * (if (sign > 0) 0.8f else 0.2f)
                val to = at[0] + target.width * (if (sign > 0) 0.2f else 0.8f)
                val start = SystemClock.uptimeMillis()
                fun touch(action: Int, x: Float, time: Long) = MotionEvent.obtain(start, start + time, action, x, y, 0).also {
                    target.rootView.dispatchTouchEvent(it)
                    it.recycle()
                }
                touch(MotionEvent.ACTION_DOWN, from, 0)
                for (i in 1..10) touch(MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, i * 10L)
                touch(MotionEvent.ACTION_UP, to, 110)
                // the page settles
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            }
            // The app settles: its requests through the shared client have come back (for a second on end, 20 at most).
            "idle" -> {
                val calls = org.koin.core.context.GlobalContext.get().get<okhttp3.OkHttpClient>().dispatcher
                var quiet = 0
                repeat(200) { if (quiet < 10) { settle(); frame(); Thread.sleep(100); quiet = if (calls.runningCallsCount() + calls.queuedCallsCount() == 0) quiet + 1 else 0 } }
            }
            // The app's background threads (network calls) run meanwhile; their results reach the main looper, whose
            // clock runs on, so that delayed work (a typed field's debounce) happens.
            "wait" -> repeat(((rest.toDoubleOrNull() ?: 1.0) * 10).toInt()) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); settle(); frame(); Thread.sleep(100) }
            "open" -> {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(rest)).addCategory(Intent.CATEGORY_BROWSABLE)
                val target = top.packageManager.queryIntentActivities(intent, 0).firstOrNull()?.activityInfo
                    ?: error("no activity of the app takes '$rest'")
                stack.lastOrNull()?.pause()?.stop()
                start(intent.setClassName(target.packageName, target.name))
            }
            "push" -> {
                val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(top.packageName)
                rest.split(Regex("\\s+(?=[\\w.]+=)")).filter { '=' in it }.forEach { intent.putExtra(it.substringBefore('='), it.substringAfter('=')) }
                val service = top.packageManager.queryIntentServices(intent, 0).firstOrNull()?.serviceInfo
                    ?: error("the manifest names no push service")
                val count = notifications().size
                Robolectric.buildService(Class.forName(service.name).asSubclass(Service::class.java), intent.setClassName(service.packageName, service.name))
                    .create().startCommand(0, 1).destroy()
                // The app may post from its background threads (a picture to load first).
                repeat(50) { if (notifications().size == count) { ShadowLooper.idleMainLooper(); Thread.sleep(100) } }
            }
            "tap-notification" -> {
                val posted = notification(rest)
                posted.notification.contentIntent?.send() ?: error("the notification has no content intent")
                if (posted.notification.flags and android.app.Notification.FLAG_AUTO_CANCEL != 0) manager().cancel(posted.tag, posted.id)
            }
            "reply-notification" -> {
                // TEXT is the first word, or a "quoted" text; the rest is the reply.
                val text = if (rest.startsWith('"')) rest.drop(1).substringBefore('"') else rest.substringBefore(' ')
                val reply = rest.removePrefix(if (rest.startsWith('"')) "\"$text\"" else text).trim()
                val action = notification(text).notification.actions.orEmpty().firstOrNull { it.remoteInputs != null }
                    ?: error("the notification has no reply action")
                val results = Intent()
                RemoteInput.addResultsToIntent(action.remoteInputs, results, Bundle().apply { action.remoteInputs.forEach { putCharSequence(it.resultKey, reply) } })
                action.actionIntent.send(top, 0, results)
            }
            "pick" -> pick = File(rest).absoluteFile.takeIf { it.isFile } ?: error("no file '$rest'")
            "allow" -> {
                // The system's permission dialog, answered Allow: the permissions that the top activity asked for last.
                val asked = shadowOf(top).lastRequestedPermission ?: error("no permission was asked")
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
                top.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
            }
            "shot" -> {
                frame()
                val decor = top.window.decorView
                val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                decor.draw(canvas)
                // The windows over the activity (dialogs, popups) are drawn over it, in the middle, as a phone shows them.
                for (window in windows(top).drop(1).filter { it.isShown }) {
                    canvas.save()
                    canvas.translate((decor.width - window.width) / 2f, (decor.height - window.height) / 2f)
                    window.draw(canvas)
                    canvas.restore()
                }
                FileOutputStream(rest.ifEmpty { "screen.png" }).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
                println("saved ${File(rest.ifEmpty { "screen.png" }).absolutePath}")
            }
            else -> error("unknown command '$verb'")
        }
    }

    private fun start(intent: Intent) {
        val type = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        val controller = Robolectric.buildActivity(type, intent)
        started[controller.get()] = intent
        stack.addLast(controller.setup())
    }

    /** Starts what the activities asked for and drops those that finished, until nothing changes. */
    private fun settle() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            ShadowLooper.idleMainLooper()
            ShadowLooper.idleMainLooper(ShadowChoreographer.getFrameDelay().toMillis().coerceAtLeast(1), TimeUnit.MILLISECONDS)
            // The instrumentation logs each start in both lists, a plain one with no request code.
            stack.lastOrNull()?.let { shadowOf(it.get()).nextStartedActivityForResult }
                ?.takeIf { it.requestCode >= 0 }?.let { requests[Intent.FilterComparison(it.intent)] = it.requestCode }
            // A web link that the app opens goes to the browser, which may hand a link of the app's back.
            val next = app.nextStartedActivity?.let { browse(it) ?: it }
            val own = next?.component?.packageName == RuntimeEnvironment.getApplication().packageName
            // As the system does: clear top closes the activities above an instance of the same one, which takes the intent.
            val existing = if (own && next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TOP != 0) stack.lastOrNull { it.get().componentName == next.component } else null
            if (existing != null) {
                while (stack.last() !== existing) stack.removeLast().also { started.remove(it.get()) }.pause().stop().destroy()
                existing.newIntent(next).restart().resume()
                continue
            }
            if (own) {
                if (next!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0) while (stack.isNotEmpty()) stack.removeLast().also { started.remove(it.get()) }.pause().stop().destroy()
                stack.lastOrNull()?.pause()?.stop()
                start(next!!)
                continue
            }
            if (next != null) {
                // An activity outside the app: a picker answers with the file given to pick, else nothing comes back.
                val request = requests.remove(Intent.FilterComparison(next))
                val file = pick
                if (request != null && file != null) {
                    pick = null
                    // With the file's type, which a picker's content link gives its reader.
                    val picked = Intent().setDataAndType(Uri.fromFile(file), java.net.URLConnection.guessContentTypeFromName(file.name))
                    shadowOf(stack.last().get()).callOnActivityResult(request, Activity.RESULT_OK, picked)
                    println("  picked ${file.name} for ${next.action}")
                } else {
                    println("  started outside the app: ${next.action} ${next.dataString ?: ""}")
                    // A page that a browser shows covers the app's activity until back closes it.
                    if (next.action == Intent.ACTION_VIEW && !outside) {
                        stack.lastOrNull()?.pause()?.stop()
                        outside = true
                    }
                }
                continue
            }
            val finished = stack.lastOrNull()?.takeIf { it.get().isFinishing } ?: break
            stack.removeLast()
            finished.pause()
            val below = stack.lastOrNull()
            val intent = started.remove(finished.get())
            // Only an activity that the one below started for a result has one to hand back.
            val request = intent?.let { requests.remove(Intent.FilterComparison(it)) }
            if (below != null && request != null) {
                shadowOf(below.get()).callOnActivityResult(request, shadowOf(finished.get()).resultCode, shadowOf(finished.get()).resultIntent)
            }
            finished.stop().destroy()
            below?.restart()?.resume() ?: break
        }
    }

    /**
     * The system's browser, for a web link that the app opens (a browser tab): it loads the page, following the
     * server's redirects, and a redirect to a link that an activity of the app takes (the sign-in's redirect uri)
     * comes back as the intent that the browser hands on; null for any other intent or a page that ends there.
     */
    private fun browse(intent: Intent): Intent? {
        var uri = intent.data?.toString()?.takeIf { intent.component == null && intent.action == Intent.ACTION_VIEW } ?: return null
        if (!uri.startsWith("http:") && !uri.startsWith("https:")) return null
        repeat(10) {
            if (!uri.startsWith("http:") && !uri.startsWith("https:")) {
                val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
                val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)?.activityInfo
                    ?: return null.also { println("  browser: nothing takes $uri") }
                return link.setClassName(info.packageName, info.name)
            }
            val connection = URL(uri).openConnection() as HttpURLConnection
            connection.instanceFollowRedirects = false
            val status = connection.responseCode
            val location = connection.getHeaderField("Location")
            connection.disconnect()
            println("  browser: $status $uri")
            if (status !in 300..399 || location == null) return null
            uri = URI(uri).resolve(location).toString()
        }
        return null
    }
    private fun manager(): NotificationManager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)

    private fun notifications() = shadowOf(manager()).activeNotifications.toList()

    private fun notification(text: String) = notifications().firstOrNull { text in it.notification.title() || text in it.notification.text() }
        ?: error("no notification shows '$text'")

    private fun android.app.Notification.title() = extras.getCharSequence(android.app.Notification.EXTRA_TITLE)?.toString().orEmpty()

    private fun android.app.Notification.text() = (extras.getCharSequence(android.app.Notification.EXTRA_TEXT)
        ?: extras.getParcelableArray(android.app.Notification.EXTRA_MESSAGES)?.lastOrNull()?.let { (it as Bundle).getCharSequence("text") })?.toString().orEmpty()

    private fun top(): Activity = stack.lastOrNull()?.get() ?: error("no activity is open")

    /**
     * Draws the windows once, as the device's next frame does (Robolectric draws none): Compose lays
     * out its content then, a lazy list composing the items that show only in that layout.
     */
    private fun frame() {
        val top = stack.lastOrNull()?.get() ?: return
        windows(top).filter { it.width > 0 && it.height > 0 }
            .forEach { it.draw(Canvas(Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888))) }
        ShadowLooper.idleMainLooper()
    }

    private fun show() {
        frame()
        val top = stack.lastOrNull()?.get() ?: return println("(no activity is open)")
        println("activity: ${top.javaClass.name}")
        for (view in windows(top).flatMap { shown(it) }) {
            val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
            val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }
            if (id != null || text != null) println("  ${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        }
        for (node in nodes(top)) {
            val tag = node.config.getOrNull(SemanticsProperties.TestTag)
            val text = node.text() ?: node.description()
            if (tag != null || text != null) println("  Compose${tag?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        }
    }

    /** The Compose content that shows in [top]'s views, merged into the nodes that a user reads and taps. */
    private fun nodes(top: Activity): List<SemanticsNode> = windows(top).reversed().flatMap { shown(it) }.filterIsInstance<RootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }

    private fun SemanticsNode.text(): String? = (config.getOrNull(SemanticsProperties.EditableText)?.text
        ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text })?.takeIf { it.isNotBlank() }

    private fun SemanticsNode.description(): String? =
        config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.takeIf { it.isNotBlank() }

    private fun findNode(top: Activity, key: String): SemanticsNode? = nodes(top).firstOrNull { node ->
        if (key.startsWith("#")) node.config.getOrNull(SemanticsProperties.TestTag) == key.drop(1)
        else node.text() == key || node.description() == key
    }

    private fun find(top: Activity, key: String): View? = windows(top).reversed().flatMap { shown(it) }.firstOrNull { view ->
        if (key.startsWith("#")) view.id != View.NO_ID &&
            runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() == key.drop(1) || view.tag == key.drop(1)
        else (view as? TextView)?.text?.toString() == key || view.contentDescription?.toString() == key
    }

    /** The activity's window, then the windows opened over it (dialogs), in the order they opened: a tap finds the topmost first. */
    private fun windows(top: Activity): List<View> {
        val global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null)
        @Suppress("UNCHECKED_CAST")
        val views = global.javaClass.getDeclaredField("mViews").apply { isAccessible = true }.get(global) as List<View>
        return listOf(top.window.decorView) + views.toList().dropWhile { it !== top.window.decorView }.drop(1)
    }

    private fun shown(root: View): List<View> =
        if (!root.isShown) emptyList()
        else listOf(root) + ((root as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shown(group.getChildAt(it)) } } ?: emptyList())

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(AppRunner::class.java)
            result.failures.forEach { println(it.trace) }
            System.exit(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
