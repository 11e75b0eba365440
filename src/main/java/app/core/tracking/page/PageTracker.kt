package app.core.tracking.page

/** Tracks the view of a page under its tracking name (the screens' oewa tags and page names). */
interface PageTracker {
    fun trackPage(page: String)
}
