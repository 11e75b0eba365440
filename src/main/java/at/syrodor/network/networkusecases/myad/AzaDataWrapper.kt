/*
 * Serializable bundle holding filled form data plus one optional extra: a category tree for Bap
 * data or a markup wrapper for Immo data.
 */
package at.syrodor.network.networkusecases.myad

import at.syrodor.aza.bapAza.model.AzaCategoryTreeWithAttributes
import at.syrodor.aza.immoaza.dto.MarkupWrapper
import at.syrodor.aza.model.AzaData

import java.io.Serializable

class AzaDataWrapper(
        @Suppress("MemberVisibilityCanPrivate")
        val azaData: AzaData,
        val categories: AzaCategoryTreeWithAttributes? = null,
        val markupWrapper: MarkupWrapper? = null
) : Serializable
