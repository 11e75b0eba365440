/*
 * Immutable value holding a BlockRepository and an AuthenticatedAgent, created only through the
 * nested Builder because the constructor is private. The builder rejects null in each setter, and
 * build fails until both parts are set. Both fields are therefore non-null, and equals, hashCode
 * and toString use them without checks.
 */
package com.oblera.domain.messaging;

import com.oblera.domain.messaging.base.session.AuthenticatedAgent;
import com.oblera.domain.messaging.repositories.repository.BlockRepository;

final class AutoValue_BlockAgent extends BlockAgent {

  private final BlockRepository blockRepository;
  private final AuthenticatedAgent authenticatedAgent;

  private AutoValue_BlockAgent(
      BlockRepository blockRepository,
      AuthenticatedAgent authenticatedAgent) {
    this.blockRepository = blockRepository;
    this.authenticatedAgent = authenticatedAgent;
  }

  @Override
  BlockRepository blockRepository() {
    return blockRepository;
  }

  @Override
  AuthenticatedAgent authenticatedAgent() {
    return authenticatedAgent;
  }

  @Override
  public String toString() {
    return "BlockAgent{"
        + "blockRepository=" + blockRepository + ", "
        + "authenticatedAgent=" + authenticatedAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any BlockAgent, reading the other side through its accessors, and compares both
    // parts with their own equals.
    if (o instanceof BlockAgent) {
      BlockAgent that = (BlockAgent) o;
      return (this.blockRepository.equals(that.blockRepository()))
           && (this.authenticatedAgent.equals(that.authenticatedAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiplies by 1000003 and XORs in each part's hash in turn, letting int overflow wrap, so
    // the repository and the agent feed the result in a fixed order.
    int h = 1;
    h *= 1000003;
    h ^= this.blockRepository.hashCode();
    h *= 1000003;
    h ^= this.authenticatedAgent.hashCode();
    return h;
  }

  static final class Builder extends BlockAgent.Builder {
    private BlockRepository blockRepository;
    private AuthenticatedAgent authenticatedAgent;
    Builder() {
    }
    @Override
    public BlockAgent.Builder blockRepository(BlockRepository blockRepository) {
      if (blockRepository == null) {
        throw new NullPointerException("Null blockRepository");
      }
      this.blockRepository = blockRepository;
      return this;
    }
    @Override
    public BlockAgent.Builder authenticatedAgent(AuthenticatedAgent authenticatedAgent) {
      if (authenticatedAgent == null) {
        throw new NullPointerException("Null authenticatedAgent");
      }
      this.authenticatedAgent = authenticatedAgent;
      return this;
    }
    @Override
    public BlockAgent build() {
      // Collects every unset property before throwing, so calling build on a fresh Builder reports
      // "Missing required properties: blockRepository authenticatedAgent" in one message.
      String missing = "";
      if (blockRepository == null) {
        missing += " blockRepository";
      }
      if (authenticatedAgent == null) {
        missing += " authenticatedAgent";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_BlockAgent(
          this.blockRepository,
          this.authenticatedAgent);
    }
  }

}
