/*
 * Maps a ComposableContent2 value to a result object.
 */
package unnamed;

public interface ResponseMapper3 {
    Object map(ComposableContent2 composableContent2);
}
