/*
 * Checks that AttachmentState values, held in the job application screen's saved bundle, come back
 * equal after the bundle is written to a Parcel and read back. roundTrip mirrors a real save and
 * restore: it puts the state in a Bundle, parcels the Bundle, rewinds and recreates it, and then
 * reads the state with getParcelableCompat.
 */
package at.syrodor.job_application.application

import android.os.Bundle
import android.os.Parcel
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import unnamed.AttachmentFileInfo
import unnamed.FileUploadState
import unnamed.getParcelableCompat

@RunWith(RobolectricTestRunner::class)
class AttachmentStateParcelTest {
    // The job application screen keeps its CV card state in its saved bundle.
    private fun roundTrip(state: AttachmentState): AttachmentState? {
        // The parcel is recycled in finally, even when reading fails.
        val parcel = Parcel.obtain()
        try {
            Bundle().apply { putParcelable("cv", state) }.writeToParcel(parcel, 0)
            // Rewinds to the start; otherwise the read would begin after the written data.
            parcel.setDataPosition(0)
            val read = Bundle.CREATOR.createFromParcel(parcel)
            // A recreated Bundle needs a class loader that can find AttachmentState's classes
            // before it can unparcel them.
            read.classLoader = AttachmentState::class.java.classLoader
            return read.getParcelableCompat("cv", AttachmentState::class.java)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun cvCardsSurviveTheSavedStateWithTheirFile() {
        val uuid = UUID.fromString("00000000-0000-0000-0000-000000000007")
        // The file info carries an ErrorState, so the nested FileUploadState is round-tripped too.
        val picked = AttachmentFileInfo(uuid, "cv.pdf", 2048L, "application/pdf", "content://cv", FileUploadState.ErrorState("too big", true))
        assertEquals(AttachmentState.UploadError(picked, "offline", false), roundTrip(AttachmentState.UploadError(picked, "offline", false)))
        // Same file, switched to UploadedState, covering the second nested state kind.
        val uploaded = picked.copy(state = FileUploadState.UploadedState(uuid))
        assertEquals(AttachmentState.Uploaded(uploaded, uuid, true), roundTrip(AttachmentState.Uploaded(uploaded, uuid, true)))
        // The object state must also read back equal to itself.
        assertEquals(InitialState, roundTrip(InitialState))
    }
}
