// Java's entry to rememberSaveable (ambiguous from Java: its two served overloads, for T and for
// MutableState<T>, take the same JVM parameters); the Java callers pass the keys, the saver if any, the
// initializer, their composer and changed flags.
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver

object BlockingRunner {
    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, init: () -> Any): Any =
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, init = init)

    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any, out Any>, init: () -> Any): Any =
        androidx.compose.runtime.saveable.rememberSaveable(*inputs, saver = saver, init = init)
}
