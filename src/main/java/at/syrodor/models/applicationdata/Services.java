/*
 * Serializable wrapper around the list of services that Vendor.getService searches. The list
 * starts empty, and the getter and setter pass the same list object in and out.
 */
package at.syrodor.models.applicationdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Services implements Serializable {
   private static final long serialVersionUID = 72275743845935519L;
   public static final Companion Companion = new Companion();
   private List<Service> service = new ArrayList<>();

   public final List<Service> getService() {
      return this.service;
   }

   public final void setService(List<Service> service) {
      this.service = service;
   }

   public static final class Companion {
   }
}
