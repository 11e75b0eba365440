/*
 * Folds two values into one, starting from the value that initial supplies.
 */
package unnamed;

public interface Combiner {
   Object combine(Object first, Object second);

   Object initial();
}
