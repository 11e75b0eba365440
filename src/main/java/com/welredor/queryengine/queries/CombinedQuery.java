/*
 * Combines several sub-queries into one QueryExpression. evaluate takes a list of input values and
 * pairs them in order with the sub-queries. Each pair is wrapped with the scope in a call object,
 * and the list of calls goes to the combiner function. ColorFactory.of converts the combiner's
 * result into the returned Numeric.
 */
package com.welredor.queryengine.queries;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import unnamed.ColorFactory;
import unnamed.Combiner;
import unnamed.DescriptorImpl;
import unnamed.Numeric;
import unnamed.QueryDescriptor;
import unnamed.QueryExpression;
import unnamed.QueryScope;
import unnamed.TaggedDelegate;

public final class CombinedQuery implements QueryExpression {
   public final Function1 combiner;
   public final ArrayList queries;
   public final Combiner queryInfo;
   public final DescriptorImpl descriptor;

   public CombinedQuery(Combiner queryInfo, DescriptorImpl descriptor, Function1 combiner, ArrayList queries) {
      super();
      this.combiner = combiner;
      this.queries = queries;
      this.queryInfo = queryInfo;
      this.descriptor = descriptor;
   }

   @Override
   public final TaggedDelegate taggedDelegate() {
      return this.queryInfo;
   }

   @Override
   public final QueryDescriptor descriptor() {
      return this.descriptor;
   }

   // Pairs each sub-query with its own slice of the input and combines the results.
   @Override
   public final Numeric evaluate(QueryScope scope, Object value) {
      // The input must be a List; any other value fails this cast with ClassCastException.
      Iterable values = (List) value;
      ArrayList queries = this.queries;
      Iterator queryIterator = queries.iterator();
      Iterator valueIterator = values.iterator();
      ArrayList calls = new ArrayList<>(Math.min(CollectionsKt.collectionSizeOrDefault(queries, 10), CollectionsKt.collectionSizeOrDefault(values, 10)));

      // Pairing stops at the shorter sequence, so 3 queries and 2 values build only 2 calls and
      // the third query is left out.
      while (queryIterator.hasNext() && valueIterator.hasNext()) {
         Object nextQuery = queryIterator.next();
         Object nextValue = valueIterator.next();
         QueryExpression query = (QueryExpression) nextQuery;
         calls.add(new Queries$andOrQueries$3$1$1(query, scope, nextValue));
      }

      return ColorFactory.of(this.combiner.invoke(calls));
   }
}
