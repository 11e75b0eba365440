/*
 * Declares a callback taking two strings, plus one shared DefaultLambda instance.
 */
package unnamed;

public interface PairCallback {
   DefaultLambda DEFAULT = new DefaultLambda(18);

   void onResult(String first, String second);
}
