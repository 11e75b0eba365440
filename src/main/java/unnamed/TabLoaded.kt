package unnamed

/** A transactions tab whose first page has loaded: its filters, summary and transactions. */
data class TabLoaded(val content: TabContent) : TabState
