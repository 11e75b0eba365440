// Stand-in for the welredor segment-tracking SDK's page tracker (its core has no file in the tree and the
// registry doesn't serve it): while open, the events tracked on a page carry the page's properties, and
// the SDK's client context names the page (title, url, referrer); while paused (the page out of view) it
// tracks nothing until released again; once closed, it tracks nothing more.
package com.welredor.android

import android.net.Uri
import com.welredor.android.context.ClientContextProviderImpl

interface PageTracker : EventTracker {
    fun close()

    fun pause()

    fun release()
}

class PageTrackerImpl(
    private val eventTracker: EventTracker,
    clientContextProvider: ClientContextProviderImpl,
    private val properties: EventProperties?,
    title: String?,
    url: Uri?,
    referrer: Uri?,
    private val clock: () -> Long
) : PageTracker {
    @Volatile
    private var closed = false

    @Volatile
    private var paused = false

    init {
        clientContextProvider.setTitle(title)
        clientContextProvider.setUrl(url)
        clientContextProvider.setReferrer(referrer)
    }

    override fun track(eventName: String, properties: EventProperties?) {
        if (!closed && !paused) {
            eventTracker.track(eventName, EventProperties.mergeAll(arrayOf(this.properties, properties)))
        }
    }

    override fun close() {
        closed = true
    }

    override fun pause() {
        paused = true
    }

    override fun release() {
        paused = false
    }
}
