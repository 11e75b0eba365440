/*
 * An abstract LinearLayout base for a seller profile header. Subclasses supply the binding, the
 * click and follow wiring, and the nullable link and title strings. Callers can then work with any
 * concrete header through one type.
 */
package unnamed

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import at.syrodor.models.sellerprofile.SellerFollower
import at.syrodor.models.sellerprofile.entities.SellerProfileHeaderEntity

/**
 * All three constructor arguments go straight to LinearLayout. Subclasses therefore build their
 * own content.
 */
abstract class SellerProfileHeaderView(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(context, attrs, defStyleAttr)  {
    abstract fun bind(entity: SellerProfileHeaderEntity?, handler: SellerProfileClickHandler)

    abstract fun setOnWebClickListener(listener:(String?) -> Unit)

    abstract fun setOnPhoneClickListener(listener:(String?) -> Unit)

    abstract fun setLogo(url: Int)

    abstract fun setupFollowButtons(action: () -> Unit)

    abstract fun setSellerProfileData(trustSignalsModel: TrustSignalsModel)

    /**
     * The result is nullable, so callers must handle null as well as true and false.
     */
    abstract fun isFollowing(): Boolean?

    abstract fun setSellerFollower(sellerFollower: SellerFollower?)

    /**
     * This is lateinit, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userName: String
    /**
     * Each subclass provides these strings, and all may be null.
     */
    abstract val shareLink: String?
    abstract val sellerProfileShare: String?
    abstract val reportLink: String?
    abstract val name: String?
    abstract val expandedTitle: String?
    abstract val collapsedTitle: String?
    abstract val trustSignalsLink: String?
    abstract val followUserLink: String?
    abstract val unFollowUserLink: String?
    abstract val followStatusLink: String?
    abstract val userAlertOptionsLink: String?
    abstract val userReportingReasonsLink: String?
}
