package unnamed

/**
 * The type under which the month formatter is also registered with Koin.
 */
interface YearMonthFormatterImpl
