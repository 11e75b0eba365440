package at.syrodor.search_list_new.entries.radiuslocationsearch

import unnamed.SnackbarMessage

/**
 * What the radius location search tells its screen: new suggestions or a new radius arrived, or a
 * request failed and a snackbar is shown.
 */
sealed interface RadiusLocationSearchFilterScreenEvent {
    data object FilterUpdated : RadiusLocationSearchFilterScreenEvent

    data class Snackbar(val message: SnackbarMessage) : RadiusLocationSearchFilterScreenEvent
}
