/*
 * Event value holding one ScreenType. Instances are equal when they hold the same ScreenType
 * reference, and hashCode delegates to it, so screenType must be non-null. toString uses the label
 * ResetScrollPosition, not the class name.
 */
package unnamed;

import at.syrodor.mytransactions.features.overview.state.MyTransactionsOverviewScreenState;

public final class ResetScrollPositionAction implements MyTransactionsOverviewComposeEvent {
    public final MyTransactionsOverviewScreenState.ScreenType screenType;

    public ResetScrollPositionAction(MyTransactionsOverviewScreenState.ScreenType screenType) {
        this.screenType = screenType;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResetScrollPositionAction)) {
            return false;
        }
        return this.screenType == ((ResetScrollPositionAction) obj).screenType;
    }

    public final int hashCode() {
        return this.screenType.hashCode();
    }

    public final String toString() {
        return "ResetScrollPosition(screenType=" + this.screenType + ")";
    }
}
