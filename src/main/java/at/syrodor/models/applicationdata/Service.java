/*
 * Serializable named service that holds its environments. getEnvironment returns the first
 * environment, in list order, whose name equals the given string exactly (case-sensitive). It
 * returns null if none does.
 */
package at.syrodor.models.applicationdata;

import java.io.Serializable;

public final class Service implements Serializable {
   private static final long serialVersionUID = 7640064010234648310L;
   public static final Companion Companion = new Companion();
   private Environments environments = new Environments();
   private String name = "";

   public final Environment getEnvironment(String name) {
      for (Environment environment : this.environments.getEnvironment()) {
         // A null argument throws here; an environment whose name is null just does not match.
         if (name.equals(environment.getName())) {
            return environment;
         }
      }

      return null;
   }

   public final String getName() {
      return this.name;
   }

   public final void setName(String name) {
      this.name = name;
   }

   public static final class Companion {
   }
}
