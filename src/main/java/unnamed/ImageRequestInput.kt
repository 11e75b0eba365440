/*
 * Holds an image loader, a request and a delegate, with equality and hashing that see the request
 * only through the delegate's methods.
 */
package unnamed

import coil3.ImageLoader

public class ImageRequestInput internal constructor(
public val modelEqualityDelegate: wm0,
public val request: fd6,
public val imageLoader: ImageLoader,
) {
public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      return other is ImageRequestInput &&
        this.imageLoader == other.imageLoader &&
        this.modelEqualityDelegate == other.modelEqualityDelegate &&
        this.modelEqualityDelegate.a(this.request, other.request)
  }
public override fun hashCode(): Int {
      var result = imageLoader.hashCode()
      result = 31 * result + modelEqualityDelegate.hashCode()
      // Equal inputs hash alike only if the delegate's b agrees with its a.
      result = 31 * result + modelEqualityDelegate.b(request)
      return result
  }
public override fun toString(): String = "Input(imageLoader=$imageLoader, request=$request, modelEqualityDelegate=$modelEqualityDelegate)"
}
