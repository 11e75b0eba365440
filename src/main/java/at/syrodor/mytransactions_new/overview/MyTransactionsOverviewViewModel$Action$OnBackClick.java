/*
 * Stateless back-press action held as a single shared INSTANCE, since the constructor is private.
 */
package at.syrodor.mytransactions_new.overview;

import unnamed.Action;

public final class MyTransactionsOverviewViewModel$Action$OnBackClick implements Action {
    public static final MyTransactionsOverviewViewModel$Action$OnBackClick INSTANCE = new MyTransactionsOverviewViewModel$Action$OnBackClick();

    private MyTransactionsOverviewViewModel$Action$OnBackClick() {
    }

    @Override
    public final boolean equals(Object other) {
        // Any instance of this class counts as equal, and hashCode returns a fixed number, so the
        // contract between equals and hashCode holds.
        return this == other || (other instanceof MyTransactionsOverviewViewModel$Action$OnBackClick);
    }

    @Override
    public final int hashCode() {
        return -1847376800;
    }

    @Override
    public final String toString() {
        return "OnBackClick";
    }
}
