/*
 * Placement callback that draws prepared groups of layout nodes through a DirectionalPainter in a
 * fixed order. Primary and background nodes go at the origin, centered nodes within the free width
 * near the bottom, indicator nodes at the indicator's position when one exists, and bottom nodes
 * at the left edge. The groups get the fourth-argument values 1, 0, 2, 4 and 3 in that order, and
 * vertical positions are measured up from totalHeight by the stored offsets.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

public final class LayoutPlacementAction implements kotlin.jvm.functions.Function1 {

    public final ArrayList primaryPlaceables;
    public final ArrayList backgroundPlaceables;
    public final ArrayList centeredPlaceables;
    public final Indicator indicator;
    public final ArrayList bottomPlaceables;
    public final int totalWidth;
    public final int centeredWidth;
    public final IntrinsicSizeMeasurer sizeMeasurer;
    public final ListMapper3 layoutInfo;
    public final int totalHeight;
    public final int centeredOffset;
    public final ArrayList indicatorPlaceables;
    public final Integer indicatorOffset;
    public final Integer bottomOffset;

    public LayoutPlacementAction(ArrayList primaryPlaceables, ArrayList backgroundPlaceables, ArrayList centeredPlaceables,
            Indicator indicator, ArrayList bottomPlaceables, int totalWidth, int centeredWidth,
            IntrinsicSizeMeasurer sizeMeasurer, ListMapper3 layoutInfo, int totalHeight, int centeredOffset,
            ArrayList indicatorPlaceables, Integer indicatorOffset, Integer bottomOffset) {
        this.primaryPlaceables = primaryPlaceables;
        this.backgroundPlaceables = backgroundPlaceables;
        this.centeredPlaceables = centeredPlaceables;
        this.indicator = indicator;
        this.bottomPlaceables = bottomPlaceables;
        this.totalWidth = totalWidth;
        this.centeredWidth = centeredWidth;
        this.sizeMeasurer = sizeMeasurer;
        this.layoutInfo = layoutInfo;
        this.totalHeight = totalHeight;
        this.centeredOffset = centeredOffset;
        this.indicatorPlaceables = indicatorPlaceables;
        this.indicatorOffset = indicatorOffset;
        this.bottomOffset = bottomOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        DirectionalPainter painter = (DirectionalPainter) obj;
        ArrayList primary = this.primaryPlaceables;
        int primaryCount = primary.size();
        for (int index = 0; index < primaryCount; index++) {
            // Primary nodes go at the origin with 1.0f; background nodes follow at the origin with
            // 0.0f.
            painter.drawAtXYWithAlpha((SizeAwareLayoutNode) primary.get(index), 0, 0, 1.0f);
        }
        ArrayList background = this.backgroundPlaceables;
        int backgroundCount = background.size();
        for (int index = 0; index < backgroundCount; index++) {
            painter.drawAtXYWithAlpha((SizeAwareLayoutNode) background.get(index), 0, 0, 0.0f);
        }
        ArrayList centered = this.centeredPlaceables;
        int centeredCount = centered.size();
        int height = this.totalHeight;
        for (int index = 0; index < centeredCount; index++) {
            SizeAwareLayoutNode node = (SizeAwareLayoutNode) centered.get(index);
            // The free width is the same on every iteration. Example: totalWidth 300 and
            // centeredWidth 100 leave 200.
            int freeWidth = totalWidth - centeredWidth;
            LayoutInfoProvider info = this.layoutInfo;
            LayoutDirection layoutDirection = info.getLayoutDirection();
            IntrinsicSizeMeasurer measurer = this.sizeMeasurer;
            // Centered horizontally within the free width, corrected by both insets.
            painter.drawAtXYWithAlpha(node, (measurer.measureMinHeight(info, layoutDirection) + freeWidth - measurer.measureMaxHeight(info, info.getLayoutDirection())) / 2, height - centeredOffset, 2.0f);
        }
        Indicator indicator = this.indicator;
        // Indicator nodes are skipped entirely when there is no indicator; when there is one,
        // indicatorOffset is unboxed and must be non-null.
        if (indicator != null) {
            ArrayList indicatorNodes = this.indicatorPlaceables;
            int indicatorCount = indicatorNodes.size();
            for (int index = 0; index < indicatorCount; index++) {
                SizeAwareLayoutNode node = (SizeAwareLayoutNode) indicatorNodes.get(index);
                int x = indicator.position;
                Integer offset = this.indicatorOffset;
                painter.drawAtXYWithAlpha(node, x, height - offset.intValue(), 4.0f);
            }
        }
        ArrayList bottom = this.bottomPlaceables;
        int bottomCount = bottom.size();
        for (int index = 0; index < bottomCount; index++) {
            SizeAwareLayoutNode node = (SizeAwareLayoutNode) bottom.get(index);
            Integer offset = this.bottomOffset;
            // A null bottomOffset counts as 0, which places bottom nodes at y = totalHeight.
            painter.drawAtXYWithAlpha(node, 0, height - (offset != null ? offset.intValue() : 0), 3.0f);
        }
        // Returns Unit, as a Function1 must.
        return kotlin.Unit.INSTANCE;
    }
}
