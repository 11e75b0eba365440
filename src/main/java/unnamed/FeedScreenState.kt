/*
 * Immutable snapshot of the feed screen. It holds loading and refresh flags, an optional error,
 * the location-permission dialog flag, an optional header and the list of widget states. copy
 * builds a new instance that changes only the named fields. equals, hashCode and toString are
 * written by hand so instances compare by value, as a data class would.
 */
package unnamed

class FeedScreenState(
    val isLoading: Boolean,
    val isRefreshing: Boolean,
    val errorState: ErrorState2?,
    val showLocationPermissionDeniedDialog: Boolean,
    val headerState: FeedHeaderState?,
    val widgetStates: List<WidgetState>
) {
    fun copy(
        isLoading: Boolean = this.isLoading,
        isRefreshing: Boolean = this.isRefreshing,
        errorState: ErrorState2? = this.errorState,
        showLocationPermissionDeniedDialog: Boolean = this.showLocationPermissionDeniedDialog,
        headerState: FeedHeaderState? = this.headerState,
        widgetStates: List<WidgetState> = this.widgetStates,
    ): FeedScreenState =
        FeedScreenState(isLoading, isRefreshing, errorState, showLocationPermissionDeniedDialog, headerState, widgetStates)

    // The debug menu is never shown, so it is always reported as false.
    override fun toString(): String =
        "FeedScreenState(isLoading=$isLoading, isRefreshing=$isRefreshing, errorState=$errorState, showDebugMenu=false, showLocationPermissionDeniedDialog=$showLocationPermissionDeniedDialog, headerState=$headerState, widgetStates=$widgetStates)"

    /**
     * A constant false sits in the fourth slot of the 31-multiplier chain. It is the same for
     * every instance, so two states that are equal under equals still get equal hashes.
     */
    override fun hashCode(): Int = ((((((isLoading.hashCode() * 31 + isRefreshing.hashCode()) * 31 + (errorState?.hashCode() ?: 0)) * 31 + false.hashCode()) * 31 + showLocationPermissionDeniedDialog.hashCode()) * 31 + (headerState?.hashCode() ?: 0)) * 31 + widgetStates.hashCode())

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares the six stored fields only; no debug-menu flag takes part, matching the
        // constant used in hashCode.
        return if (other !is FeedScreenState) false else isLoading == other.isLoading && isRefreshing == other.isRefreshing && errorState == other.errorState && showLocationPermissionDeniedDialog == other.showLocationPermissionDeniedDialog && headerState == other.headerState && widgetStates == other.widgetStates
    }
}
