/*
 * Single-method interface whose implementations supply a Hasher on each newHasher call.
 */
package unnamed;

public interface HasherFactory {
    Hasher newHasher();
}
