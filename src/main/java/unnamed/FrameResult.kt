/*
 * Pairs an integer status with optional frame metadata and gives it value equality. toString
 * labels it Result3A and wraps status as Status(value=…) instead of using its own class name.
 */
package unnamed

public class FrameResult(public val status: Int, public val frameMetadata: FrameMetadata?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FrameResult) return false
        if (status != other.status) return false
        if (frameMetadata != other.frameMetadata) return false
        return true
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        // A null frameMetadata adds 0, matching equals, where two nulls are equal.
        result = 31 * result + (frameMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Result3A(status=" + "Status(value=" + status + ")" + ", frameMetadata=" + frameMetadata + ")"
    }
}
