/*
 * Wraps one non-null HighlightAgent, exposed through getHighlightAgent(), and delegates equality
 * and hashing to that agent.
 */
package com.oblera.domain.messaging.usecases;

import com.oblera.domain.messaging.HighlightAgent;

final class AutoValue_HasToShowHighlight extends HasToShowHighlight {

  private final HighlightAgent highlightAgent;

  AutoValue_HasToShowHighlight(
      HighlightAgent highlightAgent) {
    if (highlightAgent == null) {
      throw new NullPointerException("Null highlightAgent");
    }
    this.highlightAgent = highlightAgent;
  }

  @Override
  HighlightAgent getHighlightAgent() {
    return highlightAgent;
  }

  @Override
  public String toString() {
    return "HasToShowHighlight{"
         + "highlightAgent=" + highlightAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof HasToShowHighlight) {
      HasToShowHighlight that = (HasToShowHighlight) o;
      // The other side is read through getHighlightAgent(), so any HasToShowHighlight with an
      // equal agent compares equal.
      return (this.highlightAgent.equals(that.getHighlightAgent()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // With one field, the result is (1 * 1000003) XOR the agent's hash.
    h *= 1000003;
    h ^= this.highlightAgent.hashCode();
    return h;
  }

}
