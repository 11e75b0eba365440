/*
 * Serializable wrapper around the list of environments that Service.getEnvironment searches. The
 * getter returns the stored list itself, and the setter stores the given list as it is. The list
 * starts empty.
 */
package at.syrodor.models.applicationdata;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class Environments implements Serializable {
   private static final long serialVersionUID = -3021197049214600121L;
   public static final Companion Companion = new Companion();
   private List<Environment> environment = new ArrayList<>();

   public final List<Environment> getEnvironment() {
      return this.environment;
   }

   public final void setEnvironment(List<Environment> environment) {
      this.environment = environment;
   }

   public static final class Companion {
   }
}
