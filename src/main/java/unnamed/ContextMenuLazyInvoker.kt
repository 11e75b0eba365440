/*
 * Computes context-menu values on demand, choosing the branch by kind: 0 yields ContextMenuData, 1
 * yields a Rect2, and any other kind yields anchor bounds. Kinds 0 and 1 pass a label, a state
 * value and a SwitchLambda to menu.e.d, then read back whatever that lambda stored in a Ref. Kind
 * 1 hands over a new kind-2 invoker as its positioner, so the bounds computation runs only when
 * that inner invoker is invoked.
 */
package unnamed

import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

class ContextMenuLazyInvoker(
    private val menu: androidx.compose.foundation.text.contextmenu.internal.a,
    private val provider: MenuAnchor,
    private val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val state = menu.f

                // The data built for kind 0 comes from provider wrapped in a ContextHolder, passed
                // into the lambda below.
                val selectionProvider = ContextHolder(provider, 20)
                // The callback stores the built data into this reference.
                val result = Ref.ObjectRef<Any?>()
                menu.e.d("dataBuilder", state, SwitchLambda(15, result, selectionProvider))
                val element = result.element
                // If the lambda stored nothing, an uninitialized-property error naming result is
                // raised instead of returning null.
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    throw NullPointerException()
                }
                // A stored value of another type fails here with ClassCastException.
                element as ContextMenuData
            }
            1 -> {
                val state = menu.g
                // The nested invoker shares menu and provider, so its bounds match this invoker's
                // anchor.
                val positioner = ContextMenuLazyInvoker(menu, provider, 2)
                val result = Ref.ObjectRef<Any?>()
                menu.e.d("positioner", state, SwitchLambda(15, result, positioner))
                val element = result.element
                if (element == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("result")
                    throw NullPointerException()
                }
                element as Rect2
            }
            else -> {
                // menu.c must yield a LayoutCoordinatesHandle; coordinates that are not attached
                // become null so no bounds are measured from them.
                val base = (menu.c.invoke() as LayoutCoordinatesHandle).takeIf { it.isAttached() }
                // Missing or detached coordinates give Rect2.Empty; otherwise provider's layout
                // for those coordinates supplies the bounds at the window position of offset 0L.
                base?.let { provider.layoutFor(it).boundsAt(it.toWindowPosition(0L)) } ?: Rect2.Empty
            }
        }
    }
}
