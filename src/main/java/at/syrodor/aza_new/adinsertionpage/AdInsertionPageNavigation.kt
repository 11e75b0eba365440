package at.syrodor.aza_new.adinsertionpage

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import unnamed.AdInsertionImageSourceDestination
import unnamed.AdInsertionSingleSelectDestination
import unnamed.CallbackQueue
import unnamed.CloseScreenAction
import unnamed.ExitAdInsertionFlowEvent
import unnamed.ShowLoginEvent
import unnamed.ShowSingleSelectOptionsAction
import unnamed.WidgetNavigationActionEvent

/**
 * Runs a navigation event of the ad insertion page's view model (its action channel) with what only
 * the page's composable holds: the host's back stack, the registered launchers and the outgoing
 * widget navigation.
 */
internal fun Action.handle(
    callbackQueue: CallbackQueue,
    loginLauncher: ActivityResultLauncher<Any?>,
    hasArguments: Boolean,
    visualMediaLauncher: ActivityResultLauncher<Any?>,
    multipleMediaLauncher: ActivityResultLauncher<*>,
    documentLauncher: ActivityResultLauncher<Any?>,
    cameraLauncher: ActivityResultLauncher<Any?>,
    editPictureLauncher: ActivityResultLauncher<Any?>,
    paymentLauncher: ActivityResultLauncher<Any?>,
    processWidgetNavigation: (Any?) -> Unit,
) {
    when (this) {
        // The page closes: one destination back; from the root the host is left.
        CloseScreenAction -> callbackQueue.pop()
        // The whole flow is left: back to the root, then out of the host.
        ExitAdInsertionFlowEvent -> {
            callbackQueue.popToRoot()
            callbackQueue.pop()
        }
        // Login is launched with no input; its result goes on with the step that waited for it.
        ShowLoginEvent -> loginLauncher.launch(null)
        is WidgetNavigationActionEvent -> processWidgetNavigation(action)
        is ShowSingleSelectOptionsAction -> callbackQueue.push(AdInsertionSingleSelectDestination(arguments))
        // An image field's pictures: where they come from, then the picker, the camera or the
        // document chooser.
        is ShowImageSourceEvent -> callbackQueue.push(AdInsertionImageSourceDestination(state))
        PickImagesEvent -> visualMediaLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
        // The camera takes as many pictures as the field still takes (the camera model's maxPictures).
        is TakePictureEvent -> cameraLauncher.launch(maxPictures)
        PickDocumentEvent -> documentLauncher.launch(arrayOf("application/pdf"))
        is ShowPaymentEvent -> paymentLauncher.launch(data)
    }
}
