/*
 * Callbacks for a LoadRequest's start, success and error; each does nothing by default.
 */
package unnamed;

public interface LoadListener {
   default void onError(LoadRequest request) {
   }

   default void onStart(LoadRequest request) {
   }

   default void onSuccess(LoadRequest request) {
   }
}
