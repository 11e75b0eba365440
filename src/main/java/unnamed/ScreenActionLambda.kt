/*
 * A single Function1 that bundles several unrelated callbacks and picks one by kind: two
 * focus-search branches, a navigation to a search list, and a placement pass. Each constructor
 * stores its arguments in the generic fields and sets kind. invoke casts the fields back by kind
 * and casts its argument to the type that branch expects. The casts succeed only when the fields
 * were filled by the matching constructor. For that reason the first constructor must be given a
 * kind other than 1 and 2.
 */
package unnamed

import androidx.compose.ui.platform.AndroidComposeView

import at.syrodor.models.search.SearchListData
import at.syrodor.models.search.listconfig.SearchListScreenConfig
import at.syrodor.multistackscreenflow.BackStackStrategy
import at.syrodor.navigation.ScreenFlowAppNavigator

import java.util.ArrayList

import kotlin.jvm.internal.Ref

class ScreenActionLambda : Function1<Any?, Any?> {
    // Selects which of the combined callbacks invoke() runs.
    val kind: Int
    /**
     * Generic slots whose types depend on kind; the constructors show which value each one holds.
     */
    val first: Any?
    val second: Any?
    val number: Int
    val third: Any?
    val fourth: Any?

    constructor(activeNode: z75, searchRoot: z75, focusedItem: Any?, direction: Int, onFound: n, kind: Int) {
        this.kind = kind
        first = activeNode
        second = searchRoot
        third = focusedItem
        number = direction
        fourth = onFound
    }

    constructor(
        leading: ArrayList<*>,
        middle: ArrayList<*>,
        trailing: ArrayList<*>,
        spacing: Ref.IntRef,
        height: Int
    ) {
        kind = 2
        first = leading
        second = middle
        third = trailing
        fourth = spacing
        number = height
    }

    constructor(
        navigator: ScreenFlowAppNavigator,
        url: String,
        page: Int,
        strategy: BackStackStrategy?,
        config: SearchListScreenConfig.Config?
    ) {
        kind = 1
        first = navigator
        second = url
        number = page
        third = strategy
        fourth = config
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                val activeNode = first as z75
                val searchRoot = second as z75
                val focusedItem = third as z75
                val onFound = fourth as n
                val scope = p1 as l91
                // Returns true without searching when activeNode is not the node that g() reports
                // from the focus owner of searchRoot's AndroidComposeView.
                if (activeNode !== ((hhf.J(searchRoot) as AndroidComposeView).focusOwner as g75).g()) {
                    true
                } else {
                    val found = e29.G0(searchRoot, focusedItem, number, onFound)
                    // A true result is returned as is. A false result is returned only when
                    // scope.a() is false; otherwise the result is null.
                    if (found || !scope.a()) found else null
                }
            }
            1 -> {
                val navigator = first as ScreenFlowAppNavigator
                val screenFlow: ScreenFlowViewModel<*> = navigator.screenFlow
                val url = second as String
                val backStackStrategy = third as BackStackStrategy?
                val config = fourth as SearchListScreenConfig.Config?
                val page = number
                // A true argument builds search list data for page and url from the session store,
                // and nothing happens when that returns null.
                if (p1 as Boolean) {
                    val targetSearchListData = navigator.sessionStore.buildSearchUrl(page, url)
                    if (targetSearchListData != null) {
                        val target: VerticalSearchTarget = VerticalSearchTarget.SearchListId(
                            page,
                            targetSearchListData
                        )
                        UiHelpers.dispatch(screenFlow) {
                            val bundle = android.os.Bundle()
                            bundle.putParcelable("SEARCH_HOST_ARGUMENTS_KEY", target)
                            val screen = at.syrodor.search_list_new.SearchHostScreen(screenFlow)
                            screen.arguments = bundle
                            // Falls back to PUT when no back stack strategy was given.
                            ScreenNavigator.goToScreenWithDefaults(screenFlow, screen, backStackStrategy ?: BackStackStrategy.PUT, false, 0, false, 124)
                            Unit
                        }
                    }
                } else {
                    val target: SearchListData = SearchListData(
                        url, null, null, config, null, null, null, null, null,
                        false, false, false, null, page, false, false, 56822, null
                    )
                    val strategy: BackStackStrategy = backStackStrategy ?: BackStackStrategy.PUT
                    // The vertical id only chooses the final DispatchRunnable3 argument: 16 for
                    // vertical 1, 15 otherwise.
                    if (target.verticalId == 1) {
                        UiHelpers.dispatch(screenFlow, DispatchRunnable3(screenFlow, strategy, target, null, 16))
                    } else {
                        UiHelpers.dispatch(screenFlow, DispatchRunnable3(screenFlow, strategy, target, null, 15))
                    }
                }
                Unit
            }
            2 -> {
                val leading = first as ArrayList<*>
                val middle = second as ArrayList<*>
                val trailing = third as ArrayList<*>
                val spacing = fourth as Ref.IntRef
                val scope = p1 as qw9
                val leadingSize = leading.size
                for (i in 0 until leadingSize) {
                    // Leading items go along x in steps of spacing.element, all at y 0. With a
                    // spacing of 8, the item at index 2 lands at x 16.
                    qw9.j(scope, leading[i] as rw9, spacing.element * i, 0)
                }
                val middleSize = middle.size
                for (i in 0 until middleSize) {
                    val placeable = middle[i] as rw9
                    // Each middle item sits at x 0 and y equal to number minus its b_4. With
                    // number 100 and b_4 40, the item lands at y 60.
                    qw9.j(scope, placeable, 0, number - placeable.b_4)
                }
                val trailingSize = trailing.size
                for (i in 0 until trailingSize) {
                    val placeable = trailing[i] as rw9
                    // Trailing items use the same placement as the middle ones, after them in
                    // order.
                    qw9.j(scope, placeable, 0, number - placeable.b_4)
                }
                Unit
            }
            else -> {
                // Reached by any kind from the first constructor other than 0, 1 and 2, with the
                // same stale-focus check as kind 0.
                val activeNode = first as z75
                val searchRoot = second as z75
                val bounds = third as nka
                val onFound = fourth as n
                val scope = p1 as l91
                if (activeNode !== ((hhf.J(searchRoot) as AndroidComposeView).focusOwner as g75).g()) {
                    true
                } else {
                    val found = mva.v(number, onFound, searchRoot, bounds)
                    if (found || !scope.a()) found else null
                }
            }
        }
    }
}
