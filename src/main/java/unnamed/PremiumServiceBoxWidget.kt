/*
 * Renders a widget that lists premium service boxes. createViewHolder inflates the widget layout
 * and keeps its binding, which bindViewHolder later fills in, so createViewHolder must run first
 * on the same instance. Each box is built as an inflated item with styled backgrounds, a logo
 * loaded by Glide, texts, and click handlers that report to callback and onServiceBoxListener. DSA
 * clicks go to helper. onViewAttachedToWindow reports each box's impression at most once.
 * onServiceBoxListener must be set before any click or attach happens.
 */
package unnamed

import at.syrodor.convenience.shapes.ShapeFactory
import app.ui.widget.shapes.RectangleShapeBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import at.syrodor.models.addetail.viewmodel.PremiumServiceBoxes
import com.bumptech.glide.Glide

class PremiumServiceBoxWidget(
    override val widgetVM: PremiumServiceBoxes,
    override val type: Int) : WidgetBinder {
    /**
     * Assigned in createViewHolder. bindViewHolder fills this binding, not views looked up from
     * the holder it is given.
     */
    lateinit var binding : WidgetPremiumServiceBoxesBinding
    var callback : ServiceBoxCallback? = null
    var helper: OnDsaInformationClickedListener? = null
    lateinit var onServiceBoxListener : OnServiceBoxListener
    override fun bindViewHolder(holder: WidgetViewHolder) {
        val context = holder.itemView.context

        binding.titleView.apply {
            text = widgetVM.title
            ViewHelper.applyCustomTypeface(this)
        }
        val serviceListContainer = binding.serviceBoxContainer
        // Clears item views from any earlier bind, so rebinding does not append duplicate boxes.
        serviceListContainer.removeAllViewsInLayout()
        // all item bindings are inflated first, then added to the container
        widgetVM.premiumServiceBoxes?.map { serviceBox ->
            val serviceItemBinding = ItemPremiumServiceBoxBinding.inflate(
                LayoutInflater.from(context),
                serviceListContainer,
                false);

            val color = context.getColor(2131100884)
            serviceItemBinding.apply {
                // The card and button backgrounds take their colours from theme attributes, while
                // the logo backdrop uses the colour resource read above. Corner radii are
                // converted from dp to pixels.
                root.background = ShapeFactory.createGradientDrawable(RectangleShapeBuilder().apply { this.color = ViewUtils5.resolveColorAttr(context, 2130970128); cornerRadius = ViewUtils5.dpToPixels(context, 8f) })

                imgBackgroundView.background = ShapeFactory.createGradientDrawable(RectangleShapeBuilder().apply { this.color = color; cornerRadius = ViewUtils5.dpToPixels(context, 8f) })

                imgView.contentDescription = serviceBox.logoAltText
                Glide.with(imgView).load(serviceBox.logo).fitCenter().into(imgView)

                titleView.apply {
                    text = serviceBox.title
                    ViewHelper.applyCustomTypeface(this)
                }

                subtitleView.apply {
                    text = serviceBox.subtitle
                }

                buttonTextView.apply {
                    background = ShapeFactory.createGradientDrawable(RectangleShapeBuilder().apply { this.color = ViewUtils5.resolveColorAttr(context, 2130968917); cornerRadius = ViewUtils5.dpToPixels(context, 50f) })
                    ViewHelper.applyCustomTypeface(this)
                    text = serviceBox.buttonText
                }

                // A box without a buttonLink gets no click listener. A click first fires the
                // callback's pixel for the whole widget and then opens the link.
                serviceBox.buttonLink?.let { buttonLink ->
                    rootView.setOnClickListener {
                        callback?.pixel(widgetVM)
                        onServiceBoxListener.onServiceBoxClicked(buttonLink)
                    }
                }

                // Falls back to an empty label when the box has no DSA information.
                dsaTitle.text = serviceBox.dsaInformation?.dsaAdvertisementLabelling ?: ""

                dsaDescription.apply {
                    text = serviceBox.legalHint
                    // The legal hint is shown only when it is neither null nor blank.
                    visibility = if (serviceBox.legalHint.isNullOrBlank().not()) View.VISIBLE else View.GONE
                }

                // This listener is attached to every box, but it does nothing when dsaInformation
                // or helper is null.
                dsaBox.setOnClickListener { serviceBox.dsaInformation?.let { helper?.onDsaInformationClicked(it) } }
            }
            serviceItemBinding
        }?.forEach { serviceListContainer.addView(it.root) }
    }

    override fun createViewHolder(parent: ViewGroup): WidgetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        binding = WidgetPremiumServiceBoxesBinding.inflate(layoutInflater, parent, false)
        return WidgetViewHolder(initWidget(binding.root, true))
    }

    override fun onViewAttachedToWindow(holder: WidgetViewHolder) {
        // The isImpressionTagged flag is stored on the box model, so an impression is reported at
        // most once per box even across re-attaches. Only a box with a countPixel and a flag equal
        // to false is reported.
        widgetVM.premiumServiceBoxes?.forEach { serviceBox ->
            val impressionUrl = serviceBox.countPixel
            if (impressionUrl != null && serviceBox.isImpressionTagged == false) {
                onServiceBoxListener.onServiceBoxDisplayed(serviceBox.dmpParameters, impressionUrl)
                serviceBox.isImpressionTagged = true
            }
        }
    }
}
