/*
 * Reacts to each price sheet result from priceSheetUm's state channel. A downloaded file is shared
 * through a FileProvider content URI and opened as a PDF in another app. A Failure shows the
 * result's own error message, and both cases clear navigation first.
 */
package at.syrodor.myads

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.core.content.FileProvider
import at.syrodor.myads.parcel.PriceSheetResult
import at.syrodor.whlog.LogCategory
import unnamed.AppLogger
import unnamed.ColorFactory
import unnamed.ErrorDialogs
import unnamed.PriceSheetLoading

private class OnResumePriceSheetCollector(private val screen: MyAdsScreen) {

    suspend fun collect() {
        val stateChannel = screen.priceSheetUm.stateChannel
        for (priceSheetResult in stateChannel) {
            when (priceSheetResult) {
                PriceSheetLoading -> screen.navigator.navigate(null)
                is PriceSheetResult.Downloaded -> {
                    screen.clearNavigation()
                    // The authority is the host package name plus ".imagesprovider" and has to
                    // match a FileProvider that the app declares for this file's location.
                    val uri = FileProvider.getUriForFile(
                        screen.hostCallbacks,
                        screen.hostCallbacks.packageName + ".imagesprovider",
                        priceSheetResult.file
                    )
                    val openIntent = Intent(Intent.ACTION_VIEW).apply {
                        setDataAndType(uri, "application/pdf")
                        // Without this grant the viewing app cannot read the content URI.
                        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    }
                    // When no app handles PDF viewing, the exception is logged and shown as a
                    // dialog, and the loop keeps receiving results.
                    try {
                        screen.hostCallbacks.startActivity(openIntent)
                    } catch (e: ActivityNotFoundException) {
                        AppLogger.logException(LogCategory.APP, screen, e, "No app to open the price sheet")
                        ErrorDialogs.show(screen, ColorFactory.errorMessage(screen.hostCallbacks, e))
                    }
                }
                is PriceSheetResult.Failure -> {
                    screen.clearNavigation()
                    ErrorDialogs.show(screen, priceSheetResult.errorMessage)
                }
            }
        }
    }
}
