/*
 * Holds the PartnerAgent of a LoadPartnerFromDatabase as a single immutable, non-null field.
 * Equality, hashing and the string form all derive from that agent alone.
 */
package com.oblera.domain.messaging.actions;

import com.oblera.domain.messaging.PartnerAgent;

final class AutoValue_LoadPartnerFromDatabase extends LoadPartnerFromDatabase {

  private final PartnerAgent partnerAgent;

  AutoValue_LoadPartnerFromDatabase(
      PartnerAgent partnerAgent) {
    // The null check guarantees the field is set, which equals and hashCode depend on.
    if (partnerAgent == null) {
      throw new NullPointerException("Null partnerAgent");
    }
    this.partnerAgent = partnerAgent;
  }

  @Override
  PartnerAgent partnerAgent() {
    return partnerAgent;
  }

  @Override
  public String toString() {
    return "LoadPartnerFromDatabase{"
         + "partnerAgent=" + partnerAgent
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LoadPartnerFromDatabase) {
      LoadPartnerFromDatabase that = (LoadPartnerFromDatabase) o;
      // Compares by the agent's own equals, reading the other side through partnerAgent().
      return partnerAgent.equals(that.partnerAgent());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h1 = 1;
    h1 *= 1000003;
    // Produces 1000003 XOR the agent's hash.
    h1 ^= partnerAgent.hashCode();
    return h1;
  }

}
