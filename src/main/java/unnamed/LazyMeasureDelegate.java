/*
 * Measure scope for a lazy layout. Every density, unit-conversion and layout call is forwarded
 * unchanged to the wrapped ComposeMeasureScope. The one addition, getPlaceables, subcomposes an
 * item's content on demand. The item provider is fetched once in the constructor, and a
 * per-instance cache keyed by item index keeps each item's subcomposed list, so asking for the
 * same index twice during this object's life subcomposes only once.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class LazyMeasureDelegate implements LazyItemMeasureScope {
    public final LazyItemContentFactory itemsFactory;
    public final ComposeMeasureScope density;
    public final LazyItemProvider itemProvider;
    public final IntKeyedCache slotCache;

    public LazyMeasureDelegate(LazyItemContentFactory itemsFactory, ComposeMeasureScope density) {
        this.itemsFactory = itemsFactory;
        this.density = density;
        // The provider is fetched only once here, so if itemsFactory.itemProvider would later
        // return a different provider, this instance never sees it.
        this.itemProvider = (LazyItemProvider)itemsFactory.itemProvider.invoke();
        IntMapFactory.ensureInitialized();
        this.slotCache = new IntKeyedCache();
    }

    @Override
    public long toSize(long value) {
        // This override and every other override below simply delegate to density, without caching
        // or adjusting the value.
        return this.density.toSize(value);
    }

    @Override
    public LayoutResult layout(int width, int height, AlignmentLinesBlock alignmentLinesBlock, RulersBlock rulersBlock, Map map, PlacementCallback placementCallback) {
        return this.density.layout(width, height, alignmentLinesBlock, rulersBlock, map, placementCallback);
    }

    @Override
    public LayoutResult layout(int width, int height, Map map, kotlin.jvm.functions.k placementBlock) {
        return this.density.layout(width, height, map, placementBlock);
    }

    @Override
    public int roundToPx(float value) {
        return this.density.roundToPx(value);
    }

    @Override
    public LayoutResult layoutDirect(int width, int height, Map map, kotlin.jvm.functions.k placementBlock) {
        return this.density.layoutDirect(width, height, map, placementBlock);
    }

    @Override
    public float toDp(long value) {
        return this.density.toDp(value);
    }

    @Override
    public long toDpSize(long value) {
        return this.density.toDpSize(value);
    }

    @Override
    public float toPx(long value) {
        return this.density.toPx(value);
    }

    @Override
    public long toSp(float value) {
        return this.density.toSp(value);
    }

    @Override
    public float toDp(int value) {
        return this.density.toDp(value);
    }

    @Override
    public float getDensity() {
        return this.density.getDensity();
    }

    @Override
    public float toDp(float value) {
        return this.density.toDp(value);
    }

    /**
     * On a cache hit, returns the stored list without consulting the provider. On a miss, it reads
     * the item's key and content type from the provider, asks the factory for the content lambda,
     * subcomposes that content under the key as the slot id, and caches the result by index.
     */
    public final List getPlaceables(int index) {
        List list;
        Object value = this.slotCache.get(index);
        // Only a non-null cached value counts as a hit; if the cache yields null, the item is
        // subcomposed again.
        if (value != null) {
            list = (List)value;
        }
        else {
            LazyItemProvider provider = this.itemProvider;
            Object slotId = provider.getKey(index);
            Object contentType = provider.getContentType(index);
            Function2 content = this.itemsFactory.getContent(index, slotId, contentType);
            list = this.density.subcompose(slotId, content);
            // Because the cache is keyed by index, a later call for the same index returns this
            // list even if the provider's key for that index has changed meanwhile.
            this.slotCache.set(index, list);
        }
        return list;
    }

    @Override
    public float getFontScale() {
        return this.density.getFontScale();
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return this.density.getLayoutDirection();
    }

    @Override
    public boolean isLookingAhead() {
        return this.density.isLookingAhead();
    }

    @Override
    public float toPx(float value) {
        return this.density.toPx(value);
    }

    @Override
    public int roundToPx(long value) {
        return this.density.roundToPx(value);
    }

    @Override
    public long dpToSp(float value) {
        return this.density.dpToSp(value);
    }
}
