/*
 * Routes several screen callbacks through one function object: the tag chosen at construction
 * picks which action on the AdvertRequestScreen runs when the callback is invoked. Tags 0, 1, 2
 * and any other value other than 3 expect a View argument, which is cast and then ignored; tag 3
 * expects a Boolean.
 */
package unnamed

import android.view.View
import at.syrodor.ad_detail.AdvertRequestScreen

class AdvertRequestActionHandler(
    private val screen: AdvertRequestScreen,
    private val tag: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        // Tags 2 and any unlisted value both send the request, so only 0, 1 and 3 differ from it.
        when (tag) {
            0 -> {
                @Suppress("UNUSED_VARIABLE")
                val view = value as View
                screen.showContentView()
            }
            1 -> {
                // reveals the address input fields prefilled from the entity
                @Suppress("UNUSED_VARIABLE")
                val view = value as View
                with(screen) {
                    // Records in the screen's delegated state at index 7 that the address fields
                    // are shown, before the views are filled.
                    showAddressFieldsState.setValue(this, AdvertRequestScreen.delegatedProperties[7], true)
                    streetNumberView.setText(advertRequestEntity.streetNumber)
                    streetNumberView.visibility = View.VISIBLE
                    postalCodeView.setText(advertRequestEntity.postalCode)
                    postalCodeView.visibility = View.VISIBLE
                    cityView.setText(advertRequestEntity.city)
                    cityView.visibility = View.VISIBLE
                    // The button that triggered this is hidden once the fields are visible.
                    btnShowAddressFields.visibility = View.GONE
                }
            }
            2 -> {
                @Suppress("UNUSED_VARIABLE")
                val view = value as View
                screen.sendRequest()
            }
            3 -> {
                // A non-Boolean argument fails here with a ClassCastException.
                val checked = value as Boolean
                screen.advertRequestEntity.setCopyToSender(checked)
            }
            else -> {
                @Suppress("UNUSED_VARIABLE")
                val view = value as View
                screen.sendRequest()
            }
        }
    }
}
