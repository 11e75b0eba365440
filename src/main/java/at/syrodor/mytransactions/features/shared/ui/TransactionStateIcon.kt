package at.syrodor.mytransactions.features.shared.ui

/**
 * The icon shown beside a transaction's state line. A transaction state maps to the icon of the
 * same name (the states that the transactions' answers name: paid, shipped, completed, cancelled);
 * buyer protection plus has its own.
 */
enum class TransactionStateIcon {
    PAID,
    SHIPPED,
    COMPLETED,
    CANCELLED,
    BUYER_PROTECTION_PLUS;

    companion object {
        /** The icon of the state [type], or null when the type has none. */
        fun fromType(type: String): TransactionStateIcon? = entries.firstOrNull { it.name == type }
    }
}
