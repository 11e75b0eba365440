/*
 * Supplies a primary image request and a secondary image.
 */
package unnamed;

public interface ContentSource {

    ImageRequest getPrimaryContent();

    Image getSecondaryContent();

}
