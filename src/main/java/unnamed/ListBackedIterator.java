/*
 * Walks a zzam list in both directions with a cursor that sits between elements, ranging from 0 to
 * the list size captured at construction. next returns the element at the cursor and moves it
 * forward. previous moves the cursor back and returns the element there.
 */
package unnamed;

import com.google.android.gms.internal.common.zzam;

public final class ListBackedIterator extends ImmutableListIterator2 {
   public final zzam list;
   public int position;
   public final int size;

   public ListBackedIterator(zzam list, int position) {
      // The size is read once, so hasNext compares against this snapshot and not the list's
      // current size.
      int size = list.size();
      // The position may equal size, which puts the cursor after the last element; for size 3 and
      // position 3, hasNext is false and hasPrevious is true. Any position outside 0..size makes
      // construction fail with a message naming the index and size.
      if(position >= 0 && position <= size) {
         this.size = size;
         this.position = position;
         this.list = list;
      } else {
         SharedFunctions.throwIndexOutOfBounds(ZipAndUriUtils.outOfBoundsMessage(position, "index", size));
         throw null;
      }
   }

   public final Object getElement(int index) {
      return this.list.get(index);
   }

   @Override
   public final boolean hasNext() {
      boolean result;
      if(this.position < this.size) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final boolean hasPrevious() {
      boolean result;
      if(this.position > 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public final Object next() {
      if(this.hasNext()) {
         int index = this.position;
         // Post-increment: from position 1, next returns element 1 and leaves the cursor at 2.
         this.position = index + 1;
         return this.getElement(index);
      } else {
         ThrowHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int nextIndex() {
      return this.position;
   }

   @Override
   public final Object previous() {
      if(this.hasPrevious()) {
         // Pre-decrement: from position 2, previous moves the cursor to 1 and returns element 1.
         return this.getElement(--this.position);
      } else {
         ThrowHelper.throwNoSuchElement();
         return null;
      }
   }

   @Override
   public final int previousIndex() {
      // At position 0 this gives -1, which means there is no previous element.
      return this.position - 1;
   }
}
