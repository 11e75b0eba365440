/*
 * A transaction list item that pairs a transaction model with an optional state line. Equality and
 * hash use both fields, though its string form is labelled Transaction.
 */
package unnamed

class TransactionItem(
    @JvmField val transaction: TransactionModel,
    @JvmField val stateLine: StateLine?
) : TransactionListItem {

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            return (other is TransactionItem) && this.transaction == other.transaction && this.stateLine == other.stateLine
        }
        return true
    }

    /**
     * With a null state line, the hash is just the transaction's hash times 31.
     */
    override fun hashCode(): Int {
        val iHashCode = this.transaction.hashCode() * 31
        val stateLine = this.stateLine
        return iHashCode + (stateLine?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Transaction(transaction=" + this.transaction + ", stateLine=" + this.stateLine + ")"
    }
}
