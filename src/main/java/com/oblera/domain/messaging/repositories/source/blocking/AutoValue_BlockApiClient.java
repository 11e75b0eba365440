/*
 * Immutable wrapper around one non-null BlockingApiRest; equality, hash and string form all come
 * from that single reference.
 */
package com.oblera.domain.messaging.repositories.source.blocking;

final class AutoValue_BlockApiClient extends BlockApiClient {

  private final BlockingApiRest blockingApiRest;

  AutoValue_BlockApiClient(
      BlockingApiRest blockingApiRest) {
    // Null is refused here, so blockingApiRest() never returns null.
    if (blockingApiRest == null) {
      throw new NullPointerException("Null blockingApiRest");
    }
    this.blockingApiRest = blockingApiRest;
  }

  @Override
  BlockingApiRest blockingApiRest() {
    return blockingApiRest;
  }

  @Override
  public String toString() {
    return "BlockApiClient{"
        + "blockingApiRest=" + blockingApiRest
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BlockApiClient) {
      BlockApiClient that = (BlockApiClient) o;
      // Delegates to BlockingApiRest.equals, so two clients match exactly when their rest objects
      // do.
      return this.blockingApiRest.equals(that.blockingApiRest());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= blockingApiRest.hashCode();
    return h;
  }

}
