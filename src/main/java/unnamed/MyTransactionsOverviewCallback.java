/*
 * Zero-argument callback bound to a MyTransactionsOverviewFragment and an action code fixed at
 * construction. Action 0 runs the fragment's buyer tab callback and action 1 its seller tab
 * callback, each skipped when null. Any other code builds its result from the fragment's
 * arguments.
 */
package unnamed;

import android.os.Bundle;

import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewFragment;
import at.syrodor.screenmodels_new.InitialTabArguments;

public final class MyTransactionsOverviewCallback implements kotlin.jvm.functions.Function0 {
    public final MyTransactionsOverviewFragment fragment;
    public final int action;

    public MyTransactionsOverviewCallback(MyTransactionsOverviewFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        kotlin.v unit = kotlin.v.a;
        Object obj;
        switch (this.action) {
            case 0:
                TabSelectionCallback buyerTabCallback = this.fragment.buyerTabCallback;
                if (buyerTabCallback != null) {
                    buyerTabCallback.invoke();
                }
                obj = unit;
                break;
            case 1:
                TabSelectionCallback sellerTabCallback = this.fragment.sellerTabCallback;
                if (sellerTabCallback != null) {
                    sellerTabCallback.invoke();
                }
                obj = unit;
                break;
            default:
                Bundle arguments = this.fragment.getArguments();
                // Passes the fragment's Bundle, the key MYTRANSACTIONS_OVERVIEW_ARGUMENTS_KEY and
                // the InitialTabArguments class to dlf.N, or uses null when the fragment has no
                // arguments. It then returns what BitmapTransformUtils.fromArguments produces from
                // that.
                obj = BitmapTransformUtils.fromArguments(arguments != null ? (InitialTabArguments) dlf.N(arguments, "MYTRANSACTIONS_OVERVIEW_ARGUMENTS_KEY", InitialTabArguments.class) : null);
                break;
        }
        return obj;
    }
}
