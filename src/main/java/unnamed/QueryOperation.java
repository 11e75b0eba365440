/*
 * Extends ListMapper2 with a name that each implementation reports through getName.
 */
package unnamed;

public interface QueryOperation extends ListMapper2 {
    String getName();
}
