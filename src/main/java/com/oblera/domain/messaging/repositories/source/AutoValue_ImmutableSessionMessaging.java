/*
 * Immutable pair of id and token strings with value-based equality; either may be null, since the
 * constructor checks nothing.
 */
package com.oblera.domain.messaging.repositories.source;

final class AutoValue_ImmutableSessionMessaging extends ImmutableSessionMessaging {

  private final String id;

  private final String token;

  AutoValue_ImmutableSessionMessaging(
      String id,
      String token) {
    this.id = id;
    this.token = token;
  }

  @Override
  public String getId() {
    return id;
  }

  @Override
  public String getToken() {
    return token;
  }

  @Override
  public String toString() {
    return "ImmutableSessionMessaging{"
        + "id=" + id + ", "
        + "token=" + token
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares with any ImmutableSessionMessaging through getId and getToken, treating two nulls
    // as equal.
    if (o instanceof ImmutableSessionMessaging) {
      ImmutableSessionMessaging that = (ImmutableSessionMessaging) o;
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
           && ((this.token == null) ? (that.getToken() == null) : this.token.equals(that.getToken()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // For each field, multiply by 1000003 and XOR in its hash, with null as 0; with both null the
    // result is 1000003 squared wrapped to int, -721379959.
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : id.hashCode();
    h *= 1000003;
    h ^= (token == null) ? 0 : token.hashCode();
    return h;
  }

}
