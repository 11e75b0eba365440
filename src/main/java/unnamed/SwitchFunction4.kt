/*
 * Packs many unrelated one-argument lambdas into one class. Each branch casts its argument to the
 * type it needs and returns a value, or Unit when the body only has side effects. Branch 9 is the
 * largest: it fills a dependency module with feed factories and their extra lookup keys.
 */
package unnamed

import at.syrodor.feed.FeedTagger
import at.syrodor.feed.FeedViewModel
import at.syrodor.model.common.ContextLink
import com.welredor.android.EventTrackerImpl
import com.welredor.android.config.api.model.SdkConfiguration
import java.io.File
import kotlin.Pair
import kotlin.reflect.KClass
import org.koin.core.definition.Kind

// Holds several small function bodies; [id] selects the one that runs.
class SwitchFunction4(val id: Int) : (Any?) -> Any? {
    /**
     * A wrong argument type for the chosen id fails with ClassCastException at the cast.
     */
    override fun invoke(o: Any?): Any? {
        // Ids outside 0..28, negatives included, reach the else branch and read plainLabel.
        return when (id) {
            0 -> (o as Pair<*, *>).first as String
            1 -> EventTrackerImpl.k(o as SdkConfiguration)
            2 -> EventTrackerImpl.a(o as Throwable)
            // Fills a list scope with three copies of one placeholder item; ids 11 and 22 do the
            // same with six and ten.
            3 -> {
                (o as ListContentScope).items(3, itemContent = ListPlaceholders.placeholderItem)
                Unit
            }
            4 -> (o as ContextLink).uri != null
            5 -> (o as IdentifiedItem).id
            6 -> (o as IdentifiedItem).javaClass
            7 -> {
                (o as PropertyReceiver).set(PropertyKeys.flag, true)
                Unit
            }
            8 -> (o as FeedSection).key
            9 -> {
                // Registers FeedViewModel as a factory under ScopeRegistry.rootScopeQualifier,
                // built by FeedDefinitions(20), with no secondary types.
                val module = o as DiModule
                val mappings = module.mappings
                val viewModelDefinition = FeedDefinitions(20)
                val rootScope = ScopeRegistry.rootScopeQualifier
                val kind = Kind.Factory
                val noSecondaryTypes = emptyList<KClass<*>>()
                val viewModelEntry = DefinitionEntry(rootScope, FeedViewModel::class, null, viewModelDefinition, kind, noSecondaryTypes)
                module.register(FactoryProvider(viewModelEntry, 0))

                // DefaultFeedLoader goes through DiModules.factory. FeedLoader is then added as a
                // secondary type, and the key passed to mappingKey (full class name, ':', the
                // qualifier value or an empty string, ':' and the scope) is pointed at the same
                // handle.
                val loaderDefinition = FeedDefinitions(18)
                val loaderHandle = DiModules.factory(
                    DefinitionEntry(rootScope, DefaultFeedLoader::class, null, loaderDefinition, kind, noSecondaryTypes),
                    module
                )
                val loaderType = FeedLoader::class
                val loaderEntry = loaderHandle.definition
                loaderEntry.secondaryTypes.add(loaderType)
                val loaderQualifier = loaderEntry.qualifier
                val loaderScope = loaderEntry.scopeQualifier
                val loaderKey = StringBuilder(ClassNames.fullName(loaderType)).append(':')
                mappings[DiModules.mappingKey(loaderKey, loaderQualifier?.value ?: "", ':', loaderScope)] = loaderHandle

                // Same steps for FeedTagger, with FeedTracking as the extra type.
                val taggerDefinition = FeedDefinitions(19)
                val taggerHandle = DiModules.factory(
                    DefinitionEntry(rootScope, FeedTagger::class, null, taggerDefinition, kind, noSecondaryTypes),
                    module
                )
                val taggerType = FeedTracking::class
                val taggerEntry = taggerHandle.definition
                taggerEntry.secondaryTypes.add(taggerType)
                val taggerQualifier = taggerEntry.qualifier
                val taggerScope = taggerEntry.scopeQualifier
                val taggerKey = StringBuilder(ClassNames.fullName(taggerType)).append(':')
                mappings[DiModules.mappingKey(taggerKey, taggerQualifier?.value ?: "", ':', taggerScope)] = taggerHandle
                Unit
            }
            // Rethrows the argument; a non-Exception argument fails the cast instead.
            10 -> throw o as Exception
            11 -> {
                (o as ListContentScope).items(6, itemContent = GridPlaceholders.placeholderItem)
                Unit
            }
            12 -> {
                val scope = o as ListContentScope
                // Three distinct placeholders come first, then six repeated ones.
                scope.item(content = GridPlaceholders.firstItem)
                scope.item(content = GridPlaceholders.secondItem)
                scope.item(content = GridPlaceholders.thirdItem)
                scope.items(6, itemContent = GridPlaceholders.repeatedItem)
                Unit
            }
            // Returns a fixed log message and ignores the argument.
            13 -> "Fetched configuration information"
            14 -> (o as SdkConfiguration).e
            15 -> (o as String).trim()
            // The canonical path has symbolic links and relative segments resolved before the
            // call.
            16 -> androidx.datastore.core.n((o as File).canonicalFile.absolutePath)
            17 -> true
            18 -> {
                // Ids 18 to 21 test a debug entry's kind; 18 and 19 also accept the matching error
                // entry.
                val entry = o as DebugEntry
                entry is EventEntry || entry is EventErrorEntry
            }
            19 -> {
                val entry = o as DebugEntry
                entry is IdentityEntry || entry is IdentityErrorEntry
            }
            20 -> (o as DebugEntry) is AliasEntry
            21 -> (o as DebugEntry) is CohortEntry
            22 -> {
                (o as ListContentScope).items(10, itemContent = RowPlaceholders.placeholderItem)
                Unit
            }
            // Gives a key such as "default-42" for a bubble with id 42, or "more" for the more
            // bubble; id 25 does the same for bubble models.
            23 -> when (val bubble = o as FilterBubbleItem) {
                is DefaultFilterBubble -> "default-${bubble.id}"
                is MoreFilterBubble -> "more"
            }
            24 -> Unit
            25 -> when (val bubble = o as FilterBubbleModel) {
                is DefaultFilterBubbleModel -> "default-${bubble.id}"
                is MoreFilterBubbleModel -> "more"
            }
            26 -> (o as OptionGroup).options
            27 -> (o as Option).isSelected
            28 -> (o as Option).label
            else -> (o as LabeledValue).plainLabel
        }
    }
}
