/*
 * Wraps one RtmAgent, rejecting null at construction, and delegates equality and hashing to it.
 * Two instances are equal exactly when their agents are equal.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.RtmAgent;

final class AutoValue_SendRtmEvent extends SendRtmEvent {

  private final RtmAgent rtmAgent;

  AutoValue_SendRtmEvent(
      RtmAgent rtmAgent) {
    // Refusing null here lets equals and hashCode call the agent's methods without a guard.
    if (rtmAgent == null) {
      throw new NullPointerException("Null rtmAgent");
    }
    this.rtmAgent = rtmAgent;
  }

  @Override
  RtmAgent rtmAgent() {
    return rtmAgent;
  }

  @Override
  public String toString() {
    return "SendRtmEvent{"
         + "rtmAgent=" + rtmAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SendRtmEvent) {
      SendRtmEvent that = (SendRtmEvent) o;
      return (this.rtmAgent.equals(that.rtmAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= this.rtmAgent.hashCode();
    return h;
  }

}
