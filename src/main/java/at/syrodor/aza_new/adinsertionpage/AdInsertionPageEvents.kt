package at.syrodor.aza_new.adinsertionpage

import unnamed.ImageSourceState
import unnamed.PaymentData

/*
 * The events of the ad insertion page's view model for an image field's pictures (the .3 piece's
 * ShowImagePickerEffect) and for a payment, which the page runs (Action.handle) with its sheets and
 * launchers.
 */

/** Opens the image source sheet (camera, gallery and, where the field takes one, a document). */
data class ShowImageSourceEvent(val state: ImageSourceState) : Action

/** Opens the system's picture picker. */
data object PickImagesEvent : Action

/** Opens the camera, for as many pictures as the image field still takes. */
data class TakePictureEvent(val maxPictures: Int) : Action

/** Opens the document chooser for a PDF. */
data object PickDocumentEvent : Action

/** Opens the payment of [data] (its page, then its success action once the user comes back). */
data class ShowPaymentEvent(val data: PaymentData) : Action
