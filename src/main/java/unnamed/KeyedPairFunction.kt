/*
 * Behaves by kind: kind 1 pairs key with a list, and every other kind tests whether a pair's first
 * element equals key.name.
 */
package unnamed

import kotlin.Pair

class KeyedPairFunction(
    val key: UserProfile,
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(arg: Any?): Any? = when (kind) {
        0 -> (arg as Pair<*, *>).component1() as String == key.name
        1 -> Pair(key, arg as List<*>)
        else -> (arg as Pair<*, *>).first == key.name
    }
}
