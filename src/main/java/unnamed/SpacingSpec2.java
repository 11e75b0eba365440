/*
 * Describes a spaced block by its id, its component list, and its side, top and bottom spacing.
 */
package unnamed;

import at.syrodor.designsystem.theme.SpacingEnum;

import java.util.List;

public interface SpacingSpec2 {
    List getComponents();

    String getId();

    SpacingEnum getSideSpacing();

    SpacingEnum getTopSpacing();

    SpacingEnum getBottomSpacing();
}
