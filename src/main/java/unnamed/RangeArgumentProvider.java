/*
 * Supplies one list argument of a RangeDialog: selector 0 reads ARG_FROM from its arguments Bundle
 * and any other selector reads ARG_TO.
 */
package unnamed;

import android.os.Bundle;

import at.syrodor.dialogs.RangeDialog;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class RangeArgumentProvider implements Function0 {
    public final int selector;
    public final RangeDialog dialog;

    public RangeArgumentProvider(RangeDialog rangeDialog, int selector) {
        this.selector = selector;
        this.dialog = rangeDialog;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        switch (this.selector) {
            case 0:
                Bundle arguments = this.dialog.getArguments();
                // A dialog without arguments yields null; otherwise the list is fetched through
                // dlf.P, with ArrayList as the expected class.
                result = arguments != null ? (ArrayList) dlf.P(arguments, "ARG_FROM", new ArrayList().getClass()) : null;
                break;
            default:
                Bundle toArguments = this.dialog.getArguments();
                result = toArguments != null ? (ArrayList) dlf.P(toArguments, "ARG_TO", new ArrayList().getClass()) : null;
                break;
        }
        return result;
    }
}
