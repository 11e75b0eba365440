/*
 * Builds and posts Android notifications for incoming app notifications, choosing a layout by the
 * deep-link entry point. showNotification is the entry: it either builds a plain notification
 * directly, or first loads an image through Glide and then builds a big-picture alert or a
 * messaging notification from the image, or from a fallback if loading fails. Every built
 * notification gets a tap intent from createPendingIntent and is sent through postNotification,
 * which posts nothing while the user has notifications disabled. After dispatching, each handled
 * notification is also emitted on updates for in-app observers.
 */
package at.syrodor.notifications

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.app.RemoteInput
import androidx.core.graphics.drawable.IconCompat
import androidx.core.graphics.drawable.toBitmap
import at.syrodor.deeplink_entrypoints.DeepLinkingEntryPoint
import at.syrodor.deeplink_entrypoints.EntryPoint
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import unnamed.AppNotification
import unnamed.DeepLinkIntents
import unnamed.DimensionUtils
import kotlin.random.Random

class NotificationBuilder(val context: Context) : KoinComponent {

    /**
     * Injected through Koin; used only to emit on updates without suspending the caller.
     */
    private val scope: CoroutineScope by inject()

    private val notificationManager = NotificationManagerCompat.from(context)

    /**
     * Created with no replay and no buffer, so a collector that is not subscribed when emit runs
     * never sees that notification.
     */
    val updates = MutableSharedFlow<AppNotification>()

    /**
     * Returns a one-shot activity intent that opens the deep link when the notification is tapped.
     */
    fun createPendingIntent(deepLinkingEntryPoint: DeepLinkingEntryPoint): PendingIntent {
        // Setting the action to the current time makes each intent differ from earlier ones, so
        // the system does not treat them as the same PendingIntent and reuse an older one's
        // extras.
        val intent =
            DeepLinkIntents.createDeepLinkIntent(
                context,
                deepLinkingEntryPoint,
                null
            ).apply { action = System.currentTimeMillis().toString() }

        // On Android 12 (S) and above the flag is FLAG_IMMUTABLE; on older versions it is 0.
        val mutableFlag = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else 0
        // The random request code plus FLAG_CANCEL_CURRENT means any earlier matching
        // PendingIntent is cancelled and this one is built fresh.
        return PendingIntent.getActivity(
            context,
            Random.nextInt(),
            intent,
            PendingIntent.FLAG_CANCEL_CURRENT or mutableFlag
        )
    }

    /**
     * Scans this app's currently shown notifications and returns the first whose tag equals the
     * given one; a null tag matches an untagged notification, and no match gives null.
     */
    fun findActiveNotification(tag: String?): Notification? {
        return notificationManager.activeNotifications.firstOrNull { it.tag == tag }?.notification
    }

    /**
     * Alerts of type USER_ALERT_LIST get max priority with default sound, vibration and lights;
     * every other entry point gets default priority and the promo category. All go into one group
     * named after the app.
     */
    fun buildNotification(channelId: String, appNotification: AppNotification): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, channelId).apply {
            setSmallIcon(R.drawable.ic_wh_notification)
            setColor(DimensionUtils.getColorFromAttr(context, R.attr.colorPrimary))
            setAutoCancel(true)
            setGroup(context.getString(R.string.app_name))
            setShowWhen(true)
            when (appNotification.deepLinkingEntry.entryPoint) {
                EntryPoint.USER_ALERT_LIST -> {
                    setPriority(NotificationCompat.PRIORITY_MAX)
                    setDefaults(NotificationCompat.DEFAULT_ALL)
                    setCategory(NotificationCompat.CATEGORY_EMAIL)
                }
                else -> {
                    setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    setCategory(NotificationCompat.CATEGORY_PROMO)
                }
            }
            setContentIntent(createPendingIntent(appNotification.deepLinkingEntry))
            setContentTitle(appNotification.title)
            setTicker(appNotification.ticker)
            setContentText(appNotification.text)
        }
    }

    /**
     * Turns the notification drawable into a bitmap icon tinted with the theme's primary color;
     * returns null if the drawable cannot be loaded.
     */
    fun createLargeIcon(): IconCompat? {
        return context.getDrawable(R.drawable.ic_wh_notification)?.let {
            IconCompat.createWithBitmap(it.toBitmap()).apply {
                setTintList(ColorStateList.valueOf(DimensionUtils.getColorFromAttr(context, R.attr.colorPrimary)))
            }
        }
    }

    /**
     * The conversation id doubles as the notification tag, so a later message in the same
     * conversation finds the shown notification and appends to its messaging style, keeping
     * earlier messages visible.
     */
    fun buildMessagingNotification(appNotification: AppNotification, iconBitmap: IconCompat?): NotificationCompat.Builder {
        // the conversation partner, shown with the given icon
        val sender = Person.Builder().setName(appNotification.messagingData?.partnerName).setIcon (iconBitmap).build()
        // The local user, who owns the MessagingStyle when a new one is created.
        val user = Person.Builder().setName(appNotification.messagingData?.userName).build()
        // try to extend messaging style from existing notification to accumulate conversation history
        val messagingStyle = findActiveNotification(appNotification.messagingData?.conversationId)?.let { NotificationCompat.Style.extractStyleFromNotification(it) as? NotificationCompat.MessagingStyle }
            ?: NotificationCompat.MessagingStyle(user).setConversationTitle(appNotification.title)
                .setGroupConversation(true)
        // The reply action is built before the builder so it is added with the final label and
        // pending intent.
        val quickReplyAction = createQuickReplyAction(appNotification.messagingData?.replyToName, appNotification)

        return NotificationCompat.Builder(context, "messaging").apply {
            setSmallIcon(R.drawable.ic_wh_notification)
            setColor(DimensionUtils.getColorFromAttr(context, R.attr.colorPrimary))
            setAutoCancel(true)
            setShowWhen(true)
            // Each call adds exactly one message, stamped with the current time and attributed to
            // the partner.
            messagingStyle.addMessage(appNotification.text, System.currentTimeMillis(), sender)
            setStyle(messagingStyle)
            setPriority(NotificationCompat.PRIORITY_MAX)
            setDefaults(NotificationCompat.DEFAULT_ALL)
            setCategory(NotificationCompat.CATEGORY_MESSAGE)
            setTicker(appNotification.ticker)
            addAction(quickReplyAction.build())
            setContentIntent(createPendingIntent(appNotification.deepLinkingEntry))
        }
    }

    /**
     * The label is filled in with the reply-to name. The broadcast carries the whole notification
     * and its text as extras to PushNotificationQuickReplyReceiver.
     */
    fun createQuickReplyAction(replyToName: String?, appNotification: AppNotification): NotificationCompat.Action.Builder {
        val replyActionLabel = context.getString(R.string.notifications_messaging_reply_label, replyToName ?: "")
        val intent = Intent(context, PushNotificationQuickReplyReceiver::class.java).apply {
            action = "ACTION_QUICK_REPLY_RECEIVER"
            putExtra("EXTRA_NOTIFICATION", appNotification)
            putExtra("REMOTE_INPUT_QUICK_REPLY_RECEIVER_MESSAGE", appNotification.text)
        }
        // FLAG_MUTABLE is needed because the system fills the typed reply into this intent when
        // the user sends it.
        val quickReplyPendingIntent = PendingIntent.getBroadcast(
            context,
            Random.nextInt(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        // The result key is the same string used for the message extra above.
        val rb = RemoteInput.Builder("REMOTE_INPUT_QUICK_REPLY_RECEIVER_MESSAGE")
        rb.setLabel(replyActionLabel)
        rb.setAllowFreeFormInput(true)
        val remoteInput = rb.build()
        val replyAction =
            NotificationCompat.Action.Builder(
                R.drawable.ic_wh_notification,
                replyActionLabel, quickReplyPendingIntent
            )
                .addRemoteInput(remoteInput)
        return replyAction
    }

    /**
     * Loads the URL as a bitmap asynchronously and calls exactly one of the two handlers.
     */
    fun loadImage(imageUrl: String?, onFailureHandler: () -> Unit, onSuccessHandler: (Bitmap) -> Unit) {
        Glide.with(context)
            .asBitmap()
            .load(imageUrl)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    onSuccessHandler(resource)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    onFailureHandler()
                }

                // Nothing to release: the bitmap is only handed on to the success handler.
                override fun onLoadCleared(placeholder: Drawable?) {}
            })
    }

    /**
     * Posting with the same id and tag as a shown notification replaces it.
     */
    fun postNotification(builder: NotificationCompat.Builder, id: Int, tag: String?) {
        if (notificationManager.areNotificationsEnabled()) {
            tag?.let {
                notificationManager.notify(tag, id, builder.build())
            } ?: notificationManager.notify(null, id, builder.build())
        }
    }

    fun showUserAlertNotification(appNotification: AppNotification, loadedBitmap: Bitmap?) {
        // Parses the group id; a missing or non-numeric value gives 0. Example: "42" gives group
        // "42", the item is posted with tag "42", and the summary gets id 42.
        val groupIdString = appNotification.userAlertData?.notificationGroupId?.toIntOrNull() ?: 0

        // notification showing the loaded image as big picture
        val unrolledNotification =
            NotificationCompat.Builder(context, "isa")
                .apply {
                    setSmallIcon(R.drawable.ic_wh_notification)
                    setColor(DimensionUtils.getColorFromAttr(context, R.attr.colorPrimary))
                    setGroup(groupIdString.toString())
                    setAutoCancel(true)
                    setShowWhen(true)
                    setLargeIcon(loadedBitmap)
                    // Passing null hides the large icon in the expanded view, so the expanded view
                    // shows only the big picture.
                    setStyle(NotificationCompat.BigPictureStyle().bigPicture(loadedBitmap).bigLargeIcon(null as Bitmap?))
                    setPriority(NotificationCompat.PRIORITY_MAX)
                    setDefaults(NotificationCompat.DEFAULT_ALL)
                    setCategory(NotificationCompat.CATEGORY_EMAIL)
                    setContentTitle(appNotification.title)
                    setTicker(appNotification.ticker)
                    // Subtitle and text are joined into one content line with a line break between
                    // them.
                    setContentText("${appNotification.subTitle} \n ${appNotification.text}")
                    setContentIntent(createPendingIntent(appNotification.deepLinkingEntry))
                }

        // The alert's own id and the group string as tag identify this item.
        postNotification(unrolledNotification, appNotification.id, groupIdString.toString())

        // summary notification of the group
        val bigTextStyleNotification =
            NotificationCompat.Builder(context, "isa").apply {
                setSmallIcon(R.drawable.ic_wh_notification)
                setColor(DimensionUtils.getColorFromAttr(context, R.attr.colorPrimary))
                setStyle(NotificationCompat.BigTextStyle().bigText(appNotification.title))
                // This uses the same parsed group id as the item above, so both share one group.
                setGroup(groupIdString.toString())
                // Marks this as the group's summary, which the system uses to bundle the group's
                // items.
                setGroupSummary(true)
            }

        // Posted untagged under the numeric group id, so a later alert of the same group replaces
        // this summary.
        postNotification(bigTextStyleNotification, groupIdString, null)
    }

    /**
     * Image-based branches post only after the Glide callback; on failure the alert is shown
     * without a picture and the conversation falls back to the tinted app icon.
     */
    fun showNotification(appNotification: AppNotification) {
        val entryPoint = appNotification.deepLinkingEntry.entryPoint
        when {
            entryPoint == EntryPoint.USER_ALERT_LIST -> {
                val notification = buildNotification("alert", appNotification)
                postNotification(notification, appNotification.id, null)
            }
            // Only instant search-agent alerts of AD_DETAIL get the big-picture layout; other
            // AD_DETAIL alerts fall through to the generic channel.
            entryPoint == EntryPoint.AD_DETAIL && appNotification.userAlertData?.searchAgentFrequencyType == "INSTANT" -> {
                loadImage(appNotification.userAlertData?.imageUrl,
                    { showUserAlertNotification(appNotification, null) }) {
                    showUserAlertNotification(appNotification,
                        it)
                }
            }
            entryPoint == EntryPoint.CONVERSATION -> {
                loadImage(appNotification.messagingData?.partnerIcon, {
                    postNotification(buildMessagingNotification(appNotification, createLargeIcon()),
                        appNotification.id, appNotification.messagingData?.conversationId)
                }) {
                    postNotification(buildMessagingNotification(appNotification, IconCompat.createWithBitmap(it)),
                        appNotification.id, appNotification.messagingData?.conversationId)
                }
            }
            else -> {
                val notification = buildNotification("generic", appNotification)
                postNotification(notification, appNotification.id, null)
            }
        }

        // Runs right after dispatch, so observers may hear of an image-based notification before
        // it is actually posted.
        scope.launch { updates.emit(appNotification) }
    }
}
