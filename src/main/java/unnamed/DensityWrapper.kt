/*
 * Adapts one of two delegate kinds to DirectionalPainter. Kind 0 treats the delegate as a
 * LayoutPlaceable, and any other kind treats it as an AndroidComposeView. Each property reads
 * size, density, font scale or layout direction from that delegate. rulerValue resolves rulers
 * only for kind 0. It uses the ruler's own value provider if it has one; otherwise it walks up the
 * LayoutPlaceable parent chain to find a stored or provided value and registers the placeable as a
 * reader along the way. Every other kind defers to the superclass.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection

/**
 * kind decides which cast each member applies to delegate, so a delegate of the wrong type throws
 * ClassCastException on first access.
 */
class DensityWrapper(val delegate: Any, val kind: Int) : DirectionalPainter() {
    override val size: Int
        get() = when (kind) {
            // For kind 0 this is the placeable's width; for any other kind it is the width of the
            // root's measure pass.
            0 -> (delegate as LayoutPlaceable).width
            else -> (delegate as AndroidComposeView).root.layoutDelegate.measurePassDelegate.width
        }

    override val density: Float
        get() = when (kind) {
            0 -> (delegate as LayoutPlaceable).density
            else -> (delegate as AndroidComposeView).density.density
        }

    override val fontScale: Float
        get() = when (kind) {
            0 -> (delegate as LayoutPlaceable).fontScale
            else -> (delegate as AndroidComposeView).density.fontScale
        }

    override val layoutDirection2: LayoutDirection
        get() = when (kind) {
            0 -> (delegate as LayoutPlaceable).layoutDirection
            else -> (delegate as AndroidComposeView).layoutDirection
        }

    /**
     * For kind 0, returns the ruler's position in this placeable's coordinates, or NaN when no
     * value is found.
     */
    override fun rulerValue(ruler: Ruler): Float {
        return when (kind) {
            0 -> {
                // A ruler with its own valueProvider skips the parent walk; the provider is called
                // with this wrapper and NaN as the default.
                val valueProvider = ruler.valueProvider
                var result = Float.NaN
                if (valueProvider != null) {
                    result = (valueProvider.invoke(this, Float.NaN) as Number).toFloat()
                } else {
                    val placeable = delegate as LayoutPlaceable
                    // While the placeable is placing for alignment, no lookup happens and the
                    // result stays NaN.
                    if (!placeable.isPlacingForAlignment) {
                        // walk up the parents until one of them provides a value for the ruler
                        var current: LayoutPlaceable = placeable
                        while (true) {
                            // rulerValues holds parallel keys and values arrays; the ruler's index
                            // in keys selects its float, and NaN means this node stores no value
                            // for it.
                            val rulerValues = current.rulerValues
                            var value = Float.NaN
                            if (rulerValues != null) {
                                val index = (rulerValues.keys as Array<*>).indexOf(ruler)
                                if (index >= 0) {
                                    value = (rulerValues.values as FloatArray)[index]
                                }
                            }
                            if (!value.isNaN()) {
                                // Registering the reader before returning lets the node that holds
                                // the value reach this placeable's layout node when the ruler
                                // changes. The value is converted from that node's coordinates
                                // into the placeable's.
                                current.addRulerReader(placeable.layoutNode, ruler)
                                return ruler.calculatePosition(value, current.coordinates, placeable.coordinates)
                            }
                            val rulerProvider = current.rulerProvider
                            // A provider runs only if a rulerFilter exists and accepts this ruler;
                            // otherwise the walk moves on to the parent.
                            if (rulerProvider != null) {
                                val rulerFilter = current.rulerFilter
                                if (rulerFilter != null && rulerFilter.invoke(ruler) as Boolean) {
                                    val owner = current
                                    // The owner caches one RulerReader per ruler in rulerReaders
                                    // and creates each one on first use. Its state is refreshed
                                    // from the owner's current rulerState on every lookup.
                                    var readers = owner.rulerReaders
                                    if (readers == null) {
                                        readers = EntryMap()
                                        owner.rulerReaders = readers
                                    }
                                    var reader = readers.get(ruler)
                                    if (reader == null) {
                                        reader = RulerReader(owner.rulerState, owner, ruler)
                                        readers.set(ruler, reader)
                                    }
                                    val rulerReader = reader as RulerReader
                                    rulerReader.state = owner.rulerState
                                    val layoutOwner = placeable.layoutNode.owner
                                    if (layoutOwner != null) {
                                        val snapshotObserver = (layoutOwner as AndroidComposeView).snapshotObserver
                                        if (snapshotObserver != null) {
                                            // The provider runs under snapshot read observation
                                            // with rulerChangeCallback. If there is no owner or no
                                            // observer, the provider does not run at all.
                                            snapshotObserver.observer.observeReads(rulerReader, LayoutPlaceable.rulerChangeCallback) {
                                                rulerProvider.invoke(current, ruler)
                                            }
                                        }
                                    }
                                    current.addRulerReader(placeable.layoutNode, ruler)
                                    // The values are read again because the provider may have just
                                    // stored the ruler's value on this node.
                                    val updatedValues = current.rulerValues
                                    var updatedValue = Float.NaN
                                    if (updatedValues != null) {
                                        val index = (updatedValues.keys as Array<*>).indexOf(ruler)
                                        if (index >= 0) {
                                            updatedValue = (updatedValues.values as FloatArray)[index]
                                        }
                                    }
                                    if (!updatedValue.isNaN()) {
                                        return ruler.calculatePosition(updatedValue, current.coordinates, placeable.coordinates)
                                    }
                                }
                            }
                            val parent = current.parent
                            // Reaching the root without a value registers the reader there and
                            // returns NaN.
                            if (parent == null) {
                                current.addRulerReader(placeable.layoutNode, ruler)
                                return result
                            }
                            current = parent
                        }
                    }
                }
                result
            }
            else -> super.rulerValue(ruler)
        }
    }
}
