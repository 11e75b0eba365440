/*
 * Sealed, so a when covers Dismiss, SaveDraft and Discard exhaustively; SaveDraft carries an
 * AdInsertionSaveDraftActionState, the others nullable tagging data.
 */
package at.syrodor.aza_new.adinsertionpage

import unnamed.AdInsertionSaveDraftActionState
import unnamed.TaggingDataModel

sealed interface CancelDialog : Action {
            data class Dismiss(val taggingDataModel: TaggingDataModel?) : CancelDialog
            data class SaveDraft(val action: AdInsertionSaveDraftActionState) : CancelDialog
            data class Discard(val taggingDataModel: TaggingDataModel?) : CancelDialog
        }
