/*
 * Named ArrayList of strings, giving Gson a concrete type to read and write. The second
 * constructor copies the given collection.
 */
package com.oblera.domain.messaging.model;

import java.util.ArrayList;
import java.util.Collection;

public class ItemIntegrationList extends ArrayList<String> {

  public ItemIntegrationList() {
  }

  public ItemIntegrationList(Collection<? extends String> collection) {
    super(collection);
  }

}
