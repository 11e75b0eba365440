/*
 * Crops Glide-loaded bitmaps according to a Picture and hands back the input resource when no crop
 * happened. Equality, hashCode and the disk cache key depend on the same two inputs, the picture
 * and the centerCrop flag, so transformations built from equal inputs match.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import at.syrodor.models.aza.Picture
import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.util.Util
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * A Glide [Transformation] for [Bitmap]s that transforms the source bitmap according to [picture].
 * The picture and [centerCrop] are part of the disk cache key.
 */
class PictureBitmapTransformation(
    val picture: Picture,
    val centerCrop: Boolean
) : Transformation<Bitmap> {

    val transformationId = PictureBitmapTransformation::class.java.name

    val idBytes = transformationId.toByteArray(Charsets.UTF_8)

    override fun transform(
        context: Context,
        resource: Resource<Bitmap>,
        outWidth: Int,
        outHeight: Int
    ): Resource<Bitmap> {
        val pool = Glide.get(context).bitmapPool
        val inBitmap = resource.get()
        val croppedBitmap = BitmapTransformUtils.cropBitmapIfNeeded(
            this.picture,
            inBitmap,
            this.centerCrop
        )
        // The crop returned the same bitmap, so the original resource is returned rather than
        // wrapping that bitmap a second time.
        if (inBitmap == croppedBitmap) return resource
        // BitmapResource.obtain gives null for a null bitmap, and in that case the original
        // resource is kept.
        return BitmapResource.obtain(croppedBitmap, pool) ?: resource
    }

    override fun updateDiskCacheKey(digest: MessageDigest) {
        digest.update(idBytes)
        // Writes eight bytes: the picture's hash and then the centerCrop hash, each as a 4-byte
        // int. For example, true hashes to 1231 on the JVM and false to 1237.
        digest.update(
            ByteBuffer
                .allocate(8)
                .putInt(this.picture.hashCode())
                .putInt(this.centerCrop.hashCode())
                .array()
        )
    }

    override fun equals(other: Any?) = other is PictureBitmapTransformation
        && other.picture == this.picture
        && other.centerCrop == this.centerCrop

    /**
     * Mixes the picture hash with 1 or 0 for centerCrop and with the class-name hash, so the same
     * fields that equals compares feed into it.
     */
    override fun hashCode() =
        Util.hashCode(
            this.picture,
            Util.hashCode(if (this.centerCrop) 1 else 0, transformationId.hashCode())
        )
}
