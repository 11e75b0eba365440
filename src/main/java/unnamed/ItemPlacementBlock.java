/*
 * Placement lambda that positions up to five optional nodes through a DirectionalPainter. A null
 * node is never drawn and adds zero to any sum. The first node goes at x 0. Second, third and
 * fourth are stacked in a column just right of the first node. The fifth is aligned to the right
 * edge given by the height field. Each y offset comes from the arrangement's combiner, applied to
 * a content height and the spacing.
 */
package unnamed;

public final class ItemPlacementBlock implements kotlin.jvm.functions.Function1 {
    public final SizeAwareLayoutNode first;
    public final androidx.compose.material3.i arrangement;
    public final int spacing;
    public final SizeAwareLayoutNode second;
    public final SizeAwareLayoutNode third;
    public final SizeAwareLayoutNode fourth;
    public final SizeAwareLayoutNode fifth;
    public final int height;

    public ItemPlacementBlock(
            SizeAwareLayoutNode first,
            androidx.compose.material3.i arrangement,
            int spacing,

            SizeAwareLayoutNode second,
            SizeAwareLayoutNode third,
            SizeAwareLayoutNode fourth,
            SizeAwareLayoutNode fifth,
            int height) {
        super();
        this.first = first;
        this.arrangement = arrangement;
        this.spacing = spacing;

        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.height = height;
    }

    @Override
    public final Object invoke(Object receiver) {
        DirectionalPainter directionalPainter = (DirectionalPainter) receiver;
        SizeAwareLayoutNode fifth = this.fifth;
        SizeAwareLayoutNode fourth = this.fourth;
        SizeAwareLayoutNode third = this.third;
        SizeAwareLayoutNode second = this.second;
        int spacing = this.spacing;

        int first = 0;
        // The same combiner turns a content height plus the spacing into a y offset for the first
        // node, the stacked block and the fifth node.
        IntCombiner a_6 = this.arrangement.a_6;
        SizeAwareLayoutNode firstOne = this.first;
        if (firstOne != null) {
            int height = firstOne.height;
            int spacedHeight = a_6.combine(height, spacing);
            DirectionalPainter.drawFlippedXY(directionalPainter, firstOne, first, spacedHeight);
        }
        // The stacked nodes start right after the first node's width, or at x 0 when there is no
        // first node.
        first = first + (firstOne == null ? 0 : firstOne.width);
        // Total height of the stacked block. For example, second 10, third 20 and fourth 5 give
        // 35, and the combiner then turns 35 and the spacing into the starting y.
        int secondHeightIfNotNull = (second == null ? 0 : second.height) + 0;
        int thirdHeightIfNotNull = secondHeightIfNotNull + (third == null ? 0 : third.height);
        int fourthHeightIfNotNull = thirdHeightIfNotNull + (fourth == null ? 0 : fourth.height);
        int aSpacedY = a_6.combine(fourthHeightIfNotNull, spacing);

        // The stack is drawn third, then second, then fourth. With a starting y of Y and the
        // heights above, third sits at Y, second at Y + 20 and fourth at Y + 30.
        if (third != null) {
            DirectionalPainter.drawFlippedXY(directionalPainter, third, first, aSpacedY);
        }
        int initial = aSpacedY + (third == null ? 0 : third.height);
        if (second != null) {
            DirectionalPainter.drawFlippedXY(directionalPainter, second, first, initial);
        }
        int spacedYTmp = initial + (second == null ? 0 : second.height);
        if (fourth != null) {
            DirectionalPainter.drawFlippedXY(directionalPainter, fourth, first, spacedYTmp);
        }

        if (fifth != null) {
            int fifthWidth = fifth.width;
            // The fifth node's right edge lines up with the value in the height field. For
            // example, height 100 and width 24 put it at x 76.
            int widtheniess = this.height - fifthWidth;
            int fifthHeight = fifth.height;
            int heighti = a_6.combine(fifthHeight, spacing);

            DirectionalPainter.drawFlippedXY(directionalPainter, fifth, widtheniess, heighti);
        }
        return kotlin.Unit.INSTANCE;
    }
}
