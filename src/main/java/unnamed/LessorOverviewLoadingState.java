/*
 * A fixed loading state: every instance equals every other, all share one hash code, and all print
 * the same text with isLoading=true and errorState=null.
 */
package unnamed;

public final class LessorOverviewLoadingState {

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other instanceof LessorOverviewLoadingState;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(true) * 31;
    }

    @Override
    public final String toString() {
        return "LessorOverviewScreenState(isLoading=true, errorState=null)";
    }
}
