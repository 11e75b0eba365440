/*
 * Records an image edit as a rotation value plus an optional crop rectangle.
 */
package unnamed

data class ImageEditDataModel(val rotation: Int, val crop: CropRect?)
