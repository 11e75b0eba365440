/*
 * Holds graphics-layer properties and records which ones changed as bits in dirtyFlags. Each
 * tracked setter writes the value and ORs in its bit only when the new value differs, so
 * reassigning an equal value marks nothing. size, density, layoutDirection and outline carry no
 * flag. reset restores every default and then clears dirtyFlags to 0, so callers must read the
 * flags before calling reset. The class also acts as a DensityConverter by forwarding to its
 * density field.
 */
package unnamed

import androidx.compose.ui.unit.LayoutDirection

class GraphicsLayerState : DensityConverter {
    /**
     * Example: from 1f, scaleX = 2f sets bit 0x1; a later alpha = 0.5f makes dirtyFlags 0x5;
     * assigning scaleX = 2f again changes nothing.
     */
    var scaleX = 1f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or ScaleX
            }
        }
    var scaleY = 1f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or ScaleY
            }
        }
    var alpha = 1f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or Alpha
            }
        }
    var translationX = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or TranslationX
            }
        }
    var translationY = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or TranslationY
            }
        }
    var shadowElevation = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or ShadowElevation
            }
        }
    var ambientShadowColor: ULong = 0xFF00000000000000UL
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or AmbientShadowColor
            }
        }
    var spotShadowColor: ULong = 0xFF00000000000000UL
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or SpotShadowColor
            }
        }
    var rotationX = 0f
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or RotationX
            }
        }
    var cameraDistance = 8f
        /**
         * The setter is private, and inside this class only reset assigns it, back to 8f.
         */
        private set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or CameraDistance
            }
        }
    var transformOrigin: Long = ScaffoldLayout.packFloats(0.5f, 0.5f)
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or TransformOrigin
            }
        }
    var renderEffect: FieldState = FieldStateDefaults.DEFAULT
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or RenderEffect
            }
        }
    var clipRectangle = false
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or Clip
            }
        }
    var compositingStrategy = 3
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or CompositingStrategy
            }
        }
    var shape = ShapeObject.DEFAULT
        set(value) {
            if (field != value) {
                field = value
                dirtyFlags = dirtyFlags or Shape
            }
        }
    /**
     * Plain var with no dirty bit; reset puts back this same value.
     */
    var size = 9205357640488583168L
    var density: DensityConverter = ComposeHelpers3.unitSize()
    var layoutDirection: LayoutDirection = LayoutDirection.Ltr
    /**
     * Nullable and untracked; reset clears it to null.
     */
    var outline: ComposeHelpers3? = null

    /**
     * Both DensityConverter values are read from the current density, so replacing density changes
     * them at once.
     */
    override val density3: Float
        get() = density.density3
    override val fontScale: Float
        get() = density.fontScale

    /**
     * Bit set of the companion constants; 0 means no tracked property changed since construction
     * or the last reset. Callers can also assign it directly.
     */
    var dirtyFlags = DefaultDirtyFlags

    /**
     * Setters OR in bits as values change, and some fields set their bit explicitly first. Either
     * way, the last statement sets dirtyFlags to DefaultDirtyFlags, so reset always ends with no
     * bits set.
     */
    fun reset() {
        scaleX = 1f
        scaleY = 1f
        alpha = 1f
        translationX = 0f
        translationY = 0f
        shadowElevation = 0f
        ambientShadowColor = 0xFF00000000000000UL
        spotShadowColor = 0xFF00000000000000UL
        if (rotationX != 0f) {
            dirtyFlags = dirtyFlags or RotationX
            rotationX = 0f
        }
        if (cameraDistance != 8f) {
            dirtyFlags = dirtyFlags or CameraDistance
            cameraDistance = 8f
        }
        transformOrigin = ScaffoldLayout.packFloats(0.5f, 0.5f)
        renderEffect = FieldStateDefaults.DEFAULT
        clipRectangle = false
        if (compositingStrategy != 3) {
            dirtyFlags = dirtyFlags or CompositingStrategy
            compositingStrategy = 3
        }
        val defaultShape = ShapeObject.DEFAULT
        if (shape != defaultShape) {
            dirtyFlags = dirtyFlags or Shape
            shape = defaultShape
        }
        size = 9205357640488583168L
        outline = null
        dirtyFlags = DefaultDirtyFlags
    }

    /**
     * Each constant is a single distinct bit, so flags combine with or and are tested with and.
     */
    companion object {
        internal const val DefaultDirtyFlags: Int = 0
        internal const val ScaleX: Int = 0x1
        internal const val ScaleY: Int = 0x2
        internal const val Alpha: Int = 0x4
        internal const val TranslationX: Int = 0x8
        internal const val TranslationY: Int = 0x10
        internal const val ShadowElevation: Int = 0x20
        internal const val AmbientShadowColor: Int = 0x40
        internal const val SpotShadowColor: Int = 0x80
        internal const val RotationX: Int = 0x400
        internal const val CameraDistance: Int = 0x800
        internal const val TransformOrigin: Int = 0x1000
        internal const val RenderEffect: Int = 0x2000
        internal const val Clip: Int = 0x4000
        internal const val CompositingStrategy: Int = 0x80000
        internal const val Shape: Int = 0x100000
    }
}
