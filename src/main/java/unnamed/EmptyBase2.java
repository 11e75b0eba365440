/*
 * Abstract base type with no members; it only supplies a common supertype.
 */
package unnamed;

public abstract class EmptyBase2  {
}
