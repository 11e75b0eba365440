/*
 * Deferred update whose behavior depends on which constructor built it. Kind 0 copies handlers,
 * density and two flags into a text field's selection state, and cancels a pending session task
 * when the first flag is false. Kind 1 pushes an enabled flag, three actions, an active flag and
 * the current filter, options and selection into a FilterSelectionModel, then refreshes and binds
 * its host's scheduler. Each call reapplies the captured values, so the function can run
 * repeatedly.
 */
package unnamed;

import java.util.List;

public final class StateUpdateFunction implements kotlin.jvm.functions.Function0 {

    /**
     * Set to 0 or 1 by the constructors; any value other than 0 takes the filter branch.
     */
    public final int kind;
    /**
     * owner and the numbered slots are typed per kind; the casts in invoke rely on the constructor
     * that set kind.
     */
    public final Object owner;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public StateUpdateFunction(androidx.compose.foundation.text.input.internal.j textFieldState,
            ListItemListener listItemListener,
            androidx.compose.foundation.text.input.internal.selection.c selectionState,
            FeedbackHandler feedbackHandler, ClipboardHandler clipboardHandler, OwnerScope ownerScope,
            DensityConverter densityConverter, boolean firstFlag, boolean secondFlag) {
        this.kind = 0;
        this.owner = textFieldState;
        this.firstArg = listItemListener;
        this.secondArg = selectionState;
        this.thirdArg = feedbackHandler;
        this.fourthArg = clipboardHandler;
        this.fifthArg = densityConverter;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    public StateUpdateFunction(FilterSelectionModel model, boolean firstFlag, kotlin.jvm.functions.Function0 firstAction,
            kotlin.jvm.functions.Function0 extraAction, boolean secondFlag, kotlin.jvm.functions.Function0 secondAction,
            kotlin.jvm.functions.Function0 thirdAction, SelectionState2 selectionState) {
        this.kind = 1;
        this.owner = model;
        this.firstFlag = firstFlag;
        this.firstArg = firstAction;
        this.secondArg = extraAction;
        this.secondFlag = secondFlag;
        this.thirdArg = secondAction;
        this.fourthArg = thirdAction;
        this.fifthArg = selectionState;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
                androidx.compose.foundation.text.input.internal.j textFieldState = (androidx.compose.foundation.text.input.internal.j) this.owner;
                ListItemListener listItemListener = (ListItemListener) this.firstArg;
                androidx.compose.foundation.text.input.internal.selection.c selectionState = (androidx.compose.foundation.text.input.internal.selection.c) this.secondArg;
                FeedbackHandler feedbackHandler = (FeedbackHandler) this.thirdArg;
                ClipboardHandler clipboardHandler = (ClipboardHandler) this.fourthArg;
                DensityConverter densityConverter = (DensityConverter) this.fifthArg;
                textFieldState.b = listItemListener;
                // With the first flag off, the current session's pending task is cancelled and
                // cleared before the new settings are written; a missing session or task is
                // skipped.
                if (!firstFlag) {
                    SelectionSession session = selectionState.d.a;
                    if (session != null) {
                        CancellableTask pendingTask = session.pendingTask;
                        if (pendingTask != null) {
                            pendingTask.cancel(null);
                            session.pendingTask = null;
                        }
                    }
                }
                // Both flags are written on every call, after the optional cancellation.
                selectionState.k_2 = feedbackHandler;
                selectionState.g = clipboardHandler;
                selectionState.c = densityConverter;
                selectionState.i = firstFlag;
                selectionState.j_3 = secondFlag;
                return unit;
            }
            default: {
                FilterSelectionModel model = (FilterSelectionModel) this.owner;
                kotlin.jvm.functions.Function0 firstAction = (kotlin.jvm.functions.Function0) this.firstArg;
                kotlin.jvm.functions.Function0 secondAction = (kotlin.jvm.functions.Function0) this.thirdArg;
                kotlin.jvm.functions.Function0 thirdAction = (kotlin.jvm.functions.Function0) this.fourthArg;
                SelectionState2 selectionState2 = (SelectionState2) this.fifthArg;
                // changed is computed before the write. Example: enabled true and firstFlag false
                // trigger one refresh; a second call with false finds no change and skips it.
                boolean changed = model.enabled != firstFlag;
                model.enabled = firstFlag;
                if (changed) {
                    SelectionHost host = model.host;
                    if (host != null) {
                        Scheduler scheduler = host.scheduler;
                        if (scheduler != null) {
                            // The refresh runs before the new actions and lists are stored, so it
                            // sees the previous ones.
                            scheduler.refresh();
                        }
                    }
                }
                model.onFirstAction = firstAction;
                model.setActive(secondFlag);
                model.onSecondAction = secondAction;
                model.onThirdAction = thirdAction;
                // Values are read from the three state holders at call time, not when the function
                // was built.
                BaseMarker baseMarker = (BaseMarker) selectionState2.filterState.getValue();
                List list = (List) selectionState2.optionsState.getValue();
                List list2 = (List) selectionState2.selectedState.getValue();
                model.filter = baseMarker;
                model.options = list;
                model.selected = list2;
                SelectionHost host2 = model.host;
                if (host2 != null) {
                    Scheduler scheduler2 = host2.scheduler;
                    if (scheduler2 != null) {
                        // Binding happens on every call when a host and scheduler exist, after all
                        // fields are updated.
                        scheduler2.bind(model);
                    }
                }
                return unit;
            }
        }
    }
}
