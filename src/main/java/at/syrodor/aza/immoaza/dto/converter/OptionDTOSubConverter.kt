/*
 * Turns one option markup into a view model for a selection screen. The parent context supplies
 * the attribute key and the select holder supplies the select type and the option-to-text pairs;
 * every input object writes through the AttributeValueMap given at construction. Markup is tested
 * as a text, date, unit and then text-input option, so the first matching predicate decides the
 * branch. Anything else, or markup lacking a name text or an input child's text, becomes
 * EmptyView, and selection callbacks close inputs through the main converter's navigation.
 */
package at.syrodor.aza.immoaza.dto.converter

import at.syrodor.aza.immoaza.AttributeValueMap
import at.syrodor.aza.immoaza.view.DTOView
import at.syrodor.aza.immoaza.view.EmptyView
import at.syrodor.aza.immoaza.view.InputTextVM
import at.syrodor.aza.immoaza.view.input.InputVM
import at.syrodor.aza.immoaza.view.input.UnitInputVM
import at.syrodor.aza.immoaza.view.option.OptionDateVM
import at.syrodor.aza.immoaza.view.option.OptionInputVM
import at.syrodor.aza.immoaza.view.option.OptionTextVM
import at.syrodor.aza.immoaza.view.option.OptionUnitVM
import at.syrodor.convenience.platform.WhShape
import at.syrodor.models.aza.immo.markup.Markup
import at.syrodor.models.aza.immo.markup.MarkupInputType
import at.syrodor.models.aza.immo.markup.MarkupType
import at.syrodor.models.aza.immo.markup.SelectType
import at.syrodor.navigation.Navigator
import h4.InputMapper
import l4.InputTextOptionInput
import l4.InputUnitOptionInput
import l4.DateOptionInput
import l4.MultipleOptionInput
import l4.SingleOptionInput

/**
 * Creates ViewModels for option related Markups
 */
class OptionDTOSubConverter(private val valueMap: AttributeValueMap) : DTOSubConverter {
	override fun convertDTO(markup: Markup, ctx: ConverterContext, mainConverter: MainConverter): DTOView {
		// Options without a name text are dropped; the name becomes the option name or value of
		// every input built below.
		val optionName = markup.prop().getText() ?: return EmptyView()
		val selectHolder = ctx.getSelectHolder()
		val attributeKey = ctx.getParentContext().parentAttributeKey
		return if (markup.isTextOption()) {
			val optionText = markup.getRegularTextFromTextChildren() ?: ""
			// This when is used as an expression, so it must cover every SelectType value.
			when (selectHolder.selectType) {
				SelectType.SINGLE -> {
					val input = SingleOptionInput(
						attributeValueMap = valueMap,
						attributeKey = attributeKey,
						optionName = optionName,
						optionText = optionText,
						valueToTextMap = selectHolder.optionInputPairs
					)
					// A single choice closes the input and then calls goBack, while the MULTIPLE
					// case below only closes the input.
					OptionTextVM(
						attributeInput = input,
						onItemSelected = {
							mainConverter.navigation.closeInput()
							mainConverter.navigation.goBack()
						},
						optionText = optionText,
						style = OptionTextVM.CheckBoyStyle.RADIO,
						optionName = optionName
					)
				}
				// Reaching here throws IllegalStateException; SINGLE_VALUE is expected to be
				// turned into a checkbox by the select converter.
				SelectType.SINGLE_VALUE -> error("this should be handled in select converter and rendered as a checkbox")
				SelectType.MULTIPLE -> {
					val input = MultipleOptionInput(
						attributeValueMap = valueMap,
						attributeKey = attributeKey,
						optionValue = optionName,
						optionText = optionText
					)
					OptionTextVM(
						attributeInput = input,
						onItemSelected = {
							mainConverter.navigation.closeInput()
						},
						optionText = optionText,
						style = OptionTextVM.CheckBoyStyle.CHECK,
						optionName = optionName
					)
				}
				SelectType.UNKNOWN -> EmptyView()
			}
		} else if (markup.isDateInputOption()) {
			// The label may be null here and falls back to an empty string when the view model is
			// built.
			val label = markup.getRegularTextFromTextChildren()
			val inputMarkup = markup.getChildren()
				.find { it.getType() == MarkupType.INPUT }

			// A date option needs an INPUT child with text, which becomes the default value; after
			// this elvis return inputMarkup is smart-cast to non-null.
			val defaultValue = inputMarkup?.prop()?.getText() ?: return EmptyView()

			val placeholder = inputMarkup.getPlaceholderFromTextChildren() ?: ""

			val encodedValue = DateOptionInput(
				attributeValueMap = valueMap,
				attributeKey = attributeKey,
				optionName = optionName,
				defaultValue = defaultValue,
				valueToTextMap = selectHolder.optionInputPairs
			)

			// The date field's data comes from the same input markup, read against the shared
			// value map.
			val dateInputData = InputMapper.map(inputMarkup, valueMap)

			OptionDateVM(
				optionDateInput = encodedValue,
				viewModel = dateInputData,
				labelText = label ?: "",
				placeholder = placeholder,
				navigator = mainConverter.navigation,
				optionName = optionName
			)
		} else if (markup.isInputUnitOption()) {
			val label = markup.getRegularTextFromTextChildren() ?: ""
			val inputMarkup = markup.getChildren()
				.find { it.getType() == MarkupType.INPUT }
			// Missing unit, placeholder and max length fall back to empty strings and 1800; only a
			// missing input text drops the option, and it is checked after those defaults.
			val unit = inputMarkup?.getUnitFromTextChildren() ?: ""
			val placeholder = inputMarkup?.getPlaceholderFromTextChildren() ?: ""
			val maxLength = inputMarkup?.prop()?.maxLength ?: 1800
			val defaultValue = inputMarkup?.prop()?.text ?: return EmptyView()
			// The elvis return above leaves inputMarkup non-null, so prop() is called directly
			// from here on.
			val inputFormat = MarkupInputType.fromString(inputMarkup.prop().inputType)
			val isMandatory = inputMarkup.prop().required ?: false
			val inputTextOption = InputUnitOptionInput(
				attributeValueMap = valueMap,
				attributeKey = attributeKey,
				optionValue = optionName,
				initialValue = defaultValue
			)

			// Label and field share one InputUnitOptionInput, so both act on the same option
			// entry; the label gets the TOP shape and the field the BOTTOM shape.
			OptionUnitVM(
				labelVm = InputTextVM(
					attributeInput = inputTextOption,
					navigator = Navigator(),
					text = label,
					shape = WhShape.TOP,
					optionName = optionName
				),
				inputVM = UnitInputVM(
					isFullOptionMarkup = true,
					attributeInput = inputTextOption,
					text = InputMapper.map(inputMarkup, valueMap),
					inputFormat = inputFormat,
					maxLength = maxLength,
					unit = unit,
					placeholder = placeholder,
					shape = WhShape.BOTTOM,
					mandatory = isMandatory,
					enabled = true,
					optionName = defaultValue
				)
			)

		} else if (markup.isInputTextOption()) {
			// Same INPUT lookup as the unit branch, but here a missing input text returns
			// EmptyView before any default is read.
			val inputMarkup = markup.getChildren()
				.find { it.getType() == MarkupType.INPUT }

			val defaultValue = inputMarkup?.prop()?.getText() ?: return EmptyView()
			val placeholder = inputMarkup.getPlaceholderFromTextChildren() ?: ""
			val maxLen = inputMarkup.prop().maxLength ?: 1800
			val isMandatory = inputMarkup.prop().required ?: false
			val inputFormat = MarkupInputType.fromString(inputMarkup.prop().inputType)
			val label = markup.getRegularTextFromTextChildren() ?: ""

			// The label serves as both the initial text and the radio row's option text.
			val inputTextOption = InputTextOptionInput(
				attributeValueMap = valueMap,
				attributeKey = attributeKey,
				optionValue = optionName,
				initialText = label,
				initialValue = defaultValue,
				valueToTextMap = selectHolder.optionInputPairs
			)

			// The radio row and the text field are given the same inputTextOption, so selecting
			// and typing act on one input object.
			OptionInputVM(
				optionTextVM = OptionTextVM(
					attributeInput = inputTextOption,
					onItemSelected = { mainConverter.navigation.closeInput() },
					optionText = label,
					style = OptionTextVM.CheckBoyStyle.RADIO,
					optionName = optionName
				),
				optionInputVM = InputVM(
					attributeInput = inputTextOption,
					text = InputMapper.map(inputMarkup, valueMap),
					inputFormat = inputFormat,
					maxLength = maxLen,
					hint = "",
					placeholder = placeholder,
					unit = "",
					shape = WhShape.NONE,
					mandatory = isMandatory,
					enabled = true,
					optionName = defaultValue
				)
			)
		} else {
			// Markup matching none of the option predicates renders nothing.
			EmptyView()
		}
	}
}
