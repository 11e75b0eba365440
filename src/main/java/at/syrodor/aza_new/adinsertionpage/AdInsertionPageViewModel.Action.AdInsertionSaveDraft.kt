/*
 * Action with a url, validateFieldKeys, the AdDraftData onSuccess and nullable taggingData; same
 * fields as AdInsertionValidate.
 */
package at.syrodor.aza_new.adinsertionpage

import unnamed.AdDraftData
import unnamed.TaggingDataModel

data class AdInsertionSaveDraft(
                val url: String,
                val validateFieldKeys: List<String>,
                val onSuccess: AdDraftData,
                val taggingData: TaggingDataModel?
            ) : Action
