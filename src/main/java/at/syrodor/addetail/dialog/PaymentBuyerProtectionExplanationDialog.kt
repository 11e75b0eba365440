/*
 * Shows a non-cancelable modal explaining buyer protection, built from a BuyerProtectionModalDTO
 * read from the fragment arguments. onCreateDialog inflates the layout and sizes the window to a
 * share of the screen width. It then hands the view to setData for text and images and to
 * setOnClickListeners for the three ways to close the dialog. Only the more-information button
 * reports back: it passes the DTO's link to dialogListener under MORE_INFORMATION_LINK and then
 * dismisses. The OK button and the cancel icon only dismiss.
 */
package at.syrodor.addetail.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import at.syrodor.R
import at.syrodor.addetail.dto.BuyerProtectionModalDTO
import at.syrodor.addetail.dto.BuyerProtectionModalItemDTO
import at.syrodor.dialogs.DialogBase
import com.bumptech.glide.Glide
import app.core.ui.DeviceInfo
import app.core.ui.ViewUtils

class PaymentBuyerProtectionExplanationDialog : DialogBase() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
        val dto =
            args?.getParcelable<BuyerProtectionModalDTO?>("EXTRA_BUYER_PROTECTION_MODAL_DTO")

        // When the arguments hold no DTO, the run block is skipped and this plain Dialog is
        // returned with no content view and no sizing.
        val dialog = Dialog(requireContext())

        dto?.run {
            val view = ViewUtils.inflate(R.layout.dialog_explanation_buyer_protection, null, false, requireContext())
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(view)
            // Back presses and outside touches no longer close the dialog, so the buttons and the
            // cancel icon wired below are the only ways out.
            dialog.setCancelable(false)

            // Tablets get 70% of the screen width and other devices get 95%; on a 1080 px wide
            // phone that is (1080 * 0.95).toInt() = 1026 px.
            val widthPercentage = when (DeviceInfo.isTablet()) {
                true -> 0.7f
                false -> 0.95f
            }

            dialog.setDialogSize(widthPercentage = widthPercentage)
            view.setData(dto)
            view.setOnClickListeners(dto)

        }
        return dialog
    }

    private fun View.setData(dto: BuyerProtectionModalDTO) {
        dto.title?.let { title ->
            findViewById<TextView>(R.id.textViewHeader).text = title
        }
        dto.headerIconUrl?.let { url ->
            Glide.with(requireContext()).load(url).fitCenter().into(findViewById<ImageView>(R.id.imageViewHeader))
        }
        val items = dto.buyerProtectionModalItemDTOList

        // The layout has exactly three fixed item rows, so items are bound only when the list has
        // exactly three entries; a null list or any other count leaves all rows as inflated.
        if (items != null && items.size == 3) {
            fun bindItem(modalItemView: View, item: BuyerProtectionModalItemDTO) {
                modalItemView.run {
                    findViewById<TextView>(R.id.textViewTitle).text = item.title

                    findViewById<TextView>(R.id.textViewDescription).text = item.description
                    item.iconUrl?.let { url ->
                        Glide.with(requireContext()).load(url).into(findViewById<ImageView>(R.id.imageView))
                    }
                }
            }

            findViewById<View>(R.id.layoutModalItemOne).run { bindItem(this, items[0]) }
            findViewById<View>(R.id.layoutModalItemTwo).run { bindItem(this, items[1]) }
            findViewById<View>(R.id.layoutModalItemThree).run { bindItem(this, items[2]) }
        }

    }

    private fun View.setOnClickListeners(dto: BuyerProtectionModalDTO) {


        findViewById<Button>(R.id.buttonMoreInformation).setOnClickListener {
            // With no listener set the link is not delivered, but the dialog still dismisses
            // below.
            dialogListener?.let { listener ->
                val contextData = Bundle()
                contextData.putString(
                    MORE_INFORMATION_LINK,
                    dto.moreInfoLink
                )
                listener.onDialogAction(R.id.dialog_id_payment_buyer_protection_explanation, R.id.button_dismiss, contextData)
            }
            dismiss()
        }

        findViewById<Button>(R.id.buttonOk).setOnClickListener {
            this@PaymentBuyerProtectionExplanationDialog.dismiss()
        }

        findViewById<ImageView>(R.id.imageViewIconCancel).setOnClickListener {
            this@PaymentBuyerProtectionExplanationDialog.dismiss()
        }
    }

    private fun Dialog.setDialogSize(widthPercentage: Float? = null, heightPercentage: Float? = null) {
        val width = ViewUtils.getScreenWidth()
        val height = ViewUtils.getScreenHeight()

        val dialogWindow = window ?: return
        dialogWindow.run {
            // A null percentage keeps the window's current layout attribute for that axis, so a
            // call with only widthPercentage leaves the height unchanged.
            val x = widthPercentage?.let { (width * it).toInt() } ?: attributes.width
            val y = heightPercentage?.let { (height * it).toInt() } ?: attributes.height
            setLayout(x, y)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val MORE_INFORMATION_LINK = "EXTRA_BUYER_PROTECTION_MODAL_MORE_INFO_LINK"
    }
}
