/*
 * Contract that pairs a text description of an item with binding that item to a BinaryWriter sink.
 */
package unnamed;

public interface ItemDescriber {
    String describe();

    void bind(BinaryWriter sink);
}
