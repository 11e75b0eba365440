/*
 * Holds HitNode entries in an ArrayBackedList, dispatches a pass to each one, and drops nodes that
 * have no pointer ids left.
 */
package unnamed;

public class NodeGroup {
   public final ArrayBackedList nodes;
   public final ItemList3 pool;

   public NodeGroup() {
      this.nodes = new ArrayBackedList(new HitNode[16], 0);
      this.pool = new ItemList3(10);
   }

   /**
    * Returns true when at least one node received the pass, which means the list was not empty.
    */
   public boolean updateAll(ChangeMap changes, Measurable2 coordinates, ListenerRegistry4 event, boolean inBounds) {
      ArrayBackedList nodes = this.nodes;
      Object[] elements = nodes.elements;
      int size = nodes.size;
      int index = 0;
      boolean dispatched = false;

      while(index < size) {
         ((HitNode)elements[index]).dispatchPass(changes, coordinates, event, inBounds);
         ++index;
         dispatched = true;
      }

      return dispatched;
   }

   public void removeFinished(ListenerRegistry4 event) {
      ArrayBackedList nodes = this.nodes;

      // Walks backwards, so removeAt does not shift entries that have not been visited yet.
      for(int index = nodes.size - 1; -1 < index; --index) {
         if(((HitNode)nodes.elements[index]).pointerIds.size == 0) {
            nodes.removeAt(index);
         }
      }

   }
}
