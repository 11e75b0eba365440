/*
 * Something with an enabled flag and a float width and height.
 */
package unnamed;

public interface Measurable3 {
    boolean isEnabled();

    float getHeight();

    float getWidth();
}
