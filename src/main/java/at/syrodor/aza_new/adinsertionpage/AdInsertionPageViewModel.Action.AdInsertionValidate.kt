/*
 * Same four fields as AdInsertionSaveDraft, but a distinct type, so a when over Action tells them
 * apart.
 */
package at.syrodor.aza_new.adinsertionpage

import unnamed.AdDraftData
import unnamed.TaggingDataModel

data class AdInsertionValidate(
                val url: String,
                val validateFieldKeys: List<String>,
                val onSuccess: AdDraftData,
                val taggingData: TaggingDataModel?
            ) : Action
