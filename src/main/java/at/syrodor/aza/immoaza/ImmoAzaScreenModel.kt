/*
 * Pairs a reassignable azaData with a fixed markupWrapper; as a plain class it compares by
 * identity.
 */
package at.syrodor.aza.immoaza

import at.syrodor.models.aza.immo.markup.MarkupWrapper
import at.syrodor.models.aza.AzaData
import java.io.Serializable

class ImmoAzaScreenModel(
    var azaData: AzaData,
    val markupWrapper: MarkupWrapper
) : Serializable
