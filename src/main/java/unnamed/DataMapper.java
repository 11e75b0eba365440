/*
 * Turns each attribute model into its form-field counterpart according to its runtime type. Text
 * fields, segmented buttons, switches and info boxes each map to their own field class. A missing
 * prefilled value becomes a default, "" for text and segment and false for a switch, and segment
 * options pass through the converter.
 */
package unnamed;

public final class DataMapper implements LoadableSource {
    public final Marker2 converter;

    public DataMapper(Marker2 converter) {
        this.converter = converter;
    }

    @Override
    public final Object transform(Object input) {
        AttributeModel attributeModelDto = (AttributeModel) input;

        if (attributeModelDto instanceof TextFieldModel) {
            TextFieldModel dto2 = (TextFieldModel) attributeModelDto;
            String prefilledValue = dto2.prefilledValue;
            // A null prefill becomes "", so the text field never starts out holding null.
            if (prefilledValue == null) {
                prefilledValue = "";
            }
            return new TextFieldDto2(
                    dto2.title,
                    dto2.fieldId,
                    dto2.placeholder,
                    dto2.isNumberKeyboard,
                    dto2.required,
                    dto2.minLength,
                    dto2.minLengthMessage,
                    dto2.maxLength,
                    dto2.regex,
                    dto2.regexMessage,
                    prefilledValue,
                    null);
        } else if (attributeModelDto instanceof SegmentedButtonModel) {
            SegmentedButtonModel dto = (SegmentedButtonModel) attributeModelDto;
            return new SegmentedButton(
                    dto.title,
                    dto.fieldId,
                    dto.required,
                    this.converter.convertOptions(dto.options),
                    dto.prefilledValue != null ? dto.prefilledValue : "",
                    false);
        } else if (attributeModelDto instanceof SwitchModel) {
            SwitchModel dto3 = (SwitchModel) attributeModelDto;
            // A null Boolean prefill means the switch starts in the off state.
            Boolean prefilledValue = dto3.prefilledValue;
            return new SwitchAction(dto3.title, dto3.fieldId, prefilledValue != null ? prefilledValue.booleanValue() : false);
        } else if (attributeModelDto instanceof InfoBoxModel) {
            InfoBoxModel dto4 = (InfoBoxModel) attributeModelDto;
            return new PairTarget(dto4.title, dto4.text, dto4.imageUrl);
        } else {
            // Any other subtype reaches ThrowHelper.throwNoWhenBranchMatched, and null is returned
            // only if that call returns.
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
        }
    }
}
