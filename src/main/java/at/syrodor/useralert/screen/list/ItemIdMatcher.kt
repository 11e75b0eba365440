/*
 * Tests whether an id equals the id of the wrapped item's alert.
 */
package at.syrodor.useralert.screen.list

class ItemIdMatcher(private val item: UserAlertItem) : (Int) -> Boolean {
    override operator fun invoke(id: Int) = id == item.alert.id
}
