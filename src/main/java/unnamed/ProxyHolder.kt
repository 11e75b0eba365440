/*
 * A single class implements many unrelated callback interfaces, and each instance serves only the
 * role matching what it wraps. payload holds the wrapped object and kind tags it. Each method
 * casts payload to the type it expects, so calling a method on an instance built for another role
 * throws at the cast. The secondary constructors fix kind for particular payloads: 10 for an
 * AtomicBoolean, 23 for a ContentInfo, 0 for a banner list and 19 for an output stream.
 * onApplyWindowInsets and toString switch on kind; the other methods rely on the caller choosing
 * the right instance.
 */
package unnamed

import android.content.ClipData
import android.content.ContentResolver
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.database.Cursor
import android.net.Uri
import android.os.BaseBundle
import android.provider.MediaStore
import android.view.ContentInfo
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.view.inputmethod.EditorInfo

import at.syrodor.login.LoginActivity
import at.syrodor.whlog.LogCategory

import com.adjust.sdk.ActivityHandler
import com.adjust.sdk.InstallReferrerReadListener
import com.adjust.sdk.ReferrerDetails
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout

import java.io.IOException
import java.net.Socket
import java.text.SimpleDateFormat
import java.util.ArrayDeque
import java.util.Date
import java.util.Objects
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * payload is a var because the kind-only constructor replaces the null stored by the primary
 * constructor.
 */
class ProxyHolder(
    @JvmField var payload: Any?,
    @JvmField val kind: Int,
) : CursorProvider, InstallReferrerReadListener, ContentInfoSource, ConsentListener, CallbackSink,
    ViewStateProvider, DropPayload, TaskSource, ShareTarget {

    constructor(kind: Int, flag: Boolean) : this(null as Any?, kind)

    constructor(initialValue: Boolean) : this(AtomicBoolean(initialValue), 10)

    constructor(info: ContentInfo) : this(info as Any?, 23)

    /**
     * Kind 17 gets DefaultSettings2.create(), kind 22 gets the MeteringPointRequest that
     * closeIdleConnections expects, and any other kind gets an empty ArrayDeque of Drag that
     * recycle fills.
     */
    constructor(kind: Int) : this(null as Any?, kind) {
        payload = when (kind) {
            17 -> DefaultSettings2.create()
            22 -> MeteringPointRequest(TaskRunner.INSTANCE)
            else -> ArrayDeque<Drag>(0)
        }
    }

    constructor(banners: List<*>) : this(banners as Any?, 0)

    /**
     * A null stream is rejected through ThrowHelper. Otherwise this instance registers itself as
     * the stream's wrapper, linking the two both ways; writeMessage later writes through payload.
     */
    constructor(output: CodedOutputStreamBase?) : this(output as Any?, 19) {
        if (output == null) {
            ThrowHelper.throwNullPointer("output")
        }
        output.wrapper = this
    }

    /**
     * Returns thumbnail rows of kind 1 whose image_id equals the URI's last path segment,
     * projecting only the _data column. For example, a URI ending in /42 queries with image_id =
     * "42". payload must be a ContentResolver.
     */
    override fun queryThumbnail(uri: Uri): Cursor? {
        val resolver = payload as ContentResolver
        return resolver.query(
            MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
            DATA_COLUMNS,
            "kind = 1 AND image_id = ?",
            arrayOf(uri.lastPathSegment),
            null
        )
    }

    /**
     * Kind 8 treats payload as an AppBarLayout; any other kind treats it as a
     * CollapsingToolbarLayout. Insets are stored only when the view fits system windows; otherwise
     * null is stored. The app bar returns the insets unchanged, while the collapsing toolbar
     * returns them with system-window insets consumed.
     */
    override fun onApplyWindowInsets(v: View, insets: InsetsHolder): InsetsHolder {
        when (this.kind) {
            8 -> {
                val appBar = payload as AppBarLayout
                val newInsets = if (appBar.fitsSystemWindows) insets else null
                // Comparing against the stored value means requestLayout runs only when the stored
                // insets actually change.
                if (!Objects.equals(appBar.g, newInsets)) {
                    appBar.g = newInsets
                    // Drawing is enabled only while appBar.x is non-null and topInset is positive.
                    appBar.setWillNotDraw(!(appBar.x != null && appBar.topInset > 0))
                    appBar.requestLayout()
                }
                return insets
            }
            else -> {
                val toolbarLayout = payload as CollapsingToolbarLayout
                val newInsets = if (toolbarLayout.fitsSystemWindows) insets else null
                if (!Objects.equals(toolbarLayout.E, newInsets)) {
                    toolbarLayout.E = newInsets
                    toolbarLayout.requestLayout()
                }
                return insets.impl.consumeSystemWindowInsets()
            }
        }
    }

    /**
     * Forwards onMenuOpened only for a root menu, and only while the delegate has an action bar, a
     * window callback and is not destroyed. The method returns true in every case.
     */
    override fun onSubMenuSelected(subMenu: SubMenuBuilder): Boolean {
        val delegate = payload as ReceiverContext
        if ((subMenu === subMenu.getRootMenu()) && delegate.hasActionBar) {
            val c = delegate.window.callback
            if ((c != null) && !delegate.isDestroyed) {
                // 108 is the support action bar feature id
                c.onMenuOpened(108, subMenu)
            }
        }
        return true
    }

    /**
     * Removes every connection that has no active calls, marks it so it accepts no new exchanges,
     * and closes its socket; connections with calls stay in the queue. The socket is taken inside
     * the connection's lock but closed after leaving it, so the close does not hold that monitor.
     * When the queue ends up empty, all pending cleanup tasks are cancelled.
     */
    fun closeIdleConnections() {
        val pool = payload as MeteringPointRequest
        val iterator = (pool.connections as ConcurrentLinkedQueue<*>).iterator()
        while (iterator.hasNext()) {
            val connection = iterator.next() as NpaCacheEdit
            val socketToClose: Socket? = synchronized(connection) {
                if (connection.calls.isEmpty()) {
                    // ConcurrentLinkedQueue iterators support remove, so the queue is pruned while
                    // it is being traversed.
                    iterator.remove()
                    connection.noNewExchanges = true
                    connection.socket
                } else {
                    null
                }
            }
            if (socketToClose != null) {
                ListUtils.closeQuietly(socketToClose)
            }
        }
        if ((pool.connections as ConcurrentLinkedQueue<*>).isEmpty()) {
            (pool.cleanupQueue as TaskQueue).cancelAll()
        }
    }

    override fun getSource3(): Int {
        return (payload as ContentInfo).source
    }

    override fun getContentInfo(): ContentInfo {
        return payload as ContentInfo
    }

    override fun getClip2(): ClipData {
        return (payload as ContentInfo).clip
    }

    /**
     * Finds the panel whose menu is the root menu when a submenu is given, or the menu itself
     * otherwise. For a submenu, it reports the panel closed with the root menu and then closes it
     * passing true. Otherwise it passes expanded through. A null panel list gives size 0 and
     * nothing happens.
     */
    override fun updateMenuPanel(menu: SubMenuBuilder, expanded: Boolean) {
        val delegate = payload as ReceiverContext
        val rootMenu: SubMenuBuilder = menu.getRootMenu()
        val isSubMenu = rootMenu !== menu
        val target: SubMenuBuilder = if (isSubMenu) rootMenu else menu
        val panels = delegate.panels
        val size: Int = panels?.size ?: 0
        var rhk: OverlayState? = null
        for (i in 0 until size) {
            val candidate = panels!![i]
            if ((candidate != null) && (candidate.menu === target)) {
                rhk = candidate
                break
            }
        }
        if (rhk != null) {
            if (isSubMenu) {
                delegate.callOnPanelClosed(rhk.featureId, rhk, rootMenu)
                delegate.closePanel(rhk, true)
                return
            }
            delegate.closePanel(rhk, expanded)
        }
    }

    /**
     * Arguments come default first, then key, the reverse of SharedPreferences.getInt.
     */
    fun getIntPref(defaultValue: Int, key: String): Int {
        return (payload as SharedPreferences).getInt(key, defaultValue)
    }

    override fun getFlags3(): Int {
        return (payload as ContentInfo).flags
    }

    /**
     * When the feature's load state equals 1, the answer is read at once from the extras of a
     * fresh EditorInfo: BooleanValue(true) if the metadata-version key is present, otherwise
     * ComposeHelpers2.defaultScrollState. Otherwise a state holder starting at false is returned
     * and handed to an EmojiSupportObserver registered for init.
     */
    fun checkEmojiCompat(): AnimatedValue {
        val x: AccessibilityFeature = AccessibilityFeature.get()
        if (x.getLoadState() == 1) {
            val info = EditorInfo()
            x.updateEditorInfo(info)
            val extras: BaseBundle? = info.extras
            val value = (extras != null) && extras.containsKey("android.support.text.emoji.emojiCompat_metadataVersion")
            if (value) {
                return BooleanValue(true)
            }
            return ComposeHelpers2.defaultScrollState
        }
        val qm: ParcelableMutableState = createStateHolder(false)
        x.registerInitCallback(EmojiSupportObserver(this, x, qm))
        return qm
    }

    override fun getFallbackState(): DefaultSettings2 {
        throw NullPointerException()
    }

    /**
     * Returns false if a specific security package is installed and enabled, which is also logged,
     * or if no custom-tabs package is selected. Otherwise it returns true only when a custom-tabs
     * service from that package declares the AuthTab category in its resolved filter.
     */
    fun isAuthTabSupported(): Boolean {
        val activity = payload as LoginActivity
        val isMerckomEnabled = try {
            activity.packageManager.getApplicationInfo("com.motorola.securityhubext", 0).enabled
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        if (isMerckomEnabled) {
            AppLogger.log(LogCategory.APP, activity, "Moto Secure installed - AuthTab disabled", *(emptyArray<Any>()))
            return false
        }
        val packageToUse: String = Checks.getPackageNameToUse(activity, null, false) ?: return false
        val sers: List<ResolveInfo> = activity.packageManager.queryIntentServices(
            Intent("android.support.customtabs.action.CustomTabsService"),
            PackageManager.GET_RESOLVED_FILTER
        )
        for (ser in sers) {
            val syntaxStuff = (ser.serviceInfo != null) && (packageToUse == ser.serviceInfo.packageName)
            if ((syntaxStuff) && ((ser.filter != null) && ser.filter.hasCategory("androidx.browser.auth.category.AuthTab"))) {
                return true
            }
        }
        return false
    }

    /**
     * Clears both references so pooled objects hold nothing stale. The method holds this
     * instance's monitor because ArrayDeque is not thread-safe.
     */
    @Synchronized
    fun recycle(drag: Drag) {
        drag.first = null
        drag.second = null
        @Suppress("UNCHECKED_CAST")
        (payload as ArrayDeque<Drag>).offer(drag)
    }

    /**
     * Delegates to the snapping helper, using a float state built from 0f and targetPage and using
     * payload as the decay spec.
     */
    override suspend fun animateSnapFling(
        scope: DeltaConsumer,
        initialPage: Float,
        targetPage: Float,
        frame: kotlin.jvm.functions.k,
    ): SnapAnimationResult =
        androidx.compose.foundation.gestures.snapping.b.a(
            scope,
            initialPage,
            ChannelFactory.createFloatState(0f, targetPage, 28),
            payload as DecaySpec,
            frame
        ) as SnapAnimationResult

    override fun createTask(p0: Any?): PendingTask {
        val settings = p0 as SettingsData?
        val holder = payload as ControllerHolder
        // Null settings yield an already-completed task without touching the controller. Otherwise
        // a fixed sequence of calls runs on the controller in holder before the same completed
        // result is returned.
        if (settings == null) {
            return TaskFactory.forResult(null)
        }
        val controller = holder.controller as com.google.firebase.crashlytics.internal.common.a
        val c: DebugFileFilter = com.google.firebase.crashlytics.internal.common.a.s
        controller.f()
        controller.m.u(null, controller.e.a)
        controller.r.d(null)
        return TaskFactory.forResult(null)
    }

    /**
     * This callback and the three below each forward straight to payload: Adjust events go to the
     * ActivityHandler, and network results resume the pending continuation with a failure or with
     * the response.
     */
    override fun onFail(message: String) {
        (payload as ActivityHandler).logger.debug(message)
    }

    override fun onFailure(call: NetworkCall, e: IOException) {
        (payload as ContinuationHandle).resumeWith(Result.failure(e))
    }

    override fun onInstallReferrerRead(referrerDetails: ReferrerDetails, clickTime: String) {
        (payload as ActivityHandler).sendInstallReferrer(referrerDetails, clickTime)
    }

    override fun onResponse(call: NetworkCall, response: HttpResponse) {
        (payload as ContinuationHandle).resume(response, TripleArgAction.ERROR_HANDLER)
    }

    /**
     * Writes a length-delimited field: the tag, then the value from msg.g(schema) as the length
     * prefix, then the body. The prefix must precede the body so a reader knows where the message
     * ends.
     */
    fun writeMessage(number: Int, message: Any, schema: MessageSchema) {
        val msg = message as com.google.protobuf.a
        val output = payload as CodedOutputStreamBase
        // wire type 2: length-delimited
        output.writeTag(number, 2)
        val size = msg.g(schema)
        output.writeUInt32NoTag(size)
        // Passing this means nested fields are written through this wrapper, whose payload is the
        // same stream.
        schema.writeTo(msg, this)
    }

    /**
     * Kind 0 reports the list size, so three banners give "BannersUpdatedEvent{banner count=3}".
     * Kind 1 returns a fixed name, and kind 23 embeds the ContentInfo's own string. Every other
     * kind falls back to Object.toString.
     */
    override fun toString(): String {
        when (this.kind) {
            0 -> return "BannersUpdatedEvent{banner count=" + (payload as List<*>).size + '}'
            1 -> return "Bradford"
            23 -> return "ContentInfoCompat{" + (payload as ContentInfo) + '}'
            else -> return super.toString()
        }
    }

    companion object {
        // Bradford chromatic adaptation matrix
        @JvmField
        val DEFAULT_INSTANCE: ProxyHolder = ProxyHolder(
            floatArrayOf(0.8951f, -0.7502f, 0.0389f, 0.2664f, 1.7135f, -0.0685f, -0.1614f, 0.0367f, 1.0296f),
            1
        )

        @JvmField
        val DATA_COLUMNS: Array<String> = arrayOf("_data")

        @JvmField
        val SHARED_LOCK: NoOpLogger = NoOpLogger()

        /**
         * Wraps the platform CollectionItemInfo under kind 4; the heading argument is always
         * false.
         */
        @JvmStatic
        fun obtainCollectionItemInfo(
            rowIndex: Int,
            rowSpan: Int,
            columnIndex: Int,
            columnSpan: Int,
            selected: Boolean
        ): ProxyHolder {
            return ProxyHolder(
                AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, false, selected),
                4
            )
        }

        /**
         * Prints "timestamp: logging error [site]: message" to standard error and flushes. The
         * timestamp is nanoseconds divided by 1,000,000 to get milliseconds, so 1,500,000,000 ns
         * becomes 1500 ms, formatted with a zone offset. Without a log site, ThrowHelper raises an
         * illegal-state error and nothing is printed.
         */
        @JvmStatic
        fun logError(formattedMessage: String, data: LogEvent) {
            val sb = StringBuilder()
            val date = Date(data.timestampNanos / 1_000_000L)
            sb.append(SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ").format(date))
            sb.append(": logging error [")
            val logSite: LogSiteInfo? = data.logSite
            if (logSite != null) {
                LockHashBucket.appendLogSite(1, logSite, sb)
                System.err.println(sb.append("]: ").append(formattedMessage))
                System.err.flush()
                return
            }
            ThrowHelper.throwIllegalState("cannot request log site information prior to postProcess()")
        }
    }
}
