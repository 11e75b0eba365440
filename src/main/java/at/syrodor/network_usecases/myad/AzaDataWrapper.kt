/*
 * Bundles an AzaData with an optional category tree and markup wrapper, both null by default, into
 * one Serializable object.
 */
package at.syrodor.network_usecases.myad

import at.syrodor.models.aza.AzaData
import at.syrodor.aza.bapAza.model.AzaCategoryTreeWithAttributes
import at.syrodor.models.aza.immo.markup.MarkupWrapper
import java.io.Serializable

class AzaDataWrapper(
        val azaData: AzaData,
        val categories: AzaCategoryTreeWithAttributes? = null,
        val markupWrapper: MarkupWrapper? = null
) : Serializable
