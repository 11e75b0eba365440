package unnamed

import android.view.View

/**
 * The accessibility delegate of a search entry vertical's list; it keeps the platform's handling.
 */
class SearchEntryAccessibilityDelegate : View.AccessibilityDelegate()
