/*
 * Declares time-keyed queries whose defaults all yield zero, so implementers override only what
 * they need.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface TimedValueSource {

   default long velocityAt(long t1Ms, long t2Ms, int mode) {
      return 0L;
   }

   default long offsetAt(long tMs, int mode) {
      return 0L;
   }

   /**
    * The continuation-taking defaults return a LongBox holding 0 at once.
    */
   default Object fetchValue(long tMs, Continuation continuation) {
      return new LongBox(0L);
   }

   default Object fetchPair(long t1Ms, long t2Ms, Continuation continuation) {
      return new LongBox(0L);
   }
}
