/*
 * Creates and updates a node of type androidx.compose.foundation.h from three stored values:
 * interactionSource, indication and shape. a() builds a fresh node, while c() rewrites an existing
 * one with the stored values plus fixed constants. c() then compares the node's earlier fields
 * against the new ones and calls j1() only on a difference, and always calls k1() afterwards.
 * equals is identity only, so two separately built elements never compare equal even with equal
 * fields.
 */
package unnamed

import android.view.View

class ClickableNodeElement(
    val interactionSource: gb,
    val indication: z7,
    val shape: dx9
) : df8() {
    override fun a(): ze8 {
        return androidx.compose.foundation.h(interactionSource, indication, shape)
    }

    override fun c(node: ze8) {
        val updatedNode = node as androidx.compose.foundation.h
        // Old values are captured before the writes below so that the comparison can detect what
        // changed.
        val oldQ = updatedNode.q
        val oldS = updatedNode.s
        val oldT = updatedNode.t
        val oldR = updatedNode.r
        val oldU = updatedNode.u
        val oldV = updatedNode.v_2
        val oldW = updatedNode.w
        val oldX = updatedNode.x
        val oldY = updatedNode.y
        updatedNode.o = interactionSource
        updatedNode.q = Float.NaN
        updatedNode.r = true
        updatedNode.s = 9205357640488583168L
        updatedNode.t = Float.NaN
        updatedNode.u = Float.NaN
        updatedNode.v_2 = true
        updatedNode.p = indication
        updatedNode.w = shape
        val view: View = dlf.a0(updatedNode)
        val density = hhf.I(updatedNode).y
        // The first clause reduces to oldQ not being NaN and shape.a() returning false, because
        // NaN is always NaN and never equals oldQ.
        if (updatedNode.z != null) {
            // Only refresh the node when one of the observed values changed
            if (((!Float.NaN.isNaN() || !oldQ.isNaN()) && Float.NaN != oldQ && !shape.a()) ||
                9205357640488583168L != oldS ||
                !iw3.c(Float.NaN, oldT) ||
                !iw3.c(Float.NaN, oldU) ||
                true != oldR ||
                true != oldV ||
                shape != oldW ||
                view != oldX ||
                density != oldY
            ) {
                updatedNode.j1()
            }
        }
        updatedNode.k1()
    }

    override fun hashCode(): Int {
        var result = interactionSource.hashCode() * 31 * 31
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + true.hashCode()) * 31
        result = (result + 9205357640488583168L.hashCode()) * 31
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + Float.NaN.hashCode()) * 31
        result = (result + true.hashCode()) * 31
        result = (result + indication.hashCode()) * 31
        return shape.hashCode() + result
    }

    override fun equals(other: Any?): Boolean {
        return this === other
    }
}
