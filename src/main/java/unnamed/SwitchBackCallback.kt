/*
 * Back callback whose kind picks what happens on back events. Kind 0 forwards started, progressed,
 * cancelled and pressed to a PredictiveBackHandler. Other kinds keep the superclass behaviour for
 * the first three and act only on a press. target holds the object that the kind's branch casts
 * to.
 */
package unnamed

import at.syrodor.camera.CameraActivity

class SwitchBackCallback : BackCallback {
    
    val kind: Int
    val target: Any
    
    /**
     * Only this constructor passes false to the superclass; the other passes true.
     */
    constructor(handler: PredictiveBackHandler) : super(false) {
        kind = 0
        target = handler
    }
    
    constructor(o: Any, i: Int) : super(true) {
        kind = i
        target = o
    }
    
    override fun handleOnBackCancelled() {
        when (kind) {
            0 -> (target as PredictiveBackHandler).onBackCancelled()
            else -> super.handleOnBackCancelled()
        }
    }
    
    override fun handleOnBackProgressed(r: BackGestureEvent) {
        when (kind) {
            0 -> (target as PredictiveBackHandler).onBackProgressed(r)
            else -> super.handleOnBackProgressed(r)
        }
    }
    
    override fun handleOnBackStarted(r: BackGestureEvent) {
        when (kind) {
            // The gesture event is not forwarded, because onBackStarted takes no argument.
            0 -> (target as PredictiveBackHandler).onBackStarted()
            else -> super.handleOnBackStarted(r)
        }
    }
    
    override fun handleOnBackPressed() {
        when (kind) {
            0 -> (target as PredictiveBackHandler).onBackPressed()
            1 -> {
                val camera = target as CameraActivity
                
                // If the list differs from the one kept at open, a confirmation dialog is shown;
                // otherwise the activity just finishes.
                val hasSelectedPictures = camera.pictureThumbnailsView.pictureList != camera.originalPictureList
                if (hasSelectedPictures) {
                    val dialogModel = DialogConfig().apply {
                        dialogId = 2131362692
                        messageId = 2131952139
                        
                        val button = DialogButton()
                        button.setButtonId(2131362693)
                        button.setTextId(2131952138)
                        positiveButton = button
                        action = CameraDialogActions.defaultAction
                    }
                    
                    DialogFactory.create(dialogModel).show(camera.getSupportFragmentManager(), "MessageDialog")
                } else {
                    camera.finish()
                }
            }
            2 -> (target as BackHandlerDelegate).handleBack(null)
            // Kind 3 hands the callback itself to the stored function.
            3 -> (target as (SwitchBackCallback) -> Unit).invoke(this)
            // Kind 4 pops a ScreenHost and any higher kind pops a DialogHost. A target of another
            // type throws ClassCastException.
            4 -> BackStackActions.popBackStack(target as ScreenHost, true)
            else -> BackStackActions.popBackStack(target as DialogHost, true)
        }
    }
}
