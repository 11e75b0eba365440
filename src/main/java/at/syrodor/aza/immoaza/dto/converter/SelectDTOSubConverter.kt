/*
 * Converts a select markup node into a single-value, single-select or multiple-select view, chosen
 * by its selectType property string. It returns an EmptyView when the node has no name or the type
 * is unrecognised. Children are converted with a SelectConverterContext that carries the select
 * type, the parsed option pairs and the select's name as parent. The single and multiple views
 * also get a callback that opens a screen built from the raw children and that same context.
 */
package at.syrodor.aza.immoaza.dto.converter

import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.aza.immoaza.ImmoAzaScreenVM
import at.syrodor.aza.immoaza.SeparatorType
import at.syrodor.aza.immoaza.UIParameter
import at.syrodor.aza.immoaza.view.DTOView
import at.syrodor.aza.immoaza.view.EmptyView
import at.syrodor.aza.immoaza.view.SingleValueView
import at.syrodor.aza.immoaza.view.select.MultipleSelectView
import at.syrodor.aza.immoaza.view.select.SingleSelectView
import at.syrodor.models.aza.immo.markup.Markup
import at.syrodor.models.aza.immo.markup.SelectType
import attributeref.AttributeRefs
import valueref.AttributeValueRef

class SelectDTOSubConverter(private val attributeValueMap: AttributeValueMap) : DTOSubConverter {

    override fun convertDTO(
        markup: Markup,
        ctx: ConverterContext,
        mainConverter: MainConverter,
    ): DTOView {
        // The name is required; it becomes the parent context name, the input name and the value
        // key, so without it nothing is rendered.
        val name = markup.prop().name() ?: return EmptyView()
        val required = markup.prop().required() ?: false
        val label = markup.prop().label() ?: ""
        // Any other string, including a missing property, maps to UNKNOWN, and UNKNOWN always
        // yields an EmptyView below.
        val selectType = when (markup.prop().selectType()) {
            "multiple" -> SelectType.MULTIPLE
            "single" -> SelectType.SINGLE
            "single_value" -> SelectType.SINGLE_VALUE
            else -> SelectType.UNKNOWN
        }
        val sctx = SelectConverterContext(
            ConverterContext.SelectHolder(selectType, markup.parseOptionInputPairs()),
            ConverterContext.ParentContext(name)
        )
        // padding only when every child is an input unit option
        val divider = if (markup.children.all { it.isInputUnitOption() }) SeparatorType.PADDING else SeparatorType.DIVIDER
        // The screen model is built once and reused by every navigation. Its second UIParameter
        // flag is true only when the separator is PADDING.
        val screenVM = ImmoAzaScreenVM(
            UIParameter(label, divider == SeparatorType.PADDING, divider),
            attributeValueMap, markup.children, sctx
        )
        val navigateToNextPage = {
            mainConverter.navigator().navigateTo(screenVM)
        }
        val attributeRef = AttributeRefs.fromMarkup(markup, attributeValueMap)
        return when (selectType) {
            SelectType.SINGLE_VALUE -> {
                // SINGLE_VALUE shows the select's one option as a single value view. If
                // hasOnlyOneOption fails, or the option has no name, nothing is rendered.
                if (!markup.hasOnlyOneOption()) return EmptyView()
                val inputName = markup.prop().name() ?: return EmptyView()
                val neededMarkup = markup.children.first()
                val inputLabel = neededMarkup.getRegularTextFromTextChildren() ?: ""
                val val1 = neededMarkup.prop().name() ?: return EmptyView()
                // The value ref pairs the select's name with the option's name. For example, a
                // select named "a" with an option named "b" binds to key "a" and value "b".
                SingleValueView(
                    valueRef = AttributeValueRef(attributeValueMap, inputName, val1),
                    attributeRef = AttributeRefs.fromMarkup(markup, attributeValueMap),
                    label = inputLabel,
                    shape = ctx.getShape(),
                    val1 = val1
                )
            }
            SelectType.SINGLE -> {
                // Single and multiple selects differ only in the view class. Both convert the
                // children here with the select context, so each option knows its parent select.
                SingleSelectView(
                    attributeRef = attributeRef,
                    label = label,
                    shape = ctx.getShape(),
                    required = required,
                    navigateToNextPage = navigateToNextPage,
                    children = markup.children.map { mainConverter.convert(it, sctx) },
                    inputName = name,
                )
            }
            SelectType.MULTIPLE -> {
                MultipleSelectView(
                    attributeRef = attributeRef,
                    label = label,
                    shape = ctx.getShape(),
                    required = required,
                    navigateToNextPage = navigateToNextPage,
                    children = markup.children.map { mainConverter.convert(it, sctx) },
                    inputName = name,
                )
            }
            SelectType.UNKNOWN -> EmptyView()
        }
    }
}
