/*
 * Immutable pair of a blocked user's id and a flag saying whether that user is blocked, compared
 * and hashed by both fields.
 */
package com.oblera.domain.messaging.repositories.model.dto;

// AUTO-GENERATED CODE

final class AutoValue_BlockUserDTO extends BlockUserDTO {

  private final String blockedUserId;
  private final boolean isBlockedUser;

  AutoValue_BlockUserDTO(
      String blockedUserId,
      boolean isBlockedUser) {
    // Only the id is checked for null, because the flag is a primitive and always has a value.
    if (blockedUserId == null) {
      throw new NullPointerException("Null blockedUserId");
    }
    this.blockedUserId = blockedUserId;
    this.isBlockedUser = isBlockedUser;
  }

  @Override
  public String blockedUserId() {
    return blockedUserId;
  }

  @Override
  public boolean isBlockedUser() {
    return isBlockedUser;
  }

  @Override
  public String toString() {
    return "BlockUserDTO{"
        + "blockedUserId=" + blockedUserId + ", "
        + "isBlockedUser=" + isBlockedUser
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BlockUserDTO) {
      BlockUserDTO that = (BlockUserDTO) o;
      return (this.blockedUserId.equals(that.blockedUserId()))
           && (this.isBlockedUser == that.isBlockedUser());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= blockedUserId.hashCode();
    h *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false, so the flag hashes
    // just as a boxed Boolean would.
    h ^= isBlockedUser ? 1231 : 1237;
    return h;
  }

}
