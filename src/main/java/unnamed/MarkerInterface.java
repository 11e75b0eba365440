/*
 * Declares no methods; types implement it only to be recognized as this type.
 */
package unnamed;

public interface MarkerInterface {
}
