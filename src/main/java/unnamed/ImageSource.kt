package unnamed

/**
 * Where an image of the ad insertion form comes from: picked as a photo, or a document (which is
 * uploaded through the field's document upload configuration).
 */
sealed interface ImageSource

/** An image picked from the gallery or taken with the camera. */
data object PickedImageSource : ImageSource

/** A document added to the image field. */
data object DocumentImageSource : ImageSource
