/*
 * Several unrelated behaviours share one class, whose whole state is three untyped fields
 * (primary, secondary, tertiary) and the kind number each constructor passes on. Each secondary
 * constructor fills those fields with the objects one role needs, and that role's methods cast
 * them back to those same types. A method therefore only works on an instance whose fields hold
 * what its casts expect. The loader lookups share the entry list in primary and the in-progress
 * set in secondary. The per-thread value methods share the map reference in primary and the lock
 * in secondary. restoreState and onEvent meet through the latch in tertiary.
 */
package unnamed

import android.app.ActivityManager
import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.RingtoneManager
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.util.Size
import android.util.TypedValue
import android.view.View
import androidx.viewbinding.ViewBindings
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.IconCompat
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.job_application.applicationsuccess.JobApplicationSuccessScreen
import at.syrodor.models.addetail.dto.jobs.JobsSimilarAdvertDto
import at.syrodor.models.addetail.dto.jobs.JobsSimilarAdvertsWidgetDto
import at.syrodor.models.common.findContextLink
import at.syrodor.models.jobs.application.JobApplicationSuccessDto
import com.bumptech.glide.Registry
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream
import com.google.firebase.messaging.FirebaseMessagingService
import com.oblera.pulse.tracker.internal.repository.Identity
import com.oblera.pulse.tracker.internal.repository.PulseDatabase
import java.io.IOException
import java.io.InputStream
import java.net.MalformedURLException
import java.net.URL
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import java.util.concurrent.ExecutorService
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Members that stood in RegistryBuilder and copy library internals: Glide's model loader registry
 * (buildLoader, getLoaders, getRegisteredTypes, takeStreamFactories), CameraX's surface processor
 * node (linkConsumer), Firebase Messaging's notification display (handleNotification), a
 * serializer entry registry (createEntryMap, registerEntry), a per-thread value (getAndClear) and
 * appcompat's TintTypedArray.obtainStyledAttributes (obtainStyled) and its reads (getColorStateList,
 * getDrawable, loadFont, recycle2), Glide's multi-model loader factory and its rewinding image
 * header reader (getImageType, decodeBitmap ...), OkHttp's exchange stream pair (source, sink,
 * cancel), Compose foundation's pager layout info and snap provider (getItem, startIndex,
 * snapOffset ...), Crashlytics' blocking analytics logger (restoreState, onEvent), CameraX's capture
 * callbacks (onSuccess, onFailure), Compose's per-thread value and saveable registry entry (get, set,
 * unregister) and the constructors that built these kinds (also the per-thread value's, the single-thread executor's and a stack store's by kind alone, constructor(kind)), with the empty loader state
 * (EMPTY_STATE) that only the moved registry reads; the roles of two outside SDKs whose cores are
 * not built: the Pulse tracker's identity query of another version's storage (the PulseDatabase
 * kind, findIdentityById) and the welredor segment SDK's query state predicate (evaluate,
 * numericValue, of StateQuery2); with them went the supertypes that only
 * they implemented (FloatCurve, BundleKeyHandler, StateRestorable, StreamPair, Provider2, Request,
 * SerializableMarker, ImageReader2, ListSource, SuccessErrorCallback). Nothing in the app calls them;
 * their bodies read RegistryBuilder's fields (primary, secondary, tertiary). The file stays out of
 * the build (see README).
 */
public class RegistryBuilderLibraryCopies {

    /**
     * Pairs this instance with a fresh, empty LinkedHashMap, so entries added later keep their
     * insertion order.
     */
    fun createEntryMap() = EntryMapHolder(21, this, LinkedHashMap<Any?, Any?>())

    /**
     * Finds loaders for a model and data class pair. It walks the LoaderEntry list in primary in
     * registration order and builds a loader from each entry whose model class and data class are
     * supertypes of the requested ones. For a request (String, InputStream) and entries
     * (Object→InputStream), (String→InputStream) and (String→File), the first two match and a
     * MultiLoader of two is returned. With no match and no skipped entry,
     * NoModelLoaderAvailableException is thrown.
     */
    fun buildLoader(
        modelClass: Class<*>,
        dataClass: Class<*>
    ): DataLoader {
        // JVM monitors are reentrant, so a factory that calls back into buildLoader or getLoaders
        // on the same thread gets through. Other threads wait for the whole walk to finish.
        synchronized(this) {
            try {
                val loaders = ArrayList<Any?>()
                val handlers = primary as ArrayList<*>
                var ignoredAny = false

                for (item in handlers) {
                    val entry = item as LoaderEntry
                    // secondary holds the entries whose factory is being built right now. Skipping
                    // them keeps a factory that asks this registry for loaders from building
                    // itself again without end.
                    if ((secondary as HashSet<Any?>).contains(entry)) {
                        ignoredAny = true
                        continue
                    }

                    // The entry is marked before its factory runs and unmarked after it. A build
                    // that throws leaves it marked until the catch below empties the set.
                    if (entry.modelClass.isAssignableFrom(modelClass) && entry.dataClass.isAssignableFrom(dataClass)) {
                        (secondary as HashSet<Any?>).add(entry)
                        loaders.add(entry.factory.build(this))
                        (secondary as HashSet<Any?>).remove(entry)
                    }
                }

                // Two or more loaders are merged into a MultiLoader that uses the pool in
                // tertiary, and a single loader is returned as is. When nothing was built only
                // because matching entries were in progress, EMPTY_STATE stands in rather than an
                // exception.
                return when {
                    loaders.size > 1 -> MultiLoader(2, loaders, tertiary as ListPool)
                    loaders.size == 1 -> loaders[0]
                    ignoredAny -> EMPTY_STATE
                    else -> throw Registry.NoModelLoaderAvailableException(modelClass, dataClass)
                } as DataLoader
            } catch (e: Throwable) {
                (secondary as HashSet<*>).clear()
                // The in-progress set was just emptied, so after a failed build no entry stays
                // marked and later lookups see every entry again. The failure itself reaches the
                // caller unchanged.
                throw e
            }
        }
    }

    /**
     * Works like buildLoader but checks only the model class and returns every built loader in
     * registration order. A class with no match gives an empty list instead of an exception. It
     * uses the same in-progress guard and the same reset on failure.
     */
    fun getLoaders(clazz: Class<*>): ArrayList<Any?> {
        synchronized(this) {
            try {
                val result = ArrayList<Any?>()
                val handlers = primary as ArrayList<*>
                for (item in handlers) {
                    val entry = item as LoaderEntry
                    if ((secondary as HashSet<Any?>).contains(entry) || !entry.modelClass.isAssignableFrom(clazz)) {
                        continue
                    }
                    (secondary as HashSet<Any?>).add(entry)
                    result.add(entry.factory.build(this))
                    (secondary as HashSet<Any?>).remove(entry)
                }
                return result
            } catch (e: Throwable) {
                (secondary as HashSet<*>).clear()
                throw e
            }
        }
    }

    /**
     * Links the output edge held in the entry's value to the input edge. The output spec takes its
     * resolution from the input edge's spec, and its crop, rotation and mirroring from the
     * OutConfig key. The link itself waits for the output's surface future, which is transformed
     * on the main thread executor, and LinkCallback is attached to the result.
     */
    fun linkConsumer(
        edge: FrameEdge,
        entry: Map.Entry<*, *>
    ) {
        val output = entry.value as FrameEdge
        Objects.toString(output)
        CompatUtils.isLoggable(3, "SurfaceProcessorNode")
        val resolution: Size = edge.spec.resolution
        val cropRect: Rect = (entry.key as OutConfig).cropRect
        // The camera handle in secondary goes into the spec only when the input edge carries a
        // camera transform; otherwise the spec gets null.
        val camera = if (edge.hasCameraTransform) secondary as CameraHandle else null
        val rotationDegrees = (entry.key as OutConfig).rotationDegrees
        val mirroring = (entry.key as OutConfig).mirroring
        val outputSpec = OutputSpec(resolution, cropRect, camera, rotationDegrees, mirroring)
        val format = (entry.key as OutConfig).format
        Threads.checkMainThread()
        output.checkNotClosed()
        // A second call for the same output fails here with IllegalStateException. The flag is set
        // at once, before the surface future completes, so even a link that later fails counts as
        // made.
        androidx.core.util.Preconditions.checkState(!output.consumerLinked, "Consumer can only be linked once.")
        output.consumerLinked = true
        val holder = output.surfaceHolder
        val future = CommonUtils.transformAsync(
            holder.surfaceFuture(),
            LinkSurfaceFunction(output, holder, format, outputSpec, null),
            ExecutorUtils.mainThreadExecutor()
        )
        val callback = LinkCallback(this, 18, output, false)
        val executor: ScheduledExecutorService = ExecutorUtils.mainThreadExecutor()
        future.addListener(CallbackListener(0, future, callback), executor)
    }

    /**
     * Lists the distinct data classes, in registration order, of entries whose model class is a
     * supertype of clazz. For String with entries (Object→InputStream), (String→InputStream) and
     * (String→File), it gives [InputStream, File]. No factory is built, and in-progress entries
     * are not skipped.
     */
    @Synchronized
    fun getRegisteredTypes(clazz: Class<*>): ArrayList<Any?> {
        val result = ArrayList<Any?>()
        val handlers = primary as ArrayList<*>
        for (item in handlers) {
            val entry = item as LoaderEntry
            if (!result.contains(entry.dataClass) && entry.modelClass.isAssignableFrom(clazz)) {
                result.add(entry.dataClass)
            }
        }
        return result
    }

    // Builds and posts a notification from the push payload; returns false while the app is in the foreground.
    fun handleNotification(): Boolean {
        // A payload flagged "gcm.n.noui" counts as handled and posts nothing.
        if ((tertiary as PushParams).getBoolean("gcm.n.noui")) {
            return true
        }
        val service: Context = secondary as FirebaseMessagingService
        // The foreground check runs only while the keyguard is not in restricted input mode, so on
        // a locked screen the notification is always built. Only the first process entry with this
        // pid is looked at, and then the loop stops.
        if (!(service.getSystemService("keyguard") as KeyguardManager).inKeyguardRestrictedInputMode()) {
            val myPid = android.os.Process.myPid()
            val runningAppProcesses = (service.getSystemService("activity") as ActivityManager).runningAppProcesses
            if (runningAppProcesses != null) {
                for (info in runningAppProcesses) {
                    if (info.pid == myPid) {
                        if (info.importance == 100) {
                            return false
                        }
                        break
                    }
                }
            }
        }
        // An empty image URL, or one that URL rejects as malformed, leaves the notification
        // without a picture.
        val imageUrl = (tertiary as PushParams).getString("gcm.n.image")
        val imageLoader: NotificationImageLoader?
        if (!TextUtils.isEmpty(imageUrl)) {
            imageLoader = try {
                NotificationImageLoader(URL(imageUrl))
            } catch (e: MalformedURLException) {
                null
            }
        } else {
            imageLoader = null
        }
        // The download starts on the executor in primary right away, so it runs while the rest of
        // the notification is assembled. It is awaited near the end for at most five seconds.
        if (imageLoader != null) {
            val executor = primary as ExecutorService
            val completion = TaskCompletion()
            imageLoader.future = executor.submit(DownloadRunnable(7, imageLoader, completion))
            imageLoader.task = completion.task
        }
        val context: Context = secondary as FirebaseMessagingService
        val params = tertiary as PushParams
        NotificationUtils.requestCodes
        val packageManager = context.packageManager
        val packageName = context.packageName
        var metaData: BaseBundle? = null
        try {
            val applicationInfo: ApplicationInfo? = packageManager.getApplicationInfo(packageName, 128)
            if (applicationInfo != null) {
                metaData = applicationInfo.metaData
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.toString()
        }
        // When the package's meta data can't be read, an empty bundle stands in, so later reads of
        // the manifest defaults give null or 0.
        val settings: BaseBundle = metaData ?: Bundle.EMPTY
        var channelId = params.getString("gcm.n.android_channel_id")
        var targetsChannels: Boolean
        try {
            targetsChannels = context.packageManager.getApplicationInfo(context.packageName, 0).targetSdkVersion >= 26
        } catch (e: PackageManager.NameNotFoundException) {
            targetsChannels = false
        }
        // Channels are used only when the app targets SDK 26 or above. The choice then goes in
        // order: the payload's channel if it is registered, then the manifest default if it is
        // registered, then the fallback channel. For example, a payload naming an unregistered
        // "news" channel, with a registered manifest default "general", posts to "general".
        if (!targetsChannels) {
            channelId = null
        } else {
            val notificationManager = context.getSystemService(NotificationManager::class.java)!!
            if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId!!) == null) {
                channelId = settings.getString("com.google.firebase.messaging.default_notification_channel_id")
                if (TextUtils.isEmpty(channelId) || notificationManager.getNotificationChannel(channelId!!) == null) {
                    channelId = "fcm_fallback_notification_channel"
                    // The fallback channel is created only once; later calls find it already
                    // registered.
                    if (notificationManager.getNotificationChannel("fcm_fallback_notification_channel") == null) {
                        val labelId = context.resources
                            .getIdentifier("fcm_fallback_notification_channel_label", "string", context.packageName)
                        // getIdentifier returns 0 when no such string resource exists, and the
                        // label then becomes "Misc".
                        val label = if (labelId == 0) "Misc" else context.getString(labelId)
                        notificationManager.createNotificationChannel(
                            NotificationChannel("fcm_fallback_notification_channel", label, 3)
                        )
                    }
                }
            }
        }
        val requestCodes: AtomicInteger = NotificationUtils.requestCodes
        val appPackageName = context.packageName
        val resources = context.resources
        val appPackageManager = context.packageManager
        val builder = NotificationBuilder(context, channelId)
        // The title and body are looked up with the app's resources and package, and each is
        // passed through limitText before use. The body is set both as the content text and as the
        // text of a LongTextStyle.
        val title = params.getLocalizedString(resources, appPackageName, "gcm.n.title")
        if (!TextUtils.isEmpty(title)) {
            builder.contentTitle = NotificationBuilder.limitText(title)
        }
        val body = params.getLocalizedString(resources, appPackageName, "gcm.n.body")
        if (!TextUtils.isEmpty(body)) {
            builder.contentText = NotificationBuilder.limitText(body)
            val textStyle = LongTextStyle()
            textStyle.text = NotificationBuilder.limitText(body)
            builder.setStyle(textStyle)
        }
        // The icon is chosen in this order: the payload name as a drawable, then the same name as
        // a mipmap, then the manifest default icon, then the application icon, and finally the
        // system default app icon. Each of the first four candidates must also pass isValidIcon.
        val iconName = params.getString("gcm.n.icon")
        var icon = 0
        var iconFound = false
        if (!TextUtils.isEmpty(iconName)) {
            icon = resources.getIdentifier(iconName, "drawable", appPackageName)
            if (icon != 0 && NotificationUtils.isValidIcon(icon, resources)) {
                iconFound = true
            } else {
                icon = resources.getIdentifier(iconName, "mipmap", appPackageName)
                if (icon != 0 && NotificationUtils.isValidIcon(icon, resources)) {
                    iconFound = true
                }
            }
        }
        if (!iconFound) {
            icon = settings.getInt("com.google.firebase.messaging.default_notification_icon", 0)
            if (icon == 0 || !NotificationUtils.isValidIcon(icon, resources)) {
                try {
                    icon = appPackageManager.getApplicationInfo(appPackageName, 0).icon
                } catch (e: PackageManager.NameNotFoundException) {
                    e.toString()
                }
            }
            if (icon == 0 || !NotificationUtils.isValidIcon(icon, resources)) {
                icon = android.R.drawable.sym_def_app_icon
            }
        }
        builder.notification.icon = icon
        var sound = params.getString("gcm.n.sound2")
        if (TextUtils.isEmpty(sound)) {
            sound = params.getString("gcm.n.sound")
        }
        val soundUri: Uri?
        if (TextUtils.isEmpty(sound)) {
            soundUri = null
        } else if ("default" != sound && resources.getIdentifier(sound, "raw", appPackageName) != 0) {
            soundUri = Uri.parse("android.resource://" + appPackageName + "/raw/" + sound)
        } else {
            soundUri = RingtoneManager.getDefaultUri(2)
        }
        if (soundUri != null) {
            val notification = builder.notification
            notification.sound = soundUri
            notification.audioStreamType = -1
            notification.audioAttributes = AudioAttributes.Builder().setContentType(4).setUsage(5).build()
        }
        // The tap target is chosen in this order: a click action as an intent confined to this
        // package; then "gcm.n.link_android" or else "gcm.n.link" as a VIEW intent; then the
        // launch intent. When even that is null, the notification gets no content intent.
        val clickAction = params.getString("gcm.n.click_action")
        val intent: Intent?
        if (!TextUtils.isEmpty(clickAction)) {
            intent = Intent(clickAction)
            intent.setPackage(appPackageName)
            intent.setFlags(268435456)
        } else {
            var link = params.getString("gcm.n.link_android")
            if (TextUtils.isEmpty(link)) {
                link = params.getString("gcm.n.link")
            }
            val linkUri: Uri? = if (!TextUtils.isEmpty(link)) Uri.parse(link) else null
            if (linkUri != null) {
                intent = Intent("android.intent.action.VIEW")
                intent.setPackage(appPackageName)
                intent.setData(linkUri)
            } else {
                intent = appPackageManager.getLaunchIntentForPackage(appPackageName)
            }
        }
        val contentIntent: PendingIntent?
        if (intent == null) {
            contentIntent = null
        } else {
            intent.addFlags(67108864)
            val data = params.data
            val extras = Bundle(data)
            // Only the payload's own keys reach the activity. For example, {"gcm.n.title": "Hi",
            // "orderId": "7"} leaves just orderId in the extras, because keys starting with
            // "google.c.", "gcm.n." or "gcm.notification." are dropped.
            for (key in data.keySet()) {
                if (!key.startsWith("google.c.") && !key.startsWith("gcm.n.") && !key.startsWith("gcm.notification.")) {
                    continue
                }
                extras.remove(key)
            }
            intent.putExtras(extras)
            if (params.getBoolean("google.c.a.e")) {
                intent.putExtra("gcm.n.analytics_data", params.analyticsBundle())
            }
            // Each pending intent takes the next value of the shared request code counter. This
            // keeps the intents of different notifications from matching one another.
            contentIntent = PendingIntent.getActivity(context, requestCodes.incrementAndGet(), intent, 1140850688)
        }
        builder.contentIntent = contentIntent
        val deleteIntent: PendingIntent?
        if (!params.getBoolean("google.c.a.e")) {
            deleteIntent = null
        } else {
            val dismissIntent = Intent("com.google.firebase.messaging.NOTIFICATION_DISMISS").putExtras(params.analyticsBundle())
            deleteIntent = PendingIntent.getBroadcast(
                context,
                requestCodes.incrementAndGet(),
                Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(context.packageName)
                    .putExtra("wrapped_intent", dismissIntent),
                1140850688
            )
        }
        if (deleteIntent != null) {
            builder.notification.deleteIntent = deleteIntent
        }
        // A payload colour that Color.parseColor rejects falls back to the manifest colour
        // resource. When that resource is missing or not found, no colour is set.
        val colorValue = params.getString("gcm.n.color")
        var color: Int? = null
        var colorParsed = false
        if (!TextUtils.isEmpty(colorValue)) {
            try {
                color = Color.parseColor(colorValue)
                colorParsed = true
            } catch (e: IllegalArgumentException) {
            }
        }
        if (!colorParsed) {
            val colorRes = settings.getInt("com.google.firebase.messaging.default_notification_color", 0)
            if (colorRes != 0) {
                color = try {
                    context.getColor(colorRes)
                } catch (e: Resources.NotFoundException) {
                    null
                }
            } else {
                color = null
            }
        }
        if (color != null) {
            builder.color = color
        }
        // The flag is set exactly when the payload is not marked sticky, and cleared otherwise.
        builder.setFlag(16, !params.getBoolean("gcm.n.sticky"))
        builder.localOnly = params.getBoolean("gcm.n.local_only")
        val ticker = params.getString("gcm.n.ticker")
        if (ticker != null) {
            builder.setTicker(ticker)
        }
        // Out-of-range values are ignored rather than clamped. Priority must lie in -2..2,
        // visibility in -1..1 and the count must be 0 or more, so a priority of 3 leaves the
        // builder's priority untouched.
        var priority = params.getInteger("gcm.n.notification_priority")
        if (priority == null || priority < -2 || priority > 2) {
            priority = null
        }
        if (priority != null) {
            builder.priority = priority
        }
        var visibility = params.getInteger("gcm.n.visibility")
        if (visibility == null || visibility < -1 || visibility > 1) {
            visibility = null
        }
        if (visibility != null) {
            builder.visibility = visibility
        }
        var count = params.getInteger("gcm.n.notification_count")
        if (count == null || count < 0) {
            count = null
        }
        if (count != null) {
            builder.number = count
        }
        // The event time must parse as a long. An unparsable value only logs a warning through
        // warnInvalid, and the notification then shows no time.
        val eventTime = params.getString("gcm.n.event_time")
        var time: Long?
        if (!TextUtils.isEmpty(eventTime)) {
            try {
                time = java.lang.Long.parseLong(eventTime)
            } catch (e: NumberFormatException) {
                PushParams.warnInvalid("gcm.n.event_time")
                time = null
            }
        } else {
            time = null
        }
        if (time != null) {
            builder.showWhen = true
            val whenMillis: Long = time
            builder.notification.`when` = whenMillis
        }
        val vibrate = params.vibrateTimings()
        if (vibrate != null) {
            builder.notification.vibrate = vibrate
        }
        val lights = params.lightSettings()
        if (lights != null) {
            // The light settings are read as [argb, onMs, offMs]. Bit 1 of the flags is cleared
            // and then set again only when both durations are non-zero, so on=500 with off=0
            // leaves it cleared.
            val argb = lights[0]
            val onMs = lights[1]
            val offMs = lights[2]
            val notification = builder.notification
            notification.ledARGB = argb
            notification.ledOnMS = onMs
            notification.ledOffMS = offMs
            notification.flags = (if (onMs != 0 && offMs != 0) 1 else 0) or (1.inv() and notification.flags)
        }
        // Three boolean keys add bits 1, 2 and 4. For example, default_sound and
        // default_light_settings without default_vibrate_timings give 1 | 4 = 5.
        var defaults = if (params.getBoolean("gcm.n.default_sound")) 1 else 0
        if (params.getBoolean("gcm.n.default_vibrate_timings")) {
            defaults = defaults or 2
        }
        builder.setDefaults(if (params.getBoolean("gcm.n.default_light_settings")) defaults or 4 else defaults)
        val tagValue = params.getString("gcm.n.tag")
        // Notifications posted with the same tag and id 0 replace one another. A payload tag
        // therefore lets a later message overwrite an earlier one, while the generated
        // uptime-based tag keeps each untagged message separate.
        val tag = if (TextUtils.isEmpty(tagValue)) "FCM-Notification:" + SystemClock.uptimeMillis() else tagValue
        // A picture that arrives within five seconds becomes both the large icon and a picture
        // style. A failed download posts the notification without it. A timeout or an interrupt
        // closes the loader, and the interrupt status is set again on the thread.
        if (imageLoader != null) {
            try {
                val task = imageLoader.task
                Guards.requireNonNull(task)
                val bitmap = TaskAwait.await(task, 5L, TimeUnit.SECONDS) as Bitmap?
                builder.setLargeIcon(bitmap)
                val pictureStyle = PictureStyle()
                pictureStyle.picture = if (bitmap == null) null else IconCompat.b(bitmap)
                pictureStyle.bigLargeIcon = null
                pictureStyle.bigLargeIconSet = true
                builder.setStyle(pictureStyle)
            } catch (e: ExecutionException) {
                Objects.toString(e.cause)
            } catch (e: InterruptedException) {
                imageLoader.close()
                Thread.currentThread().interrupt()
            } catch (e: TimeoutException) {
                imageLoader.close()
            }
        }
        Log.isLoggable("FirebaseMessaging", 3)
        ((secondary as FirebaseMessagingService).getSystemService("notification") as NotificationManager)
            .notify(tag, 0, builder.build())
        // Reaching this line means a notification was posted, so the call reports it as handled.
        return true
    }

    /**
     * Removes every entry whose model class is a supertype of UrlModel and whose data class is a
     * supertype of InputStream, and returns their factories in order. Removing through the
     * iterator keeps the loop valid while the list shrinks.
     */
    @Synchronized
    fun takeStreamFactories(): ArrayList<Any?> {
        val factoryEntries = ArrayList<Any?>()
        val iterator = (primary as ArrayList<*>).iterator()
        while (iterator.hasNext()) {
            val next = iterator.next() as LoaderEntry
            if (next.modelClass.isAssignableFrom(UrlModel::class.java) && next.dataClass.isAssignableFrom(InputStream::class.java)) {
                iterator.remove()
                factoryEntries.add(next.factory)
            }
        }
        return factoryEntries
    }

    // Values are kept per thread; the main thread uses tertiary directly.
    fun getAndClear(): Any? {
        // The main thread keeps its value in tertiary and needs no lock. Other threads share the
        // immutable map held in primary and update it under the lock in secondary.
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThreadInfo.threadId) {
            val value = tertiary
            tertiary = null
            return value
        }
        // Reads and clears this thread's slot. For example, thread 7 holding "x" gets "x" back and
        // its slot becomes null. Thread 9 with no slot gets null, and primary then points to a new
        // map from newWith that has a null slot for 9, so later calls from 9 find a slot.
        return synchronized(secondary!!) {
            val map = (primary as AtomicReference<*>).get() as ThreadIdMap
            val index = map.indexOf(threadId)
            val value = if (index >= 0) map.values[index] else null
            val clearIndex = map.indexOf(threadId)
            val cleared: Boolean
            if (clearIndex < 0) {
                cleared = false
            } else {
                map.values[clearIndex] = null
                cleared = true
            }
            if (!cleared) {
                (primary as AtomicReference<Any?>).set(map.newWith(threadId, null))
            }
            value
        }
    }

    /**
     * Registers one descriptor per class in the map in secondary, made of the deserializer, the
     * serializer and describe. A second registration for the same class goes to Errors.reject with
     * the "already been added" message, and the first descriptor stays in place.
     */
    fun registerEntry(
        clazz: kotlin.reflect.KClass<*>,
        deserializer: (Any?) -> Any?,
        serializer: (Any?) -> Any?,
        describe: kotlin.jvm.functions.o<*, *, *>,
    ) {
        val entries = secondary as MutableMap<Any?, Any?>
        if (!entries.containsKey(clazz)) {
            entries[clazz] = EntryDescriptor(clazz, deserializer, serializer, describe)
            return
        }
        Errors.reject(Strings.concat("An `entry` with the same `clazz` has already been added: ", clazz.j(), "."))
    }

        /**
         * Wraps the context together with the TypedArray obtained for these attributes and style
         * defaults. Note that the style arguments come first in the parameter list. The typed
         * array must be released with recycle2 once all reads are done.
         */
        @JvmStatic
        fun obtainStyled(
            defStyleAttr: Int,
            defStyleRes: Int,
            context: Context,
            set: AttributeSet?,
            attrs: IntArray
        ): RegistryBuilder {
            return RegistryBuilder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes))
        }

    /**
     * Loader registry state: the entry list, an empty in-progress set, and the pool that
     * MultiLoader uses.
     */
    constructor(pool: ListPool) : this(null, 1, null, null) {
        primary = ArrayList<Any?>()
        secondary = HashSet<Any?>()
        tertiary = pool
    }

    /**
     * The fresh Any() in secondary serves only as the lock that restoreState holds.
     */
    constructor(delegate: SynchronousResult) : this(null, 4, null, null) {
        secondary = Any()
        primary = delegate
    }

    /**
     * Push display state: the executor for the image download, the service used as the Context,
     * and the payload parameters.
     */
    constructor(
        service: FirebaseMessagingService,
        params: PushParams,
        executor: ExecutorService,
    ) : this(null, 8, null, null) {
        primary = executor
        secondary = service
        tertiary = params
    }

    constructor(countProvider: CountProvider) : this(null, 17, null, null) {
        primary = countProvider
    }

    constructor(context: Context, typedArray: TypedArray) : this(null, 26, null, null) {
        primary = context
        secondary = typedArray
    }

    constructor(camera: CameraHandle, processor: FrameProcessor) : this(null, 25, null, null) {
        secondary = camera
        primary = processor
    }

    constructor(
        observer: androidx.camera.view.a,
        callbacks: ArrayList<*>,
        cameraInfo: CameraInfoHandle,
    ) : this(null, 18, null, null) {
        tertiary = observer
        primary = callbacks
        secondary = cameraInfo
    }

    /**
     * Both stream ends come from the codec's connection and are wrapped around the exchange.
     * cancel later reaches the same codec through tertiary.
     */
    constructor(exchange: StreamExchange) : this(null, 10, null, null) {
        tertiary = exchange
        val codec = exchange.codec as StreamCodec
        primary = ExchangeSource(exchange, codec.connection().source(), -1L, true)
        secondary = ExchangeSink(exchange, codec.connection().sink(), -1L, true)
    }

    /**
     * The pool is checked for null before it is stored. The source is wrapped in a StreamRewinder
     * so that every header read can start again from the mark.
     */
    constructor(source: SourceStream, parsers: ArrayList<*>, pool: BytePool) : this(null, 12, null, null) {
        com.bumptech.glide.util.Preconditions.checkNotNull(pool, "Argument must not be null")
        secondary = pool
        tertiary = parsers
        primary = StreamRewinder(source, pool)
    }

    /**
     * Kind 24 prepares the per-thread value: an AtomicReference holding the empty map, plus a lock
     * object. Kind 29 builds an executor with at most one worker thread, whose tasks wait in order
     * in an unbounded queue. Any other kind gets a stack of 16, a keyed store and a handler.
     */
    constructor(kind: Int) : this(null, kind, null, null) {
        when (kind) {
            24 -> {
                primary = AtomicReference<Any?>(ThreadMaps.EMPTY)
                secondary = Any()
            }
            29 -> {
                secondary = ArrayDeque<Any?>()
                tertiary = null
                val queue = LinkedBlockingQueue<Runnable>()
                primary = ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, queue)
            }
            else -> {
                primary = ObjectStack(16)
                EmptyArrays.longs
                secondary = KeyedStore()
                tertiary = SharedHandler(26)
            }
        }
    }

    /**
     * tertiary keeps the value's content at construction time, and isReady compares the current
     * content against it.
     */
    constructor(value: TrackedValue, parent: RegistryBuilder?) : this(null, 27, null, null) {
        primary = value
        secondary = parent
        tertiary = value.value
    }

    override fun source(): DataSource = primary as ExchangeSource

    /**
     * Calling reset rewinds the stream to its mark, so this read and the other header reads each
     * start from the beginning of the same stream.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val parsers = tertiary as ArrayList<*>
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        stream.reset()
        return SharedUtils.headerType(parsers, stream, secondary as BytePool)
    }

    /**
     * Positions run through extraBefore, then visibleItems, then extraAfter. With 2 before, 3
     * visible and 1 after, positions 0–1 read extraBefore, positions 2–4 read visibleItems[index -
     * 2], and position 5 reads extraAfter[0].
     */
    override fun getItem(index: Int): Any? {
        val beforeCount = getLayoutInfo().extraBefore.size
        val visibleCount = getLayoutInfo().visibleItems.size
        if (index < beforeCount) {
            return (getLayoutInfo().extraBefore[index] as ItemInfo).key
        }
        if (index >= beforeCount && index < beforeCount + visibleCount) {
            return (getLayoutInfo().visibleItems[index - beforeCount] as ItemInfo).key
        }
        if (index >= beforeCount + visibleCount) {
            return (getLayoutInfo().extraAfter[index - beforeCount - visibleCount] as ItemInfo).key
        }
        return LayoutKeys.NO_KEY
    }

    /**
     * While holding the lock, puts a fresh latch in tertiary and passes the bundle to the
     * delegate. It then waits up to 500 ms for onEvent to count the latch down on an "_ae" event.
     * A timeout or an interrupt simply ends the wait, and the latch is always dropped afterwards.
     */
    override fun restoreState(bundle: Bundle) {
        synchronized(secondary!!) {
            Objects.toString(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            tertiary = CountDownLatch(1)
            (primary as SynchronousResult).restoreState(bundle)
            Log.isLoggable("FirebaseCrashlytics", 2)
            try {
                if ((tertiary as CountDownLatch).await(500L, TimeUnit.MILLISECONDS)) {
                    Log.isLoggable("FirebaseCrashlytics", 2)
                }
            } catch (e: InterruptedException) {
            }
            tertiary = null
        }
    }

    /**
     * An attribute that references a resource is resolved through CompatUtils first. A literal
     * colour, whose resource id is 0, or a failed lookup falls back to the typed array's own
     * getColorStateList.
     */
    fun getColorStateList(index: Int): ColorStateList? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val resourceId = typedArray.getResourceId(index, 0)
            if (resourceId != 0) {
                val list = CompatUtils.getColorStateList(primary as Context, resourceId)
                if (list != null) {
                    return list
                }
            }
        }
        return typedArray.getColorStateList(index)
    }

    fun getDrawable(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val drawableId = typedArray.getResourceId(index, 0)
            if (drawableId != 0) {
                return ResourceUtils.getDrawable(primary as Context, drawableId)
            }
        }
        return typedArray.getDrawable(index)
    }

    /**
     * Unlike getDrawable, this returns null for anything that is not a resource reference. The
     * lookup runs under DrawableLookup's monitor.
     */
    fun getDrawableOrNull(index: Int): Drawable? {
        val typedArray = secondary as TypedArray
        if (typedArray.hasValue(index)) {
            val drawableId = typedArray.getResourceId(index, 0)
            if (drawableId != 0) {
                val lookup = DrawableLookup.get()
                val context = primary as Context
                return synchronized(lookup) {
                    lookup.delegate.getDrawable(context, drawableId, true)
                }
            }
        }
        return null
    }

    /**
     * A single TypedValue is created on first use, kept in tertiary and reused by later calls.
     * Without a font resource, or for a restricted context, the result is null.
     */
    fun loadFont(index: Int, style: Int, callback: FontCallback?): Typeface? {
        val fontId = (secondary as TypedArray).getResourceId(index, 0)
        if (fontId != 0) {
            var typedValue = tertiary as TypedValue?
            if (typedValue == null) {
                typedValue = TypedValue()
                tertiary = typedValue
            }
            val context = primary as Context
            FontResources.typedValueCache
            if (!context.isRestricted) {
                return FontResources.loadFont(context, fontId, typedValue, style, callback, true, false)
            }
        }
        return null
    }

    /**
     * Every pager method reads the layout through this getter. While secondary is still null, it
     * throws UninitializedPropertyAccessException.
     */
    fun getLayoutInfo(): PagerLayout {
        val layoutInfo = secondary as PagerLayout?
            ?: throw UninitializedPropertyAccessException("lateinit property layoutInfo has not been initialized")
        return layoutInfo
    }

    /**
     * Reports not ready only when the value is still the very object captured at construction
     * (compared with ===) and there is no parent, or the parent is not ready. A replaced value is
     * always ready. An unchanged value is ready only when its parent is.
     */
    fun isReady(): Boolean {
        if ((primary as ValueSource).value === tertiary) {
            val parent = secondary as RegistryBuilder?
            if (parent == null || !parent.isReady()) {
                return false
            }
        }
        return true
    }

    /**
     * Releases the typed array that all the attribute reads above use, so it must be the last call
     * on this instance.
     */
    fun recycle2() {
        (secondary as TypedArray).recycle()
    }

    /**
     * Mirrors getAndClear. The main thread writes tertiary directly. Another thread overwrites its
     * existing slot in place, or publishes a new map from newWith that contains its value.
     */
    fun set(value: Any?) {
        val threadId = ThreadIds.currentThreadId()
        if (threadId == MainThreadInfo.threadId) {
            tertiary = value
            return
        }
        synchronized(secondary!!) {
            val map = (primary as AtomicReference<*>).get() as ThreadIdMap
            val index = map.indexOf(threadId)
            val stored: Boolean
            if (index < 0) {
                stored = false
            } else {
                map.values[index] = value
                stored = true
            }
            if (!stored) {
                (primary as AtomicReference<Any?>).set(map.newWith(threadId, value))
            }
        }
    }

    /**
     * Removes the entry in tertiary from the list stored under the key. A list left empty is not
     * put back into the store.
     */
    fun unregister() {
        val store = primary as KeyedStore
        val key = secondary as String
        val listeners = store.get(key) as MutableList<Any?>?
        listeners?.remove(tertiary)
        if (listeners != null && !listeners.isEmpty()) {
            store.put(key, listeners)
        }
    }

    override fun orientation(): LayoutOrientation = getLayoutInfo().orientation

    override fun sink(): DataSink = secondary as ExchangeSink

    override fun hasVisibleItems(): Boolean = !getLayoutInfo().visibleItems.isEmpty()

    override fun cancel() {
        ((tertiary as StreamExchange).codec as StreamCodec).cancel()
    }

    /**
     * Only an "_ae" event that arrives while restoreState is waiting (the latch is non-null)
     * releases that wait; every other event is ignored.
     */
    override fun onEvent(bundle: Bundle?, name: String?) {
        val latch = tertiary as CountDownLatch?
        if (latch != null && "_ae" == name) {
            latch.countDown()
        }
    }

    /**
     * Measures how far the first visible item sits before the viewport start. An offset of -30
     * with a start of 0 gives 30, while an item starting after the viewport start gives 0, as does
     * an empty viewport.
     */
    override fun firstItemScrollOffset(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return 0
        val distance = (getLayoutInfo().visibleItems.first() as ItemInfo).offset + -getLayoutInfo().viewportStartOffset
        return Math.abs(if (distance <= 0) distance else 0)
    }

    /**
     * The index is ignored, because all items share the layout's single item size.
     */
    override fun itemSize(index: Int): Int {
        return getLayoutInfo().itemSize
    }

    /**
     * Measures one item with the measurer held in tertiary, against the layout's child
     * constraints, and returns the result as a one-element list. A missing measurer throws
     * UninitializedPropertyAccessException.
     */
    override fun measureItem(index: Int, block: kotlin.jvm.functions.n<*, *, *, *>): List<*> {
        val constraints = getLayoutInfo().childConstraints
        val measurer = tertiary as ItemMeasurer?
            ?: throw UninitializedPropertyAccessException("lateinit property state has not been initialized")
        return listOf(measurer.measure(index, constraints, true, MeasureCallback(6, block, this)))
    }

    /**
     * The result depends on kind. Kind 6 builds a ServiceFactory from primary's value and
     * tertiary's config. Kind 11 builds a data store from the context, coroutine context and
     * serializer. Every other kind reads the per-thread value without clearing it; that read takes
     * no lock and uses the map snapshot held in primary.
     */
    override fun get(): Any? {
        when (kind) {
            6 -> {
                var result: Any? = null
                val moshi = (primary as ValueProvider).get() as com.squareup.moshi.h
                // The service is built only while the secondary provider yields null. Otherwise
                // this throws IllegalStateException.
                if ((secondary as ValueProvider).get() == null) {
                    val config = (tertiary as InstanceProvider).get() as ServiceConfig
                    result = ServiceFactory(moshi, config)
                } else {
                    throw IllegalStateException()
                }
                return result
            }
            11 -> {
                val context = (primary as ContextHolder).context as Context
                val coroutineContext = (secondary as SerializableMarker).get() as kotlin.coroutines.CoroutineContext
                val serializer = (tertiary as SerializableMarker).get() as DataSerializer
                val corruptionHandler = CorruptionHandler(SerializerCallback(serializer, 9))
                val scope = Scopes.create(coroutineContext)
                val produceFile = FileProducer(context, 2)
                val migrations = emptyList<Any?>()
                // Both factory calls take the same arguments. Which one is used depends only on
                // whether the "datastore_shared_counter" library loads; an UnsatisfiedLinkError or
                // a SecurityException selects the first.
                try {
                    System.loadLibrary("datastore_shared_counter")
                } catch (e: UnsatisfiedLinkError) {
                    return androidx.datastore.core.c.a(serializer, corruptionHandler, migrations, scope, produceFile)
                } catch (e: SecurityException) {
                    return androidx.datastore.core.c.a(serializer, corruptionHandler, migrations, scope, produceFile)
                }
                return androidx.datastore.core.c.b(serializer, corruptionHandler, migrations, scope, produceFile)
            }
            else -> {
                var result: Any? = null
                val threadId = ThreadIds.currentThreadId()
                if (threadId == MainThreadInfo.threadId) {
                    result = tertiary
                } else {
                    val map = (primary as AtomicReference<*>).get() as ThreadIdMap
                    val index = map.indexOf(threadId)
                    if (index >= 0) {
                        result = map.values[index]
                    }
                }
                return result
            }
        }
    }

    override fun measuredSize() = PagerMath.measuredSizeOf(getLayoutInfo())

    /**
     * Rewinds the stream, as getImageType does, before the parsers read the orientation.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val parsers = tertiary as ArrayList<*>
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        stream.reset()
        return SharedUtils.headerOrientation(parsers, stream, secondary as BytePool)
    }

    /**
     * Always 0, whatever the velocity and decay offset.
     */
    override fun approachOffset(velocity: Float, decayOffset: Float) = 0.0f

    /**
     * The first visible index minus beyondBoundsCount, clamped at 0. For example, index 3 with a
     * count of 5 gives 0, and an empty viewport gives -1. The math is done in Long so the
     * subtraction can't wrap before the clamp.
     */
    override fun startIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return -1
        val start = (getLayoutInfo().visibleItems.first() as ItemInfo).index.toLong() - getLayoutInfo().beyondBoundsCount
        return (if (start < 0L) 0L else start).toInt()
    }

    /**
     * For example, a last item at offset 900 with size 200, spacing 16 and a viewport end of 1000
     * gives |900 + 200 + 16 - 1000| = 116. An empty viewport gives 0.
     */
    override fun lastItemScrollOffset(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return 0
        return Math.abs(
            (getLayoutInfo().visibleItems.last() as ItemInfo).offset + getLayoutInfo().itemSize +
                getLayoutInfo().itemSpacing - getLayoutInfo().viewportEndOffset
        )
    }

    /**
     * Rewinds to the mark before decoding, and passes this instance along to BitmapDecoding as
     * well.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        stream.reset()
        return BitmapDecoding.decode(stream, options, this)
    }

    override fun onSuccess(result: Any?) {
        (tertiary as androidx.camera.view.a).e = null
    }

    /**
     * Picks an anchor and returns its position minus offset. With no velocity, the closest anchor
     * wins. A speed at or above the velocity threshold takes the closest anchor in the fling
     * direction. Slower flings compare the distance to the anchor being left against the
     * positional threshold. Example: anchors 0 and 100, offset 70, a slow forward fling, threshold
     * 50: |0 - 70| = 70 ≥ 50, so 100 is chosen and 30 returned.
     */
    override fun snapOffset(velocity: Float): Float {
        val state = primary as androidx.compose.foundation.gestures.g
        val offset = state.e()
        val anchors = state.c()
        val positionalThreshold = secondary as (Any?) -> Any?
        val velocityThreshold = tertiary as VelocityThreshold

        if (!offset.isNaN()) {
            var target: Any?
            val hasDirection = Math.abs(velocity) > 0f
            val forward = hasDirection && velocity > 0f

            if (!hasDirection) {
                target = (anchors as MapAnchorSet).closestAnchor(offset)
            } else if (Math.abs(velocity) >= Math.abs((velocityThreshold.invoke() as Number).toFloat())) {
                target = (anchors as MapAnchorSet).closestAnchorInDirection(offset, forward)
            } else {
                val anchorSet = anchors as MapAnchorSet
                target = anchorSet.closestAnchorInDirection(offset, false)
                val lowerPosition = anchorSet.positionOf(target)
                val upper = anchorSet.closestAnchorInDirection(offset, true)
                val upperPosition = anchorSet.positionOf(upper)
                val threshold = Math.abs(
                    (positionalThreshold(Math.abs(lowerPosition - upperPosition)) as Number).toFloat()
                )
                var pastThreshold = 0
                if (Math.abs((if (!forward) upperPosition else lowerPosition) - offset) >= threshold) {
                    pastThreshold = 1
                }
                if (pastThreshold == 1) {
                    if (forward) {
                        target = upper
                    }
                } else {
                    if (pastThreshold != 0) {
                        throw NoWhenBranchMatchedException()
                    }
                    if (!forward) {
                        target = upper
                    }
                }
            }

            // When state.a_6 returns false for the chosen target, state.d.value is used in its
            // place.
            val resolved = if (!(state.a_6.invoke(target) as Boolean)) state.d.value else target
            return (state.c() as MapAnchorSet).positionOf(resolved) - offset
        }
        // A NaN offset can't be placed between anchors and is rejected here.
        throw IllegalArgumentException("The offset provided to computeTarget must not be NaN.")
    }

    /**
     * The count comes fresh from the provider in primary on every call.
     */
    override fun itemCount(): Int {
        return ((primary as CountProvider).invoke() as Number).toInt()
    }

    /**
     * Uses the same position split as getItem but returns the item's index. With 2 before and 3
     * visible, position 3 gives visibleItems[1].index.
     */
    override fun indexAt(position: Int): Int {
        val beforeCount = getLayoutInfo().extraBefore.size
        val visibleCount = getLayoutInfo().visibleItems.size
        if (position < beforeCount) {
            return (getLayoutInfo().extraBefore[position] as ItemInfo).index
        }
        if (position >= beforeCount && position < beforeCount + visibleCount) {
            return (getLayoutInfo().visibleItems[position - beforeCount] as ItemInfo).index
        }
        if (position >= beforeCount + visibleCount) {
            return (getLayoutInfo().extraAfter[position - beforeCount - visibleCount] as ItemInfo).index
        }
        return -1
    }

    /**
     * The size of all three lists together, for example 2 + 3 + 1 = 6.
     */
    override fun totalItemCount(): Int {
        val beforeCount = getLayoutInfo().extraBefore.size
        val withVisible = getLayoutInfo().visibleItems.size + beforeCount
        return getLayoutInfo().extraAfter.size + withVisible
    }

    override fun mapIndex(index: Int) = index

    /**
     * Tries each parser in order from the same mark and stops at the first match. The finally
     * block rewinds after every parser, even one that throws. An empty parser list gives false.
     */
    @Throws(IOException::class)
    override fun anyParserMatches(): Boolean {
        val parsers = tertiary as ArrayList<*>
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        stream.reset()
        val pool = secondary as BytePool
        stream.mark(5_242_880)
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            val matched = try {
                parser.matches(stream, pool)
            } finally {
                stream.reset()
            }
            if (matched) {
                return true
            }
        }
        return false
    }

    /**
     * The last visible index plus beyondBoundsCount, clamped to itemCount() - 1. For example,
     * index 8 plus 2 with 10 items gives 9. An empty viewport gives -1.
     */
    override fun endIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return -1
        val end = (getLayoutInfo().visibleItems.last() as ItemInfo).index.toLong() + getLayoutInfo().beyondBoundsCount
        val maxIndex = itemCount() - 1L
        return (if (end > maxIndex) maxIndex else end).toInt()
    }

    /**
     * Sets marklimit to the current buffer's length while holding the stream's monitor, so the
     * change doesn't overlap other code that locks the stream.
     */
    override fun stopGrowingBuffer() {
        val stream = (primary as StreamRewinder).stream as RecyclableBufferedInputStream
        synchronized(stream) {
            stream.marklimit = stream.buf.size
        }
    }

    /**
     * Like onSuccess, it sets e on the observer to null. It then removes every listener in primary
     * from the camera info in secondary and empties the list, so a failed capture leaves none of
     * them registered.
     */
    override fun onFailure(t: Throwable) {
        (tertiary as androidx.camera.view.a).e = null
        val callbacks = primary as ArrayList<*>
        if (!callbacks.isEmpty()) {
            for (callback in callbacks) {
                ((secondary as CameraInfoHandle) as CameraInfoAdapter).removeCaptureCallback(callback as CaptureListener)
            }
            callbacks.clear()
        }
    }

    /**
     * The last index of the whole list, not of the viewport. It is -1 while nothing is visible.
     */
    override fun lastIndex(): Int {
        if (getLayoutInfo().visibleItems.isEmpty()) return -1
        return itemCount() - 1
    }

    constructor(database: PulseDatabase) : this(null, 0, null, null) {
        primary = database
        secondary = EntityInsertAdapter(database, 2)
        tertiary = EntityUpdateAdapter(database, 2)
        PreparedStatementHolder(database, 3)
    }

    /**
     * Reads at most one Identity row by _id and returns null when there is none. Each column is
     * found by name, and a missing column throws. environment_id and user_id may be null, and
     * ready is true for any non-zero value. The cursor and statement are released in finally, even
     * when reading fails.
     */
    fun findIdentityById(identityId: Long): Identity? {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM Identity WHERE _id = ?", 1)
        statement.bindLong(1, identityId)
        val database = primary as RoomDatabase
        // Room requires that this blocking query not run inside a suspending transaction, and this
        // call asserts that.
        database.assertNotSuspendingTransaction()
        val cursor: Cursor = query(database, statement, false, null)
        val identity: Identity?
        try {
            val idIndex = getColumnIndexOrThrow(cursor, "_id")
            val changeTypeIndex = getColumnIndexOrThrow(cursor, "change_type")
            val environmentIdIndex = getColumnIndexOrThrow(cursor, "environment_id")
            val userIdIndex = getColumnIndexOrThrow(cursor, "user_id")
            val doTrackingAppIndex = getColumnIndexOrThrow(cursor, "do_tracking_app")
            val readyIndex = getColumnIndexOrThrow(cursor, "ready")
            var found: Identity? = null
            if (cursor.moveToFirst()) {
                val id = cursor.getLong(idIndex)
                val changeType = cursor.getInt(changeTypeIndex)
                val environmentId = if (cursor.isNull(environmentIdIndex)) null else cursor.getString(environmentIdIndex)
                val userId = if (!cursor.isNull(userIdIndex)) cursor.getString(userIdIndex) else null
                val doTrackingApp = cursor.getInt(doTrackingAppIndex)
                val ready = cursor.getInt(readyIndex) != 0
                found = Identity(id, changeType, environmentId, userId, doTrackingApp, ready)
            }
            identity = found
        } finally {
            cursor.close()
            statement.release()
        }
        return identity
    }

    /**
     * Produces a state only when two things hold: the value source.d gives for the event's
     * property source.b equals the string in secondary, and the predicate in tertiary accepts the
     * event. That state holds one SessionMarker and a value of 1; in every other case the result
     * is null.
     */
    override fun evaluate(
        event: EventRecord,
        query: com.welredor.queryengine.queries.d?
    ): com.welredor.queryengine.state.c? {
        val source = primary as com.welredor.queryengine.queries.c
        if (source.d(event.property(source.b)) == secondary as String &&
            (tertiary as (Any?) -> Any?)(event) as Boolean
        ) {
            val marker = SessionMarker(1, null, 2)
            return com.welredor.queryengine.state.c(
                listOf(marker),
                ValueState(listOf(NumberNode(LongNumber(1L))))
            )
        }
        return null
    }

    /**
     * A null state, or one without a number, gives 0L. Otherwise the number is converted to Long,
     * so a state of 1 from evaluate gives 1L.
     */
    override fun numericValue(
        state: com.welredor.queryengine.state.c?,
        query: com.welredor.queryengine.queries.d?
    ): Any {
        var longValue = 0L
        if (state != null) {
            val number = CommonUtils.numberOf(state)
            if (number != null) {
                longValue = number.number.toLong()
            }
        }
        return longValue
    }

        /**
         * The loader that buildLoader returns when no loader was built only because every matching
         * entry was in progress.
         */
        @JvmField
        val EMPTY_STATE = NoOpLoader(2)
}
