/*
 * Turns one conversation navigation event into one concrete step: a navigator route, closing the
 * activity, a system view intent, or a launch of one of the activity result launchers passed in.
 * Results from the launchers do not come back here; they arrive through whatever callbacks those
 * launchers were registered with. Both opening a file and taking a photo build their content URI
 * with safeContext.getUriForFile. Steps that need an Activity are skipped when it is null.
 */
package at.syrodor.chat.features.conversation.new_

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly
import at.syrodor.whlog.LogCategory

private suspend fun handleNavigationEvent(
    event: NavigationEvent,
    navigator: ConversationNavigator,
    activity: Activity?,
    safeContext: Context,
    pickMedia: ActivityResultLauncher<String>,
    cameraPermission: ActivityResultLauncher<String>,
    cameraLauncher: ActivityResultLauncher<Uri>,
    pickPhoto: ActivityResultLauncher<PickVisualMediaRequest>,
    pickPhotos: ActivityResultLauncher<PickVisualMediaRequest>,
) {
    when (event) {
        Dismiss -> navigator.back()
        // With a null activity the close request is dropped without any other effect.
        CloseScreen -> activity?.closeScreen()
        is OpenLink -> navigator.open(OpenLinkRoute(event.url))
        is OpenWebView -> navigator.open(WebViewRoute(event.url, event.title))
        is OpenFile -> {
            val intent = Intent().apply {
                action = Intent.ACTION_VIEW
                // Lets the app that receives the intent read the content URI, which it otherwise
                // could not open.
                flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                setDataAndType(
                    safeContext.getUriForFile(event.file),
                    event.mimeType
                )
            }

            // If no installed app handles the MIME type, the error is logged with the file path
            // and nothing else happens.
            try {
                safeContext.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                logError(LogCategory.APP, e, "Failed to open document with Uri: ${event.file.path}")
            }
        }

        is OpenGallery -> {
            navigator.open(
                GalleryRoute(
                    images = event.images,
                    initialPage = event.startPage,
                    columnType = event.columnType,
                    fullListRequest = event.fullListRequest
                )
            )
        }

        is OpenAdDetail -> {
            // Uses navigateTo rather than open, and marks the ad detail as a back route.
            navigator.navigateTo(
                AdDetailRoute(
                    listingId = event.adId,
                    title = event.title,
                    asBackRoute = true
                )
            )
        }

        is OpenListing -> {
            navigator.navigateTo(
                ListingRoute(
                    listingId = event.adId,
                    title = event.title,
                    categoryId = event.categoryId,
                    categoryName = event.categoryName,
                )
            )
        }

        is OpenDeepLink -> {
            // Deep links need an Activity, so the event is ignored when none is available.
            activity?.let { act ->
                navigator.navigateTo(event.url, act)
            }
        }

        // The picker is filtered by MIME type, so only PDF documents are offered.
        PickPdf -> pickMedia.launch("application/pdf")
        // The grant or denial is delivered to the cameraPermission launcher's callback.
        RequestCameraPermission -> cameraPermission.launch(Manifest.permission.CAMERA)
        is TakePhoto -> cameraLauncher.launch(safeContext.getUriForFile(event.file))
        is PickImages -> {
            // maxItems follows the requested count; for example, a count of 3 lets the user pick
            // up to three images.
            val request = PickVisualMediaRequest(ImageOnly, maxItems = event.count)
            // A count of exactly 1 uses the single-pick launcher, and any other count uses the
            // multi-pick launcher.
            if (event.count == 1) pickPhoto.launch(request)
            else pickPhotos.launch(request)
        }
    }
}
