/*
 * Turns conversation UI events into side effects: navigator calls, system intents, and launches of
 * the picker, camera and permission callbacks. handleConversationEvent dispatches on the event
 * type, and openDocumentFile hands a local file to an external viewer. A camera failure shows a
 * snackbar on the given scope, while a viewer failure is only logged.
 */
package at.syrodor.chat.features.conversation

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.material3.SnackbarHostState
import at.syrodor.whlog.LogCategory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BackPressed
import unnamed.ConversationNavigator
import unnamed.ConversationUiEvent
import unnamed.GoToDeepLink
import unnamed.GoToGallery
import unnamed.GoToReportConversation
import unnamed.LauncherCallback
import unnamed.OpenAdvert
import unnamed.OpenAttachment
import unnamed.OpenCamera
import unnamed.OpenIntegrationWebView
import unnamed.OpenSellerProfile
import unnamed.OpenSettingsRequest
import unnamed.PickDocuments
import unnamed.PickImagesRequest
import unnamed.RequestCameraPermission
import unnamed.ViewUtils2
import unnamed.createImagePickRequest
import unnamed.mediaUri

suspend fun handleConversationEvent(
    navigator: ConversationNavigator,
    activity: Activity?,
    safeContext: Context,
    pickMedia: LauncherCallback,
    cameraPermission: LauncherCallback,
    cameraLauncher: LauncherCallback,
    scope: CoroutineScope,
    pickPhoto: LauncherCallback,
    pickPhotos: LauncherCallback,
    snackbarHostState: SnackbarHostState,
    event: ConversationUiEvent,
) {
    when (event) {
        BackPressed -> navigator.navigateBack()
        // Settings and deep-link events need a non-null activity; when it is null they are
        // silently dropped.
        OpenSettingsRequest -> if (activity != null) ViewUtils2.openAppSettings(activity)
        is GoToReportConversation -> navigator.navigateToReportChat(event.conversationId)
        is OpenIntegrationWebView -> navigator.navigateToWebView(event.url, event.title)
        is OpenAttachment -> openDocumentFile(safeContext, event.localFile, event.mimeType)
        is GoToGallery -> navigator.navigateToGallery(event.imagePaths, event.selectedIndex, event.message, event.date)
        is OpenSellerProfile ->
            navigator.navigateToSellerProfile(event.sellerId, event.sellerName, fromConversation = true, event.referrer, event.position)

        is OpenAdvert -> navigator.navigateToAdvert(event.adId, event.adUrl, event.adTitle, event.imageUrl)
        is GoToDeepLink -> {
            if (activity != null) {
                navigator.navigateToDeeplink(activity, event.deepLink)
            }
        }
        is PickDocuments -> pickMedia.launch("application/pdf")
        is RequestCameraPermission -> cameraPermission.launch(Manifest.permission.CAMERA)
        is OpenCamera -> {
            // The event's temporary file is converted with mediaUri first, so the camera launcher
            // receives a Uri rather than a file path.
            val tmpUri = safeContext.mediaUri(event.tempFile)
            try {
                // If no app can take the camera request, ActivityNotFoundException is caught and
                // the error snackbar runs in its own coroutine, so this handler does not wait for
                // it.
                cameraLauncher.launch(tmpUri)
            } catch (e: ActivityNotFoundException) {
                scope.launch { showCameraErrorSnackbar(snackbarHostState, safeContext) }
            }
        }
        is PickImagesRequest -> {
            val request = createImagePickRequest(event.maxFilesAllowed, 12)
            // Only a limit of exactly one uses the single-photo launcher; every other value,
            // including zero or negative, uses the multi-photo launcher with the same request.
            when (event.maxFilesAllowed) {
                1 -> pickPhoto.launch(request)
                else -> pickPhotos.launch(request)
            }
        }
    }
}

/**
 * Opens a local file in an external app with ACTION_VIEW, typed by the given MIME type.
 */
private fun openDocumentFile(context: Context, file: File, mimeType: String) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    // The read grant lets the receiving app open the Uri from mediaUri; assigning flags replaces
    // any set earlier.
    intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    intent.setDataAndType(context.mediaUri(file), mimeType)
    try {
        context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        // A missing viewer is only logged with the file path, and the user sees no message.
        AppLogger.logError(LogCategory.APP, e, "Failed to open document with Uri: ${file.path}")
    }
}
