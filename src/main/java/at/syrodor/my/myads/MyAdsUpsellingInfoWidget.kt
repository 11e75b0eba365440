/*
 * Shows a horizontal, rounded, bordered card holding share, renew and upselling buttons, whose
 * background turns light grey while pressed. Each constructor inflates the layout first, then sets
 * the card and button backgrounds. Setting mode fades buttons in or out: renew alone shows when
 * EXPIRED, share and upselling when ACTIVE. Enabling or disabling the widget passes the flag to
 * all three buttons.
 */
package at.syrodor.my.myads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.widget.FormsButton
import at.syrodor.widget.FormsButtonWithIcon
import common.ui.view.bindView
import common.ui.view.dpToPx
import common.ui.view.fadeIn
import common.ui.view.fadeOut
import common.ui.view.resolveColor
import common.ui.view.setBackgroundCompat
import common.ui.view.shapes.shapeBuilder

class MyAdsUpsellingInfoWidget : LinearLayout {
    enum class Mode {
        ACTIVE,
        EXPIRED
    }

    /**
     * These views come from the layout that inflateLayout adds, so every constructor calls it
     * before anything touches the buttons.
     */
    val shareBtn: FormsButtonWithIcon by bindView(R.id.my_ads_details_share_btn)
    val renewBtn: FormsButtonWithIcon by bindView(R.id.my_ads_details_renew_btn)
    val upsellingsBtn: FormsButtonWithIcon by bindView(R.id.my_ads_details_upselling_btn)

    constructor(ctx: Context): super(ctx) {
        inflateLayout(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet): super(ctx, attrs) {
        inflateLayout(ctx)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int): super(ctx, attrs, defStyleAttr) {
        inflateLayout(ctx)
    }

    /**
     * Each assignment reruns applyMode, even for an unchanged value. The ACTIVE default is never
     * applied at construction, so the buttons keep their inflated visibility until mode is first
     * set.
     */
    var mode: Mode = Mode.ACTIVE
        set(value) {
            field = value
            applyMode(mode)
        }

    fun inflateLayout(context: Context) {
        // Passing this as the root attaches the inflated children directly to this layout.
        LayoutInflater.from(context).inflate(
            R.layout.my_ads_upselling_info_widget,
            this
        )
        orientation = HORIZONTAL
        // Child layout_weight values are measured against a total of 10.
        weightSum = 10f


        // Background drawable
        setBackgroundCompat(ShapeFactory.buildStateListDrawable {
            addPressed(shapeBuilder {
                solidColor = context.resolveColor(R.color.wh_grey_light)
                strokeWidth = FormsButton.hairlineWidth
                strokeColor = context.resolveColor(R.color.wh_grey_medium)
                cornerRadius = context.dpToPx(5f)
            })
            add(shapeBuilder {
                solidColor = context.resolveColor(R.color.white)
                strokeWidth = FormsButton.hairlineWidth
                strokeColor = context.resolveColor(R.color.wh_grey_medium)
                cornerRadius = context.dpToPx(5f)
            })
        })

        // The ripple shapes use the same 5dp corner radius as the card.
        shareBtn.setBackgroundCompat(ShapeFactory.buildRippleDrawable{
            setShape(shapeBuilder {
                cornerRadius = context.dpToPx(5f)
            })
        })
        upsellingsBtn.setBackgroundCompat(ShapeFactory.buildRippleDrawable{
            setShape(shapeBuilder {
                cornerRadius = context.dpToPx(5f)
            })
        })
        renewBtn.setBackgroundCompat(ShapeFactory.buildRippleDrawable{
            setShape(shapeBuilder {
                cornerRadius = context.dpToPx(5f)
            })
        })
    }

    /**
     * A ViewGroup does not pass its enabled state to its children, so each button is set
     * explicitly.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        renewBtn.isEnabled = enabled
        shareBtn.isEnabled = enabled
        upsellingsBtn.isEnabled = enabled
    }

    fun applyMode(mode: Mode) {
        when(mode) {
            Mode.ACTIVE -> {
                renewBtn.fadeOut()
                shareBtn.fadeIn()
                upsellingsBtn.fadeIn()
            }
            Mode.EXPIRED -> {
                renewBtn.fadeIn()
                shareBtn.fadeOut()
                upsellingsBtn.fadeOut()
            }
        }
    }
}
