/*
 * Contract for an Identifiable2 item that also reports the background colour type to draw it with.
 */
package unnamed;

import at.syrodor.designsystem.color.BackgroundColorType;

public interface BackgroundColorProvider extends Identifiable2 {
    public BackgroundColorType getBackgroundColor();
}
