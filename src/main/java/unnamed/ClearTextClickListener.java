/*
 * Click listener that empties the editText of the CreditCheckDataInfoDialogBinding it was built
 * with, whichever variant it holds.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import at.syrodor.search_suggestions.common.CommonSearchSuggestionScreen;
import at.syrodor.search_suggestions.location.LocationSearchSuggestionScreen;

public final class ClearTextClickListener implements View.OnClickListener {
    public final int variant;
    public final CreditCheckDataInfoDialogBinding binding;

    public ClearTextClickListener(CreditCheckDataInfoDialogBinding binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        int variant = this.variant;
        CreditCheckDataInfoDialogBinding binding = this.binding;
        // Both branches set the same editText to the empty string and return; they differ only in
        // which screen's static field they read first, so variant 0 and every other value give the
        // same visible result.
        switch (variant) {
            case 0: {
                SuggestionScreenConfig config = CommonSearchSuggestionScreen.config;
                ((EditText) binding.editText).setText("");
                return;
            }
            default: {
                LogAdapter logAdapter = LocationSearchSuggestionScreen.factory;
                ((EditText) binding.editText).setText("");
                return;
            }
        }
    }
}
