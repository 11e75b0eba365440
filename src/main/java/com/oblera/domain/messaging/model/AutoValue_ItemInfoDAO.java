/*
 * Immutable value holding an item's type, id and site item id, any of which may be null. Equality,
 * hashing and string form all cover the three fields in that order.
 */
package com.oblera.domain.messaging.model;

final class AutoValue_ItemInfoDAO extends ItemInfoDAO {

  private final String itemType;
  private final String itemId;
  private final String siteItemId;

  AutoValue_ItemInfoDAO(
      String itemType,
      String itemId,
      String siteItemId) {
    this.itemType = itemType;
    this.itemId = itemId;
    this.siteItemId = siteItemId;
  }

  @Override
  public String itemType() {
    return itemType;
  }

  @Override
  public String itemId() {
    return itemId;
  }

  @Override
  public String siteItemId() {
    return siteItemId;
  }

  @Override
  public String toString() {
    return "ItemInfoDAO{"
        + "itemType=" + itemType + ", "
        + "itemId=" + itemId + ", "
        + "siteItemId=" + siteItemId
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ItemInfoDAO) {
      ItemInfoDAO that = (ItemInfoDAO) o;
      // Each field is compared null-safely: two nulls count as equal, and a null against a value
      // does not. The other object's fields are read through accessors, so any ItemInfoDAO
      // implementation with the same values matches.
      return ((this.itemType == null) ? (that.itemType() == null) : this.itemType.equals(that.itemType()))
           && ((this.itemId == null) ? (that.itemId() == null) : this.itemId.equals(that.itemId()))
           && ((this.siteItemId == null) ? (that.siteItemId() == null) : this.siteItemId.equals(that.siteItemId()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each null field XORs in 0. An instance with all three fields null therefore hashes to 1
    // multiplied by 1000003 three times, wrapping in int arithmetic.
    int h = 1;
    h *= 1000003;
    h ^= (itemType == null) ? 0 : itemType.hashCode();
    h *= 1000003;
    h ^= (itemId == null) ? 0 : itemId.hashCode();
    h *= 1000003;
    h ^= (siteItemId == null) ? 0 : siteItemId.hashCode();
    return h;
  }

}
