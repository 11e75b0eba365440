/*
 * Names the performance collection deactivation flag for the ErrorDialogs base through
 * getCollectionFlagName.
 */
package unnamed;

public final class PerformanceCollectionFlag extends ErrorDialogs {
   public static PerformanceCollectionFlag instance;

   @Override
   public final String getCollectionFlagName() {
      return "firebase_performance_collection_deactivated";
   }
}
