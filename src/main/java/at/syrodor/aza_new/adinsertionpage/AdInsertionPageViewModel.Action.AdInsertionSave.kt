/*
 * Action holding a url, the AdDraftData onSuccess and nullable taggingData; equality compares all
 * three.
 */
package at.syrodor.aza_new.adinsertionpage

import unnamed.AdDraftData
import unnamed.TaggingDataModel

data class AdInsertionSave(
                val url: String,
                val onSuccess: AdDraftData,
                val taggingData: TaggingDataModel?
            ) : Action
