/*
 * Builds composite queries from sub-queries. andQueries and orQueries go through buildCombined,
 * which collects each sub-query's initial state and creates a CombinedQuery with the matching
 * combiner. sessionQuery and viewQuery wrap a query in the same session/view object, differing in
 * key selector, key name and a numeric argument. The remaining helpers merge two states, test a
 * list of predicates and convert values.
 */
package com.welredor.queryengine.queries;

import com.welredor.queryengine.state.QueryStateMap;
import com.uber.rxdogtag.r;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.functions.Function1;

import unnamed.Combiner;
import unnamed.DescriptorImpl;
import unnamed.QueryExpression;
import unnamed.ThrowHelper;
import unnamed.VariantDispatcher;

public final class QueryFactory {
   public final VariantDispatcher valueAccessor;
   public final List nameKeys;
   public final List timeKeys;

   public QueryFactory(VariantDispatcher valueAccessor) {
      super();
      this.valueAccessor = valueAccessor;
      this.nameKeys = r.M("name");
      this.timeKeys = r.M("time");
   }

   public final CombinedQuery buildCombined(ArrayList queries, Function1 combiner) {
      ArrayList initialStates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(queries, 10));
      for (QueryExpression query : (ArrayList<QueryExpression>) queries) {
         // States are gathered in the order of queries, so the n-th initial state belongs to the
         // n-th sub-query.
         initialStates.add(query.taggedDelegate().initial());
      }

      Combiner queryInfo = new Combiner(5, initialStates, queries);
      DescriptorImpl descriptor = new DescriptorImpl(this, queries, queries);
      return new CombinedQuery(queryInfo, descriptor, combiner, queries);
   }

   /**
    * Each predicate is invoked with Unit, and expected is returned at the first result equal to
    * it; otherwise the result is !expected. With expected true this is an any-true test, with
    * false an all-true test. An empty list gives !expected: false for any-true, true for all-true.
    */
   public static boolean evaluateAll(List predicates, boolean expected) {
      Iterator iterator = predicates.iterator();
      while (iterator.hasNext()) {
         if (((Boolean) ((Function1) iterator.next()).invoke(Unit.INSTANCE)).booleanValue() == expected) {
            return expected;
         }
      }
      return !expected;
   }

   public final QueryExpression sessionQuery(QueryExpression query) {
      Queries$sessionQuery$1 keySelector = Queries$sessionQuery$1.INSTANCE;
      List keys = r.M("session_id");
      return (QueryExpression) new Queries$sessionViewQuery$1(this, keySelector, keys, 1800000).invoke((Object) query);
   }

   public final CombinedQuery andQueries(ArrayList queries) {
      return this.buildCombined(queries, new Queries$andQueries$1(this));
   }

   public static QueryStateMap combineStates(QueryStateMap first, QueryStateMap second) {
      // Null comes back only when both states are null. Otherwise each present state is stored
      // under "a" or "b", so a second state alone gives a map with just the key "b".
      if (first == null && second == null) {
         return null;
      }
      MapBuilder builder = new MapBuilder<>();
      if (first != null) {
         builder.put("a", first);
      }

      if (second != null) {
         builder.put("b", second);
      }

      Map map = builder.build();
      return new QueryStateMap(map);
   }

   public final QueryExpression viewQuery(QueryExpression query) {
      Queries$viewQuery$1 keySelector = Queries$viewQuery$1.INSTANCE;
      List keys = r.M("view_id");
      return (QueryExpression) new Queries$sessionViewQuery$1(this, keySelector, keys, 300000).invoke((Object) query);
   }

   public final double requireDouble(Object value) {
      if (value != null) {
         this.valueAccessor.getClass();
         Double number = VariantDispatcher.toDoubleOrNull(value);
         if (number != null) {
            return number;
         }
      }

      ThrowHelper.fail("value mustn't be null");
      return 0.0;
   }

   public final CombinedQuery orQueries(ArrayList queries) {
      return this.buildCombined(queries, new Queries$orQueries$1(this));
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
}
