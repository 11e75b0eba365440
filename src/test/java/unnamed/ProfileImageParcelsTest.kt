/*
 * Checks that CameraIntentParcel and PictureParcelable come back from a parcel as written,
 * including a camera parcel whose intent is null.
 */
package unnamed

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import at.syrodor.models.aza.Picture
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ProfileImageParcelsTest {
    /**
     * Writes the value, rewinds the parcel and reads it back with the creator; the parcel is
     * recycled even when reading throws.
     */
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun cameraIntentAndPictureComeBackAsWritten() {
        // Intent has no value equality, so only its action is compared, together with the path.
        val camera = roundTrip(CameraIntentParcel(Intent("android.media.action.IMAGE_CAPTURE"), "/cache/p.jpg"), CameraIntentParcel.CREATOR)
        assertEquals("android.media.action.IMAGE_CAPTURE" to "/cache/p.jpg", camera.intent.action to camera.cameraPath)
        // either part may be missing; the path must not shift into the intent's place
        val noIntent = roundTrip(CameraIntentParcel(null, "/cache/q.jpg"), CameraIntentParcel.CREATOR)
        assertNull(noIntent.intent)
        assertEquals("/cache/q.jpg", noIntent.cameraPath)

        val picture = Picture("/cache/p.jpg", 90, true)
        // The picture inside the parcelable is compared whole.
        assertEquals(picture, roundTrip(PictureParcelable(picture), PictureParcelable.CREATOR).picture)
    }
}
