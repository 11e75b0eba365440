/*
 * Renders the row at one index of a search-history list. It merges the incoming change bits into a
 * dirty mask and, if R allows, looks up items[index] and derives two selection flags. It then
 * obtains six click callbacks wrapping onItemClick and passes them, with enabled and a modifier
 * built from scope, to SearchHistoryItemRow. When R returns false, no row is built.
 */
package unnamed

internal class ItemRowContent(
    private val items: List<SearchHistoryItemState>,
    private val enabled: Boolean,
    private val selectedIds: Set<String>,
    private val selectedId: String?,
    private val onItemClick: (Any?) -> Unit,
) : Function4<yg7, Int, km2, Int, Unit> {
    override fun invoke(
        scope: yg7,
        index: Int,
        composer: km2,
        changed: Int,
    ) {
        var dirty = changed
        // When bits 1 and 2 of changed (mask 6) are both clear, dirty gains 4 if f(scope) returns
        // true, otherwise 2.
        if ((changed and 6) == 0) {
            dirty = (if ((composer as ao5).f(scope)) 4 else 2) or changed
        }
        // Same scheme for index on bits 16 and 32 (mask 0x30): 32 if d(index) returns true,
        // otherwise 16.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as ao5).d(index)) 32 else 16)
        }
        val composerImpl = composer as ao5
        // 0x93 is 147, and dirty and 147 equals 146 only when bits 2, 16 and 128 are set and bit 1
        // is clear. Bit 128 can only come from changed: with changed 0, dirty is at most 4 or 32,
        // never 146, so the second argument is true.
        if (composerImpl.R(dirty and 1, (dirty and 0x93) != 146)) {
            // index must lie within items, or this lookup throws.
            val itemState = items[index]
            composerImpl.a0(100869178)
            // Two independent flags: whether the item id is in selectedIds, and whether it equals
            // the single selectedId.
            val trailingIsSelected = selectedIds.contains(itemState.id)
            val trailingIsDisabled = itemState.id == selectedId

            // Each callback is remembered and only recreated when the handler or the item changes
            val firstChanged = composerImpl.f(onItemClick) or composerImpl.h(itemState)
            var firstItemCallback = composerImpl.M()
            val empty = jm2.a
            // A new callback is stored with k0 when f or h reports true, or when M() returns
            // jm2.a. Otherwise the value from M() is cast back and reused.
            if (firstChanged || firstItemCallback === empty) {
                firstItemCallback = SearchHistoryItemCallback(onItemClick, itemState, 0)
                composerImpl.k0(firstItemCallback)
            }
            val firstAction = firstItemCallback as () -> Unit

            val secondChanged = composerImpl.f(onItemClick) or composerImpl.h(itemState)
            var secondItemCallback = composerImpl.M()
            if (secondChanged || secondItemCallback === empty) {
                secondItemCallback = SearchHistoryItemCallback(onItemClick, itemState, 1)
                composerImpl.k0(secondItemCallback)
            }
            val secondAction = secondItemCallback as () -> Unit

            // This callback wraps only onItemClick, so its check leaves out h(itemState).
            val listChanged = composerImpl.f(onItemClick)
            var listCallback = composerImpl.M()
            if (listChanged || listCallback === empty) {
                listCallback = SearchHistoryCallback(0, onItemClick)
                composerImpl.k0(listCallback)
            }
            val listAction = listCallback as () -> Unit

            val thirdChanged = composerImpl.f(onItemClick) or composerImpl.h(itemState)
            var thirdItemCallback = composerImpl.M()
            if (thirdChanged || thirdItemCallback === empty) {
                thirdItemCallback = SearchHistoryItemCallback(onItemClick, itemState, 2)
                composerImpl.k0(thirdItemCallback)
            }
            val thirdAction = thirdItemCallback as () -> Unit

            val fourthChanged = composerImpl.f(onItemClick) or composerImpl.h(itemState)
            var fourthItemCallback = composerImpl.M()
            if (fourthChanged || fourthItemCallback === empty) {
                fourthItemCallback = SearchHistoryItemCallback(onItemClick, itemState, 3)
                composerImpl.k0(fourthItemCallback)
            }
            val fourthAction = fourthItemCallback as () -> Unit

            val fifthChanged = composerImpl.f(onItemClick) or composerImpl.h(itemState)
            var fifthItemCallback = composerImpl.M()
            if (fifthChanged || fifthItemCallback === empty) {
                fifthItemCallback = SearchHistoryItemCallback(onItemClick, itemState, 4)
                composerImpl.k0(fifthItemCallback)
            }
            val fifthAction = fifthItemCallback as () -> Unit

            val modifier = yg7.a(scope, xe8.a, 7)
            // Actions are passed in the order first, second, list, third, fourth, fifth, so the
            // list callback sits between tags 1 and 2.
            SearchHistoryItemRow(
                itemState,
                enabled,
                trailingIsSelected,
                trailingIsDisabled,
                firstAction,
                secondAction,
                listAction,
                thirdAction,
                fourthAction,
                fifthAction,
                modifier,
                composerImpl,
                0
            )
            // Closes the a0 call made before the row; the other branch calls U instead and builds
            // nothing.
            composerImpl.q(false)
        } else {
            composerImpl.U()
        }
    }
}
