package unnamed

/*
 * DaoTask's kinds that no file builds and whose type stands in no file: kinds 28 and 29 (DaoTask's
 * else), a match on an address's type over BillingAddress, which no file holds and no caller
 * defines. The file stays out of the build (see README).
 */
object DaoTaskUnused {
    /** Kind 28. */
    fun matchesType28(arg: String?, receiver: Any?): Any? {
            val match = receiver as BillingAddress
            // Matches when the address type equals the captured string; a null argument matches
            // only a null type.
            return match.type == arg
    }

    /** Kind 29 (DaoTask's else). */
    fun matchesType(arg: String?, receiver: Any?): Any? {
            val match = receiver as BillingAddress
            return match.type == arg
    }
}
