/*
 * Keeps several values under one key of a SemanticsPropertyMap. A lone value is stored as itself
 * and becomes an ItemList3 once a second value arrives. The static helpers edit the map in place.
 * The removal helpers drop the key when its list empties and store a one-element list's item
 * plainly again. flattenValues walks the map's slot metadata and gathers every value, expanding
 * lists, into one list. Instances only wrap a map for equality, hashing and text.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** A container which can hold one or more values of type <code>V</code> for a given key. */
public final class MultiValueMap {
   public final SemanticsPropertyMap map;

   public MultiValueMap(SemanticsPropertyMap map) {
      super();
      this.map = map;
   }

   public static final void addValue(SemanticsPropertyMap map, Object key, Object newValue) {
      // A negative index is the complement of the slot where the key is to be inserted.
      int index = map.findIndex(key);

      Object finalValue;
      boolean isGroup;
      {
         Object value = null;
         // Example: findIndex returns -3 for an absent key, so ~index = 2 is the free slot where
         // key and value are written below.
         if (index < 0) {
            isGroup = true;
         } else {
            isGroup = false;
         }

         if (!isGroup) {
            value = map.values[index];
         }

         // A stored list gets newValue appended in place. A stored plain value becomes a
         // two-element list with the old value first. An absent key or a stored null simply takes
         // newValue.
         if (value != null) {
            if (value instanceof ItemList3) {
               finalValue = (ItemList3) value;
               ((ItemList3) finalValue).add(newValue);
            } else {
               finalValue = new ItemList3(2);
               ((ItemList3) finalValue).add(value);
               ((ItemList3) finalValue).add(newValue);
            }
         } else {
            finalValue = newValue;
         }
      }

      // A new key needs both arrays written at the complement slot. An existing key only has its
      // value replaced.
      if (isGroup) {
         map.keys[~index] = key;
         map.values[~index] = finalValue;
      } else {
         map.values[index] = finalValue;
      }
   }

   /**
    * Removes and returns the most recently added value for key, or null when the key holds
    * nothing.
    */
   public static final Object removeLastValue(SemanticsPropertyMap map, ComposableLambdaHolder key) {
      Object value = map.getValue(key);
      if (value == null) {
         return null;
      }
      if (value instanceof ItemList3) {
         ItemList3 castValue = (ItemList3) value;
         if (!castValue.isEmpty()) {
            final int lastIndex = castValue.size - 1;
            Object removed = castValue.getAt(lastIndex);
            castValue.removeAt(lastIndex);
            // An emptied list removes the key. A list left with one element is replaced by that
            // element, so a lone value is again stored plainly.
            if (castValue.isEmpty()) {
               map.remove(key);
            }

            if (castValue.size == 1) {
               map.put(key, castValue.getSingleItem());
            }
            return removed;
         }
         // An empty list under the key produces this message and null, leaving the map unchanged.
         com.adjust.sdk.sig.e.k("List is empty.");
         return null;
      } else {
         // A plain value is the key's only value, so the key goes and the value is returned.
         map.remove(key);
         return value;
      }
   }

   /**
    * Drops every value under key that predicate accepts, keeping the rest in their order.
    */
   public static final void removeValueIf(SemanticsPropertyMap map, ComposableLambdaHolder key, Function1 predicate) {
      Object value = map.getValue(key);
      if (value == null) {
         return;
      }
      if (value instanceof ItemList3) {
         ItemList3 castValue = (ItemList3) value;
         int size = castValue.size;
         Object[] elements = castValue.elements;
         int removedCount = 0;

         kotlin.ranges.f range = kotlin.math.a.V(0, size);
         int first = range.a;
         int last = range.b;

         // Shifts the kept elements left over the removed ones.
         if (first <= last) {
            while (true) {
               // Each element is copied down by the count removed so far and then tested. Example:
               // [a,b,c] with b rejected becomes [a,c,c], and the tail is cleared next.
               elements[first - removedCount] = elements[first];
               if (((Boolean) predicate.invoke(elements[first])).booleanValue()) {
                  removedCount++;
               }

               if (first == last) break;
               first++;
            }
         }

         // Given the now-unused tail range, from size - removedCount up to size, with null.
         kotlin.collections.o.l0(size - removedCount, size, (Object)null, elements);
         castValue.size -= removedCount;

         if (castValue.isEmpty()) {
            map.remove(key);
         }

         if (castValue.size == 1) {
            map.put(key, castValue.getSingleItem());
         }
      } else if ( (Boolean) predicate.invoke(value)) {
         map.remove(key);
      }
   }

   /**
    * Gathers all values into one list, expanding stored lists. An empty map yields the shared
    * empty list.
    */
   public static final ItemList3 flattenValues(SemanticsPropertyMap map) {
      if (map.isEmpty()) {
         return (ItemList3) EmptyList.INSTANCE;
      } else {
          ItemList3 newList = new ItemList3();

          Object[] objArray = map.values;
          long[] lArray = map.metadata;

          // metadata holds one long per group of eight slots. Groups 0 through length - 2 are
          // visited.
          int iterate = lArray.length - 2;
          if (iterate >= 0) {
             int index = 0;
             while (true) {
                long gs = lArray[index];  // a group of slots
                // Skips groups in which no slot is full.
                if ((~gs << 7 & gs & 0x8080808080808080L) != 0x8080808080808080L) {
                   // end is 8 for groups before iterate and 7 for the group at iterate, because
                   // ~(index - iterate) is negative only there. Example: with iterate 1, group 0
                   // scans 8 slots and group 1 scans 7.
                   int end = 8 - (~(index - iterate) >>> 31);

                   for (int j = 0; j < end; j++) {
                      // A full slot has the high bit of its control byte clear.
                      if ((gs & 255L) < 128L) {
                         // Slot index is group times 8 plus j, so group 2, j 3 is slot 19.
                         Object tmpValue = objArray[(index << 3) + j];
                         if (tmpValue instanceof ItemList3) {
                            newList.addAll((ItemList3) tmpValue);
                         } else {
                            newList.add(tmpValue);
                         }
                      }
                      // Moves the next slot's control byte into the low eight bits.
                      gs >>= 8;
                   }

                   // Only the group at iterate has end 7, so the method returns after scanning it.
                   if (end != 8) {
                      return newList;
                   }
                }
                if (index == iterate) {
                   return newList;
                }
                index += 1;
             }
          }

         return newList;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof MultiValueMap) {
         SemanticsPropertyMap otherMap = ((MultiValueMap) other).map;
         // Two wrappers are equal exactly when their maps are equal.
         if (this.map.equals(otherMap)) {
            return true;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return this.map.hashCode();
   }

   @Override
   public final String toString() {
      return "MultiValueMap(map=" + this.map + ")";
   }
}
