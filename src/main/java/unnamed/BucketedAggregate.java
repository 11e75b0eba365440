/*
 * Turns the state from an inner query into a map from one time bucket number to that state, and
 * later trims and evaluates such maps. accumulate numbers buckets by flooring (time − origin) /
 * bucketSize, tags the result with the present bucket and keeps the commands of the inner state's
 * node. evict reads that bucketed payload back and drops buckets below a cutoff computed from
 * retentionOrigin and retentionSize. It then runs the nested query's evict on each remaining
 * bucket state and gathers the results by bucket number.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;

public final class BucketedAggregate implements StateQuery {
   /**
    * Width of one bucket on the time scale; origin and bucketSize together fix which bucket a time
    * falls in.
    */
   public final double bucketSize;
   public final QueryExpression inner;
   public final com.welredor.queryengine.queries.c keyProperty;
   public final QueryExpression nested;
   /**
    * Width used only for the eviction cutoff, paired with retentionOrigin rather than origin.
    */
   public final double retentionSize;
   public final Number origin;
   public final Number retentionOrigin;

   public BucketedAggregate(QueryExpression inner, com.welredor.queryengine.queries.c keyProperty, Number origin, double bucketSize, Number retentionOrigin, double retentionSize, QueryExpression nested) {
      this.inner = inner;
      this.keyProperty = keyProperty;
      this.origin = origin;
      this.bucketSize = bucketSize;
      this.retentionOrigin = retentionOrigin;
      this.retentionSize = retentionSize;
      this.nested = nested;
   }

   @Override
   public com.welredor.queryengine.state.c accumulate(ListMapper2 mapper, com.welredor.queryengine.queries.d context) {
      com.welredor.queryengine.state.c state = inner.resolve().accumulate(mapper, context);
      if (state != null) {
         com.welredor.queryengine.queries.c keyProperty = this.keyProperty;
         long eventTime = (long) keyProperty.c(mapper.mapBackward(keyProperty.c));
         // The present value comes from context.f and is measured from origin; with now 1000,
         // origin 100 and bucketSize 300, elapsed is 900 and the current bucket is floor(3.0) = 3.
         double elapsed = ((Number) context.f.invoke()).longValue() - this.origin.longValue();
         double bucketSize = this.bucketSize;
         // Flooring rather than truncating keeps times before origin in negative buckets: an event
         // at 50 gives (50 − 100) / 300 ≈ −0.17, which floors to −1, not 0.
         long currentBucket = (long) Math.floor(elapsed / bucketSize);
         // Event time is offset by origin like the current bucket, so the two use the same base.
         Long eventBucket = (long) Math.floor((eventTime - this.origin.longValue()) / bucketSize);
         // Each call produces exactly one bucket, mapping the event's bucket number to the whole
         // inner state.
         Map map = kotlin.collections.e0.Y(new Pair<>(eventBucket, state));
         // Commands of the inner state's node carry over to the new node; a null node value leaves
         // them null.
         StateNode2 node = (StateNode2) state.a.value();
         List commands = node != null ? node.commands : null;
         IntegerNumber current = new IntegerNumber(currentBucket);
         ArrayList buckets = new ArrayList<>(map.size());
         for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            IntegerNumber key = new IntegerNumber(((Number) entry.getKey()).longValue());
            // Bucket numbers are rewrapped as IntegerNumber keys, and each state is passed through
            // c(null) before it is stored.
            com.welredor.queryengine.state.c value = ((com.welredor.queryengine.state.c) entry.getValue()).c(null);
            buckets.add(new Pair(key, value));
         }
         Map bucketMap = kotlin.collections.d0.j0(buckets);
         // The payload records the present bucket next to the bucket map, and evict later reads it
         // back as current.
         BucketedState bucketed = new BucketedState(current, bucketMap);
         NumberGroup group = new NumberGroup(bucketed);
         StateNode2 updated = new StateNode2(commands, group);
         return new com.welredor.queryengine.state.c(updated);
      } else {
         // Without an inner state there is nothing to bucket.
         return null;
      }
   }

   @Override
   public Object evict(com.welredor.queryengine.state.c state, com.welredor.queryengine.queries.d context) {
      // Any break in the chain state, node, ValueHolder payload, BucketedState leaves bucketed
      // null, so a missing or differently shaped state counts as having no buckets.
      Long current = null;
      BucketedState bucketed;
      if (state != null) {
         StateNode2 node = (StateNode2) state.a.value();
         StatePayload payload;
         if (node != null) {
            payload = node.payload;
         } else {
            payload = null;
         }
         if (payload instanceof ValueHolder) {
            StateContent value = ((ValueHolder) payload).getValue();
            if (value instanceof BucketedState) {
               bucketed = (BucketedState) value;
            } else {
               bucketed = null;
            }
         } else {
            bucketed = null;
         }
      } else {
         bucketed = null;
      }

      Map buckets;
      if (bucketed == null || (buckets = bucketed.buckets) == null) {
         buckets = kotlin.collections.d0.Z();
      }

      // Cutoff on the retention scale: with now 1000, retentionOrigin 400 and retentionSize 300 it
      // is floor(600 / 300) = 2, so buckets 2 and up survive and buckets 0 and 1 are dropped.
      long oldestBucket = (long) Math.floor((((Number) context.f.invoke()).longValue() - this.retentionOrigin.longValue()) / this.retentionSize);
      if (bucketed != null) {
         IntegerNumber currentKey = (IntegerNumber) bucketed.current;
         // current stays null when the payload has no present bucket.
         if (currentKey != null) {
            current = currentKey.value;
         }
      }

      ArrayList retained = new ArrayList<>();
      for (Object entry : (Iterable) buckets.entrySet()) {
         if (((IntegerNumber) ((Map.Entry) entry).getKey()).value >= oldestBucket) {
            retained.add(entry);
         }
      }

      ArrayList results = new ArrayList<>(kotlin.collections.v.r0(retained, 10));
      for (Map.Entry entry : (ArrayList<Map.Entry>) retained) {
         Long key = ((IntegerNumber) entry.getKey()).value;
         // Each surviving bucket's state is evaluated by the nested query with the same context.
         Object result = this.nested.resolve().evict((com.welredor.queryengine.state.c) entry.getValue(), context);
         results.add(kotlin.collections.e0.Y(new Pair<>(key, result)));
      }

      // Bucket keys come from one map and are distinct, so merging loses nothing; LinkedHashMap
      // keeps the order in which the retained buckets were visited.
      Map merged = new LinkedHashMap<>();
      for (Map part : (ArrayList<Map>) results) {
         merged.putAll(part);
      }

      return new TimeWindowMonoidState(current, merged);
   }
}
