/*
 * Navigation event variant that carries a single URL string.
 */
package unnamed

data class OpenCustomTab(val url: String) : MyTransactionsDetailNavigationEvent
