package at.syrodor.models.filter.deserializer

import at.syrodor.models.search.navigators.AutoCompleteNavigator
import at.syrodor.models.search.navigators.BaseNavigator
import at.syrodor.models.search.navigators.HierarchicalNavigator
import at.syrodor.models.search.navigators.NavigatorType
import at.syrodor.models.search.navigators.NestedNavigator
import at.syrodor.models.search.navigators.RangeNavigator
import at.syrodor.models.search.navigators.SliderNavigator
import at.syrodor.models.search.navigators.StandardNavigator
import at.syrodor.models.search.navigators.TextSearchNavigator
import at.syrodor.whlog.LogCategory

import java.lang.reflect.Type

import unnamed.ActionComposables
import unnamed.AppLogger
import unnamed.Logger3
import unnamed.PulseDeserializationContext
import unnamed.PulseDeserializer
import unnamed.PulseJsonElement
import unnamed.ThrowHelper
import unnamed.requireSnippet

/**
 * Picks the concrete navigator class from the "navigatorType" field and delegates the rest of the
 * parsing to the context.
 */
class NavigatorDeserializer : PulseDeserializer<BaseNavigator> {

    override fun deserialize(
            json: PulseJsonElement?,
            typeOfT: Type?,
            context: PulseDeserializationContext?
    ): BaseNavigator? {
        val appLogger: AppLogger = ActionComposables.appLogger
        // A null element or context yields null rather than an exception.
        if (json == null || context == null) {
            return null
        }

        // A missing or non-string type is logged and reported, then the navigator is dropped by
        // returning null.
        val navigatorTypeElement = json.asObject()[NAVIGATOR_TYPE]?.asString() ?: run {
            val exception = IllegalArgumentException("Trying to deserialize navigator with navigatorType=<null>.")
            Logger3.log(
                    LogCategory.NETWORK,
                    this,
                    exception,
                    "Trying to deserialize navigator with navigatorType=<null>."
            )

            appLogger.logException(exception)
            return null
        }
        // valueOf throws IllegalArgumentException for an unknown name; the catch turns it into a
        // logged null result, so one bad entry does not fail the whole response.
        try {
            val navigatorType = NavigatorType.valueOf(navigatorTypeElement)
            return context.deserialize(json, mapType(navigatorType)) as BaseNavigator?
        } catch (e: IllegalArgumentException) {
            val exception = IllegalArgumentException("Trying to deserialize navigator with unknown ${navigatorTypeElement.requireSnippet("navigatorType")}.", e)
            Logger3.log(
                    LogCategory.NETWORK,
                    this,
                    exception,
                    "Trying to deserialize navigator with unknown ${navigatorTypeElement.requireSnippet("navigatorType")}."
            )
            appLogger.logException(exception)
            return null
        }
    }

    /**
     * The when is exhaustive over NavigatorType, so adding an enum constant forces a new branch
     * here.
     */
    private fun mapType(type: NavigatorType): Class<out BaseNavigator>? {
        return when (type) {
            // UNDEFINED is not a real payload type; it is flagged as an unexpected branch and maps
            // to no class.
            NavigatorType.UNDEFINED -> {
                ThrowHelper.unexpectedBranch("Trying to deserialize navigator with ${type.requireSnippet("navigatorType")}.")
                null
            }
            NavigatorType.RANGE -> RangeNavigator::class.java
            NavigatorType.TEXT_SEARCH -> TextSearchNavigator::class.java
            NavigatorType.HIERARCHICAL -> HierarchicalNavigator::class.java
            NavigatorType.STANDARD -> StandardNavigator::class.java
            NavigatorType.SLIDER -> SliderNavigator::class.java
            NavigatorType.AUTO_COMPLETE -> AutoCompleteNavigator::class.java
            NavigatorType.NESTED -> NestedNavigator::class.java
        }
    }

    companion object {
        private const val NAVIGATOR_TYPE = "navigatorType"
    }
}
