/*
 * Serializable named vendor that holds its services. getService goes through them in list order
 * and returns the first whose name equals the argument exactly, with case counting. It returns
 * null if none does.
 */
package at.syrodor.models.applicationdata;

import java.io.Serializable;

public final class Vendor implements Serializable {
   private static final long serialVersionUID = 8193890931436055666L;
   public static final Companion Companion = new Companion();
   private Services services = new Services();
   private String name = "";

   public final String getName() {
      return this.name;
   }

   public final Service getService(String name) {
      for (Service service : this.services.getService()) {
         // A null argument throws; a service whose name is null does not match.
         if (name.equals(service.getName())) {
            return service;
         }
      }

      return null;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public static final class Companion {
   }
}
