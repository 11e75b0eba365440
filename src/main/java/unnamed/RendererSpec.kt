/*
 * Renderer factory that builds a DefaultRenderer from a fixed width, height and transform. create
 * ignores the lambda pair it is given.
 */
package unnamed

internal class RendererSpec(
    internal val width: Int,
    internal val height: Int,
    private val spec: FloatTransform
) : RendererFactory {

    override fun createDefault(): RenderableDefault {
        return DefaultRenderer(width, height, spec)
    }

    override fun create(lambdaPair: LambdaPair): Renderer {
        return DefaultRenderer(width, height, spec)
    }

    /**
     * Equality compares width, height and spec, the same fields that hashCode mixes, so equal
     * specs hash equally.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is RendererSpec) {
            return false
        }

        return other.width == width && other.height == height && other.spec == spec
    }

    override fun hashCode(): Int {
        var result = width
        result = 31 * result + spec.hashCode()
        result = 31 * result + height
        return result
    }
}
