/*
 * Form field showing a spinner of country labels whose positions map to numeric codes from a
 * parallel resource array. bindData selects the entry matching the code stored in the view model's
 * attributes and then styles the field background.
 */
package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import at.syrodor.convenience.platform.WhShape;

public final class CountrySpinnerView extends FormFieldBase {

    public final Spinner countrySpinner;

    /**
     * Parallel to the label array: spinner position i stands for valueCodes[i].
     */
    public final int[] valueCodes;

    public final LabeledValueItem viewModel;

    public CountrySpinnerView(Context context, LabeledValueItem viewModel) {
        super(context);
        this.viewModel = viewModel;
        String[] stringArray = getContext().getResources().getStringArray(R.array.country_labels);
        int[] intArray = getResources().getIntArray(R.array.country_numbers);
        this.valueCodes = intArray;
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, R.layout.spinner_item, stringArray);
        Spinner spinner = new Spinner(context);
        spinner.setAdapter(arrayAdapter);
        spinner.setOnItemSelectedListener(new SpinnerSelectionListener(this, 1));
        this.countrySpinner = spinner;
        addContent(spinner);
    }

    @Override
    public final boolean allowsEmpty() {
        return false;
    }

    @Override
    public final void bindData() {
        int countryCode;
        Spinner spinner = this.countrySpinner;
        LabeledValueItem labeledValueItem = this.viewModel;
        AttributeHolder attributeHolder = (AttributeHolder) labeledValueItem.label;
        Integer parsedCode = GeneralUtils.parseIntOrNull(attributeHolder.attributes.getString("COUNTRY_ATTRS_KEY"));
        int[] codes = this.valueCodes;
        if (parsedCode != null) {
            countryCode = parsedCode.intValue();
        } else {
            countryCode = -1;
        }
        // Linear search for the first matching code. A missing or unparsable attribute gives -1,
        // which matches only if some code equals -1, and no match yields index -1. For codes {40,
        // 276} and attribute "276", the index is 1.
        int index = 0;
        while (true) {
            if (index >= codes.length) {
                index = -1;
                break;
            } else if (countryCode == codes[index]) {
                break;
            } else {
                index++;
            }
        }
        spinner.setSelection(index);
        setBackground(FormFieldBase.createBackground(this, (WhShape) labeledValueItem.value, null, false, 0, 14));
    }
}
