/*
 * Immutable holder for a non-null HighlightAgent, exposed through getHighlightAgent. Instances are
 * equal when their agents are equal, and toString prints the agent.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.HighlightAgent;

public final class AutoValue_PersistHighlightWhenClosed extends PersistHighlightWhenClosed {

  public final HighlightAgent highlightAgent;

  public AutoValue_PersistHighlightWhenClosed(
      HighlightAgent highlightAgent) {
    // Rejecting null here lets equals and hashCode call the agent without a null check.
    if (highlightAgent == null) {
      throw new NullPointerException("Null highlightAgent");
    }
    this.highlightAgent = highlightAgent;
  }

  @Override
  public HighlightAgent getHighlightAgent() {
    return highlightAgent;
  }

  @Override
  public String toString() {
    return "PersistHighlightWhenClosed{"
        + "highlightAgent=" + highlightAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PersistHighlightWhenClosed) {
      PersistHighlightWhenClosed that = (PersistHighlightWhenClosed) o;
      return (this.highlightAgent.equals(that.getHighlightAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.highlightAgent.hashCode();
    return h$;
  }

}
