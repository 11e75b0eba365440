/*
 * Animation spec holding a start, a duration and an optional untyped value, and turning them into
 * an AnimationSpecWithVector by converting the value to a vector. convert uses the caller's
 * converters, vectorizeDefault the shared default ones, and both pass start and duration through
 * unchanged.
 */
package unnamed

class AnimationSpecWithValue(
    val start: Float = 1f,
    val duration: Float = 1500f,
    val value: Any? = null
) : VectorizableSpec {
    override fun convert(converters: TwoWayConverters): VectorizedSpec {
        // A null value stays null and never reaches the converter.
        val vector = value?.let { converters.toVector(it) }
        return AnimationSpecWithVector(
            start = start,
            duration = duration,
            value = vector
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is AnimationSpecWithValue) {
            if (other.start == start && other.duration == duration && other.value == value) {
                return true
            }
        }
        return false
    }

    override fun vectorizeDefault(): RenderableDefault {
        val vector = value?.let {
            ComposeUiUtils.defaultConverters.toVector(it)
        }

        return AnimationSpecWithVector(
            start = start,
            duration = duration,
            value = vector
        )
    }

    /**
     * Mixes the same three fields that equals compares, so equal specs get equal hashes.
     */
    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = result * 31 + start.hashCode()
        return result * 31 + duration.hashCode()
    }
}
