/*
 * Maps a StringTriple to an ImageTextItem made of its PNG URL, title and text; getClass() rejects
 * a null input with NullPointerException.
 */
package unnamed;

public final class ImageTextMapper implements ImageTextConverter {
    @Override
    public final Object map(Object input) {
        StringTriple d = (StringTriple) input;
        d.getClass();
        return new ImageTextItem(d.getPngUrl(), d.getTitle(), d.getText());
    }
}
