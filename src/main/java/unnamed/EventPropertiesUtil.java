/*
 * Helpers that build, validate, normalize, merge and flatten EventProperties. The builders drop
 * pairs with null values and check each name against EventProperties.PROPERTY_NAME_FORMAT and each
 * value's type. They then store the value as returned by normalizeValue, which converts Lists and
 * Dates. flatten turns properties back into plain maps and lists, and mergeAll folds several
 * instances into one map.
 */
package unnamed;

import com.welredor.android.EventProperties;
import com.welredor.android.common.moshi.DateAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class EventPropertiesUtil {

    /**
     * Recurses only into List and EventProperties; other values, Maps and Sets included, come back
     * unchanged.
     */
    public static Object flatten(Object obj) {
        if (obj instanceof EventProperties) {
            return ((EventProperties)obj).toFlattenedMap$core_productionNormalRelease();
        }

        if (obj instanceof List) {
            Iterable iterable = (Iterable)obj;

            ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));

            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();

                Object flattened;
                // A null list item stays null in its place, keeping indexes aligned with the
                // input.
                if (item != null) {
                    EventProperties.Companion.getClass();
                    flattened = flatten(item);
                } else {
                    flattened = null;
                }
                list.add(flattened);
            }

            return list;
        }

        return obj;
    }

    public static EventProperties fromPair(Pair pair) {
        // A null value yields an empty EventProperties, and in that case the name is not
        // validated.
        if (pair.getSecond() == null) {
            return new EventProperties(MapsKt.emptyMap(), null);
        } else {
            EventProperties.Companion.getClass();
            validatePropertyName((String)pair.getFirst());
            validateValue(pair.getSecond());
            return new EventProperties(
                MapsKt.mapOf(new Pair(pair.getFirst(), normalizeValue(pair.getSecond()))), null);
        }
    }

    public static EventProperties fromPairs(Pair... pairArray) {
        ArrayList arrayList = new ArrayList();

        // Pairs with null values are dropped before validation, so their names are never checked.
        for (int i = 0; i < pairArray.length; i++) {
            Pair pair = pairArray[i];
            if (pair.component2() != null) {
                arrayList.add(pair);
            }
        }

        ArrayList list2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));

        Iterator iterator = arrayList.iterator();

        while (iterator.hasNext()) {
            Pair pair = (Pair) iterator.next();

            pair.getClass();
            list2.add(pair);
        }

        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(list2, 10));
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);

        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            Pair pair = (Pair) iterator2.next();

            EventProperties.Companion.getClass();
            validatePropertyName((String) pair.getFirst());
            validateValue(pair.getSecond());

            Pair pair2 = new Pair(pair.getFirst(), normalizeValue(pair.getSecond()));
            // With duplicate names, a later pair replaces the value, but LinkedHashMap keeps the
            // key at its first position; ("a",1),("b",2),("a",3) gives {a=3, b=2}.
            linkedHashMap.put(pair2.getFirst(), pair2.getSecond());
        }

        return new EventProperties(linkedHashMap, null);
    }

    public static Object normalizeValue(Object obj) {
        if (obj instanceof List) {
            return kotlin.collections.u.v1((Iterable)obj);
        }

        // Dates become text through DateAdapter.a.toDateString; other values, strings and numbers
        // included, pass through as they are.
        return obj instanceof Date ? DateAdapter.a.toDateString((Date)obj) : obj;
    }

    public static EventProperties mergeAll(EventProperties... eventPropertiesArray) {
        EventProperties result = null;

        for (int i = 0; i < eventPropertiesArray.length; i++) {
            EventProperties item = eventPropertiesArray[i];

            if (item != null) {
                Map map;
                // Null entries are skipped, and the first non-null entry starts from an empty map.
                if (result == null || (map = result.map) == null) {
                    map = MapsKt.emptyMap();
                }
                // MapsKt.plus lets later arguments win on shared keys: merging {a=1} with {a=2,
                // b=3} gives {a=2, b=3}.
                result = new EventProperties(MapsKt.plus(map, item.map), null);
            }
        }

        // Returns null when the array is empty or every entry is null.
        return result;
    }

    public static void validatePropertyName(String str) {
        // On a mismatch, a message naming the allowed characters goes to
        // ThrowHelper.throwIllegalArgument.
        if (!EventProperties.PROPERTY_NAME_FORMAT.matches(str)) {
            ThrowHelper.throwIllegalArgument(
                StringFormatter.concat("Invalid property name \"", str, "\": must contain only the characters [A-Za-z0-9_]"));
        }
    }

    public static void validateValue(Object obj) {
        // Accepted directly: Boolean, Integer, Long, Float, Double, String, EventProperties and
        // Date. Short, Byte, Character and Map fall through to the error.
        if (!(obj instanceof Boolean) && !(obj instanceof Integer) && !(obj instanceof Long) && !(obj instanceof Float) &&
            !(obj instanceof Double) && !(obj instanceof String) && !(obj instanceof EventProperties)) {
            if (obj instanceof Date) {
                return;
            }

            // A List is accepted when each non-null element is, checked recursively, so nested
            // lists work and null elements pass.
            if (obj instanceof List) {
                Iterator iterator = ((Iterable)obj).iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();

                    if (item != null) {
                        EventProperties.Companion.getClass();
                        validateValue(item);
                    }
                }

                return;
            }

            // A top-level null reaches obj.getClass() and throws NullPointerException; both
            // builders filter out null values before calling this.
            ThrowHelper.throwIllegalArgument(StringFormatter.classMessage(obj.getClass(), "Invalid property value type: "));
        }
    }
}
