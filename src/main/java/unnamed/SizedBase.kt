/*
 * Abstract base for sized elements with a fixed width and height and a mutable kind. Subclasses
 * must implement bind and may override createHolder, which returns null by default.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.deserialization.b

abstract class SizedBase(
    val width: Int,
    val height: Int,
    kind: Int,
    marker: Byte,
) {
    var kind: Int = kind

    /**
     * Defaults width and height to 0 and kind to DYNAMIC. The primary constructor accepts the
     * marker byte but does not store it.
     */
    constructor(
        width: Int = 0,
        height: Int = 0,
    ) : this(width, height, DYNAMIC, 0)

    abstract fun bind(
        content: RenderContext,
        bounds: LayoutParams,
        childBytes: ByteWriter,
        rand: SampleSource,
        openParams: SampleState
    )

    override fun toString(): String =
        when (kind) {
            // For DYNAMIC, this gives the runtime class's simple name, or an empty string for
            // anonymous classes. Other kinds use the default toString.
            DYNAMIC -> this::class.simpleName ?: ""
            else -> super.toString()
        }

    open fun createHolder(content: RenderContext): ContentHolder? = null

    companion object {
        const val DYNAMIC = 0

        @JvmStatic
        fun SizedBase.totalSize() =
            b(width + height, 1, 1, 0)

        @JvmStatic
        fun zeroSize() =
            b(0, 1, 1, 0)
    }
}
