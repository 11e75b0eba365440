/*
 * Declares one method that takes a completer argument and returns an Object.
 */
package unnamed;

public interface CompleterCallback2 {

    Object attachCompleter(androidx.concurrent.futures.b completer);
}
