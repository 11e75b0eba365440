/*
 * Gives one item of a group a shape based on its position in the group, with no specialities and
 * an unknown select type.
 */
package at.syrodor.aza.immoaza.dto.converter

import at.syrodor.convenience.platform.WhShape
import at.syrodor.models.aza.immo.markup.SelectType

class InsideGroupConverterContext(private val index: Int, val size: Int) : ConverterContext {

    override val converterSpecialities: Array<ConverterSpeciality> = emptyArray()

    override val parentContext: ConverterContext.ParentContext = ConverterContext.ParentContext()

    override val shape: WhShape
        get() = if (size == 1) WhShape.FULL else if (index == 0) WhShape.TOP else {
            if (index == size - 1) WhShape.BOTTOM else WhShape.BETWEEN
        }

    override val selectHolder: ConverterContext.SelectHolder
        get() = ConverterContext.SelectHolder(SelectType.UNKNOWN)
}
