/*
 * QueryExpression that evaluates in one of two ways, picked by variant. getSink and getSource
 * return the stored fields in every variant. Variant 0 looks up weights by a property key and
 * turns the effects from the context into a logistic score. Any other variant evaluates the left
 * and right sub-expressions on the two halves of a Pair state and adds their results. Both paths
 * pass the number to function and wrap its result with ColorFactory.wrap.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class QueryFunction implements QueryExpression {
   public final int variant;
   public final Function1 function;
   public final Object left;
   public final Object right;
   public final Combiner source;
   public final QuerySink sink;

   public QueryFunction(Combiner source, QuerySink sink, Function1 function, Object left, Object right, int variant) {
      this.variant = variant;
      this.function = function;
      this.left = left;
      this.right = right;
      this.source = source;
      this.sink = sink;
   }

   @Override
   public final QuerySink getSink() {
      switch(this.variant) {
      case 0:
         return this.sink;
      default:
         return this.sink;
      }
   }

   @Override
   public final Combiner getSource() {
      switch(this.variant) {
      case 0:
         return this.source;
      default:
         return this.source;
      }
   }

   @Override
   public final QueryResult evaluate(EvaluationContext context, Object state) {
      double score;
      switch(this.variant) {
      case 0:
         // In variant 0, left is a queries.c and right is the key used to pick a weight table from
         // the context's property map.
         com.welredor.queryengine.queries.c queries = (com.welredor.queryengine.queries.c)this.left;
         String propertyKey = (String)this.right;
         // effects maps each key to a list of string values; weights maps a key to a
         // value-to-Double table.
         Map effects = ((com.welredor.queryengine.queries.d)context).b;
         Map properties = ((com.welredor.queryengine.queries.d)context).c;
         queries.getClass();
         Map weights = (Map)properties.get(propertyKey);
         // With no table for the key, every weight lookup misses, no match is found, and score
         // stays 0.0.
         if (weights == null) {
            weights = MapsKt.emptyMap();
         }

         score = 0.0D;
         // The scan looks for the first effect value that has a weight entry under its key. Only
         // that match starts scoring, so the score is computed at most once.
         if (!effects.isEmpty()) {
            Iterator entries = effects.entrySet().iterator();

            outer:
            while(entries.hasNext()) {
               Map.Entry entry = (Map.Entry)entries.next();
               String key = (String)entry.getKey();
               List values = (List)entry.getValue();
               // Keys with empty value lists are skipped during the scan.
               if (values != null && values.isEmpty()) {
                  continue;
               }

               Iterator valueIterator = values.iterator();

               while(valueIterator.hasNext()) {
                  String value = (String)valueIterator.next();
                  Map keyWeights = (Map)weights.get(key);
                  if (keyWeights != null && keyWeights.containsKey(value)) {
                     // One sum is kept per effect key, adding the weights of all its values; a
                     // missing weight counts as 0.
                     ArrayList sums = new ArrayList(effects.size());
                     Iterator sumEntries = effects.entrySet().iterator();

                     while(sumEntries.hasNext()) {
                        Map.Entry sumEntry = (Map.Entry)sumEntries.next();
                        String sumKey = (String)sumEntry.getKey();
                        Iterator sumValues = ((List)sumEntry.getValue()).iterator();
                        double sum = 0.0D;

                        while(sumValues.hasNext()) {
                           String sumValue = (String)sumValues.next();
                           Map sumWeights = (Map)weights.get(sumKey);
                           double weight;
                           Double storedWeight;
                           if (sumWeights != null && (storedWeight = (Double)sumWeights.get(sumValue)) != null) {
                              weight = storedWeight;
                           } else {
                              weight = 0.0D;
                           }

                           sum += weight;
                        }

                        sums.add(Double.valueOf(sum));
                     }

                     // The starting score is weights["1p"]["const"] when present, otherwise 0. For
                     // example, a const of -1 and sums of 0.5 and 0.5 give 0, and the logistic
                     // step turns that into 0.5.
                     Map firstParty = (Map)weights.get("1p");
                     if (firstParty != null) {
                        Double constant = (Double)firstParty.get("const");
                        if (constant != null) {
                           score = constant;
                        }
                     }

                     Iterator sumIterator = sums.iterator();

                     while(sumIterator.hasNext()) {
                        score += ((Number)sumIterator.next()).doubleValue();
                     }

                     // logistic function of the summed weights
                     score = 1.0D / (Math.pow(Math.E, -score) + 1.0D);
                     // Leaves both loops as soon as the first match has been scored.
                     break outer;
                  }
               }
            }
         }

         // When no value matched, the raw 0.0 is passed to function, not the logistic value 0.5.
         return ColorFactory.wrap(this.function.invoke(score));
      default:
         // In the other variant, state must be a Pair: the first half goes to left and the second
         // half to right.
         Pair pair = (Pair)state;
         QueryResult first = ((QueryExpression)this.left).evaluate(context, pair.getFirst());
         QueryResult second = ((QueryExpression)this.right).evaluate(context, pair.getSecond());
         // Both results are truncated to long before adding, so 2.9 and 4 give function(6L).
         long firstValue = first.getNumber().longValue();
         return ColorFactory.wrap(this.function.invoke(second.getNumber().longValue() + firstValue));
      }
   }
}
