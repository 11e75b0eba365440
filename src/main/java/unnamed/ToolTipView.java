/*
 * Tooltip view that sits beside a target rectangle with an arrow background and can bounce in. The
 * constructor inflates the layout and binds the title, content and acknowledge text views, and it
 * fails if any of them is missing. Callers set info and targetViewInfo, then call applyInfo to
 * copy text, gravity and margins into the views. On each draw, onDraw moves the view relative to
 * the target using the arrow drawable's size and progress, and it starts the bounce once per
 * applyInfo. The background must be an ArrowDrawable, because onDraw casts it.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.Property;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.BounceInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.tooltip.views.ToolTipInfo.Gravity;

import kotlin.NotImplementedError;

public final class ToolTipView extends LinearLayout {

    /**
     * All-zero target until setTargetViewInfo replaces it.
     */
    public CenterRect targetViewInfo = new CenterRect(0, 0, 0, 0);

    /**
     * Default info used until setInfo replaces it.
     */
    public TooltipInfo info = new TooltipInfo(null, null,
            null, null, null, null, 127);
    public final ToolTipViewBinding binding;

    public ToolTipAcknowledgedListener toolTipAcknowledgedListener;

    /**
     * Set on the first animated draw and cleared by applyInfo, so each applied info bounces at
     * most once.
     */
    private boolean animationStarted;

    public ToolTipView(Context context) {
        super(context, null, 0, 0);
        context.getClass();
        View rootView = LayoutInflater.from(context)
                .inflate(R.layout.layout_tool_tip_fcm_notification, this, false);
        addView(rootView);

        // Holds the ID currently being looked up, so the error names the first missing view; if
        // tvAcknowledge is absent, the message names tvAcknowledge.
        int missingId;
        TextView viewById;
        missingId = R.id.tvTitle;
        viewById = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvTitle);
        if (viewById != null) {
            missingId = R.id.tvAcknowledge;
            TextView viewById2 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvAcknowledge);
            if (viewById2 != null) {
                missingId = R.id.tvContent;
                TextView viewById3 = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvContent);
                if (viewById3 != null) {
                    // Binding arguments are in the order root, acknowledge, content, title.
                    ToolTipViewBinding binding = new ToolTipViewBinding(
                            (LinearLayout) rootView, viewById2, viewById3, viewById
                    );
                    this.binding = binding;
                    setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                    // Without this, LinearLayout may skip onDraw, and positioning and animation
                    // happen only there.
                    setWillNotDraw(false);
                    setClickable(true);
                    return;
                }
            }
        }
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
        throw null;
    }

    public void applyInfo() {
        // Each shown info bounces in once.
        animationStarted = false;
        final ToolTipViewBinding binding = this.binding;
        Gravity gravity = info.gravity;
        // Ordinal 0 aligns all three texts right and 1 centers them, while 2 aligns title and
        // content left but keeps the acknowledge text right. Any other ordinal goes to
        // throwNoWhenBranchMatched.
        switch (gravity.ordinal()) {
            case 0:
                binding.tvTitle.setGravity(android.view.Gravity.RIGHT);
                binding.tvContent.setGravity(android.view.Gravity.RIGHT);
                binding.tvAcknowledge.setGravity(android.view.Gravity.RIGHT);
                break;
            case 1:
                binding.tvTitle.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
                binding.tvContent.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
                binding.tvAcknowledge.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
                break;
            case 2:
                binding.tvTitle.setGravity(android.view.Gravity.LEFT);
                binding.tvContent.setGravity(android.view.Gravity.LEFT);
                binding.tvAcknowledge.setGravity(android.view.Gravity.RIGHT);
                break;
            default:
                ThrowHelper.throwNoWhenBranchMatched();
                return;
        }

        LinearLayout root = binding.root;
        TextView titleView = binding.tvTitle;
        ViewGroup.LayoutParams rootParams = root.getLayoutParams();
        rootParams.getClass();
        // The cast holds because root was added to this LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rootParams;
        // margins is ordered left, top, right, bottom, and each side named in position gets
        // dpToPxInt(this, 10) more; "LEFT_TOP" with margins [4, 4, 4, 4] adds to left and top, and
        // right and bottom stay 4.
        layoutParams.leftMargin = info.margins[0] + (info.position.contains("LEFT")
                ? ViewUtils5.dpToPxInt(this, 10) : 0);
        layoutParams.topMargin = info.margins[1] + (info.position.contains("TOP")
                ? ViewUtils5.dpToPxInt(this, 10) : 0);
        layoutParams.rightMargin = info.margins[2] + (info.position.contains("RIGHT")
                ? ViewUtils5.dpToPxInt(this, 10) : 0);
        layoutParams.bottomMargin = info.margins[3] + (info.position.contains("BOTTOM")
                ? ViewUtils5.dpToPxInt(this, 10) : 0);
        // The title is hidden when null or blank, while content and acknowledge text are always
        // set.
        if (GeneralUtils.isNotNullOrBlank(info.title)) {
           titleView.setVisibility(VISIBLE);
           titleView.setText(info.title);
        } else {
           titleView.setVisibility(GONE);
        }
        binding.tvContent.setText(info.content);
        final TextView tvAcknowledge = binding.tvAcknowledge;
        tvAcknowledge.setText(info.acknowledgeText);
        // A new click listener is installed on every applyInfo, replacing the previous one.
        tvAcknowledge.setOnClickListener(new TooltipClickListener(this, 6));
    }

    public TooltipInfo getInfo() {
        return info;
    }

    public CenterRect getTargetViewInfo() {
        return targetViewInfo;
    }

    public ToolTipAcknowledgedListener getToolTipAcknowledgedListener() {
        return toolTipAcknowledgedListener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas.getClass();
        // Positioning is skipped until the view has been laid out with a nonzero size.
        if (getWidth() > 0 && getHeight() > 0) {
            int x = targetViewInfo.center.component1();
            targetViewInfo.center.component2();
            Drawable dd = getBackground();
            dd.getClass();
            // A background of another type fails this cast, and a null background fails getClass.
            float arrowSize = ((ArrowDrawable) dd).arrowSize;
            int arrowSizex2 = (int) (arrowSize * 2);
            Drawable d2 = getBackground();
            d2.getClass();
            float progress = ((ArrowDrawable) d2).progress;
            int viewXPos = 0;
            int viewYPos = 0;
            Property property = null;
            // TOP_* places the view at the target's bottom edge, and BOTTOM_* places it so its own
            // bottom meets the target's top; both use center x minus progress. RIGHT_* places it
            // left of the target: target x 300, arrow 8, root width 200 and right margin 20 give
            // 300 - 16 - 200 - 20 = 64. LEFT_* throws, and any unlisted position leaves both
            // coordinates at 0.
            switch (info.position) {
                case "TOP_LEFT":
                case "TOP_CENTER":
                case "TOP_RIGHT":
                    viewXPos = (int) (x - progress);
                    viewYPos = targetViewInfo.y + targetViewInfo.height;
                    break;
                case "RIGHT_TOP":
                case "RIGHT_CENTER":
                case "RIGHT_BOTTOM":
                    viewYPos = (int) (targetViewInfo.y - progress) - arrowSizex2;
                    viewXPos = targetViewInfo.x - arrowSizex2;
                    viewXPos -= (binding.root).getMeasuredWidth();
                    viewXPos -= ((LinearLayout.LayoutParams) (binding.root).getLayoutParams()).rightMargin;
                    break;
                case "BOTTOM_LEFT":
                case "BOTTOM_CENTER":
                case "BOTTOM_RIGHT":
                    viewXPos = (int) (x - progress);
                    viewYPos = targetViewInfo.y - getHeight();
                    break;
                case "LEFT_TOP":
                case "LEFT_CENTER":
                case "LEFT_BOTTOM":
                    throw new NotImplementedError();
            }
            setX(viewXPos);
            setY(viewYPos);

            // The animation starts only on the first onDraw while animated is set.
            if (info.animated && !animationStarted) {
                animationStarted = true;
                float startValue = 0.0f;
                // TOP positions animate translationY and RIGHT positions animate translationX,
                // each from 50 to the position just set.
                if (kotlin.text.StringsKt.startsWith(info.position, "TOP", false)) {
                    startValue = getY();
                    property = View.TRANSLATION_Y;
                } else if (kotlin.text.StringsKt.startsWith(info.position, "RIGHT", false)) {
                    startValue = getX();
                    property = View.TRANSLATION_X;
                }
                // 800 ms bounce that starts at once.
                final ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, property, 50f, startValue);
                objectAnimator.setInterpolator(new BounceInterpolator());
                objectAnimator.setStartDelay(0L);
                objectAnimator.setDuration(800L);
                objectAnimator.start();
            }
        }
        // The parent draws after the view has been moved.
        super.onDraw(canvas);
    }

    public void setInfo(TooltipInfo tooltipInfo) {
        tooltipInfo.getClass();
        // Storing info does not update the views; applyInfo must be called afterwards, and it also
        // re-arms the bounce.
        info = tooltipInfo;
    }

    public void setTargetViewInfo(CenterRect centerRect) {
        centerRect.getClass();
        // The new target takes effect on the next onDraw; this setter does not request a redraw.
        this.targetViewInfo = centerRect;
    }

    public void setToolTipAcknowledgedListener(ToolTipAcknowledgedListener toolTipAcknowledgedListener) {
        this.toolTipAcknowledgedListener = toolTipAcknowledgedListener;
    }

}
