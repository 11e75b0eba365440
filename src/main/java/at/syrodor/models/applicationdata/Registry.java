package at.syrodor.models.applicationdata;

import java.io.Serializable;
import java.util.ArrayList;

public final class Registry implements Serializable {
   private static final long serialVersionUID = -5174343288259112303L;
   public static final Companion Companion = new Companion();
   private ArrayList<Vendor> vendor = new ArrayList<>();

   /**
    * Walks vendor "syrodor", then service "remoteapi", then the environment named by envName,
    * then version 2.0. If any step is missing, the root and application data URIs stay empty
    * strings and null is never returned.
    */
   public final EndpointInformation findRootUri(BackendEnvironment envName) {
      // If several vendors share the name, only the first is used.
      Vendor vendor = this.vendor.stream().filter((candidate) -> {
         return "syrodor".equals(candidate.getName());
      }).findFirst().orElse(null);
      Version version = null;
      Service remote = vendor != null ? vendor.getService("remoteapi") : null;
      if (remote != null) {
         final Environment environment = remote.getEnvironment(envName.toString());
         if (environment != null) {
            version = environment.getVersion("2", "0");
         }
      }

      EndpointInformation information = new EndpointInformation();
      information.rootUri = "";
      information.applicationDataUri = "";
      information.allowedSenderId = "";
      if (version != null) {
         information.rootUri = version.getRootUri();
         information.applicationDataUri = version.getApplicationDataUri();
      }

      // The sender id is always this constant, whether or not a version was found.
      information.allowedSenderId = "YOUR_SENDER_ID";
      return information;
   }

   public static final class Companion {
   }

   public static final class EndpointInformation {
      public String rootUri;
      public String applicationDataUri;
      public String allowedSenderId;
   }
}
