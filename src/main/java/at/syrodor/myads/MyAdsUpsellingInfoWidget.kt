/*
 * Shows a horizontal row of action buttons for one of the user's ads and picks which ones are
 * visible from the current Mode. The init block inflates the layout into this view, looks up the
 * four buttons and gives each one a background. Callers then set mode to switch the visible set
 * and call setEnabled to toggle the buttons.
 */
package at.syrodor.myads

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import ad.DimensionUtils
import app.core.util.view.ColorResolver
import app.ui.widget.shapes.RippleHelper
import at.syrodor.R
import at.syrodor.convenience.platform.ShapeFactory
import at.syrodor.widget.FormsButton
import at.syrodor.widget.FormsButtonWithIcon
import unnamed.hide
import unnamed.setVisible

class MyAdsUpsellingInfoWidget(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private lateinit var shareBtn: FormsButtonWithIcon
    private lateinit var renewBtn: FormsButtonWithIcon
    private lateinit var upsellingsBtn: FormsButtonWithIcon
    private lateinit var editSoftRejectedAdBtn: FormsButtonWithIcon
    /**
     * The initializer does not run the mode setter, so button visibility stays as the layout
     * declares it until mode is first assigned.
     */
    private var currentMode = Mode.ACTIVE

    init {
        LayoutInflater.from(ctx).inflate(
            R.layout.widget_upsellinginfo, this
        )
        this.orientation = HORIZONTAL
        this.weightSum = 10.0f
        this.shareBtn = findViewById(R.id.upsellinginfo_share)
        this.renewBtn = findViewById(R.id.upsellinginfo_renew)
        this.upsellingsBtn = findViewById(R.id.upsellinginfo_upsellings)
        this.editSoftRejectedAdBtn = findViewById(R.id.upsellinginfo_edit_soft_rejected_ad)
        // The buttonBackground getter runs ShapeFactory.createRipple again on each read, so each
        // button gets the result of its own call.
        shareBtn.background = buttonBackground
        upsellingsBtn.background = buttonBackground
        renewBtn.background = buttonBackground
        editSoftRejectedAdBtn.background = buttonBackground
    }

    var mode: Mode
        get() = currentMode
        set(value) {
            currentMode = value
            // Every branch sets all four buttons, so nothing from the previous mode stays visible:
            // ACTIVE shares and promotes, EXPIRED only renews, and EDIT_SOFT_REJECTED_AD only
            // edits.
            when (value) {
                Mode.ACTIVE -> {
                    renewBtn.hide()
                    shareBtn.setVisible(true)
                    upsellingsBtn.setVisible(true)
                    editSoftRejectedAdBtn.hide()
                }
                // Without the upsellings link of an active ad there is nothing to promote, so
                // only sharing is offered.
                Mode.ACTIVE_BUNDLE -> {
                    renewBtn.hide()
                    shareBtn.setVisible(true)
                    upsellingsBtn.hide()
                    editSoftRejectedAdBtn.hide()
                }
                Mode.EXPIRED -> {
                    renewBtn.setVisible(true)
                    shareBtn.hide()
                    upsellingsBtn.hide()
                    editSoftRejectedAdBtn.hide()
                }

                Mode.EDIT_SOFT_REJECTED_AD -> {
                    renewBtn.hide()
                    shareBtn.hide()
                    upsellingsBtn.hide()
                    editSoftRejectedAdBtn.setVisible(true)
                }
            }
        }

    /**
     * Child views do not follow the parent's enabled state on their own, so the state is copied to
     * the renew, share and upsellings buttons.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        renewBtn.isEnabled = enabled
        shareBtn.isEnabled = enabled
        upsellingsBtn.isEnabled = enabled
    }

    /**
     * Both shapes use the surface fill, a hairline stroke and 5 dp corners. Only the stroke colour
     * differs: colorPrimary for the normal shape and disabledElementColor for the disabled one.
     */
    val buttonBackground: Drawable
        get() = ShapeFactory.createRipple {
            shape = RippleHelper.buildRectangleShape {
                strokeColor = DimensionUtils.resolveAttrColor(R.attr.colorPrimary, context)
                strokeWidth = FormsButton.hairlineWidth
                color = DimensionUtils.resolveAttrColor(R.attr.colorSurface, context)
                cornerRadius = ColorResolver.dpToPx(this@MyAdsUpsellingInfoWidget, 5f)
            }
            disabledShape = RippleHelper.buildRectangleShape {
                strokeColor = DimensionUtils.resolveAttrColor(R.attr.disabledElementColor, context)
                strokeWidth = FormsButton.hairlineWidth
                color = DimensionUtils.resolveAttrColor(R.attr.colorSurface, context)
                cornerRadius = ColorResolver.dpToPx(this@MyAdsUpsellingInfoWidget, 5f)
            }
        }

    /**
     * Each state selects one set of visible buttons through the mode setter.
     */
    enum class Mode {
        ACTIVE, ACTIVE_BUNDLE, EXPIRED, EDIT_SOFT_REJECTED_AD
    }
}
