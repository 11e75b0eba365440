/*
 * Renders rental-advert states from a channel into the overview until the channel closes. A
 * loading state shows the progress bar and hooks a fade listener onto the shared loadingAnimator.
 * A success state hides the progress bar, fills in title, price and image, and then styles the
 * status text by its id. The local listener variable is the only state kept from one state to the
 * next.
 */
package at.syrodor.tenant_profile.screens

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.View
import at.syrodor.models.common.AdStatus
import at.syrodor.tenant_profile.R
import com.bumptech.glide.Glide
import unnamed.AdvertImageTransformation
import unnamed.AppHelper
import unnamed.GlideTransformations
import unnamed.RentalAdvertLoading
import unnamed.RentalAdvertSuccess
import unnamed.capitalize
import unnamed.getColorRes
import unnamed.getString
import unnamed.hasNonBlankText
import unnamed.resolveColorAttr
import unnamed.setVisible

private suspend fun LessorOverviewScreen.observeRentalAdvert() {
    // The listener of the last loading state; the next one replaces it, so they do not pile up.
    var loadingListener: ValueAnimator.AnimatorUpdateListener? = null
    for (state in loadRentalAdvertUseCaseModel.stateChannel) {
        // Show loading indicator
        if (state is RentalAdvertLoading) {
            val loadingIndicatorBinding = binding.loadingIndicatorBinding
            loadingIndicatorBinding.pbProgressBar.visibility = View.VISIBLE
            loadingListener?.let { loadingAnimator.removeUpdateListener(it) }
            // On every tick the animator's current value becomes the alpha of all four faded
            // views, so they fade in step.
            loadingListener = ValueAnimator.AnimatorUpdateListener { animator ->
                val alpha = animator.animatedValue as Float
                (loadingIndicatorBinding.firstFadedView as View).alpha = alpha
                (loadingIndicatorBinding.secondFadedView as View).alpha = alpha
                (loadingIndicatorBinding.thirdFadedView as View).alpha = alpha
                (loadingIndicatorBinding.fourthFadedView as View).alpha = alpha
            }
            loadingAnimator.addUpdateListener(loadingListener)
        }
        // Render rental advert to UI
        if (state is RentalAdvertSuccess) {
            val advert = state.advert
            binding.loadingIndicatorBinding.pbProgressBar.visibility = View.GONE
            binding.adBinding.cslRentalAdvert.visibility = View.VISIBLE

            binding.adBinding.tvTitle.text = advert.title
            binding.adBinding.tvSubtitle.text = advert.priceForDisplay

            // Placeholder color comes from a theme attribute
            Glide.with(glideContext)
                .load(advert.imageUrl)
                .placeholder(ColorDrawable(resolveColorAttr(2130970051)))
                .error(R.drawable.img_lessor_advert_placeholder)
                .apply(GlideTransformations.transformOptions(AdvertImageTransformation()))
                .into(binding.adBinding.ivRentalAdvertImage)

            val statusText = binding.adBinding.tvStatus
            // A missing status or description sets null text, which a TextView shows as empty.
            statusText.text = advert.advertStatus?.description?.capitalize()

            // Hidden first so an expiration line from an earlier advert does not linger; only the
            // branch for status 50 can show it again.
            binding.adBinding.tvExpiration.visibility = View.GONE
            when (advert.advertStatus?.statusId) {
                50 -> {
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_green_14dp, 0, 0, 0)
                    statusText.setTextColor(requireActivity().getColorRes(R.color.general_green))
                    val expirationDate = AppHelper.asString(advert.endDate)
                    // A blank formatted end date keeps the expiration line hidden.
                    if (expirationDate.hasNonBlankText()) {
                        binding.adBinding.tvExpiration.text =
                            StringBuilder().append(getString(R.string.result_expiration_text)).append(" ").append(expirationDate)
                        binding.adBinding.tvExpiration.visibility = View.VISIBLE
                    }
                }

                in AdStatus.AD_STATUS_HARD_REJECTED -> {
                    // Passing nulls removes any icon an earlier state set; both rejection groups
                    // look the same, in orange.
                    statusText.setCompoundDrawables(null, null, null, null)
                    statusText.setTextColor(requireActivity().getColorRes(R.color.general_orange))
                }

                in AdStatus.AD_STATUS_SOFT_REJECTED -> {
                    statusText.setCompoundDrawables(null, null, null, null)
                    statusText.setTextColor(requireActivity().getColorRes(R.color.general_orange))
                }

                in AdStatus.AD_STATUS_EXPIRED,
                120,
                -> {
                    // Expired ids and 120 share the grey clock style, and this branch also forces
                    // the advert image visible.
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_clock_grey_14dp, 0, 0, 0)
                    statusText.setTextColor(requireActivity().getColorRes(R.color.general_gray))
                    binding.adBinding.ivRentalAdvertImage.setVisible(true)
                }

                else -> {
                    // Any other id falls through to the blue info style.
                    statusText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_info_blue_14dp, 0, 0, 0)
                    statusText.setTextColor(requireActivity().getColorRes(R.color.general_blue))
                }
            }
        }
    }
}
