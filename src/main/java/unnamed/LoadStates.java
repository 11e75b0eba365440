/*
 * Holds an immutable triple of paging load states for refresh, prepend and append. modifyState
 * returns a new triple in which the given load type's state is reset to NotLoadingState.DEFAULT
 * and the other two are kept. Instances compare, hash and print by their three states.
 */
package unnamed;

import androidx.paging.LoadType;

public final class LoadStates {
    public static final LoadStates IDLE;
    public final LoadState refresh;
    public final LoadState prepend;
    public final LoadState append;

    static {
        // The starting value, with every slot set to NotLoadingState.DEFAULT.
        IDLE = new LoadStates(NotLoadingState.DEFAULT, NotLoadingState.DEFAULT, NotLoadingState.DEFAULT);
    }

    public LoadStates(final LoadState refresh, final LoadState prepend, final LoadState append) {
        this.refresh = refresh;
        this.prepend = prepend;
        this.append = append;
    }

    // Keeps each state whose bit is set in keepMask (1 = refresh, 2 = prepend, 4 = append) and resets the others.
    public static LoadStates copy(LoadStates loadStates, int keepMask) {
        final LoadState reset = NotLoadingState.DEFAULT;
        final LoadState refresh = (keepMask & 1) != 0 ? loadStates.refresh : reset;
        final LoadState prepend = (keepMask & 2) != 0 ? loadStates.prepend : reset;
        final LoadState append = (keepMask & 4) != 0 ? loadStates.append : reset;
        return new LoadStates(refresh, prepend, append);
    }

    /**
     * Passes copy a mask of the two slots to keep. REFRESH gives 6 = 2|4 (prepend and append kept,
     * refresh reset). PREPEND gives 5 = 1|4. APPEND gives 3 = 1|2.
     */
    public final LoadStates modifyState(final LoadType loadType) {
        switch (loadType) {
            default: {
                // Any LoadType other than the three handled ends in the helper. The null return
                // only satisfies the compiler.
                ThrowHelper.throwNoWhenBranchMatched();
                return null;
            }
            case REFRESH: {
                return copy(this, 6);
            }
            case PREPEND: {
                return copy(this, 5);
            }
            case APPEND: {
                return copy(this, 3);
            }
        }
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof LoadStates && this.refresh.equals(((LoadStates) o).refresh) && this.prepend.equals(((LoadStates) o).prepend) && this.append.equals(((LoadStates) o).append));
    }

    @Override
    public final int hashCode() {
        // Equals (refresh*31 + prepend)*31 + append, so equal triples hash alike and the order of
        // the slots matters.
        return this.append.hashCode() + (this.prepend.hashCode() + this.refresh.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        return "LoadStates(refresh=" + this.refresh + ", prepend=" + this.prepend + ", append=" + this.append + ')';
    }
}
