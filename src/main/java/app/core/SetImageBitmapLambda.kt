/*
 * Shows the given bitmap in the given image view when invoked.
 */
package app.core

import android.graphics.Bitmap
import android.widget.ImageView

class SetImageBitmapLambda(private val imageView: ImageView, private val bitmap: Bitmap) {
  suspend operator fun invoke() {
    // Android views must be changed on the main thread, so the caller must run this there.
    imageView.setImageBitmap(bitmap)
  }
}
