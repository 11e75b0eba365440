package unnamed

/**
 * The privacy settings were saved.
 */
data object PrivacySettingsSavedEvent
