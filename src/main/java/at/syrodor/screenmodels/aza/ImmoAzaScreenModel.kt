/*
 * Serializable holder of mutable AzaData and a fixed MarkupWrapper.
 */
package at.syrodor.screenmodels.aza

import at.syrodor.models.aza.AzaData
import at.syrodor.models.aza.immo.markup.MarkupWrapper
import java.io.Serializable

class ImmoAzaScreenModel(
    var azaData: AzaData,
    val markupWrapper: MarkupWrapper
) : Serializable {
}
