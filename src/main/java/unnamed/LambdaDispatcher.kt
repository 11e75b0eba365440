/*
 * Acts as one function object whose behaviour is fixed by the integer variant given at
 * construction. invoke casts its single argument to the type that variant expects, so an argument
 * of the wrong type throws ClassCastException. The variants render log entries, map entries and
 * arrays, pick a dispatcher out of a coroutine context element, test widgets and strings, register
 * DataStore definitions in a Koin module, handle corruption, and map ContentValues to MessageRow.
 * Some variants build further LambdaDispatcher instances as callbacks, so those variant numbers
 * must stay in step with the cases below.
 */
package unnamed

import android.content.ContentValues
import androidx.datastore.core.CorruptionException
import at.syrodor.models.addetail.dto.AdDetailWidget
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.definition.Kind

class LambdaDispatcher(@JvmField val variant: Int) : (Any?) -> Any? {

    /**
     * The MessageTable argument is not stored; this constructor always produces variant 22, the
     * ContentValues-to-MessageRow mapper.
     */
    constructor(table: MessageTable) : this(22)

    override fun invoke(it: Any?): Any? {
        return when (variant) {
            0 -> {
                Objects.toString(it as LogEntry)
                Unit
            }
            // Returns the element if it is a CoroutineDispatcher, otherwise null.
            1 -> (it as CoroutineContext.Element) as? CoroutineDispatcher
            2 -> {
                val widget = it as AdDetailWidget
                // True only when the widget has both a list index and a type.
                widget.listIndex != null && widget.type != null
            }
            3 -> {
                val entry = it as Map.Entry<*, *>
                val key = entry.key as String
                // Arrays use contentToString so that the elements are printed instead of an
                // identity string; for example key "ids" with arrayOf(1, 2) gives "ids : [1, 2]".
                val value = if (entry.value is Array<*>) {
                    (entry.value as Array<*>).contentToString()
                } else {
                    entry.value
                }
                "$key : $value"
            }
            4 -> {
                val module = it as ModuleBuilder
                // A single handler built from variant 5 is shared by all nine stores registered
                // below.
                val corruptionHandler = FileCorruptionFallback(LambdaDispatcher(5))
                val rootQualifier = RootScope.qualifier
                // The dispatcher is registered with Kind.Factory, so each lookup creates a new
                // instance, while every store is a singleton.
                module.register(
                    FactoryEntry(
                        BeanSpec(rootQualifier, DispatcherSource::class, NameQualifier("dataStoreDispatcher"), DispatcherDefinition(23), Kind.Factory, emptyList()),
                        0
                    )
                )
                module.register(
                    SingletonEntry(
                        BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("common"), StoreDefinition(corruptionHandler, 3), Kind.Singleton, emptyList()),
                        0
                    )
                )
                module.register(
                    SingletonEntry(
                        BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("default"), StoreDefinition(corruptionHandler, 4), Kind.Singleton, emptyList()),
                        0
                    )
                )
                module.register(
                    SingletonEntry(
                        BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("user"), StoreDefinition(corruptionHandler, 5), Kind.Singleton, emptyList()),
                        0
                    )
                )
                module.register(
                    SingletonEntry(
                        BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("authorizationTokens"), StoreDefinition(corruptionHandler, 6), Kind.Singleton, emptyList()),
                        0
                    )
                )
                module.register(
                    SingletonEntry(
                        BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("push"), StoreDefinition(corruptionHandler, 7), Kind.Singleton, emptyList()),
                        0
                    )
                )
                module.register(
                    SingletonEntry(
                        BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("tooltips"), StoreDefinition(corruptionHandler, 8), Kind.Singleton, emptyList()),
                        0
                    )
                )
                module.register(
                    SingletonEntry(
                        BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("ratingController"), StoreDefinition(corruptionHandler, 0), Kind.Singleton, emptyList()),
                        0
                    )
                )
                module.register(
                    SingletonEntry(
                        BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("settings"), StoreDefinition(corruptionHandler, 1), Kind.Singleton, emptyList()),
                        0
                    )
                )
                // The chat store is added through GeneratedHelpers.addDefinition instead of
                // module.register.
                GeneratedHelpers.addDefinition(
                    BeanSpec(rootQualifier, KeyValueStore::class, NameQualifier("chat"), StoreDefinition(corruptionHandler, 2), Kind.Singleton, emptyList()),
                    module
                )
                Unit
            }
            5 -> {
                // Wraps the CorruptionException in an IllegalStateException for logging, then
                // returns PreferenceSet(true) as the result.
                ActionComposables.errorLogger.logError(IllegalStateException("File Corruption encountered", it as CorruptionException))
                PreferenceSet(true)
            }
            6, 7, 8, 9, 10, 11, 12, 13, 15, 16, 17, 18, 19, 20, 21 -> {
                // These variants only cast the argument to Exception, which throws for any other
                // type, and then return Unit.
                it as Exception
                Unit
            }
            14 -> (it as ValueHolder).value
            22 -> {
                val values = it as ContentValues
                // The !! calls throw when data, time or isSent is missing; _id is the only column
                // that may be null.
                MessageRow(
                    values.getAsString("data")!!,
                    values.getAsLong("time")!!.toLong(),
                    values.getAsLong("_id"),
                    values.getAsBoolean("isSent")!!
                )
            }
            23 -> {
                (it as MessageRow).isTemplate
            }
            24 -> {
                if (it is Array<*>) {
                    // Nested arrays recurse through a new variant-24 instance; for example
                    // arrayOf(1, arrayOf(2, 3)) gives "[1, [2, 3]]".
                    it.joinToString(prefix = "[", postfix = "]", transform = LambdaDispatcher(24) as (Any?) -> CharSequence)
                } else {
                    // Non-arrays, null included, fall back to toString, so null gives "null".
                    it.toString()
                }
            }
            // True for any string that does not contain the exact, case-sensitive text
            // lastSearchInMilliseconds.
            25 -> !(it as String).contains("lastSearchInMilliseconds", ignoreCase = false)
            26, 27 -> {
                // Variants 26 and 27, and any unlisted variant through else, configure the
                // receiver with 0 and return Unit.
                PropertyReceivers.configure(it as PropertyReceiver, 0)
                Unit
            }
            28 -> {
                val list = it as List<*>
                // Requires at least two elements, an Int at index 0 and a Float at index 1; the
                // whole list is also passed to ListItemLambda(3, ...).
                PositionState(list[0] as Int, list[1] as Float, ListItemLambda(3, list))
            }
            else -> {
                PropertyReceivers.configure(it as PropertyReceiver, 0)
                Unit
            }
        }
    }

}
