/*
 * Condition that asks owner.isVisible for the element held in elementRef, reading it at each
 * check.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ElementVisibilityCondition(
    private val owner: ElementVisibilityChecker,
    private val elementRef: Ref.ObjectRef<VisibilityElement>,
    private val index: Int
) : ConditionCheck3 {
    override fun isSatisfied(): Boolean = owner.isVisible(elementRef.element, index)
}
