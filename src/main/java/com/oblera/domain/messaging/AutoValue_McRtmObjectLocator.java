/*
 * Immutable value wrapping one non-null RtmAgent, with equality, hash and string form based on
 * that agent alone.
 */
package com.oblera.domain.messaging;

final class AutoValue_McRtmObjectLocator extends McRtmObjectLocator {

  private final RtmAgent provideRtmConnectionAgent;

  AutoValue_McRtmObjectLocator(
      RtmAgent provideRtmConnectionAgent) {
    // Null is rejected at construction, so the accessor, equals and hashCode can rely on a
    // non-null agent.
    if (provideRtmConnectionAgent == null) {
      throw new NullPointerException("Null provideRtmConnectionAgent");
    }
    this.provideRtmConnectionAgent = provideRtmConnectionAgent;
  }

  @Override
  public RtmAgent provideRtmConnectionAgent() {
    return provideRtmConnectionAgent;
  }

  @Override
  public String toString() {
    return "McRtmObjectLocator{"
        + "provideRtmConnectionAgent=" + provideRtmConnectionAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof McRtmObjectLocator) {
      McRtmObjectLocator that = (McRtmObjectLocator) o;
      return (this.provideRtmConnectionAgent.equals(that.provideRtmConnectionAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // The result is 1000003 XOR the agent's hash; an agent hash of 0 gives 1000003.
    int h = 1;
    h *= 1000003;
    h ^= this.provideRtmConnectionAgent.hashCode();
    return h;
  }

}
