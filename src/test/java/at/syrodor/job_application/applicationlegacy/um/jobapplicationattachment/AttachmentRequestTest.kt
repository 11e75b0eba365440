/*
 * Checks that each AttachmentRequest subtype, written straight to a Parcel and read through its
 * own CREATOR, comes back as the same subtype with the same UUID.
 */
package at.syrodor.job_application.applicationlegacy.um.jobapplicationattachment

import android.os.Parcel
import android.os.Parcelable
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AttachmentRequestTest {
    /**
     * The creator is untyped, so the result is Any? and each test casts it to the kind it expects.
     */
    private fun roundTrip(request: AttachmentRequest, creator: Parcelable.Creator<*>): Any? {
        val parcel = Parcel.obtain()
        try {
            request.writeToParcel(parcel, 0)
            parcel.setDataPosition(0)
            // The parcel holds only the request's own fields, so the creator must match the
            // subtype that wrote them.
            return creator.createFromParcel(parcel)
        } finally {
            parcel.recycle()
        }
    }

    @Test
    fun loadAndRemoveRequestsComeBackAsTheirOwnKindWithTheirUuid() {
        val uuid = UUID.randomUUID()
        val load = roundTrip(AttachmentRequest.LoadAttachment(uuid), AttachmentRequest.LoadAttachment.CREATOR)
        // The cast fails the test if the creator produced a different kind.
        assertEquals(uuid, (load as AttachmentRequest.LoadAttachment).attachmentUuid)
        val remove = roundTrip(AttachmentRequest.RemoveAttachment(uuid), AttachmentRequest.RemoveAttachment.CREATOR)
        assertEquals(uuid, (remove as AttachmentRequest.RemoveAttachment).attachmentUuid)
    }
}
