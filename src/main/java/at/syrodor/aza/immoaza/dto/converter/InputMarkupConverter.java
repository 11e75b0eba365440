/*
 * Turns one option node inside a select into a widget descriptor, choosing by the option's kind:
 * text, date input, input with unit, or free-text input. Each branch binds its widget to the
 * shared AttributeValueMap under the enclosing select's key and the option's own key. Input-based
 * branches use the first INPUT child and give it either an AttributeValidator or a LogAdapter
 * fallback. The select type and option pairs come from the ConverterContext that
 * SelectMarkupConverter builds before it hands the children back through the callback. A missing
 * key or input child yields a DefaultWidgetDescriptor instead of a half-bound widget.
 */
package at.syrodor.aza.immoaza.dto.converter;

import at.syrodor.aza.immoaza.AttributeValueMap;
import at.syrodor.aza.immoaza.view.option.OptionTextVM$CheckBoyStyle;
import at.syrodor.convenience.platform.WhShape;
import at.syrodor.models.aza.immo.markup.Markup;
import at.syrodor.models.aza.immo.markup.MarkupInputType;
import at.syrodor.models.aza.immo.markup.MarkupType;
import at.syrodor.models.aza.immo.markup.Properties;

import unnamed.EmployeeItemBinding;
import unnamed.ImageListener;
import unnamed.DefaultWidgetDescriptor;
import unnamed.ConverterCallbackAdapter;
import unnamed.DateMarkupField;
import unnamed.ConverterCallback;
import unnamed.FilterViewModel;
import unnamed.MarkupTextField;
import unnamed.MarkupConverter;
import unnamed.FilterOptionItem;
import unnamed.ThrowHelper;
import unnamed.OptionTextItem;
import unnamed.MarkupFieldItem;
import unnamed.PromoItem;
import unnamed.ComposableContent2;
import unnamed.Validatable;
import unnamed.LogAdapter;
import unnamed.ErrorViewModel;
import unnamed.ScreenContract;
import unnamed.SingleOptionInput;
import unnamed.AttributeValidator;

public final class InputMarkupConverter implements MarkupConverter {
    /**
     * Passed unchanged into every binding and validator this converter creates.
     */
    public final AttributeValueMap attributeValueMap;

    public InputMarkupConverter(AttributeValueMap attributeValueMap) {
        this.attributeValueMap = attributeValueMap;
    }

    @Override
    public final PromoItem convert(Markup markup, ConverterContext context, ConverterCallback callback) {
        // This is the option's own key; without it nothing can be bound, so a placeholder is
        // returned before any branch runs.
        String attributeKey = markup.prop().getAttributeKey();
        if (attributeKey == null) return new DefaultWidgetDescriptor();

        ConverterContext.SelectHolder selectHolder = context.getSelectHolder();
        // This is the key of the enclosing select, which SelectMarkupConverter sets as the
        // ParentContext; every binding below receives it together with the option key.
        String parentKey = context.getParentContext().getParentAttributeKey();

        if (markup.isTextOption()) {
            String label = markup.getRegularTextFromTextChildren();
            if (label == null) label = "";
            // The enclosing select's type picks the control: a RADIO style item for SINGLE and a
            // CHECK style item for MULTIPLE.
            switch (selectHolder.getSelectType()) {
                case UNKNOWN:
                    return new DefaultWidgetDescriptor();
                case SINGLE_VALUE:
                    // SelectMarkupConverter builds SINGLE_VALUE selects directly, without
                    // converting their children, so reaching this case is treated as an error
                    // through ThrowHelper.
                    ThrowHelper.throwIllegalState("this should be handled in select converter and rendered as a checkbox");
                    return null;
                case SINGLE:
                    // The label fills the fourth argument of SingleOptionInput, the slot where the
                    // date branch passes the input key, and the last argument is 1 here but 0
                    // there.
                    return new OptionTextItem(
                            new SingleOptionInput(attributeValueMap, parentKey, attributeKey, label, selectHolder.getOptionInputPairs(), 1),
                            new ConverterCallbackAdapter(callback, 0),
                            label,
                            OptionTextVM$CheckBoyStyle.RADIO,
                            attributeKey
                    );
                case MULTIPLE:
                    // Multi-select options bind through ImageListener, which takes the label as
                    // its fourth argument and receives no option pairs.
                    return new OptionTextItem(
                            new ImageListener(attributeValueMap, parentKey, attributeKey, label),
                            new ConverterCallbackAdapter(callback, 1),
                            label,
                            OptionTextVM$CheckBoyStyle.CHECK,
                            attributeKey
                    );
                default:
                    ThrowHelper.throwNoWhenBranchMatched();
                    return null;
            }
        } else if (markup.isDateInputOption()) {
            // The label may stay null at this point; it is defaulted to an empty string only when
            // the DateMarkupField is built.
            String label = markup.getRegularTextFromTextChildren();
            Markup inputChild = null;
            // Only the first child of type INPUT is used, and any later inputs are ignored.
            for (Markup child : markup.getChildren()) {
                if (child.getType() == MarkupType.INPUT) {
                    inputChild = child;
                    break;
                }
            }
            // A missing input child, missing properties or missing attribute key each fall back to
            // a placeholder.
            if (inputChild == null) return new DefaultWidgetDescriptor();
            Properties props = inputChild.prop();
            if (props == null) return new DefaultWidgetDescriptor();
            String inputKey = props.getAttributeKey();
            if (inputKey == null) return new DefaultWidgetDescriptor();
            String hint = inputChild.getPlaceholderFromTextChildren();
            if (hint == null) hint = "";
            SingleOptionInput optionInput = new SingleOptionInput(attributeValueMap, parentKey, attributeKey, inputKey, selectHolder.getOptionInputPairs(), 0);
            Properties validatorProps = inputChild.prop();
            String validatorKey = validatorProps.getAttributeKey();
            // This validator rule repeats in every branch and in SelectMarkupConverter. With no
            // key the result is LogAdapter(5). Otherwise it is an AttributeValidator whose
            // required flag treats a null getRequired() as false and whose last argument is 1 for
            // a SELECT node and 0 for any other.
            Validatable validator;
            if (validatorKey == null) {
                validator = new LogAdapter(5);
            } else {
                switch (inputChild.getType()) {
                    case SELECT: {
                        Boolean validatorRequired = validatorProps.getRequired();
                        boolean isRequired = validatorRequired != null ? validatorRequired : false;
                        validator = new AttributeValidator(isRequired, validatorKey, attributeValueMap, 1);
                        break;
                    }
                    default: {
                        Boolean validatorRequired = validatorProps.getRequired();
                        boolean isRequired = validatorRequired != null ? validatorRequired : false;
                        validator = new AttributeValidator(isRequired, validatorKey, attributeValueMap, 0);
                        break;
                    }
                }
            }
            // The screen contract is taken from the callback's screenContract field with an
            // unchecked cast.
            return new DateMarkupField(
                    optionInput,
                    validator,
                    label != null ? label : "",
                    hint,
                    (ScreenContract) callback.screenContract,
                    attributeKey
            );
        } else if (markup.isInputUnitOption()) {
            // The label, unit and hint each default to an empty string, and they are read before
            // the input child is confirmed to exist.
            String label = markup.getRegularTextFromTextChildren();
            if (label == null) label = "";
            Markup inputChild = null;
            for (Markup child : markup.getChildren()) {
                if (child.getType() == MarkupType.INPUT) {
                    inputChild = child;
                    break;
                }
            }
            String unit = inputChild != null ? inputChild.getUnitFromTextChildren() : null;
            if (unit == null) unit = "";
            String hint = inputChild != null ? inputChild.getPlaceholderFromTextChildren() : null;
            if (hint == null) hint = "";
            // The length limit falls back to 1800. A child maxLength of 50 replaces it with 50,
            // while a child with no properties or no maxLength keeps 1800.
            int maxLength = 1800;
            if (inputChild != null) {
                Properties props = inputChild.prop();
                if (props != null && props.getMaxLength() != null) {
                    maxLength = props.getMaxLength();
                }
            }
            if (inputChild == null) return new DefaultWidgetDescriptor();
            Properties props = inputChild.prop();
            if (props == null) return new DefaultWidgetDescriptor();
            String inputKey = props.getAttributeKey();
            if (inputKey == null) return new DefaultWidgetDescriptor();
            // The raw type string from the input's properties is mapped to a MarkupInputType
            // through its companion.
            MarkupInputType inputType = MarkupInputType.Companion.fromValue(inputChild.prop().getType());
            Boolean inputTypeRequired = inputChild.prop().getRequired();
            // A null required flag counts as not required.
            boolean required = inputTypeRequired != null ? inputTypeRequired : false;

            // The header and the text field receive this same binding instance, so both carry the
            // same parent key, option key and input key.
            EmployeeItemBinding binding = new EmployeeItemBinding(attributeValueMap, parentKey, attributeKey, inputKey);
            // The header row never validates (LogAdapter) and takes the TOP shape, while the field
            // below takes BOTTOM.
            ErrorViewModel headerItem = new ErrorViewModel(
                    binding,
                    new LogAdapter(5),
                    label,
                    WhShape.TOP,
                    attributeKey
            );

            Properties validatorProps = inputChild.prop();
            String validatorKey = validatorProps.getAttributeKey();
            // This uses the same validator rule as the date branch, keyed on the input child's
            // attribute key.
            Validatable validator;
            if (validatorKey == null) {
                validator = new LogAdapter(5);
            } else {
                switch (inputChild.getType()) {
                    case SELECT: {
                        Boolean validatorRequired = validatorProps.getRequired();
                        boolean isRequired = validatorRequired != null ? validatorRequired : false;
                        validator = new AttributeValidator(isRequired, validatorKey, attributeValueMap, 1);
                        break;
                    }
                    default: {
                        Boolean validatorRequired = validatorProps.getRequired();
                        boolean isRequired = validatorRequired != null ? validatorRequired : false;
                        validator = new AttributeValidator(isRequired, validatorKey, attributeValueMap, 0);
                        break;
                    }
                }
            }

            MarkupTextField markupField = new MarkupTextField(
                    true,
                    binding,
                    validator,
                    inputType, maxLength, unit, hint,
                    WhShape.BOTTOM,
                    required,
                    true,
                    inputKey
            );

            // The returned item holds the header first and the field second.
            return new FilterOptionItem(
                    headerItem,
                    markupField
            );
        } else if (markup.isInputTextOption()) {
            // For a free-text option, a radio item and a text field are built on one shared
            // ComposableContent2 instance.
            Markup inputChild = null;
            for (Markup child : markup.getChildren()) {
                if (child.getType() == MarkupType.INPUT) {
                    inputChild = child;
                    break;
                }
            }
            if (inputChild == null) return new DefaultWidgetDescriptor();
            Properties props = inputChild.prop();
            if (props == null) return new DefaultWidgetDescriptor();
            String inputKey = props.getAttributeKey();
            if (inputKey == null) return new DefaultWidgetDescriptor();
            String hint = inputChild.getPlaceholderFromTextChildren();
            if (hint == null) hint = "";
            int maxLength = 1800;
            // maxLength is read from prop() twice, and 1800 remains when it is null.
            if (inputChild.prop().getMaxLength() != null) {
                maxLength = inputChild.prop().getMaxLength();
            }
            Boolean inputTypeRequired = inputChild.prop().getRequired();
            boolean isMandatory = inputTypeRequired != null ? inputTypeRequired : false;
            MarkupInputType inputType = MarkupInputType.Companion.fromValue(inputChild.prop().getType());
            String label = markup.getRegularTextFromTextChildren();
            if (label == null) label = "";

            // Both the radio item and the field use this object; it receives the label, the input
            // key and the select's option pairs.
            ComposableContent2 composableContent = new ComposableContent2(
                    attributeValueMap, parentKey, attributeKey, label, inputKey,
                    selectHolder.getOptionInputPairs()
            );
            Properties validatorProps = inputChild.prop();
            String validatorKey = validatorProps.getAttributeKey();
            // This uses the same validator rule as the date branch.
            Validatable validator;
            if (validatorKey == null) {
                validator = new LogAdapter(5);
            } else {
                switch (inputChild.getType()) {
                    case SELECT: {
                        Boolean validatorRequired = validatorProps.getRequired();
                        boolean isRequired = validatorRequired != null ? validatorRequired : false;
                        validator = new AttributeValidator(isRequired, validatorKey, attributeValueMap, 1);
                        break;
                    }
                    default: {
                        Boolean validatorRequired = validatorProps.getRequired();
                        boolean isRequired = validatorRequired != null ? validatorRequired : false;
                        validator = new AttributeValidator(isRequired, validatorKey, attributeValueMap, 0);
                        break;
                    }
                }
            }
            // The field has no shape of its own (NONE) and passes empty strings on both sides of
            // the hint.
            MarkupFieldItem textField = new MarkupFieldItem(
                    composableContent,
                    validator,
                    inputType,
                    maxLength,
                    "", hint, "",
                    WhShape.NONE,
                    isMandatory,
                    true,
                    inputKey
            );
            OptionTextItem radioItem = new OptionTextItem(
                    composableContent,
                    new ConverterCallbackAdapter(callback, 2),
                    label,
                    OptionTextVM$CheckBoyStyle.RADIO,
                    attributeKey
            );
            // The radio item comes first and the text field second.
            return new FilterViewModel(
                    radioItem,
                    textField
            );
        }
        // A node of no recognised option kind gets a placeholder.
        return new DefaultWidgetDescriptor();
    }
}
