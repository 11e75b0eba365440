/*
 * Iterates one of two set shapes, chosen by kind. For kind 0 it walks a DelegatingSet backed by a
 * MergedFieldIndex, yielding fields up to its count. For any other kind it walks the entries of a
 * SortedRangeSet between its start and end. Removal is unsupported in both modes.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

public final class IndexedSetIterator implements Iterator {
   public final AbstractSet set;
   /**
    * Zero-based position of the next element, counted from the range start rather than the table
    * start.
    */
   public int index;
   public final int kind;

   public IndexedSetIterator(AbstractSet set, int kind) {
      this.kind = kind;
      this.set = set;
      this.index = 0;
   }

   @Override
   public final boolean hasNext() {
      int kind = this.kind;
      boolean result = false;
      AbstractSet set = this.set;
      if (kind != 0) {
         SortedRangeSet range = (SortedRangeSet)set;
         if (this.index < range.getEnd() - range.getStart()) {
            result = true;
         }

         return result;
      } else {
         return ((MergedFieldIndex)((DelegatingSet)set).source).count > this.index ? true : result;
      }
   }

   @Override
   public final Object next() {
      int kind = this.kind;
      AbstractSet set = this.set;
      if (kind != 0) {
         int index = this.index;
         SortedRangeSet range = (SortedRangeSet)set;
         Object entry;
         if (index < range.getEnd() - range.getStart()) {
            ImmutableArrayMap table = range.table;
            // Positions are relative to the range. With start 4 and end 7, three elements are
            // returned, from entries 4, 5 and 6.
            int position = range.getStart() + index;
            index++;
            entry = table.entries[position];
            this.index = index;
         } else {
            ThrowHelper.throwNoSuchElement();
            entry = null;
         }

         return entry;
      } else {
         int position = this.index++;
         MergedFieldIndex fields = (MergedFieldIndex)((DelegatingSet)set).source;
         // Masking with 31 keeps the low five bits of the mapped value, so 37 selects field 5.
         return fields.getField(fields.indexMap[position] & 31);
      }
   }

   @Override
   public final void remove() {
      if (this.kind != 0) {
         throw new UnsupportedOperationException();
      } else {
         throw new UnsupportedOperationException();
      }
   }
}
