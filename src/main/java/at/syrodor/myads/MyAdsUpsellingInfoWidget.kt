package at.syrodor.myads

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import at.syrodor.R
import at.syrodor.customviews.forms.buttons.FormsButtonWithIcon
import com.google.android.gms.internal.ads.v52
import shapes.ShapeDrawables
import views.ViewBackgrounds

class MyAdsUpsellingInfoWidget(ctx: Context, attrs: AttributeSet) : LinearLayout(ctx, attrs) {
    private lateinit var shareBtn: FormsButtonWithIcon
    private lateinit var renewBtn: FormsButtonWithIcon
    private lateinit var upsellingsBtn: FormsButtonWithIcon
    private lateinit var editSoftRejectedAdBtn: FormsButtonWithIcon
    private var currentMode = Mode.ACTIVE

    init {
        LayoutInflater.from(ctx).inflate(
            R.layout.widget_upsellinginfo, this
        )
        this.orientation = HORIZONTAL
        // A weight sum of 10 sets the total that the children's layout weights from the inflated
        // layout are measured against.
        this.weightSum = 10.0f
        this.shareBtn = findViewById(R.id.upsellinginfo_share)
        this.renewBtn = findViewById(R.id.upsellinginfo_renew)
        this.upsellingsBtn = findViewById(R.id.upsellinginfo_upsellings)
        this.editSoftRejectedAdBtn = findViewById(R.id.upsellinginfo_edit_soft_rejected_ad)
        ViewBackgrounds.setBackgroundDrawable(
            shareBtn,
            buttonBackground
        )
        ViewBackgrounds.setBackgroundDrawable(
            upsellingsBtn,
            buttonBackground
        )
        ViewBackgrounds.setBackgroundDrawable(
            renewBtn,
            buttonBackground
        )
        ViewBackgrounds.setBackgroundDrawable(
            editSoftRejectedAdBtn,
            buttonBackground
        )
    }

    var mode: Mode
        get() = currentMode
        set(value) {
            // The mode is stored before visibility is applied, so the getter reports the new mode
            // even while the buttons are being updated.
            currentMode = value
            // Each mode sets all four buttons explicitly, so switching modes never leaves a button
            // from the previous mode showing.
            when (value) {
                Mode.ACTIVE -> {
                    v52.J(renewBtn)
                    v52.O(shareBtn)
                    v52.O(upsellingsBtn)
                    v52.J(editSoftRejectedAdBtn)
                }
                Mode.EXPIRED -> {
                    v52.O(renewBtn)
                    v52.J(shareBtn)
                    v52.J(upsellingsBtn)
                    v52.J(editSoftRejectedAdBtn)
                }

                Mode.EDIT_SOFT_REJECTED_AD -> {
                    v52.J(renewBtn)
                    v52.J(shareBtn)
                    v52.J(upsellingsBtn)
                    v52.O(editSoftRejectedAdBtn)
                }
            }
        }

    override fun setEnabled(enabled: Boolean) {
        // editSoftRejectedAdBtn is not toggled here, so it stays enabled whatever the widget's
        // enabled state is.
        super.setEnabled(enabled)
        renewBtn.isEnabled = enabled
        shareBtn.isEnabled = enabled
        upsellingsBtn.isEnabled = enabled
    }

    /**
     * A getter, so each access builds a new ripple drawable; each button gets its own instance
     * instead of sharing mutable drawable state.
     */
    private val buttonBackground: Drawable
        get() {
            val ctx = context
            return at.syrodor.convenience.platform.RippleDrawables.createRipple(
                context
            ) {
                normalDrawable = ShapeDrawables.rectangle {
                    // Colors are resolved from theme attributes against this view, so the outline
                    // follows the current theme.
                    strokeColor = y20.j_2.s(R.attr.colorPrimary, this@MyAdsUpsellingInfoWidget)
                    strokeWidth = v52.u(ctx)
                    fillColor = y20.j_2.s(R.attr.colorSurface, this@MyAdsUpsellingInfoWidget)
                    cornerRadius = y20.j_2.B(ctx, 5f)
                }
                // The disabled state keeps the surface fill and only swaps the stroke to the
                // disabled color, so disabled buttons differ by outline alone.
                disabledDrawable = ShapeDrawables.rectangle {
                    strokeColor = y20.j_2.s(R.attr.disabledElementColor, this@MyAdsUpsellingInfoWidget)
                    strokeWidth = v52.u(ctx)
                    fillColor = y20.j_2.s(R.attr.colorSurface, this@MyAdsUpsellingInfoWidget)
                    cornerRadius = y20.j_2.B(ctx, 5f)
                }
            }
        }

    enum class Mode {
        ACTIVE, EXPIRED, EDIT_SOFT_REJECTED_AD
    }
}
