/*
 * Provides the default converter context: a full shape, a parent context with its default key, and
 * a select holder of unknown type, plus any specialities passed in.
 */
package at.syrodor.aza.immoaza.dto.converter

import at.syrodor.convenience.platform.WhShape
import at.syrodor.models.aza.immo.markup.SelectType

class DefaultConverterContext(override val converterSpecialities: Array<ConverterSpeciality> = emptyArray()) : ConverterContext {

    override val shape: WhShape
        get() = WhShape.FULL

    override val parentContext: ConverterContext.ParentContext = ConverterContext.ParentContext()

    /**
     * A new holder is built on every read, so callers get separate option lists.
     */
    override val selectHolder: ConverterContext.SelectHolder
        get() = ConverterContext.SelectHolder(SelectType.UNKNOWN)
}
