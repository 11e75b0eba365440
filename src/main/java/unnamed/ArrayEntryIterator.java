/*
 * Walks a flat array that stores key/value pairs side by side, moving two slots on each call to
 * next and returning the entry, the key or the value, depending on mode.
 */
package unnamed;

public final class ArrayEntryIterator extends TrieNodePath {
   // 0 yields entries, 1 keys, anything else values of the key/value pairs in the array
   public final int mode;

   public ArrayEntryIterator(int mode) {
      super();
      this.mode = mode;
   }

   @Override
   public final Object next() {
      switch (this.mode) {
         case 0: {
            int index = this.index;
            this.index = index + 2;
            Object[] array = this.array;
            // Starting at index 4, the entry pairs array[4] as the key with array[5] as the value,
            // and the next call starts at 6.
            return new ReadOnlyMapEntry(0, array[index], array[index + 1]);
         }
         case 1: {
            int index = this.index;
            this.index = index + 2;
            return this.array[index];
         }
         default: {
            int index = this.index;
            this.index = index + 2;
            return this.array[index + 1];
         }
      }
   }
}
