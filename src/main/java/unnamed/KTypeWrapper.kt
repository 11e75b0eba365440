/*
 * Wraps a KType and forwards every KType member to the delegate, but redefines equality. Two
 * wrappers are equal only when their delegates are equal and both classifiers are KClasses with
 * the same Java class.
 */
package unnamed

import kotlin.reflect.KClass
import kotlin.reflect.KType

class KTypeWrapper(val delegate: KType) : KType by delegate {

    /**
     * Compare with another KType.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false

        // Any object that is not a KTypeWrapper, including a bare KType, yields a null delegate
        // here and so compares unequal.
        if (this.delegate != (other as? KTypeWrapper)?.delegate) {
            return false
        }
        val thisType = this.delegate.classifier
        if (thisType is KClass<*>) {
            val otherType = (other as? KType)?.classifier
            if (otherType != null && otherType is KClass<*>) {
                return thisType.java.equals(otherType.java)
            }
        }
        return false
    }

    override fun hashCode(): Int {
        return delegate.hashCode()
    }

    override fun toString(): String {
        return "KTypeWrapper: $delegate"
    }

}
