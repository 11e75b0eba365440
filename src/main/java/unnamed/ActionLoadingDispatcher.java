/*
 * Runs one of two fixed actions when invoked, chosen by the variant set at construction, and
 * returns Unit. Variant 0 sends the delete-selected-conversations action and then sets the shared
 * boolean state to false. Any other variant sets the state to true and then sends the retry
 * action.
 */
package unnamed;

import at.syrodor.chat.features.inbox.InboxViewModel$Action$DeleteSelectedConversations;
import at.syrodor.mytransactions.features.overview.MyTransactionsOverviewViewModel$Action$Retry;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActionLoadingDispatcher implements Function0 {
    public final int variant;
    public final Function1 onAction;
    public final BlockState state;

    public ActionLoadingDispatcher(Function1 onAction, BlockState blockState, int variant) {
        this.variant = variant;
        this.onAction = onAction;
        this.state = blockState;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        Unit unit = Unit.INSTANCE;
        BlockState blockState = this.state;
        Function1 action = this.onAction;
        // The state write comes after the callback in the delete case but before it in the retry
        // case, so the flag is already true when the retry action is passed on.
        switch (i) {
            case 0:
                action.invoke(InboxViewModel$Action$DeleteSelectedConversations.INSTANCE);
                blockState.setValue(Boolean.FALSE);
                return unit;
            default:
                blockState.setValue(Boolean.TRUE);
                action.invoke(MyTransactionsOverviewViewModel$Action$Retry.INSTANCE);
                return unit;
        }
    }
}
