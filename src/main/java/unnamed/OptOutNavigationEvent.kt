package unnamed

/**
 * Where the privacy opt-out screen goes next: back, or back after the settings were saved.
 */
sealed interface OptOutNavigationEvent {
    data object GoBack : OptOutNavigationEvent
    data object GoBackAfterSave : OptOutNavigationEvent
}
