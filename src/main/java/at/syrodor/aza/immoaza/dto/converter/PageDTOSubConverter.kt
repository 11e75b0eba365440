/*
 * Turns a page markup node into a ParentView that lists its converted children inline. Tapping the
 * view opens a new screen made from the same children. Both the inline children and that screen
 * use one shared sub-context, and the screen model is rebuilt each time the tap handler runs.
 */
package at.syrodor.aza.immoaza.dto.converter

import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.aza.immoaza.ImmoAzaScreenVM
import at.syrodor.aza.immoaza.SeparatorType
import at.syrodor.aza.immoaza.UIParameter
import at.syrodor.aza.immoaza.view.DTOView
import at.syrodor.aza.immoaza.view.parentview.ParentView
import at.syrodor.models.aza.immo.markup.Markup

class PageDTOSubConverter(private val attributeValueMap: AttributeValueMap) : DTOSubConverter {

    override fun convertDTO(
        markup: Markup,
        ctx: ConverterContext,
        mainConverter: MainConverter,
    ): DTOView {
        val label = markup.prop().label() ?: ""
        // Large text areas inside a page get a special converter context. The same context is also
        // handed to the pushed screen, so both show the children the same way.
        val sctx =
            if (markup.isLargeTextAreaInPage())
                DefaultConverterContext(ConverterSpeciality.LARGE_TEXT_AREA)
            else
                DefaultConverterContext()
        val required = markup.isRequiredRecursive()
        // Children are converted now with the sub-context rather than the caller's ctx, so the
        // caller's shape does not reach them.
        val innerViews = markup.children.map { mainConverter.convert(it, sctx) }
        return ParentView(
            label, ctx.getShape(), required,
            {
                val screenVM = ImmoAzaScreenVM(
                    UIParameter(label, true, SeparatorType.PADDING),
                    attributeValueMap, markup.children, sctx
                )
                mainConverter.navigator().navigateTo(screenVM)
            },
            innerViews, label
        )
    }
}
