/*
 * Immutable pair of an IntegrationAuthAgent and a DisplayIntegrationAuthMapper, created only
 * through Builder because the constructor is private. The setters reject null at once and build
 * rejects any value never set, so both fields are always non-null, and equals and hashCode
 * dereference them without checks. Two instances are equal when both parts are equal.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.DisplayIntegrationAuthMapper;
import com.oblera.domain.messaging.IntegrationAuthAgent;

public final class AutoValue_GetIntegrationFlowUrl extends GetIntegrationFlowUrl {

  public final IntegrationAuthAgent integrationAuthAgent;
  public final DisplayIntegrationAuthMapper displayIntegrationAuthMapper;

  /**
   * No null checks here, because the non-null guarantee comes from the Builder.
   */
  private AutoValue_GetIntegrationFlowUrl(
      IntegrationAuthAgent integrationAuthAgent,
      DisplayIntegrationAuthMapper displayIntegrationAuthMapper) {
    this.integrationAuthAgent = integrationAuthAgent;
    this.displayIntegrationAuthMapper = displayIntegrationAuthMapper;
  }

  @Override
  public IntegrationAuthAgent getIntegrationAuthAgent() {
    return integrationAuthAgent;
  }

  @Override
  public DisplayIntegrationAuthMapper getDisplayIntegrationAuthMapper() {
    return displayIntegrationAuthMapper;
  }

  @Override
  public String toString() {
    return "GetIntegrationFlowUrl{"
        + "integrationAuthAgent=" + integrationAuthAgent + ", "
        + "displayIntegrationAuthMapper=" + displayIntegrationAuthMapper
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof GetIntegrationFlowUrl) {
      GetIntegrationFlowUrl that = (GetIntegrationFlowUrl) o;
      return (this.integrationAuthAgent.equals(that.getIntegrationAuthAgent()))
          && (this.displayIntegrationAuthMapper.equals(that.getDisplayIntegrationAuthMapper()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.integrationAuthAgent.hashCode();
    // The running value is multiplied by 1000003 before each XOR, so the field order matters to
    // the result.
    h$ *= 1000003;
    h$ ^= this.displayIntegrationAuthMapper.hashCode();
    return h$;
  }

  public static final class Builder extends GetIntegrationFlowUrl.Builder {
    public IntegrationAuthAgent integrationAuthAgent;
    public DisplayIntegrationAuthMapper displayIntegrationAuthMapper;
    public Builder() {
    }
    @Override
    public GetIntegrationFlowUrl.Builder setIntegrationAuthAgent(IntegrationAuthAgent integrationAuthAgent) {
      // Throwing here reports a null at the call that supplied it, not later at build.
      if (integrationAuthAgent == null) {
        throw new NullPointerException("Null integrationAuthAgent");
      }
      this.integrationAuthAgent = integrationAuthAgent;
      return this;
    }
    @Override
    public GetIntegrationFlowUrl.Builder setDisplayIntegrationAuthMapper(DisplayIntegrationAuthMapper displayIntegrationAuthMapper) {
      if (displayIntegrationAuthMapper == null) {
        throw new NullPointerException("Null displayIntegrationAuthMapper");
      }
      this.displayIntegrationAuthMapper = displayIntegrationAuthMapper;
      return this;
    }
    @Override
    public GetIntegrationFlowUrl build() {
      // Lists every unset property at once. An empty builder throws "Missing required properties:
      // integrationAuthAgent displayIntegrationAuthMapper".
      String missing = "";
      if (this.integrationAuthAgent == null) {
        missing += " integrationAuthAgent";
      }
      if (this.displayIntegrationAuthMapper == null) {
        missing += " displayIntegrationAuthMapper";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_GetIntegrationFlowUrl(
          this.integrationAuthAgent,
          this.displayIntegrationAuthMapper);
    }
  }

}
