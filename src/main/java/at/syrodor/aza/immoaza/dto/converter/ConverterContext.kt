/*
 * Defines the serializable settings a converter reads: an array of specialities, a parent
 * attribute key, a select holder, and a shape. Each implementation supplies fixed or computed
 * values for these.
 */
package at.syrodor.aza.immoaza.dto.converter

import at.syrodor.convenience.platform.WhShape
import at.syrodor.models.aza.immo.markup.OptionInputPair
import at.syrodor.models.aza.immo.markup.SelectType
import java.io.Serializable

interface ConverterContext : Serializable {

    val converterSpecialities: Array<ConverterSpeciality>

    val parentContext: ParentContext

    val selectHolder: SelectHolder

    val shape: WhShape

    class ParentContext(val parentAttributeKey: String = "") : Serializable

    class SelectHolder(val selectType: SelectType, val optionInputPairs: List<OptionInputPair> = ArrayList()) : Serializable
}
