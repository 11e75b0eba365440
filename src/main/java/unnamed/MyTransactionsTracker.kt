package unnamed

/**
 * The tracker of the transactions screens; MyTransactionsScreenTypeMapper is the one the view
 * models are given, and they reach its trackers through it.
 */
interface MyTransactionsTracker
