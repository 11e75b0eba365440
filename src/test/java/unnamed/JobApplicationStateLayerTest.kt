/*
 * Checks both halves of the job application state. FormSubmitBuilder reads a JobApplicationState
 * and builds the submit model. It needs a form with a submit URL, gathers the uploaded files and
 * every element's value, and derives the contact data action from the save switch and whether the
 * form was collapsed. JobApplicationStore holds that state and changes it one call at a time. It
 * takes over a saved CV when the form loads, and otherwise edits only the elements or attachments
 * that a call names.
 */
package unnamed

import android.net.Uri
import at.syrodor.models_new.jobapplication.JobApplicationContactDataAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class JobApplicationStateLayerTest {

    /**
     * The name fills both leading slots of the field, and value becomes its current value.
     */
    private fun textField(name: String, value: String) =
        TextFieldDto2(name, name, null, false, true, null, null, null, null, null, value, null)

    /**
     * The defaults give an expanded form with no saved CV and a submit URL; elements keep the
     * order in which they are passed.
     */
    private fun form(vararg elements: JobFormElement, submitUrl: String? = "https://apply", collapsed: Boolean = false, savedCv: SavedCvModel? = null) =
        JobApplicationFormModel("Title", "Person", 7L, elements.toList(), collapsed, emptyList(), savedCv, submitUrl, null, null, "https://contact", null, null, null)

    private fun attachment(state: AttachmentItemState) =
        AttachmentItem(UUID.randomUUID(), "a.pdf", 1L, Uri.parse("content://a"), "application/pdf", state)

    @Test
    fun submitSendsUploadedFilesAllValuesAndTheContactDataAction() {
        val builder = FormSubmitBuilder()
        // With no form, or with a form that lacks a submit URL, there is nothing to send, so build
        // returns null.
        assertNull(builder.build(JobApplicationState()))
        assertNull(builder.build(JobApplicationState(form = form(submitUrl = null))))

        val state = JobApplicationState(
            form = form(textField("email", "a@b.at"), SegmentedButton("Salutation", "salutation", true, emptyList<Any>(), "mr", false), Switch("Save", "saveProfileContactData", true)),
            cvState = CvFileUploaded(UUID.randomUUID(), "cv.pdf", 1L, "cv-id"),
            attachments = listOf(attachment(AttachmentItemUploaded("doc-1")), attachment(AttachmentItemUploading), attachment(AttachmentItemUploadError("x", false))),
            personalMessage = "  ",
            isSendCopyChecked = true,
        )
        val model = builder.build(state)!!
        assertEquals("https://apply", model.submitUrl)
        assertEquals("cv-id", model.cvId)
        // Only the uploaded attachment's document id is sent; the uploading and failed attachments
        // are left out.
        assertEquals(listOf("doc-1"), model.attachmentIds)
        // A personal message made only of spaces is sent as no message.
        assertNull(model.message)
        assertTrue(model.sendCopy)
        // Values are keyed by element name, and the switch's state is sent as the string "true".
        assertEquals(mapOf("email" to "a@b.at", "salutation" to "mr", "saveProfileContactData" to "true"), model.formValues)
        assertEquals(JobApplicationContactDataAction.SAVE, model.contactDataAction)

        // Switched off: deleted only where the form showed saved contact data.
        val off = Switch("Save", "saveProfileContactData", false)
        assertEquals(JobApplicationContactDataAction.DELETE, builder.build(JobApplicationState(form = form(off, collapsed = true)))!!.contactDataAction)
        assertEquals(JobApplicationContactDataAction.NONE, builder.build(JobApplicationState(form = form(off)))!!.contactDataAction)
        // A collapsed form with no save switch at all also gives NONE.
        assertEquals(JobApplicationContactDataAction.NONE, builder.build(JobApplicationState(form = form(collapsed = true)))!!.contactDataAction)
    }

    @Test
    fun storeTakesTheSavedCvAndChangesOnlyTheNamedElements() {
        val store = JobApplicationStore()
        store.setCvSaveChecked(true)
        // Setting the save flag before any CV exists leaves the CV state empty.
        assertEquals(CvFileNone, store.state.value.cvState)

        // Loading a form with a saved CV turns it into an uploaded CV that carries the backend id
        // and is both saved to the profile and checked for saving; loading also clears isLoading.
        store.loadForm(form(textField("email", ""), textField("phone", ""), SegmentedButton("S", "salutation", true, emptyList<Any>(), "", false), savedCv = SavedCvModel("backend-1", "cv.pdf", 9L)))
        val cv = store.state.value.cvState as CvFileUploaded
        assertEquals("backend-1", cv.documentId)
        assertTrue(cv.isSavedToProfile && cv.isSaveChecked)
        assertEquals(false, store.state.value.isLoading)

        store.setCvSaveChecked(false)
        // Unchecking the save box does not unmark a CV that is already saved to the profile.
        assertEquals(true, (store.state.value.cvState as CvFileUploaded).isSavedToProfile)
        store.setFieldError("phone", "missing")
        store.setSegmentedButtonError("salutation")
        val elements = store.state.value.form!!.formElements
        // Only the phone field gets the error; the email field's error stays null.
        assertEquals(listOf(null, "missing"), elements.filterIsInstance<TextFieldDto2>().map { it.error })
        assertTrue((elements[2] as SegmentedButton).isError)

        val first = attachment(AttachmentItemUploading)
        val second = attachment(AttachmentItemUploading)
        store.addAttachment(first)
        store.addAttachment(second)
        // Attachments are addressed by uuid, so updating the second and then failing the first
        // changes each one in place and keeps the order in which they were added.
        store.setAttachmentUploaded(second.uuid, "doc-2")
        store.setAttachmentError("failed", first.uuid)
        assertEquals(listOf(AttachmentItemUploadError("failed", false), AttachmentItemUploaded("doc-2")), store.state.value.attachments.map { it.state })
    }
}
