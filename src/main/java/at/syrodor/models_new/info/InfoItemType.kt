package at.syrodor.models_new.info

/**
 * The entries of the info screen, in the order the screen lists them.
 */
enum class InfoItemType {
    HELP,
    ADVERTISING,
    TECH_BLOG,
    JOBS,
    AD_GUIDELINES,
    TERMS_OF_USE,
    ACCESSIBILITY_STATEMENT,
    LIBRARIES,
    MY_DATA,
    COOKIE_SETTINGS,
    APP_VERSION,
}
