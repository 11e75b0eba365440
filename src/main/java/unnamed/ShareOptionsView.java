/*
 * Layout that inflates its content on construction and shows one share button per ShareType passed
 * to bindShareTypes. Each button is an SvgImageView sized 40 by 40 dp with 4 dp side margins,
 * given a ripple background, an icon, a tint and a content description chosen by the share type,
 * and a click listener that hands that type to the given ShareTarget. Rebinding first removes the
 * old buttons.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import at.syrodor.share.ShareType;
import at.syrodor.whsvg.SvgImageView;

import java.util.ArrayList;
import java.util.Objects;

public final class ShareOptionsView extends RelativeLayout {
    /**
     * Looked up after inflation; if it comes back null, buttons are still built but never added.
     */
    public final LinearLayout container;

    public ShareOptionsView(final Context context) {
        super(context);
        context.getClass();
        final Context context2 = this.getContext();
        context2.getClass();
        LayoutInflater.from(context2).inflate(2131558995, this);
        this.container = (LinearLayout)this.findViewById(2131364805);
    }

    /**
     * Gives a button its ripple background, icon, tint and description; colorRes is a colour
     * resource resolved through the context, while svg goes straight to setSvg.
     */
    public final void bindShareOption(final SvgImageView svgImageView, final int svg, final int colorRes, final String contentDescription) {
        Context context = this.getContext();
        context.getClass();
        svgImageView.setBackground(ViewUtils5.createRippleDrawable(context, ripple -> {
            app.ui.widget.shapes.RectangleShapeBuilder shape = new app.ui.widget.shapes.RectangleShapeBuilder();
            // The ripple colour comes from a theme attribute resolved against this view.
            shape.setColor(DimensionUtils.resolveColorAttr(2130970128, this));
            ripple.setShape(shape);
            return kotlin.Unit.INSTANCE;
        }));
        svgImageView.setSvg(svg);
        context = this.getContext();
        context.getClass();
        svgImageView.setSvgColor(context.getColor(colorRes));
        svgImageView.setContentDescription(contentDescription);
    }

    public final void bindShareTypes(final ShareTarget shareTarget, final ArrayList list) {
        final LinearLayout container = this.container;
        if (container != null) {
            // Clearing first keeps repeated binds from stacking buttons; duplicate types in the
            // list still yield one button each.
            container.removeAllViews();
        }
        for (final ShareType shareType : (ArrayList<ShareType>) list) {
            final SvgImageView svgImageView = new SvgImageView(Objects.requireNonNull(this.getContext()));
            Context context = this.getContext();
            context.getClass();
            final int dpToPxInt = ViewUtils5.dpToPxInt(context, 40);
            context = this.getContext();
            context.getClass();
            final int dpToPxInt2 = ViewUtils5.dpToPxInt(context, 4);
            // Width and height both use the 40 dp value, so each button is square.
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPxInt, dpToPxInt);
            layoutParams.setMargins(dpToPxInt2, 0, dpToPxInt2, 0);
            // The lambda captures this iteration's shareType, so each button reports its own type.
            svgImageView.setOnClickListener(v -> shareTarget.share(shareType));
            switch (shareType) {
                case WHATSAPP: {
                    final String string = this.getContext().getString(2131954062);
                    string.getClass();
                    // Each of the four types gets its own icon and description, but EMAIL and
                    // SYSTEM share the same colour resource.
                    this.bindShareOption(svgImageView, 2131886203, 2131100794, string);
                    break;
                }
                case EMAIL: {
                    final String string2 = this.getContext().getString(2131954059);
                    string2.getClass();
                    this.bindShareOption(svgImageView, 2131886200, 2131100793, string2);
                    break;
                }
                case SMS: {
                    final String string3 = this.getContext().getString(2131954061);
                    string3.getClass();
                    this.bindShareOption(svgImageView, 2131886202, 2131100792, string3);
                    break;
                }
                case SYSTEM: {
                    final String string4 = this.getContext().getString(2131954060);
                    string4.getClass();
                    this.bindShareOption(svgImageView, 2131886201, 2131100793, string4);
                    break;
                }
                default: {
                    // An unhandled share type goes to ThrowHelper and ends the method, leaving
                    // buttons added so far in place.
                    ThrowHelper.throwNoWhenBranchMatched();
                    return;
                }
            }
            if (container != null) {
                container.addView(svgImageView, layoutParams);
            }
        }
    }
}
