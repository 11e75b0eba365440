/*
 * Presents a fixed Object array through AbstractIndexedListIterator, reading elements by index.
 */
package unnamed;

public final class ImmutableObjectList extends AbstractIndexedListIterator {
   public static final ImmutableObjectList empty = new ImmutableObjectList(new Object[0]);
   public final Object[] array;

   public ImmutableObjectList(Object[] array) {
      // Passes the array length and 0 to the superclass; a null array throws here.
      super(array.length, 0);
      this.array = array;
   }

   @Override
   public final Object elementAt(int index) {
      // An index outside 0 to length-1 throws ArrayIndexOutOfBoundsException.
      return this.array[index];
   }
}
