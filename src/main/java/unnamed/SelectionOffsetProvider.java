/*
 * Reports one offset from a selection state, chosen by mode: mode 0 reads l(true), mode 1 reads
 * r(true, true), and any other mode reads r(false, true), each returning the b field of the
 * result.
 */
package unnamed;

public final class SelectionOffsetProvider implements OffsetProvider {
    public final int mode;
    public final androidx.compose.foundation.text.input.internal.selection.c selection;

    public SelectionOffsetProvider(androidx.compose.foundation.text.input.internal.selection.c selectionState, int i) {
        this.mode = i;
        this.selection = selectionState;
    }

    @Override
    public final long getOffset() {
        int i = this.mode;
        androidx.compose.foundation.text.input.internal.selection.c selectionState = this.selection;
        switch (i) {
            case 0:
                return selectionState.l(true).b;
            case 1:
                return selectionState.r(true, true).b;
            default:
                return selectionState.r(false, true).b;
        }
    }
}
