/*
 * Pairs a back-press callback with its optional owner as a value, equal when both callback and
 * owner are equal.
 */
package unnamed

class OnBackPressedCallbackInfo(val owner: BackPressOwner?, val callback: BackPressCallback) :
    BaseMarker() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBackPressedCallbackInfo) return false

        return callback == other.callback && owner == other.owner
    }

    override fun hashCode(): Int {
        var result = callback.hashCode()
        // A null owner hashes as 0, consistent with equals treating two null owners as equal.
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OnBackPressedCallbackInfo(" + "callback=$callback, " + "owner=$owner" + ")"
    }
}
