/*
 * Value holding two untyped maps, with equality, hashing and toString all built from both of them.
 */
package unnamed

class Success(val deferred: Map<*, *>,
        val outputSurfaceMap: Map<*, *>) : ValueComparator2 {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Success) {
            return false
        }
        val success: Success = other as Success
        // Compares the maps by content, so two instances built from distinct but equal maps count
        // as equal.
        return deferred == success.deferred && outputSurfaceMap == success.outputSurfaceMap
    }

    override fun hashCode(): Int {
        val result: Int = deferred.hashCode()
        return result * 31 + outputSurfaceMap.hashCode()
    }

    override fun toString(): String {
        return "Success(deferred=" + deferred + ", outputSurfaceMap=" + outputSurfaceMap + ")"
    }
}
