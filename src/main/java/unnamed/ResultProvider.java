/*
 * Declares one no-argument method that returns a result as a plain Object.
 */
package unnamed;

public 
interface ResultProvider {
    Object provide();
}
