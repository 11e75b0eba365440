/*
 * Wraps a SceneInfo model, an options list and a selected-options list in Compose mutable states
 * with structural equality, so assigning an equal value does not count as a change.
 */
package unnamed;

import java.util.List;

public final class SelectionState2 {
    public final androidx.compose.runtime.MutableState filterState;
    public final androidx.compose.runtime.MutableState optionsState;
    public final androidx.compose.runtime.MutableState selectedState;
    /**
     * Starts as IdleState.instance regardless of the constructor arguments.
     */
    public final androidx.compose.runtime.MutableState expandedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(IdleState.instance, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    /**
     * A plain field, not snapshot state, so assigning it does not notify Compose readers; it stays
     * null until set.
     */
    public PageController pageController;

    public SelectionState2(SceneInfo model, List options, List selectedOptions) {
        this.optionsState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(options, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.filterState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(model, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
        this.selectedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(selectedOptions, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
    }
}
