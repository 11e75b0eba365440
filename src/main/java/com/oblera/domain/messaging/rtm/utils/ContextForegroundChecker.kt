package com.oblera.domain.messaging.rtm.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle

/**
 * Tracks foreground state from resume and trim-memory callbacks; the context passed in must be an
 * Application or the cast throws.
 */
internal class ContextForegroundChecker(applicationContext: Context):
        ForegroundChecker,
        Application.ActivityLifecycleCallbacks,
        ComponentCallbacks2 {

    // 0 = foreground, 1 = background
    private var appStatus = 0
    private val listeners = ArrayList<ForegroundListener>()
    /**
     * Starts as foreground because appStatus is 0 at construction; setForeground can override it,
     * and resume and trim-memory callbacks update it.
     */
    private var foreground: Boolean
    init {
        (applicationContext as Application).apply {
            // Registration is never undone here, so the application keeps this instance alive.
            registerActivityLifecycleCallbacks(this@ContextForegroundChecker)
            registerComponentCallbacks(this@ContextForegroundChecker)
        }

        // Check if app is in foreground on startup
        foreground = appStatus == 0
    }

    override fun addListener(listener: ForegroundListener) {
        listeners.add(listener)
    }

    override fun isForeground(): Boolean {
        return foreground
    }

    override fun setForeground(isForeground: Boolean) {
        this.foreground = isForeground
    }

    /**
     * Listeners are notified before appStatus changes, so they still see the old status.
     */
    private fun backgroundAdvice() {
        for (listener in listeners) {
            listener.background()
        }
        appStatus = 1
        foreground = false
    }

    private fun foregroundAdvise() {
        for (listener in listeners) {
            listener.foreground()
        }
        appStatus = 0
        foreground = true
    }

    //region ActivityLifecycleCallbacks methods
    override fun onActivityPaused(activity: Activity) {
        //No-Op
    }

    override fun onActivityStarted(activity: Activity) {
        //No-Op
    }

    override fun onActivityDestroyed(activity: Activity) {
        //No-Op
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        //No-Op
    }

    override fun onActivityStopped(activity: Activity) {
        //No-Op
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        //No-Op
    }

    /**
     * Every resume notifies listeners, even when the app was already in the foreground.
     */
    override fun onActivityResumed(activity: Activity) {
        foregroundAdvise()
    }
    //endregion

    //region ComponentCallbacks2 methods
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Ignored here
    }

    override fun onLowMemory() {
        // Ignored here
    }

    override fun onTrimMemory(level: Int) {
        //If there is not visible activities
        if (level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN) {
            backgroundAdvice()
        }
    }
    //endregion

}
