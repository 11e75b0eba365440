/*
 * Checks that ResponseMapper8 turns an AdInsertionCancelActionModel into a CancelActionState. The
 * cancel dialog's two buttons go through SimpleActionStateMapper. The optional save-draft callback
 * becomes an AdInsertionSaveDraftActionState, whose success action goes through ResponseMapper10
 * and ResultMapper3. The tagging data is passed on as it is, and a missing dialog or save-draft
 * becomes null.
 */
package unnamed

import at.syrodor.models_new.common.navigation.HttpMethodModel
import org.junit.Assert.assertEquals
import org.junit.Test

class ResponseMapper8Test {
    /**
     * All fields are null or empty, because only equality of the passed-on value matters.
     */
    private val tagging = TaggingDataModel(null, emptyList(), null, null, null, null, null, null)
    private val mapper = ResponseMapper8(ResponseMapper10(ResultMapper3()), SimpleActionStateMapper())

    @Test
    fun cancelDialogMapsItsButtonsAndOptionalSaveDraftAndKeepsTheTaggingData() {
        val saveDraft = ClickCallback("Save", "https://draft", HttpMethodModel.POST, listOf("title"), ReloadOnSuccess, null)
        // In the model, "Stay" comes third and "Discard" fourth.
        val dialog = AdInsertionCancelDialogModel("Leave?", null, SimpleActionModel("Stay", null), SimpleActionModel("Discard", tagging), saveDraft)

        // The state lists "Discard" before "Stay", so the two button positions are swapped by the
        // mapping. ReloadOnSuccess turns into ReloadOnSuccessState.
        assertEquals(
            CancelActionState(
                CancelDialogState(
                    "Leave?", null, SimpleActionState("Discard", tagging), SimpleActionState("Stay", null),
                    AdInsertionSaveDraftActionState("Save", "https://draft", HttpMethodModel.POST, listOf("title"), ReloadOnSuccessState, null),
                ),
                tagging,
            ),
            mapper.map(AdInsertionCancelActionModel(dialog, tagging)),
        )
        // With no save-draft and no tagging, both come out as null while the rest is unchanged.
        assertEquals(
            CancelActionState(CancelDialogState("Leave?", null, SimpleActionState("Discard", tagging), SimpleActionState("Stay", null), null), null),
            mapper.map(AdInsertionCancelActionModel(dialog.copy(onTapSaveDraft = null), null)),
        )
        // A model without a dialog still keeps its tagging data.
        assertEquals(CancelActionState(null, tagging), mapper.map(AdInsertionCancelActionModel(null, tagging)))
    }
}
