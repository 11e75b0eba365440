/*
 * Keeps the current request URL across saved state and builds list URLs with a fixed page size.
 */
package at.syrodor.mytransactions.um

import android.os.Bundle
import at.syrodor.network_usecasemodels.base.SimpleNetworkUseCaseModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

abstract class MyTransactionsUseCaseModel<T>(savedStateHandle: Bundle) :
    SimpleNetworkUseCaseModel<T>(0, savedStateHandle) {
    var currentRequestUrl: String? = savedStateHandle.getString("BUNDLE_CURRENT_REQUEST_URL")

    /**
     * Writes the URL under the key the constructor reads, so a recreated model resumes from it.
     */
    final override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putString("BUNDLE_CURRENT_REQUEST_URL", currentRequestUrl)
    }

    companion object {
        @JvmStatic
        fun buildUrlWithRows(url: String?): String? {
            if (url == null) return null
            val httpUrl = url.toHttpUrlOrNull()

            return httpUrl?.run {
                newBuilder()
                    .setQueryParameter("rows", "30")
                    .build()
                    .toString()
            }
        }
    }
}
