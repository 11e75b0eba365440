// Stand-in for the welredor segment-tracking SDK's client context (its core has no file in the tree and
// the registry doesn't serve it): the page that the app names (title, url, referrer) and the user agent,
// laid under each tracked event's properties; the client context's interface (the page's url, referrer and
// title and the user agent, as the SDK's client info builder takes them), and the SDK's app info: the
// platform that it runs on (Android here), whose name the client info carries.
package com.welredor.android.context

import android.net.Uri
import com.welredor.android.EventProperties
import com.welredor.android.common.UserAgentProviderImpl

class ClientContextProviderImpl(private val userAgentProvider: UserAgentProviderImpl) {
    @Volatile
    private var title: String? = null

    @Volatile
    private var url: Uri? = null

    @Volatile
    private var referrer: Uri? = null

    fun setTitle(title: String?) {
        this.title = title
    }

    fun setUrl(url: Uri?) {
        this.url = url
    }

    fun setReferrer(referrer: Uri?) {
        this.referrer = referrer
    }

    fun context(): EventProperties = EventProperties(
        mapOf(
            "title" to title,
            "url" to url?.toString(),
            "referrer" to referrer?.toString(),
            "user_agent" to userAgentProvider.userAgent
        ).filterValues { it != null }
    )
}

interface ClientContextProvider {
    fun setUrl(uri: Uri?)

    fun setReferrer(uri: Uri?)

    fun setTitle(value: String?)

    fun setUserAgent(userAgent: String?)
}

enum class Platform(val nameString: String) {
    ANDROID("android"),
    UNKNOWN("unknown")
}

class AppInfoProvider {
    @JvmField
    val app: Platform = Platform.ANDROID
}
