/*
 * Evaluation scope holding a store and mutable state: segment, effect and property maps that start
 * empty, a current segment name that starts null, and an activation callback set to a default
 * instance.
 */
package com.welredor.queryengine.queries;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.o;

import unnamed.LazyInitializer;
import unnamed.QueryScope;

public final class QueryContext implements QueryScope {
   public final LazyInitializer store;
   public Map segments;
   public Map effects;
   public Map properties;
   public String currentSegment;
   public o onActivation;

   public QueryContext(LazyInitializer store) {
      super();
      this.store = store;
      this.segments = MapsKt.emptyMap();
      this.effects = MapsKt.emptyMap();
      this.properties = MapsKt.emptyMap();
      this.onActivation = QueryEffect$Companion$createDefault$1$setSegmentActivation$1.INSTANCE;
   }
}
