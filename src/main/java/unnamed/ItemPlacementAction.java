/*
 * Runs one of several actions over a shared list, chosen by mode when the function is invoked.
 * Modes 0, 1, 2, 5 and 6 place every SizeAwareLayoutNode in items at (0, 0) on the
 * DirectionalPainter passed in. Mode 4 places the nodes of each LineLayout at their stored
 * offsets. Mode 3 tests whether a FavoriteAdEntity's folder item id is in items. Any other mode
 * applies an IndexRange from 1 to the list size to a ResultCallback4.
 */
package unnamed;

import at.syrodor.favorites.screens.favoriteads.common.CommonFavoriteAdsScreen;
import at.syrodor.models.profile.favorites.entities.FavoriteAdEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ItemPlacementAction implements Function1 {
    public final int mode;
    /**
     * The element type depends on mode: SizeAwareLayoutNode, LineLayout or folder item ids. The
     * list is only read in this class, never modified.
     */
    public final ArrayList items;

    public ItemPlacementAction(int mode, ArrayList items) {
        this.mode = mode;
        this.items = items;
    }

    @Override
    public final Object invoke(Object arg) {
        int mode = this.mode;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        ArrayList items = this.items;
        switch (mode) {
            // Modes 0 and 2 run the same loop with place. Modes 1 and 6 run it with placeRelative
            // instead.
            case 0:
                {
                    DirectionalPainter scope = (DirectionalPainter) arg;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        DirectionalPainter.place(scope, (SizeAwareLayoutNode) items.get(i), 0, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    DirectionalPainter scope = (DirectionalPainter) arg;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        DirectionalPainter.placeRelative(scope, (SizeAwareLayoutNode) items.get(i), 0, 0);
                    }
                    return unit;
                }
            case 2:
                {
                    DirectionalPainter scope = (DirectionalPainter) arg;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        DirectionalPainter.place(scope, (SizeAwareLayoutNode) items.get(i), 0, 0);
                    }
                    return unit;
                }
            case 3:
                {
                    FavoriteAdEntity entity = (FavoriteAdEntity) arg;
                    // Reads the screen's static helper before the lookup.
                    CompatHelper helper = CommonFavoriteAdsScreen.COMPAT_HELPER;
                    entity.getClass();
                    // Returns a boxed Boolean. contains compares with equals, so the lookup
                    // matches on equal ids rather than the same object.
                    return items.contains(entity.getFolderItemId());
                }
            case 4:
                {
                    DirectionalPainter scope = (DirectionalPainter) arg;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        LineLayout it = (LineLayout) items.get(i);
                        List nodes = it.nodes;
                        boolean reverseDirection = it.reversed;
                        // A position of Integer.MIN_VALUE marks a row that has not been positioned
                        // yet. Such a row is handed to Checks2.fail before any of its nodes are
                        // placed.
                        if (it.position == Integer.MIN_VALUE) {
                            Checks2.fail("position() should be called first");
                        }
                        int nodeCount = nodes.size();
                        for (int nodeIndex = 0; nodeIndex < nodeCount; nodeIndex++) {
                            SizeAwareLayoutNode node = (SizeAwareLayoutNode) nodes.get(nodeIndex);
                            int[] offsets = it.offsets;
                            int offsetIndex = nodeIndex * 2;
                            // offsets holds two ints per node, x at 2*i and y at 2*i+1. Masking y
                            // keeps a negative y from sign-extending into x: x = 3, y = -1 packs
                            // to 0x00000003FFFFFFFF, which PackedOffset.add then combines with
                            // packedOrigin.
                            int x = offsets[offsetIndex];
                            // Packs x into the high and y into the low 32 bits.
                            long offset = PackedOffset.add(offsets[offsetIndex + 1] & 0xffffffffL | (long) x << 32, it.packedOrigin);
                            if (reverseDirection) {
                                DirectionalPainter.placeAtOffset(scope, node, offset);
                            } else {
                                DirectionalPainter.placeRelativeAtOffset(scope, node, offset);
                            }
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    DirectionalPainter scope = (DirectionalPainter) arg;
                    int size = items.size();
                    for (; index < size; index++) {
                        DirectionalPainter.placeWithLayer(scope, (SizeAwareLayoutNode) items.get(index), 0, 0, null, 12);
                    }
                    return unit;
                }
            case 6:
                {
                    DirectionalPainter scope = (DirectionalPainter) arg;
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        DirectionalPainter.placeRelative(scope, (SizeAwareLayoutNode) items.get(i), 0, 0);
                    }
                    return unit;
                }
            default:
                {
                    ResultCallback4 handle = (ResultCallback4) arg;
                    handle.getClass();
                    // For an empty list the range is built as IndexRange(1, 0).
                    ComponentHelper.applyRange(handle, new IndexRange(1, items.size()));
                    return unit;
                }
        }
    }
}
