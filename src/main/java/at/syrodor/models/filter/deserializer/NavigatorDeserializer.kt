/*
 * Turns a navigator JSON object into the right BaseNavigator subclass for Gson. It reads the
 * navigatorType string and maps it to a NavigatorType constant. It then maps that constant to a
 * concrete class and hands the same JSON back to the context to bind fields. Each failure is
 * logged and yields null rather than an exception: a missing or non-primitive type, an unknown
 * name, or UNDEFINED.
 */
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

import at.syrodor.whlog.WhLogger
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement

class NavigatorDeserializer : JsonDeserializer<BaseNavigator> {

    override fun deserialize(
            json: JsonElement?,
            typeOfT: Type?,
            context: JsonDeserializationContext?
    ): BaseNavigator? {
        if (json == null || context == null) {
            return null
        }

        // A missing key or a non-primitive value such as an object or array takes the run branch.
        // A numeric primitive like 5 reads as "5" and then fails in valueOf below. asJsonObject
        // assumes the element is a JSON object.
        val navigatorTypeElement = json.asJsonObject[NAVIGATOR_TYPE]?.takeIf { it.isJsonPrimitive }?.asString ?: run {
            val exception = IllegalArgumentException("Trying to deserialize navigator with navigatorType=<null>.")
            WhLogger.log(
                    LogCategory.NETWORK,
                    this,
                    exception,
                    "Trying to deserialize navigator with navigatorType=<null>."
            )

            // The exception is passed to two logging calls, once with a category and message and
            // once on its own.
            WhLogger.logException(exception)
            return null
        }
        try {
            // Matching is exact and case-sensitive: "RANGE" resolves, while "range" throws.
            val navigatorType = NavigatorType.valueOf(navigatorTypeElement)
            // Passing the concrete subclass lets Gson bind that subclass's fields. A null class,
            // which only UNDEFINED produces, skips deserialization and returns null.
            return mapType(navigatorType)?.let { context.deserialize(json, it) as BaseNavigator? }
        } catch (e: IllegalArgumentException) {
            val exception = IllegalArgumentException("Trying to deserialize navigator with unknown navigatorType=$navigatorTypeElement.", e)
            WhLogger.log(
                    LogCategory.NETWORK,
                    this,
                    exception,
                    "Trying to deserialize navigator with unknown navigatorType=$navigatorTypeElement."
            )
            WhLogger.logException(exception)
            return null
        }
    }

    /**
     * The when is exhaustive over NavigatorType, so adding a constant forces a branch here.
     */
    private fun mapType(type: NavigatorType): Class<out BaseNavigator>? {
        return when (type) {
            // UNDEFINED is a valid name but has no class; it is logged and null is returned.
            NavigatorType.UNDEFINED -> {
                WhLogger.logException(IllegalArgumentException("Trying to deserialize navigator with navigatorType=$type."))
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
