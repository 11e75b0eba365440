/*
 * Callbacks returning a boolean for an Outcome or a thrown Exception.
 */
package unnamed;

public interface ErrorHandler {
   boolean accept(Outcome outcome);

   boolean onError(Exception error);
}
