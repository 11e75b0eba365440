/*
 * Receives values one at a time through emit, which takes a second argument and returns an Object.
 */
package unnamed;

public interface FlowCollector {
    Object emit(Object value, kotlin.coroutines.e continuation);
}
