/*
 * Converts a select node into a widget descriptor and drives the conversion of its option
 * children. It reads the select's key, label, required flag and type string, then builds a
 * SelectConverterContext that carries the select type, the parsed option/input pairs and the key
 * as parent. That context is passed to callback.convertMarkup for each child, which is where
 * InputMarkupConverter reads it. A view model over the children is also wrapped in a
 * UiActionRunner that serves as the click handler. Finally the select type picks a single-value
 * ErrorViewModel, a single-select list, a multi-select list or a placeholder.
 */
package at.syrodor.aza.immoaza.dto.converter;

import at.syrodor.aza.immoaza.AttributeValueMap;
import at.syrodor.aza.immoaza.ImmoAzaScreenVM;
import at.syrodor.aza.immoaza.SeparatorType;
import at.syrodor.aza.immoaza.UIParameter;
import at.syrodor.models.aza.immo.markup.Markup;
import at.syrodor.models.aza.immo.markup.Properties;
import at.syrodor.models.aza.immo.markup.SelectType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.u;

import unnamed.MultiSelectItem;
import unnamed.UiActionRunner;
import unnamed.DefaultWidgetDescriptor;
import unnamed.SingleSelectItem;
import unnamed.ConverterCallback;
import unnamed.MarkupConverter;
import unnamed.ThrowHelper;
import unnamed.RegistryBuilder;
import unnamed.PromoItem;
import unnamed.Validatable;
import unnamed.LogAdapter;
import unnamed.ErrorViewModel;
import unnamed.AttributeValidator;

public final class SelectMarkupConverter implements MarkupConverter {
    /**
     * Forwarded to the screen view model, the bindings and the validators.
     */
    public final AttributeValueMap attributeValueMap;

    public SelectMarkupConverter(AttributeValueMap attributeValueMap) {
        this.attributeValueMap = attributeValueMap;
    }

    @Override
    public final PromoItem convert(Markup markup, ConverterContext context, ConverterCallback callback) {
        Properties prop = markup.prop();
        String attributeKey = prop.getAttributeKey();
        // Without a key no widget can be bound, so a placeholder is returned before any parsing.
        if (attributeKey == null)
            return new DefaultWidgetDescriptor();
        String key = attributeKey;
        // A null required flag becomes false and a null label becomes an empty string.
        boolean isMandatory = prop.getRequired() != null ? prop.getRequired() : false;
        String label = prop.getLabel() != null ? prop.getLabel() : "";
        String typeValue = prop.getType();
        SelectType selectType;
        if (typeValue == null) {
            selectType = SelectType.UNKNOWN;
        } else {
            // Type strings are matched exactly and case-sensitively. "Single", any other unlisted
            // value and a null type all become UNKNOWN, which later produces a placeholder.
            switch (typeValue) {
                case "multiple":
                    selectType = SelectType.MULTIPLE;
                    break;
                case "single":
                    selectType = SelectType.SINGLE;
                    break;
                case "single_value":
                    selectType = SelectType.SINGLE_VALUE;
                    break;
                default:
                    selectType = SelectType.UNKNOWN;
                    break;
            }
        }
        List options = markup.parseOptionInputPairs();
        // Children see this context: InputMarkupConverter reads the select type and option pairs
        // from the SelectHolder and the parent key from the ParentContext.
        ConverterContext.SelectHolder selectHolder = new ConverterContext.SelectHolder(selectType, options);
        SelectConverterContext converterContext = new SelectConverterContext(selectHolder, new ConverterContext.ParentContext(key));
        List children = markup.getChildren();
        SeparatorType separatorType;
        // An empty child list counts as PADDING, the same as a list made only of input-unit
        // options. Three unit options plus one text option switch the result to DIVIDER.
        if (children.isEmpty()) {
            separatorType = SeparatorType.PADDING;
        } else {
            // padding only when every child is an input-unit option
            boolean none = true;
            Iterator it = children.iterator();
            while (it.hasNext()) {
                if (!((Markup) it.next()).isInputUnitOption()) {
                    none = false;
                    break;
                }
            }
            separatorType = none ? SeparatorType.PADDING : SeparatorType.DIVIDER;
        }
        boolean isPadding = separatorType == SeparatorType.PADDING;
        // The padding flag is derived from separatorType, so the two arguments always agree.
        UIParameter uiParameter = new UIParameter(label, isPadding, separatorType);
        // The view model is built for every select type, including UNKNOWN ones that end up as
        // placeholders.
        ImmoAzaScreenVM vm = new ImmoAzaScreenVM(
                uiParameter,
                attributeValueMap,
                markup.getChildren(),
                key,
                converterContext,
                false, 32, null
        );
        // The SINGLE and MULTIPLE branches share this click handler; it holds both the callback
        // and the view model.
        UiActionRunner onClick = new UiActionRunner(26, callback, vm);
        Properties validatorProps = markup.prop();
        String validatorKey = validatorProps.getAttributeKey();
        // This applies the same validator rule as InputMarkupConverter to the select node itself,
        // giving the 1 variant when the node's type is SELECT.
        Validatable errorPolicyFactory;
        if (validatorKey == null) {
            errorPolicyFactory = new LogAdapter(5);
        } else {
            switch (markup.getType()) {
                case SELECT: {
                    Boolean validatorRequired = validatorProps.getRequired();
                    boolean isRequired = validatorRequired != null ? validatorRequired : false;
                    errorPolicyFactory = new AttributeValidator(isRequired, validatorKey, attributeValueMap, 1);
                    break;
                }
                default: {
                    Boolean validatorRequired = validatorProps.getRequired();
                    boolean isRequired = validatorRequired != null ? validatorRequired : false;
                    errorPolicyFactory = new AttributeValidator(isRequired, validatorKey, attributeValueMap, 0);
                    break;
                }
            }
        }

        switch (selectType) {
            case UNKNOWN:
                return new DefaultWidgetDescriptor();
            case SINGLE_VALUE:
                // When hasOnlyOneOption is false, a placeholder is returned.
                if (!markup.hasOnlyOneOption())
                    return new DefaultWidgetDescriptor();
                String optionKey = markup.prop().getAttributeKey();
                if (optionKey == null)
                    return new DefaultWidgetDescriptor();
                // The option child's text becomes the item label and its attribute key becomes the
                // value key; no child is passed through the callback in this branch.
                Markup optionChild = u.M0(markup.getChildren());
                String label2 = optionChild.getRegularTextFromTextChildren();
                if (label2 == null) label2 = "";
                String valueKey = optionChild.prop().getAttributeKey();
                if (valueKey == null) return new DefaultWidgetDescriptor();
                // RegistryBuilder receives the map, the select key and the option's value key.
                RegistryBuilder registryBuilder = new RegistryBuilder(attributeValueMap, optionKey, valueKey);
                // The validator stays keyed on the select's attribute key, not on the option's
                // value key, and is built by the same rule as above.
                Properties valueValidatorProps = markup.prop();
                String valueValidatorKey = valueValidatorProps.getAttributeKey();
                Validatable valueValidator;
                if (valueValidatorKey == null) {
                    valueValidator = new LogAdapter(5);
                } else {
                    switch (markup.getType()) {
                        case SELECT: {
                            Boolean validatorRequired = valueValidatorProps.getRequired();
                            boolean isRequired = validatorRequired != null ? validatorRequired : false;
                            valueValidator = new AttributeValidator(isRequired, valueValidatorKey, attributeValueMap, 1);
                            break;
                        }
                        default: {
                            Boolean validatorRequired = valueValidatorProps.getRequired();
                            boolean isRequired = validatorRequired != null ? validatorRequired : false;
                            valueValidator = new AttributeValidator(isRequired, valueValidatorKey, attributeValueMap, 0);
                            break;
                        }
                    }
                }
                // The item uses the incoming context's shape and takes the option's value key as
                // its last argument.
                return new ErrorViewModel(
                        registryBuilder,
                        valueValidator,
                        label2,
                        context.getShape(),
                        valueKey
                );
            case SINGLE: {
                Iterable children2 = markup.getChildren();
                // collectionSizeOrDefault presizes the list to the child count, or to 10 when the
                // iterable is not a Collection.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(children2, 10));
                Iterator itr = children2.iterator();
                // Children are converted in order with the select context, so each result sits at
                // the same position as its child.
                while (itr.hasNext()) {
                    arrayList.add(
                            callback.convertMarkup((Markup) itr.next(), converterContext)
                    );
                }
                return new SingleSelectItem(errorPolicyFactory, label, context.getShape(), isMandatory, onClick, arrayList, attributeKey);
            }
            case MULTIPLE: {
                Iterable children2 = markup.getChildren();
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(children2, 10));
                Iterator it4 = children2.iterator();
                while (it4.hasNext()) {
                    Markup it5 = (Markup) it4.next();
                    arrayList.add(
                            callback.convertMarkup(it5, converterContext)
                    );
                }
                // This item is built exactly like the SINGLE case except for its type.
                return new MultiSelectItem(errorPolicyFactory, label, context.getShape(), isMandatory, onClick, arrayList, attributeKey);
            }
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
        }
    }
}
