package at.syrodor.job_application.application

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.FileUploadItem
import unnamed.FileUploadState

@RunWith(RobolectricTestRunner::class)
class CvAttachmentStateParcelTest {
    private fun <T> roundTrip(value: Parcelable, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            return creator.createFromParcel(parcel).also { assertEquals(parcel.dataSize(), parcel.dataPosition()) }
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun cvCardsSurviveTheSavedStateWithTheirFile() {
        val uuid = UUID.fromString("00000000-0000-0000-0000-000000000007")
        val picked = FileUploadItem(uuid, "cv.pdf", 2048L, "content://cv", "application/pdf", FileUploadState.ErrorState("too big", true))
        assertEquals(CvAttachmentState.UploadError(picked, "offline", false), roundTrip(CvAttachmentState.UploadError(picked, "offline", false), CvAttachmentState.UploadError.CREATOR))
        val uploaded = picked.copy(state = FileUploadState.UploadedState(uuid))
        assertEquals(CvAttachmentState.Selected(uploaded, uuid, true), roundTrip(CvAttachmentState.Selected(uploaded, uuid, true), CvAttachmentState.Selected.CREATOR))
        assertEquals(CvAttachmentState.Selected(null, null, false), roundTrip(CvAttachmentState.Selected(null, null, false), CvAttachmentState.Selected.CREATOR))
    }

    @Test
    fun onlyAFileWithLocalContentIsUploaded() {
        val uuid = UUID.randomUUID()
        // A CV saved on the profile has no local uri or MIME type, so there is nothing to send.
        assertNull(FileUploadItem(uuid, "saved.pdf", 10L, null, null, FileUploadState.UploadedState(uuid)).toAttachmentRequestData("https://upload"))
        assertNull(FileUploadItem(uuid, "cv.pdf", 10L, "content://cv", null, FileUploadState.UploadedState(uuid)).toAttachmentRequestData("https://upload"))
        val request = FileUploadItem(uuid, "cv.pdf", 10L, "content://cv", "application/pdf", FileUploadState.UploadedState(uuid)).toAttachmentRequestData("https://upload")!!
        assertEquals("content://cv", request.uri.toString())
        assertEquals(uuid, request.uuid)
    }
}
