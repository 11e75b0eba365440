/*
 * Base for WH API use cases: it hands the injected NetworkClient and Gson to BaseNetworkUseCase
 * and its provide methods. Its header builder sets a JSON Accept header, the current date via
 * HeaderDateFormat, client info, a visitor id and a fixed security version.
 */
package at.syrodor.network_usecases

import at.syrodor.network_usecases.cookie.CookieUseCase
import com.google.gson.Gson
import config.ConfigProvider
import headers.HeaderDateFormat
import kotlinx.coroutines.runBlocking
import network.NetworkClient
import okhttp3.Request
import usecase.BaseNetworkUseCase
import java.util.Date

abstract class WhNetworkUseCase<P, R>(
    private val client: NetworkClient,
    private val gson: Gson,
    open val whClientInfo: ConfigProvider,
    open val iadCookie: CookieUseCase,
) : BaseNetworkUseCase<P, R>(client, gson, true) {

    override fun buildRequestHeader(builder: Request.Builder): Request.Builder {
        builder.header("Accept", "application/json")
        builder.header("X-WH-Date", HeaderDateFormat.format(Date()))
        builder.header("X-WH-Client", whClientInfo.headerValue())
        // The visitor id is read inside runBlocking, so the calling thread waits until cookieValue
        // returns.
        builder.header("X-WH-Visitor-Id", runBlocking { iadCookie.cookieValue() })
        builder.header("X-WH-Security-Version", "20130527022532")
        return builder
    }

    override fun provideClient(): NetworkClient = client

    override fun provideGson(): Gson = gson
}
