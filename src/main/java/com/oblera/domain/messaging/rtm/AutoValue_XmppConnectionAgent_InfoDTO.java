/*
 * An immutable value pairing an itemId string with a userJid string, both rejected if null, with
 * equality and hashing based on both.
 */
package com.oblera.domain.messaging.rtm;

final class AutoValue_XmppConnectionAgent_InfoDTO extends XmppConnectionAgent.InfoDTO {

  private final String itemId;

  private final String userJid;

  /**
   * itemId is checked before userJid, so when both are null the exception names itemId.
   */
  AutoValue_XmppConnectionAgent_InfoDTO(
      String itemId,
      String userJid) {
    if (itemId == null) {
      throw new NullPointerException("Null itemId");
    }
    this.itemId = itemId;
    if (userJid == null) {
      throw new NullPointerException("Null userJid");
    }
    this.userJid = userJid;
  }

  @Override
  String itemId() {
    return itemId;
  }

  @Override
  String userJid() {
    return userJid;
  }

  @Override
  public String toString() {
    return "InfoDTO{"
        + "itemId=" + itemId + ", "
        + "userJid=" + userJid
        + "}";
  }

  /**
   * Any XmppConnectionAgent.InfoDTO with equal strings matches, whatever its concrete class.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XmppConnectionAgent.InfoDTO) {
      XmppConnectionAgent.InfoDTO that = (XmppConnectionAgent.InfoDTO) o;
      return (this.itemId.equals(that.itemId()))
           && (this.userJid.equals(that.userJid()));
    }
    return false;
  }

  /**
   * Uses the same multiply-by-1000003-then-XOR mixing as equals' field order.
   */
  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= itemId.hashCode();
    h$ *= 1000003;
    h$ ^= userJid.hashCode();
    return h$;
  }

}
