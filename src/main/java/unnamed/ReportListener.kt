package unnamed

/**
 * Listener of the report screen's fragment, held as a type only: nothing sets or calls it yet.
 */
interface ReportListener
