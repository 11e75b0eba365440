package at.syrodor.dialogs

/**
 * Shows the dialogs of a screen's network calls (NetworkCallbacks hands it over); only the type is
 * used so far, no member is called through it.
 */
interface DialogManager
