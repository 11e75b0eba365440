/*
 * Holds three untyped slots that the methods read in different ways. As paging load state, one
 * slot is kept per load type, and the states can be copied out together or replaced together. As a
 * combiner, two pairs are merged element by element using the combiners of two query expressions.
 * As a registry, keyed handlers are chained and a factory is recorded for each key. Each method
 * casts the slots to the types it expects.
 */
package unnamed;

import androidx.paging.LoadType;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;

public final class VariantHolder implements Combiner {
   public static VariantHolder instance;
   public static final Object LOCK = new Object();
   // Selects which of the variants below this instance represents.
   public final int kind;
   /**
    * The refresh state, the pair returned by getValue, or the factory map, depending on use.
    */
   public Object primary;
   public Object secondary;
   public Object tertiary;

   public VariantHolder(Object primary, int kind, Object secondary, Object tertiary) {
      this.kind = kind;
      this.primary = primary;
      this.secondary = secondary;
      this.tertiary = tertiary;
   }

   public VariantHolder(int kind) {
      this.kind = kind;
      // Kind 14 starts all three slots at the default idle state; any other kind gets three empty
      // maps for register.
      switch (kind) {
         case 14:
            {
               IdleLoadState state = IdleLoadState.DEFAULT;
               this.primary = state;
               this.secondary = state;
               this.tertiary = state;
               return;
            }
         default:
            {
               this.primary = new LinkedHashMap<>();
               this.secondary = new LinkedHashMap<>();
               this.tertiary = new LinkedHashMap<>();
               int initToken = ClassInitializer.TOKEN;
               return;
            }
      }
   }

   public void set(LoadType type, PagingLoadState state) {
      // Throws NullPointerException on a null type before the switch runs.
      type.getClass();
      switch (type) {
         case REFRESH:
            this.primary = state;
            return;
         case APPEND:
            this.tertiary = state;
            return;
         case PREPEND:
            this.secondary = state;
            return;
         default:
            ThrowHelper.throwNoWhenBranchMatched();
            return;
      }
   }

   public PagingLoadStates snapshot() {
      return new PagingLoadStates((PagingLoadState)this.primary, (PagingLoadState)this.secondary, (PagingLoadState)this.tertiary);
   }

   @Override
   public Object combine(Object left, Object right) {
      Pair rightPair = (Pair)right;
      Pair leftPair = (Pair)left;
      // Both arguments must be Pairs; firsts merge via the secondary expression, seconds via the
      // tertiary one.
      return new Pair<>(((QueryExpression)this.secondary).combiner().combine(leftPair.getFirst(), rightPair.getFirst()),
              ((QueryExpression)this.tertiary).combiner().combine(leftPair.getSecond(), rightPair.getSecond()));
   }

   public PagingLoadState get(LoadType type) {
      type.getClass();
      switch (type) {
         case REFRESH:
            return (PagingLoadState)this.primary;
         case APPEND:
            return (PagingLoadState)this.tertiary;
         case PREPEND:
            return (PagingLoadState)this.secondary;
         default:
            ThrowHelper.throwNoWhenBranchMatched();
            return null;
      }
   }

   @Override
   public Object getValue() {
      return (Pair)this.primary;
   }

   public void register(KeyedEntry entry, kotlin.jvm.functions.Function1 handler) {
      entry.getClass();
      LinkedHashMap handlers = (LinkedHashMap)this.secondary;
      kotlin.jvm.functions.Function1 previous = (kotlin.jvm.functions.Function1)handlers.get(entry.getKey());
      // A repeated key wraps the earlier handler with the new one instead of replacing it.
      handlers.put(entry.getKey(), new ChainedHandler(previous, handler, 0));
      Map factories = (LinkedHashMap)this.primary;
      // Only the first entry seen for a key creates its factory; later registrations keep the
      // original.
      if (factories.containsKey(entry.getKey())) {
         return;
      }
      factories.put(entry.getKey(), new EntryFactory(entry, 16));
   }

   public void setAll(PagingLoadStates states) {
      states.getClass();
      // Mirrors set: prepend goes to secondary and append to tertiary.
      this.primary = states.refresh;
      this.tertiary = states.append;
      this.secondary = states.prepend;
   }

}
