package unnamed;

import androidx.compose.runtime.Composer;

import at.syrodor.report.ReportViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Each instance runs exactly one branch, chosen by the final kind field: 0 to 28, or the default
 * for any other value. Composable kinds expect a Composer and an Integer. The other kinds wrap
 * the two callback values into one view-model action and pass it to action.
 */
public final class ActionDispatcher2 implements Function2 {
    public final int kind;
    public final Function1 action;

    public ActionDispatcher2(int kind, Function1 action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // These are copied to locals once, so every branch below reads the same kind, marker, unit
        // and action.
        int kind = this.kind;
        Object emptyValue = DefaultsHolder2.DEFAULT_VALUE;
        Unit unit = Unit.INSTANCE;
        Function1 action = this.action;
        // Composable cases render only when the change flags require it, otherwise they skip the group
        switch (kind) {
            case 25:
                {
                    // A null arg1 throws NullPointerException on unboxing. Only reasonState is
                    // checked with getClass.
                    int reason = (Integer) arg1;
                    ReasonState reasonState = (ReasonState) arg2;
                    reasonState.getClass();
                    action.invoke(new ReportViewModel.Action.OnSelectReason(reason, reasonState));
                    return unit;
                }
        }
        return unit;
    }
}
