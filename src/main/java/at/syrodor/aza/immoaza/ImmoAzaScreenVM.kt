/*
 * Serializable screen state holding UI parameters, the value map, child markup, an optional
 * attribute key and a flag for drawing errors.
 */
package at.syrodor.aza.immoaza

import at.syrodor.aza.immoaza.dto.converter.ConverterContext
import at.syrodor.aza.immoaza.dto.converter.DefaultConverterContext
import at.syrodor.models.aza.immo.markup.Markup
import java.io.Serializable

class ImmoAzaScreenVM(
    val param: UIParameter,
    var valueMap: AttributeValueMap,
    val children: List<Markup> = ArrayList<Markup>(),
    val attrKey: String? = null,
    val converterContext: ConverterContext = DefaultConverterContext(),
    val renderErrorState: Boolean = false // default is no error state
) : Serializable {

    /**
     * The copy differs only in renderErrorState and holds the same valueMap object, so value edits
     * through either copy are seen by both.
     */
    fun withRenderErrorState(value: Boolean) = ImmoAzaScreenVM(
        this.param, this.valueMap, this.children, this.attrKey, this.converterContext, value
    )
}
