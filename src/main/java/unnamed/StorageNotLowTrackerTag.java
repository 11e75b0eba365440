/*
 * Loading the class passes the tag name to SharedInstances2.workTag and sets DEFAULT_VALUE to 0.
 */
package unnamed;

public abstract class StorageNotLowTrackerTag {
   public static final int DEFAULT_VALUE;

   static {
      DEFAULT_VALUE = 0;
      SharedInstances2.workTag("StorageNotLowTracker");
   }
}
