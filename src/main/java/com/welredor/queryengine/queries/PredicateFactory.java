/*
 * Builds the predicate functions a query is made of and holds the conversion helpers they use.
 * Most factory methods only capture this instance and their arguments in a Function1 object. Those
 * objects call back into lookupPropertyPath, the as* converters, digestPrefix or the list walkers
 * here to read and compare values. asBoolean, asLong, asString and lookupPropertyPath return null
 * when a value is null or of a type they do not handle. Shared state is limited to final fields
 * set in the constructor.
 */
package com.welredor.queryengine.queries;

import com.welredor.android.common.moshi.DateAdapter;
import com.uber.rxdogtag.r;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.ArraysKt;
import kotlin.collections.u;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import unnamed.AhoCorasickAutomaton;
import unnamed.ExtendedMarker2;
import unnamed.ListMapper2;
import unnamed.MapPathResolver;
import unnamed.QBoolean;
import unnamed.QDouble;
import unnamed.QLong;
import unnamed.QNull;
import unnamed.QueryString;
import unnamed.ShapeUtilsKt;
import unnamed.ThrowHelper;
import unnamed.VariantDispatcher;

public final class PredicateFactory {
   public final VariantDispatcher valueAccessor;
   /**
    * digestPrefix applies these in order: digestFunction maps UTF-8 bytes to a digest, then
    * encodeFunction turns that digest into a string.
    */
   public final Function1 digestFunction;
   public final Function1 encodeFunction;
   /**
    * Property path read by lookupTime, built from the key "time".
    */
   public final List timeKeys;
   public final Function1 notBooleanIdPredicate;

   public PredicateFactory(VariantDispatcher valueAccessor, Function1 digestFunction, Function1 encodeFunction) {
      super();
      this.valueAccessor = valueAccessor;
      this.digestFunction = digestFunction;
      this.encodeFunction = encodeFunction;
      this.timeKeys = r.M("time");
      this.notBooleanIdPredicate = Predicates$notBooleanId$1.INSTANCE;
   }

   /**
    * allTruePredicate and anyTruePredicate build the same loop object and differ only in the
    * boolean flag: false here, true in anyTruePredicate.
    */
   public static Function1 allTruePredicate(List predicates) {
      return new Predicates$boolLoop$1(predicates, false);
   }

   public static Function1 anyTruePredicate(List predicates) {
      return new Predicates$boolLoop$1(predicates, true);
   }

   /**
    * With expected true this is an any-match test, with expected false an all-match test. It
    * returns expected as soon as a non-null item passes filter and matcher gives expected;
    * otherwise it returns !expected after the loop. Example: items [1,2,3], matcher x>1, expected
    * false: item 1 gives false, so false comes back at once. Null or filtered-out items are
    * skipped, so an empty list gives !expected. A value that is not a list gives false whatever
    * expected is.
    */
   public final boolean arrayMatchesExpected(Object value, Function1 matcher, Function1 filter, boolean expected) {
      this.valueAccessor.getClass();
      Integer size = VariantDispatcher.getListSizeOrNull(value);
      int index = 0;
      if (size != null) {
         int count = size;
         for (; index < count; index++) {
            Object item = VariantDispatcher.getListItemOrNull(index, value);
            if (item != null && (Boolean) filter.invoke(item) && ((Boolean) matcher.invoke(item)).booleanValue() == expected) {
               return expected;
            }
         }
         return !expected;
      }
      return false;
   }

   public static Function1 idPredicate() {
      return Predicates$id$1.INSTANCE;
   }

   // Walks the automaton over the lower-cased text and reports whether any keyword ends at some position.
   public static boolean matchesAnyKeyword(AhoCorasickAutomaton automaton, String text) {
      char[][] edgeChars = automaton.edgeChars;
      int[][] edgeTargets = automaton.edgeTargets;
      int[] failureLinks = automaton.failureLinks;
      boolean[] accepting = automaton.accepting;
      // With no edge rows at all, the automaton counts as matching any text and true is returned
      // without scanning.
      if (edgeChars.length != 0) {
         // Lower-casing with Locale.ROOT keeps the result independent of the default locale. The
         // edge characters are compared against this lower-cased text, so only lower-case edges
         // can match.
         String lowerText = text.toLowerCase(Locale.ROOT);
         lowerText.getClass();
         int length = lowerText.length();
         int state = 0;
         for (int position = 0; position < length; position++) {
            char current = lowerText.charAt(position);
            // Edges are found by a linear indexOf over the state's characters; edgeTargets[state]
            // at the same index gives the next state.
            int edge = ArraysKt.indexOf(edgeChars[state], current);
            // Follows failure links until a state has an edge for this character or the root,
            // state 0, is reached. At the root with no edge, the character is skipped and the walk
            // stays at 0.
            for (; state > 0 && edge == -1; state = failureLinks[state], edge = ArraysKt.indexOf(edgeChars[state], current)) {}
            if (edge != -1) {
               state = edgeTargets[state][edge];
               // Only the state just entered is checked, and the first accepting state ends the
               // scan with true.
               if (accepting[state]) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   public static Function1 notPredicate(Function1 predicate) {
      return new Predicates$not$1(predicate);
   }

   public static Function1 allPredicates(List first, List second) {
      return new Predicates$allPredicates$1(first, second);
   }

   public static Function1 alwaysTrue() {
      return Predicates$always$1.INSTANCE;
   }

   public static Function1 anyPredicate(List first, List second) {
      return new Predicates$anyPredicate$1(first, second);
   }

   /**
    * Picks a comparator by the runtime type of value (String, Number or Boolean) and wraps it in
    * the array-contains predicate. Any other type, null included, is reported through
    * ThrowHelper.fail; null is returned if that call comes back.
    */
   public final Function1 arrayContains(Object value) {
      Function1 compare;
      if (value instanceof String) {
         compare = new Predicates$arrayContains$compare$1(this, value);
      } else if (value instanceof Number) {
         compare = new Predicates$arrayContains$compare$2(this, value);
      } else {
         if (!(value instanceof Boolean)) {
            ThrowHelper.fail(ShapeUtilsKt.prefixed(value, "invalid property type "));
            return null;
         }

         compare = new Predicates$arrayContains$compare$3(this, value);
      }

      return new Predicates$arrayContains$1(this, compare);
   }

   public final Function1 arrayContainsLiteral(String literal) {
      return new Predicates$arrayContainsLitRef$1(this, literal);
   }

   public final Function1 arrayContainsLiteralReversed(String literal, List path) {
      return new Predicates$arrayContainsLitRef_$1(this, path, literal);
   }

   /**
    * Dispatches on the query value type instead. QDouble and QLong get separate comparators, QNull
    * is reported as an invalid property type, and any other subtype goes to
    * ThrowHelper.unreachable.
    */
   public final Function1 arrayContainsProperty(List path, ExtendedMarker2 expected) {
      Function1 compare;
      if (expected instanceof QueryString) {
         compare = new Predicates$arrayContains_$compare$1(this, expected);
      } else if (expected instanceof QDouble) {
         compare = new Predicates$arrayContains_$compare$2(this, expected);
      } else if (expected instanceof QLong) {
         compare = new Predicates$arrayContains_$compare$3(this, expected);
      } else {
         if (!(expected instanceof QBoolean)) {
            if (expected instanceof QNull) {
               com.adjust.sdk.sig.e.b(93, expected, "invalid property type when comparing properties [");
               return null;
            }

            ThrowHelper.unreachable();
            return null;
         }

         compare = new Predicates$arrayContains_$compare$4(this, expected);
      }

      return new Predicates$arrayContains_$1(this, path, compare);
   }

   // Keeps the list items that are objects (wrapping plain maps) and satisfy the predicate.
   public final ArrayList arrayFilterObjects(Function1 predicate, Object value) {
      this.valueAccessor.getClass();
      Integer size = VariantDispatcher.getListSizeOrNull(value);
      // A value that is not a list gives null, which differs from the empty list returned for a
      // list with no matching items.
      if (size != null) {
         int count = size;
         ArrayList result = new ArrayList<>(count);
         for (int index = 0; index < count; index++) {
            Object item = VariantDispatcher.getListItemOrNull(index, value);
            if (item != null) {
               ListMapper2 mapper;
               // ListMapper2 items are used as they are and plain Maps are wrapped in
               // MapPathResolver. Anything else, such as numbers, strings or nested lists, is
               // dropped before the predicate runs.
               if (item instanceof ListMapper2) {
                  mapper = (ListMapper2) item;
               } else {
                  Map map;
                  if (item instanceof Map) {
                     map = (Map) item;
                  } else {
                     map = null;
                  }
                  if (map != null) {
                     mapper = new MapPathResolver(map);
                  } else {
                     mapper = null;
                  }
               }
               if (mapper != null && (Boolean) predicate.invoke(mapper)) {
                  result.add(mapper);
               }
            }
         }
         return result;
      }
      return null;
   }

   /**
    * Non-list values give false. An empty list calls the predicate once with null, so the
    * predicate decides whether [] matches. Otherwise the result is true at the first item that
    * passes, and null items are passed on as well.
    */
   public final boolean anyElementMatches(Function1 predicate, Object value) {
      this.valueAccessor.getClass();
      Integer size = VariantDispatcher.getListSizeOrNull(value);
      if (size != null) {
         int count = size;
         if (count == 0) {
            return (Boolean) predicate.invoke(null);
         }
         for (int index = 0; index < count; index++) {
            if ((Boolean) predicate.invoke(VariantDispatcher.getListItemOrNull(index, value))) {
               return true;
            }
         }
      }
      return false;
   }

   public final Function1 arrayIntersection(List path, Function1 first, Function1 second) {
      return new Predicates$arrayIntersection$1(this, path, first, second);
   }

   public final Function1 arrayLength(List path, Function1 predicate, Function1 filter) {
      return new Predicates$arrayLength$1(path, this, filter, predicate);
   }

   /**
    * arrayMax, arrayMin, arrayProduct and arraySum share Predicates$arrayFunction$1. They differ
    * only in the operation and in a starting double that is neutral for it: max(negative infinity,
    * x) = x, min(positive infinity, x) = x, 1.0 * x = x, 0.0 + x = x.
    */
   public final Function1 arrayMax(List path, List itemPath, Function1 predicate, Function1 filter) {
      Predicates$arrayMax$1 operation = Predicates$arrayMax$1.INSTANCE;
      return new Predicates$arrayFunction$1(path, this, filter, Double.NEGATIVE_INFINITY, predicate, operation, itemPath);
   }

   public final Function1 arrayMean(List path, List itemPath, Function1 predicate, Function1 filter) {
      return new Predicates$arrayMean$1(path, this, filter, predicate, itemPath);
   }

   public final Function1 arrayMin(List path, List itemPath, Function1 predicate, Function1 filter) {
      Predicates$arrayMin$1 operation = Predicates$arrayMin$1.INSTANCE;
      return new Predicates$arrayFunction$1(path, this, filter, Double.POSITIVE_INFINITY, predicate, operation, itemPath);
   }

   public final Function1 arrayProduct(List path, List itemPath, Function1 predicate, Function1 filter) {
      Predicates$arrayProduct$1 operation = Predicates$arrayProduct$1.INSTANCE;
      return new Predicates$arrayFunction$1(path, this, filter, 1.0, predicate, operation, itemPath);
   }

   public final Function1 arraySum(List path, List itemPath, Function1 predicate, Function1 filter) {
      Predicates$arraySum$1 operation = Predicates$arraySum$1.INSTANCE;
      return new Predicates$arrayFunction$1(path, this, filter, 0.0, predicate, operation, itemPath);
   }

   public final Function1 arrayUnion(List path, Function1 first, Function1 second) {
      return new Predicates$arrayUnion$1(this, path, first, second);
   }

   /**
    * Numbers are true unless they equal 0.0 as doubles: 0 and -0.0 give false, while 2 and NaN
    * give true. Strings, other types and null give null.
    */
   public final Boolean asBoolean(Object value) {
      if (value != null) {
         this.valueAccessor.getClass();
         if (value instanceof Boolean) {
            return (Boolean) value;
         }

         if (value instanceof Number) {
            return !(((Number) value).doubleValue() == 0.0);
         }
      }

      return null;
   }

   public final Double asDouble(Object value) {
      if (value instanceof Number) {
         return ((Number) value).doubleValue();
      }
      if (value != null) {
         this.valueAccessor.getClass();
         return VariantDispatcher.toDoubleOrNull(value);
      }
      return null;
   }

   /**
    * Numbers are truncated by longValue, so 2.9 gives 2. Strings are parsed as dates by
    * DateAdapter and turned into Date.getTime milliseconds. An unparseable string or any other
    * type gives null.
    */
   public final Long asLong(Object value) {
      if (value != null) {
         this.valueAccessor.getClass();
         if (value instanceof Number) {
            return ((Number) value).longValue();
         }

         if (value instanceof String) {
            Date date = DateAdapter.INSTANCE.fromDateString((String) value);
            if (date != null) {
               return date.getTime();
            }
         }
      }

      return null;
   }

   public final String asString(Object value) {
      if (value != null) {
         this.valueAccessor.getClass();
         if (value instanceof String) {
            return (String) value;
         }
      }

      return null;
   }

   /**
    * The hashes are turned into a Set once, when the predicate is built, and that one Set is used
    * by every call of the returned predicate.
    */
   public final Function1 binaryStringArrayContains(List path, List hashes) {
      Set hashSet = u.A1(hashes);
      return new Predicates$binaryStringArrayContains$1(this, path, hashSet);
   }

   public final Function1 binaryStringArrayContainsReversed(List path, List hashes) {
      Set hashSet = u.A1(hashes);
      return new Predicates$binaryStringArrayContains_$1(path, this, hashSet);
   }

   public final Function1 binaryStringEquals(String hash, List path) {
      return new Predicates$binaryStringEquals$1(this, path, hash);
   }

   public final Function1 binaryStringNotEquals(String hash, List path) {
      return new Predicates$binaryStringNotEquals$1(this, path, hash);
   }

   public final Function1 binaryStringNotInList(List path, List hashes) {
      Set hashSet = u.A1(hashes);
      return new Predicates$binaryStringArrayNotContains$1(this, path, hashSet);
   }

   public final Function1 binaryStringNotInListReversed(List path, List hashes) {
      Set hashSet = u.A1(hashes);
      return new Predicates$binaryStringArrayNotContains_$1(path, this, hashSet);
   }

   // Digests the UTF-8 bytes, encodes the digest and keeps its first 8 characters.
   public final String digestPrefix(String value) {
      byte[] bytes = value.getBytes(Charsets.UTF_8);
      bytes.getClass();
      byte[] digest = (byte[]) this.digestFunction.invoke(bytes);
      // The encoded digest must have at least 8 characters, or substring throws
      // StringIndexOutOfBoundsException.
      return ((String) this.encodeFunction.invoke(digest)).substring(0, 8);
   }

   /**
    * The value is converted with asLong, so either a number or a date string can serve as the
    * time. A null value skips the lookup and gives null.
    */
   public final Long lookupTime(Object value) {
      return this.asLong(value != null ? this.lookupPropertyPath(value, this.timeKeys) : null);
   }

   public final Long lookupLongAtPath(Object value, List path) {
      return this.asLong(value != null ? this.lookupPropertyPath(value, path) : null);
   }

   /**
    * ListMapper2 values resolve the path themselves, and plain Maps are walked key by key. Once a
    * step reaches a non-Map, the result becomes null and stays null. Example: {a: {b: 5}} with [a,
    * b] gives 5, but [a, b, c] gives null because 5 is not a Map. An empty path returns the map
    * itself, and any other value type gives null.
    */
   public final Object lookupPropertyPath(Object value, List path) {
      if (value instanceof ListMapper2) {
         return ((ListMapper2) value).lookup(path);
      }
      if (value != null) {
         this.valueAccessor.getClass();
         path.getClass();
         Object current;
         if (value instanceof Map) {
            current = (Map) value;
         } else {
            current = null;
         }
         if (current != null) {
            // Every path element must be a String; otherwise this loop throws ClassCastException.
            for (String key : (List<String>) path) {
               if (current instanceof Map) {
                  current = ((Map) current).get(key);
                  continue;
               }
               current = null;
            }
            return current;
         }
      }
      return null;
   }

   public final Function1 isEqualLiteral(String literal) {
      return new Predicates$isEqualLitRef$1(this, literal);
   }

   public final Function1 isEqualProperty(ExtendedMarker2 expected) {
      return new Predicates$isEqual$1(expected, this);
   }

   public final Function1 isGreater(double limit) {
      return new Predicates$isGreater$1(this, limit);
   }

   public final Function1 isGreaterEqual(double limit) {
      return new Predicates$isGreaterEqual$1(this, limit);
   }

   public final Function1 isLess(double limit) {
      return new Predicates$isLess$1(this, limit);
   }

   public final Function1 isLessEqual(double limit) {
      return new Predicates$isLessEqual$1(this, limit);
   }

   public final Function1 isNotEqualLiteral(String literal) {
      return new Predicates$isNotEqualLitRef$1(this, literal);
   }

   public final Function1 isNotEqualProperty(ExtendedMarker2 expected) {
      return new Predicates$isNotEqual$1(expected, this);
   }

   public final Function1 isSubstring(String text) {
      return new Predicates$isSubstring$1(text, this);
   }

   public final Function1 propertyAhoCorasickSearch(List path, AhoCorasickAutomaton automaton) {
      return new Predicates$propertyAhoCorasickSearch$1(this, path, automaton);
   }

   public final Function1 propertyAhoCorasickSearchReversed(List path, AhoCorasickAutomaton automaton) {
      return new Predicates$propertyAhoCorasickSearch_$1(path, this, automaton);
   }

   public final Function1 propertyContainsLiteralReversed(String literal, List path) {
      return new Predicates$propertyContainsLitRef_$1(path, this, literal);
   }

   /**
    * Unlike arrayContainsProperty, a QNull query value is accepted here and gets a fixed
    * comparator instance; only other subtypes reach ThrowHelper.unreachable.
    */
   public final Function1 propertyContains(List path, ExtendedMarker2 expected) {
      Function1 compare;
      if (expected instanceof QueryString) {
         compare = new Predicates$propertyContains_$compare$1(this, expected);
      } else if (expected instanceof QDouble) {
         compare = new Predicates$propertyContains_$compare$2(this, expected);
      } else if (expected instanceof QLong) {
         compare = new Predicates$propertyContains_$compare$3(this, expected);
      } else if (expected instanceof QBoolean) {
         compare = new Predicates$propertyContains_$compare$4(this, expected);
      } else {
         if (!(expected instanceof QNull)) {
            ThrowHelper.unreachable();
            return null;
         }

         compare = Predicates$propertyContains_$compare$5.INSTANCE;
      }

      return new Predicates$propertyContains_$1(path, this, compare);
   }

   public final Function1 propertyEqual(List path, ExtendedMarker2 expected) {
      return new Predicates$propertyEqual$1(this, path, expected);
   }

   /**
    * The comparator judges a single value, and Predicates$evaluatePropertyPredicate$1 supplies
    * that value from path. propertyNotEqualLiteral and propertySubString are built the same way.
    */
   public final Function1 propertyEqualLiteral(String literal, List path) {
      Predicates$propertyEqualLitRef$1 predicate = new Predicates$propertyEqualLitRef$1(this, literal);
      return new Predicates$evaluatePropertyPredicate$1(this, path, predicate);
   }

   public final Function1 propertyEqualLiteralReversed(String literal, List path) {
      return new Predicates$propertyEqualLitRef_$1(this, path, literal);
   }

   public final Function1 propertyEqualReversed(List path, ExtendedMarker2 expected) {
      return new Predicates$propertyEqual_$1(path, expected, this);
   }

   /**
    * The four non-reversed number comparisons share Predicates$evaluatePropertyNumberPredicate$1
    * and differ only in the comparison singleton. The Reversed forms use
    * Predicates$evaluatePropertyNumberPredicate_$1 instead.
    */
   public final Function1 propertyGreater(List path, Number limit) {
      Predicates$propertyGreater$1 comparison = Predicates$propertyGreater$1.INSTANCE;
      return new Predicates$evaluatePropertyNumberPredicate$1(this, path, comparison, limit);
   }

   public final Function1 propertyGreaterEqual(List path, Number limit) {
      Predicates$propertyGreaterEqual$1 comparison = Predicates$propertyGreaterEqual$1.INSTANCE;
      return new Predicates$evaluatePropertyNumberPredicate$1(this, path, comparison, limit);
   }

   public final Function1 propertyGreaterEqualReversed(List path, Number limit) {
      Predicates$propertyGreaterEqual_$1 comparison = Predicates$propertyGreaterEqual_$1.INSTANCE;
      return new Predicates$evaluatePropertyNumberPredicate_$1(path, this, comparison, limit);
   }

   public final Function1 propertyGreaterReversed(List path, Number limit) {
      Predicates$propertyGreater_$1 comparison = Predicates$propertyGreater_$1.INSTANCE;
      return new Predicates$evaluatePropertyNumberPredicate_$1(path, this, comparison, limit);
   }

   public final Function1 propertyLess(List path, Number limit) {
      Predicates$propertyLess$1 comparison = Predicates$propertyLess$1.INSTANCE;
      return new Predicates$evaluatePropertyNumberPredicate$1(this, path, comparison, limit);
   }

   public final Function1 propertyLessEqual(List path, Number limit) {
      Predicates$propertyLessEqual$1 comparison = Predicates$propertyLessEqual$1.INSTANCE;
      return new Predicates$evaluatePropertyNumberPredicate$1(this, path, comparison, limit);
   }

   public final Function1 propertyLessEqualReversed(List path, Number limit) {
      Predicates$propertyLessEqual_$1 comparison = Predicates$propertyLessEqual_$1.INSTANCE;
      return new Predicates$evaluatePropertyNumberPredicate_$1(path, this, comparison, limit);
   }

   public final Function1 propertyLessReversed(List path, Number limit) {
      Predicates$propertyLess_$1 comparison = Predicates$propertyLess_$1.INSTANCE;
      return new Predicates$evaluatePropertyNumberPredicate_$1(path, this, comparison, limit);
   }

   /**
    * Has no comparator of its own: the propertyEqual predicate is wrapped in the same not
    * predicate that notPredicate returns.
    */
   public final Function1 propertyNotEqual(List path, ExtendedMarker2 expected) {
      Predicates$propertyEqual$1 predicate = new Predicates$propertyEqual$1(this, path, expected);
      return new Predicates$not$1(predicate);
   }

   public final Function1 propertyNotEqualLiteral(String literal, List path) {
      Predicates$propertyNotEqualLitRef$1 predicate = new Predicates$propertyNotEqualLitRef$1(this, literal);
      return new Predicates$evaluatePropertyPredicate$1(this, path, predicate);
   }

   public final Function1 propertyNotEqualLiteralReversed(String literal, List path) {
      return new Predicates$propertyNotEqualLitRef_$1(this, path, literal);
   }

   public final Function1 propertyNotEqualReversed(List path, ExtendedMarker2 expected) {
      Predicates$propertyEqual_$1 predicate = new Predicates$propertyEqual_$1(path, expected, this);
      return new Predicates$not$1(predicate);
   }

   public final Function1 propertySubString(String text, List path) {
      Predicates$propertySubString$1 predicate = new Predicates$propertySubString$1(text, this);
      return new Predicates$evaluatePropertyPredicate$1(this, path, predicate);
   }

   public final Function1 propertySubStringReversed(String text, List path) {
      return new Predicates$propertySubString_$1(text, this, path);
   }

   public final Function1 timeBetween(Number start, Number end) {
      return new Predicates$timeBetween$1(this, start, end);
   }

   public final Function1 timeEqual(Number time) {
      return new Predicates$timeEqual$1(this, time);
   }

   public final Function1 timeEqualReversed(List path, Number time) {
      return new Predicates$timeEqual_$1(this, path, time);
   }

   public final Function1 timeGreater(Number time) {
      return new Predicates$timeGreater$1(this, time);
   }

   public final Function1 timeGreaterEqual(Number time) {
      return new Predicates$timeGreaterEqual$1(this, time);
   }

   public final Function1 timeGreaterEqualReversed(List path, Number time) {
      return new Predicates$timeGreaterEqual_$1(this, path, time);
   }

   public final Function1 timeGreaterReversed(List path, Number time) {
      return new Predicates$timeGreater_$1(this, path, time);
   }

   public final Function1 timeLess(Number time) {
      return new Predicates$timeLess$1(this, time);
   }

   public final Function1 timeLessEqual(Number time) {
      return new Predicates$timeLessEqual$1(this, time);
   }

   public final Function1 timeLessEqualReversed(List path, Number time) {
      return new Predicates$timeLessEqual_$1(this, path, time);
   }

   public final Function1 timeLessReversed(List path, Number time) {
      return new Predicates$timeLess_$1(this, path, time);
   }

   public final Function1 timeNotEqual(Number time) {
      return new Predicates$timeNotEqual$1(this, time);
   }

   public final Function1 timeNotEqualReversed(List path, Number time) {
      return new Predicates$timeNotEqual_$1(this, path, time);
   }
}
