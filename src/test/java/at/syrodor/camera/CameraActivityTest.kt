/*
 * Runs CameraActivity under Robolectric with native graphics and the app's App class, and stops
 * Koin after each test so it isn't left running into the next. One test clicks the shutter, checks
 * that the picture is kept as a file Uri with content, then clicks its thumbnail and checks the
 * editor's intent. The other feeds two picked content URIs of a JPEG with rotated EXIF back as the
 * picker's result and checks the pictures' rotation. Each test builds the screen with the same
 * intent and grants the camera permission first.
 */
package at.syrodor.camera

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import androidx.exifinterface.media.ExifInterface
import at.syrodor.App
import at.syrodor.R
import at.syrodor.models.aza.Picture
import at.syrodor.pictureeditor.edit.EditPictureActivity
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The camera screen as the Post ad page opens it: a picture taken shows as a thumbnail, which opens the picture's editor. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = App::class)
class CameraActivityTest {

    @After
    fun stop() = stopKoin()

    @Test
    fun aTakenPictureIsKeptAsAFileUriThatItsThumbnailHandsToTheEditor() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java)
            .putExtra("EXTRA_CAMERA_MODEL", CameraActivity.CameraModel(null, null, null, false, false, null, 10))
        // setup runs the screen to resumed, so its views exist before the click.
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        activity.findViewById<android.view.View>(R.id.takePicture).performClick()
        // Idling the main looper lets the capture finish and its thumbnail be added.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one picture after one shutter click.
        val picture = activity.pictureThumbnailsView.getPictureList().single()
        // The picture is the file's Uri, as a picked picture is its Uri: the editor and the upload open it by that.
        assertEquals("file", Uri.parse(picture.localPath).scheme)
        // The file behind the Uri holds data, so the capture was written out.
        assertTrue(File(Uri.parse(picture.localPath).path!!).length() > 0)
        // The thumbnails view's first child holds the thumbnails, and its first child is this
        // picture's.
        val thumbnails = activity.pictureThumbnailsView.getChildAt(0) as ViewGroup
        thumbnails.getChildAt(0).performClick()
        // nextStartedActivity is the intent the thumbnail's click started.
        val editor = shadowOf(activity).nextStartedActivity
        assertEquals(EditPictureActivity::class.java.name, editor.component!!.className)
        // The editor gets the same local path, under the editor's initial picture extra.
        assertEquals(picture.localPath, editor.getParcelableExtra("EXTRA_PICTURE_INITIAL", Picture::class.java)!!.localPath)
    }

    @Test
    fun picturesPickedFromTheGalleryKeepTheRotationOfTheirExif() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val intent = Intent(RuntimeEnvironment.getApplication(), CameraActivity::class.java)
            .putExtra("EXTRA_CAMERA_MODEL", CameraActivity.CameraModel(null, null, null, false, false, null, 10))
        val activity = Robolectric.buildActivity(CameraActivity::class.java, intent).setup().get()
        // Two photos taken with the phone turned: their EXIF asks for a turn by 90 degrees.
        val photo = File(activity.cacheDir, "turned.jpg")
        // A small 4 by 2 bitmap saved as JPEG; its EXIF orientation is written into the same file
        // afterwards.
        photo.outputStream().use { Bitmap.createBitmap(4, 2, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        ExifInterface(photo.path).apply { setAttribute(ExifInterface.TAG_ORIENTATION, "6"); saveAttributes() }
        val picked = listOf(Uri.parse("content://media/picker/0/1"), Uri.parse("content://media/picker/0/2"))
        // photo.inputStream() runs once per Uri, so each Uri gets its own stream of the same file.
        picked.forEach { shadowOf(activity.contentResolver).registerInputStream(it, photo.inputStream()) }
        activity.openPicker(false)
        // The picker intent the screen started for a result.
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Both URIs go into one ClipData, as a pick of several items returns them.
        val clip = ClipData.newRawUri(null, picked[0]).apply { addItem(ClipData.Item(picked[1])) }
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().apply { clipData = clip })
        // Each picture's rotation comes from its file's EXIF, so both read 90.
        assertEquals(listOf(90, 90), activity.pictureThumbnailsView.getPictureList().map { it.rotation })
    }
}
