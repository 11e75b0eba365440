/*
 * Read and write access to an ItemData value held by the implementer.
 */
package unnamed;

public interface ItemDataHost {
    ItemData getItemData();

    void setItemData(ItemData data);
}
