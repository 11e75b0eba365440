/*
 * Runs one screen-capture session as a bound service that is also controlled by intent actions
 * sent to onStartCommand. The create-projection action puts the service in the foreground and
 * turns the projection result intent into a MediaProjection. A later create-display action mirrors
 * the screen into a caller's Surface through a VirtualDisplay that runs on its own handler thread.
 * If no projection exists yet, startVirtualDisplay only reports onRecordingStopped. The binder and
 * projection callback receive this instance, and the public fields are the state they share.
 */
package com.zalviria.sdk.screenRecorder.display

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.hardware.display.DisplayManager
import android.hardware.display.VirtualDisplay
import android.media.projection.MediaProjection
import android.media.projection.MediaProjectionManager
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import androidx.core.app.NotificationCompat
import projection.MediaProjectionCallback
import projection.ServiceBinder
import recorder.ProjectionListener

internal class VirtualDisplayService : Service() {

    companion object {
        const val NO_FLAGS = 0
    }

    /**
     * Set only by startMediaProjection and cleared by releaseResources; it gates both
     * startVirtualDisplay and the cleanup in onDestroy.
     */
    var mediaProjection: MediaProjection? = null
    var virtualDisplay: VirtualDisplay? = null
    /**
     * Wraps the looper of the HandlerThread made for the virtual display, so quitting that looper
     * ends the thread; it is cleared together with virtualDisplay.
     */
    var handler: Handler? = null
    /**
     * Assigned from outside this class; every use is null-safe, so with no listener errors are
     * only printed or rethrown.
     */
    var listener: ProjectionListener? = null

    /**
     * Lazy, so the lookup happens on first use, after the Service has its context attached rather
     * than during field initialisation.
     */
    private val mediaProjectionManager: MediaProjectionManager by lazy {
        getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager
    }
    val projectionCallback = MediaProjectionCallback(this)
    val binder = ServiceBinder(this)


    override fun onBind(intent: Intent?) = binder

    override fun onDestroy() {
        super.onDestroy()
        if (mediaProjection != null) {
            releaseResources()
        }
    }

    /**
     * Every path returns START_STICKY, so the system may restart the service with a null intent,
     * which is ignored just below.
     */
    override fun onStartCommand(intent: Intent?, n: Int, startId: Int): Int {
        if (intent == null) {
            return START_STICKY
        }
        try {
            // A missing action returns at once; an unknown action matches no branch and changes
            // nothing.
            when (intent.action ?: return START_STICKY) {
                "CREATE_MEDIA_PROJECTION_ACTION" -> intent.getParcelableExtra<Intent>("MEDIA_PROJECTION_INTENT")?.let {
                    startMediaProjection(it)
                } ?: run {
                    val exception = Exception("🔴VirtualDisplayService: MEDIA_PROJECTION_INTENT is null")
                    listener?.onError(exception)
                    throw RuntimeException(exception)
                }

                "CREATE_VIRTUAL_DISPLAY_ACTION" -> (intent.getParcelableExtra<Surface>("SURFACE_INTENT"))?.let {
                    startVirtualDisplay(it)
                } ?: run {
                    val exception = Exception("🔴VirtualDisplayService: RESOLUTION_INTENT is null")
                    listener?.onError(exception)
                    throw RuntimeException(exception)
                }

                "STOP_VIRTUAL_DISPLAY_ACTION" -> {
                    virtualDisplay?.release()
                    virtualDisplay = null
                    handler?.looper?.quit()
                    handler = null
                }

                "STOP_ACTION" -> releaseResources()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return START_STICKY
    }

    fun releaseResources() {
        virtualDisplay?.release()
        virtualDisplay = null
        handler?.looper?.quit()
        handler = null
        mediaProjection?.unregisterCallback(projectionCallback)
        mediaProjection?.stop()
        mediaProjection = null
        // Removes the notification before stopSelf ends the service.
        stopForeground(true)
        stopSelf()
    }

    /**
     * The foreground notification is started before getMediaProjection, since the platform expects
     * a foreground service to hold a projection.
     */
    fun startMediaProjection(projectionData: Intent) {
        val channel = NotificationChannel(
            "ForegroundServiceChannel",
            "Foreground Service Channel",
            NotificationManager.IMPORTANCE_LOW
        )

        val notificationManager = getSystemService(NotificationManager::class.java) as NotificationManager
        notificationManager.createNotificationChannel(channel)

        val builder = NotificationCompat.Builder(this, "ForegroundServiceChannel")
        builder.setContentTitle("Foreground Service")
        builder.setContentText("Recording Service")
        builder.setWhen(System.currentTimeMillis())


        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        // Reuse the base intent of this app's last matching task so the notification reopens it
        val intent = activityManager.appTasks.let { tasks ->
            if (tasks.isNotEmpty()) {
                var baseIntent: Intent? = null
                for (task in tasks) {
                    if (task.taskInfo.baseIntent.component?.packageName == applicationContext.packageName) {
                        baseIntent = task.taskInfo.baseIntent.apply {
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    }
                }
                return@let baseIntent
            }
            return@let null
        } ?: Intent()

        val pendingIntent = TaskStackBuilder.create(this).apply {
            addNextIntent(intent)
        }.getPendingIntent(
            0,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
        )
        builder.setContentIntent(pendingIntent)
        startForeground(1, builder.build())

        mediaProjection = mediaProjectionManager.getMediaProjection(Activity.RESULT_OK, projectionData)
        // A null handler makes the callback run on the calling thread's looper.
        mediaProjection?.registerCallback(projectionCallback, null)
    }

    fun startVirtualDisplay(surface: Surface) {
        if (mediaProjection == null) {
            listener?.onRecordingStopped()
            return
        }
        // Only the first call creates the display; later calls just swap the surface, keeping its
        // size and handler.
        if (virtualDisplay == null) {
            // The thread is started before its looper is read, because the looper exists only once
            // the thread runs.
            handler = Handler(HandlerThread("UZVideoRecorder").apply { this.start() }.looper)
            try {
                virtualDisplay = mediaProjection?.createVirtualDisplay(
                    "UZVideoRecorder",
                    736, 736, 150, DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                    surface, null, handler
                )
            } catch (e: Exception) {
                // Quits the new thread so a failed creation leaves no idle looper behind.
                handler?.looper?.quit()
                handler = null
                listener?.onRecordingStopped()
                listener?.onError(e)
                throw RuntimeException(e)
            }
            return
        }
        virtualDisplay?.surface = surface
    }
}
