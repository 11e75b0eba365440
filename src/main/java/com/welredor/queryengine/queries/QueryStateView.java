/*
 * View over a map of QueryState entries. segments() filters the entries with one predicate and
 * maps the rest with another into a set. tpdActivations() keeps the entries that pass its own
 * predicate and copies each one's tpdActivations into a new LinkedHashMap under the same key. Both
 * work on a fresh sequence of entrySet on every call, so they reflect the map as it is at that
 * moment.
 */
package com.welredor.queryengine.queries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.u;
import kotlin.sequences.FilteringSequence;
import kotlin.sequences.TransformingSequence;
import kotlin.sequences.g;
import kotlin.sequences.m;

import unnamed.ConsentState2;
import unnamed.QueryState;

public final class QueryStateView extends ConsentState2 {
   public final Map states;

   public QueryStateView(Map states) {
      this.states = states;
   }

   @Override
   public final Set segments() {
      return m.D(new TransformingSequence(new FilteringSequence(u.D0(this.states.entrySet()), true, QueryStatesImpl$segments$1.INSTANCE), QueryStatesImpl$segments$2.INSTANCE));
   }

   @Override
   public final LinkedHashMap tpdActivations() {
      FilteringSequence active = new FilteringSequence(u.D0(this.states.entrySet()), true, QueryStatesImpl$tpdActivations$1.INSTANCE);
      LinkedHashMap activations = new LinkedHashMap<>();
      g iterator = new g(active);
      while (iterator.hasNext()) {
         Map.Entry entry = (Map.Entry) iterator.next();
         // Keys come from a single map, so each entry that passes gets its own slot in the result.
         // The cast expects every value to be a QueryState.
         activations.put(entry.getKey(), ((QueryState) entry.getValue()).tpdActivations);
      }
      return activations;
   }
}
