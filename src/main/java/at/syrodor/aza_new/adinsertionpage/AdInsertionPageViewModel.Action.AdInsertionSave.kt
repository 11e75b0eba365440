package at.syrodor.aza_new.adinsertionpage

import unnamed.Action
import unnamed.AdDraftData
import unnamed.TaggingData2

/**
 * Save request posted to url; onSuccess holds the draft data used on success.
 */
data class AdInsertionSave(
                val url: String,
                val onSuccess: AdDraftData,
                val taggingData: TaggingData2?
            ) : Action
