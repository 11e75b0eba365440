/*
 * Combines SerializableSource and CoroutineScope into one type without adding members.
 */
package unnamed;

public interface ExtendedSerializableSource extends SerializableSource, CoroutineScope {
}
