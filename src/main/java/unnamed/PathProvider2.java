/*
 * Contract for anything that can supply a PathSpec on request.
 */
package unnamed;

public interface PathProvider2 {
    PathSpec getPath();
}
