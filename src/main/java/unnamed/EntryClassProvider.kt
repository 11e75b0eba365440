/*
 * Pairs a class with lambdas that derive a key, metadata and composable content from untyped input
 * values.
 */
package unnamed

import androidx.compose.runtime.Composable
import kotlin.reflect.KClass

data class EntryClassProvider<Key : Any, Metadata : Any, Content : Any>(
    val clazz: KClass<out Any>,
    val clazzContentKey: (Any) -> Key,
    val metadata: (Any) -> Metadata,
    val content: @Composable (Any, Any) -> Content
)
