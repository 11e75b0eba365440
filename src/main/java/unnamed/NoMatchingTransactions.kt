/*
 * Empty-transactions state carrying a reset-filter callback. Equality and hashing use the
 * callback's own equals and hashCode, which for ordinary lambdas means identity.
 */
package unnamed

class NoMatchingTransactions(val onResetFilterClick: () -> Unit) : EmptyTransactionsState {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NoMatchingTransactions) return false
    if (onResetFilterClick != other.onResetFilterClick) return false

    return true
  }

  override fun hashCode(): Int {
    return onResetFilterClick.hashCode()
  }

  override fun toString(): String {
    return "NoMatchingTransactions(onResetFilterClick=$onResetFilterClick)"
  }
}
