/*
 * Supplies sold-reasons data for a fragment as a no-argument function. Kind 0 reads the arguments
 * from the fragment's bundle, and any other kind converts the fragment's screen state.
 */
package unnamed;

import android.os.Bundle;

import at.syrodor.reasons_new.soldreasons.SoldReasonsFragment;

import kotlin.jvm.functions.Function0;

public final class SoldReasonsArgumentProvider implements Function0 {

    public final int kind;

    public final SoldReasonsFragment fragment;

    public SoldReasonsArgumentProvider(SoldReasonsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Bundle arguments = this.fragment.getArguments();
                if (arguments != null) {
                    // Reads the parcelable stored under the key sold_reasons_arguments; a fragment
                    // without an arguments bundle yields null.
                    return (SoldReasonsArguments) BundleReader.readParcelable(arguments, "sold_reasons_arguments", SoldReasonsArguments.class);
                }
                return null;
            }
            default: {
                Object result = null;
                SoldReasonsArguments value = (SoldReasonsArguments) this.fragment.screenStateLazy.getValue();
                if (value != null) {
                    result = BitmapTransformUtils.fromArguments(value);
                } else {
                    // A null screen state goes to NullValueErrors.fail; the result stays null if
                    // that call returns.
                    NullValueErrors.fail("Required value was null.");
                }
                return result;
            }
        }
    }
}
