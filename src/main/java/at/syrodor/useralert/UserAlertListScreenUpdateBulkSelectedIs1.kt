/*
 * Tests whether an integer equals the wrapped item's alert id.
 */
package at.syrodor.useralert

class UserAlertListScreenUpdateBulkSelectedIs1(
    private val item: UserAlertItem
) : (Int) -> Boolean {
    override fun invoke(it: Int): Boolean {
        return it == item.alert.id
    }
}
