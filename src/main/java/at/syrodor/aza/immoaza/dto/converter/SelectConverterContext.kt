/*
 * Passes a supplied select holder and parent context on to converters, with a full shape and no
 * specialities.
 */
package at.syrodor.aza.immoaza.dto.converter

import at.syrodor.convenience.platform.WhShape

class SelectConverterContext(override val selectHolder: ConverterContext.SelectHolder,
                             override val parentContext: ConverterContext.ParentContext) : ConverterContext {

    override val converterSpecialities: Array<ConverterSpeciality> = emptyArray()

    override val shape: WhShape
        get() = WhShape.FULL
}
