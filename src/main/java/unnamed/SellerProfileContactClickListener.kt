/*
 * Click listener that hands one contact value of the seller profile header to onContact, chosen by
 * kind: 0 the url, 1 the phone, any other kind the second phone.
 */
package unnamed

import android.view.View
import at.syrodor.seller_profile.views.SellerProfileScreenCommercialHeaderView

class SellerProfileContactClickListener(
    @JvmField val headerView: SellerProfileScreenCommercialHeaderView,
    @JvmField val onContact: (String) -> Unit,
    @JvmField val kind: Int
) : View.OnClickListener {

    /**
     * Reads the value at click time, so it follows the header's current entity. A missing
     * organisation, contact or value makes the click do nothing.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val url = headerView.sellerProfileHeaderEntity.organisation?.contactDto?.url
                if (url != null) {
                    onContact(url)
                }
            }
            1 -> {
                val phone = headerView.sellerProfileHeaderEntity.organisation?.contactDto?.phone
                if (phone != null) {
                    onContact(phone)
                }
            }
            else -> {
                val phone2 = headerView.sellerProfileHeaderEntity.organisation?.contactDto?.phone2
                if (phone2 != null) {
                    onContact(phone2)
                }
            }
        }
    }
}
