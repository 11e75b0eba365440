/*
 * Coroutine context key wrapping a ThreadLocal; keys wrapping the same ThreadLocal are equal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

data class ThreadLocalKey<T>(val threadLocal: ThreadLocal<T?>) : CoroutineContext.Key<CoroutineContext.Element>{
}
