/*
 * Query node for a pair of values: combine builds state from the left and right child nodes and
 * merges the two results, while decodePair splits a state map into entries "a" and "b" and decodes
 * each with its own decoder. Every kind runs the same steps; kind only selects a switch branch.
 * Providers are resolved through node() on each call rather than held as nodes.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;

public final class PairQueryNode implements QueryNode {
   public final QueryNodeProvider left;
   public final QueryNodeProvider right;
   public final QueryNodeProvider leftDecoder;
   public final QueryNodeProvider rightDecoder;
   public final com.welredor.queryengine.queries.c query;
   public final int kind;

   public PairQueryNode(final com.welredor.queryengine.queries.c query, final QueryNodeProvider left, final QueryNodeProvider right, final QueryNodeProvider leftDecoder, final QueryNodeProvider rightDecoder, final int kind) {
       this.kind = kind;
      this.query = query;
      this.left = left;
      this.right = right;
      this.leftDecoder = leftDecoder;
      this.rightDecoder = rightDecoder;
   }

   @Override
   public com.welredor.queryengine.state.c combine(final ListMapper2 mapper, final com.welredor.queryengine.queries.d context) {
       switch(this.kind) {
           case 0: {
               // Left is combined before right, both with the same mapper and context, and the two
               // states go to the query class's static f to be merged.
               final com.welredor.queryengine.state.c leftState = this.left.node().combine(mapper, context);
               final com.welredor.queryengine.state.c rightState = this.right.node().combine(mapper, context);
               return com.welredor.queryengine.queries.c.f(leftState, rightState);
           }
           case 1: {
               final com.welredor.queryengine.state.c leftState = this.left.node().combine(mapper, context);
               final com.welredor.queryengine.state.c rightState = this.right.node().combine(mapper, context);
               return com.welredor.queryengine.queries.c.f(leftState, rightState);
           }
           default: {
               final com.welredor.queryengine.state.c leftState = this.left.node().combine(mapper, context);
               final com.welredor.queryengine.state.c rightState = this.right.node().combine(mapper, context);
               return com.welredor.queryengine.queries.c.f(leftState, rightState);
           }
       }
   }

   @Override
   public Object decodePair(com.welredor.queryengine.state.c state, com.welredor.queryengine.queries.d context) {
       switch (this.kind) {
           case 0: {
               Map map = (Map)null;
               // A null state skips the map conversion, and a null map from toMap is treated the
               // same way.
               if (state != null) {
                   map = ColorFactory.toMap(state);
               }

               // With a map, entry a is decoded by the left decoder and b by the right, and a
               // missing key passes null to that decoder. Without one, both halves come from each
               // decoder's fallback value, so a Pair is returned either way.
               return map != null ? new Pair(this.leftDecoder.node().decodePair((com.welredor.queryengine.state.c)map.get("a"), context), this.rightDecoder.node().decodePair((com.welredor.queryengine.state.c)map.get("b"), context)) : new Pair(this.leftDecoder.fallback().value(), this.rightDecoder.fallback().value());
           }
           case 1: {
               Map map = (Map)null;
               if (state != null) {
                   map = ColorFactory.toMap(state);
               }

               return map != null ? new Pair(this.leftDecoder.node().decodePair((com.welredor.queryengine.state.c)map.get("a"), context), this.rightDecoder.node().decodePair((com.welredor.queryengine.state.c)map.get("b"), context)) : new Pair(this.leftDecoder.fallback().value(), this.rightDecoder.fallback().value());
           }
           default: {
               Map map = (Map)null;
               if (state != null) {
                   map = ColorFactory.toMap(state);
               }

               return map != null ? new Pair(this.leftDecoder.node().decodePair((com.welredor.queryengine.state.c)map.get("a"), context), this.rightDecoder.node().decodePair((com.welredor.queryengine.state.c)map.get("b"), context)) : new Pair(this.leftDecoder.fallback().value(), this.rightDecoder.fallback().value());
           }
       }
   }
}
