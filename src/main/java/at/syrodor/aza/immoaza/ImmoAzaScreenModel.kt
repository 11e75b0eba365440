package at.syrodor.aza.immoaza

import at.syrodor.aza.immoaza.dto.MarkupWrapper
import at.syrodor.aza.model.AzaData
import java.io.Serializable

/**
 * Not a data class, so equality is by identity. The azaData field is var and can be replaced in
 * place.
 */
class ImmoAzaScreenModel(
    var azaData: AzaData,
    val markupWrapper: MarkupWrapper
) : Serializable
