/*
 * Empty-transactions state that carries a button callback. Equality and hash code depend only on
 * that callback, so two states compare equal only when their callbacks are equal.
 */
package unnamed

class NoTransactionsState(val onButtonClick: () -> Unit) : EmptyTransactionsState {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NoTransactionsState) return false

        if (onButtonClick != other.onButtonClick) return false

        return true
    }

    override fun hashCode(): Int {
        return onButtonClick.hashCode()
    }

    override fun toString(): String {
        return "NoTransactions(" +
                "onButtonClick=$onButtonClick" +
                ")"
    }
}
