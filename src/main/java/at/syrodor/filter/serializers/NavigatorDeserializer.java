/*
 * A Gson deserializer that picks the concrete Navigator subclass from the "navigatorType" field of
 * a JSON object. It then hands the same JSON back to the context to parse as that class. A missing
 * or unrecognised type is logged under the network category and reported. That entry then becomes
 * a null result instead of an exception.
 */
package at.syrodor.filter.serializers;

import at.syrodor.search.model.HierarchicalNavigator;
import at.syrodor.search.model.Navigator;
import at.syrodor.search.model.NavigatorType;
import at.syrodor.search.model.RangeNavigator;
import at.syrodor.search.model.StandardNavigator;
import at.syrodor.search.model.TextSearchNavigator;
import at.syrodor.whlog.LogCategory;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import common.base.logging.AppLogger;
import common.base.logging.ErrorReporter;
import common.base.util.ConnectivityChecker;

import java.lang.reflect.Type;

import kotlin.NoWhenBranchMatchedException;

public final class NavigatorDeserializer implements JsonDeserializer<Navigator> {
	
	/**
	 * Maps each type constant to its model class. UNDEFINED throws IllegalArgumentException, which
	 * deserialize catches and handles like an unknown name.
	 */
	private final Class<? extends Navigator> mapType(NavigatorType navigatorType) {
		switch(navigatorType) {
			case UNDEFINED:
				throw new IllegalArgumentException("Trying to deserialize navigator with " + ConnectivityChecker.checkValue(navigatorType, "navigatorType") + ".");
			case TEXT_SEARCH:
				return TextSearchNavigator.class;
			case HIERARCHICAL:
				return HierarchicalNavigator.class;
			case RANGE:
				return RangeNavigator.class;
			case STANDARD:
				return StandardNavigator.class;
			default:
				throw new NoWhenBranchMatchedException();
		}
	}

	@Override
	public Navigator deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
		// A null element or null context returns null without logging or reporting.
		if (json != null && context != null) {
			Navigator navigator;
			parse: {
				JsonObject jsonObject = json.getAsJsonObject();
				String isNavigator = null;
				if (jsonObject!=null) {
					JsonElement jsonElement = jsonObject.get("navigatorType");
					// A non-primitive value, such as a nested object or array, is handled the same
					// as a missing field.
					if (jsonElement != null && jsonElement.isJsonPrimitive()) {
						isNavigator = jsonElement.getAsString();
					}
				}

				String string = isNavigator;
				if (isNavigator == null) {
					IllegalArgumentException missingType = new IllegalArgumentException("Trying to deserialize navigator with navigatorType=<null>.");
					AppLogger.writer.log(LogCategory.NETWORK, this, missingType, "Trying to deserialize navigator with navigatorType=<null>.");
					ErrorReporter.reporter.report(missingType);
				} else {
					try {
						// valueOf is case-sensitive and throws IllegalArgumentException for a name
						// with no matching constant, such as "range", which lands in the catch
						// below. On success, break parse skips the null assignment.
						navigator = (Navigator)context.deserialize(json, this.mapType(NavigatorType.valueOf(string)));
						break parse;
					} catch (IllegalArgumentException e) {
						IllegalArgumentException unknownType = new IllegalArgumentException("Trying to deserialize navigator with unknown " + ConnectivityChecker.checkValue(string, "navigatorType") + ".", e);
						AppLogger.writer.log(LogCategory.NETWORK, this, unknownType, "Trying to deserialize navigator with unknown " + ConnectivityChecker.checkValue(string, "navigatorType") + '.');
						ErrorReporter.reporter.report(unknownType);
					}
				}

				// missing or unknown navigator types are reported and skipped
				navigator = null;
			}

			return navigator;
		} else {
			return null;
		}
	}

}
