/*
 * Holds a single non-null list of integration listeners as an immutable value and exposes it
 * through the accessor its abstract parent declares. Equality, hashing and the text form come from
 * that list alone, so two managers are equal whenever their lists are equal, whatever the concrete
 * subclass.
 */
package com.oblera.domain.messaging.ui.actions;

import java.util.List;

public final class AutoValue_IntegrationListenerManager extends IntegrationListenerManager {

  public final List<IntegrationListener> integrationListenerList;

  public AutoValue_IntegrationListenerManager(
      final List<IntegrationListener> integrationListenerList) {
    // Rejecting null here lets equals and hashCode dereference the list without checks. The list
    // is stored by reference, so later changes to it show through.
    if (integrationListenerList == null) {
      throw new NullPointerException("Null integrationListenerList");
    }
    this.integrationListenerList = integrationListenerList;
  }

  @Override
  public List<IntegrationListener> integrationListenerList() {
    return integrationListenerList;
  }

  @Override
  public String toString() {
    return "IntegrationListenerManager{"
        + "integrationListenerList=" + integrationListenerList
        + "}";
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IntegrationListenerManager) {
      IntegrationListenerManager that = (IntegrationListenerManager) o;
      return (this.integrationListenerList.equals(that.integrationListenerList()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Starting from 1 and multiplying by 1000003 gives 1000003 ^ list.hashCode(); for an empty
    // list (hash 1) that is 1000002.
    h *= 1000003;
    h ^= this.integrationListenerList.hashCode();
    return h;
  }

}
