/*
 * A ConstraintLayout that inflates a layout into itself, binds a title text, a share checkbox and
 * a nested profile-info block, and lazily injects a SearchNavigator through Koin. bindTenant
 * switches between two modes: with a tenant profile the checkbox is enabled and checked, the info
 * block is hidden and a click on the title opens a profile preview; without one the checkbox and
 * title are disabled and a click on the visible info block opens the profile instead. In both
 * modes the navigator's tenant-profile toggle supplies the boolean that picks which variant opens.
 * showTooltip builds a ToolTipView pointing at the checkbox and adds it to a parent the caller
 * supplies.
 */
package at.syrodor.ad_detail.rental;

import androidx.viewbinding.ViewBindings;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.tooltip.views.ToolTipInfo;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.ArrowDrawable;
import unnamed.KoinComponentHost;
import unnamed.ProfileInfoBinding;
import org.koin.java.KoinJavaComponent;
import unnamed.ScreenNavigator;
import unnamed.SearchNavigator;
import unnamed.ShareTenantProfileBinding;
import unnamed.TenantCreditCheckEntity;
import unnamed.TenantProfileEntity;
import unnamed.ThrowHelper;
import unnamed.TooltipClickListener;
import unnamed.TooltipInfo;
import unnamed.ToolTipAcknowledgedListener;
import unnamed.ToolTipView;
import unnamed.ViewRectUtils;
import unnamed.ViewUtils5;

public final class ShareTenantProfileView extends ConstraintLayout implements KoinComponentHost {
    /**
     * Created in the constructor by KoinJavaComponent.inject and resolved on first getValue, which
     * happens inside the click handlers, so Koin has to be running before the first click.
     */
    public final Lazy advertDetailNavigatorLazy;
    public final ShareTenantProfileBinding binding;
    /**
     * Holds the tooltip most recently built by showTooltip; it stays null until that method runs.
     */
    public ToolTipView tooltipView;

    /**
     * Flag 4 leaves the 2 bit clear (4 & 2 = 0), so the given attribute set reaches the
     * superclass.
     */
    public ShareTenantProfileView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4);
    }

    private final SearchNavigator getAdvertDetailNavigator() {
        return (SearchNavigator) this.advertDetailNavigatorLazy.getValue();
    }

    /**
     * Click handler for the profile-present case: it hands the toggle's onToggleState a callback
     * that opens the preview with the boolean it receives and both entities captured when
     * bindTenant ran.
     */
    public static final void bindTenant$lambda$2(ShareTenantProfileView shareTenantProfileView, ScreenNavigator screenNavigator, TenantProfileEntity tenantProfileEntity, TenantCreditCheckEntity tenantCreditCheckEntity) {
        SearchNavigator advertDetailNavigator = shareTenantProfileView.getAdvertDetailNavigator();
        advertDetailNavigator.getHost().getTenantProfileToggle().onToggleState((kotlin.jvm.functions.Function1<Boolean, kotlin.Unit>) isNewPreview -> {
            TenantProfilePreviewNavigationKt.openTenantProfilePreview(isNewPreview, tenantProfileEntity, tenantCreditCheckEntity, screenNavigator);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Click handler for the no-profile case: the toggle's callback opens the tenant profile with
     * the boolean it receives and a fixed true second argument.
     */
    public static final void bindTenant$lambda$3(ShareTenantProfileView shareTenantProfileView, ScreenNavigator screenNavigator) {
        SearchNavigator advertDetailNavigator = shareTenantProfileView.getAdvertDetailNavigator();
        advertDetailNavigator.getHost().getTenantProfileToggle().onToggleState((Function1<Boolean, Unit>) isNewProfile -> { TenantProfilePreviewNavigationKt.openTenantProfile(isNewProfile, true, screenNavigator); return Unit.INSTANCE; });
    }

    public final ShareTenantProfileBinding getBinding() {
        return this.binding;
    }

    /**
     * Only tenantProfileEntity decides the branch; tenantCreditCheckEntity is not checked here and
     * is just carried into the preview click handler.
     */
    public final void bindTenant(ScreenNavigator screenNavigator, TenantProfileEntity tenantProfileEntity, TenantCreditCheckEntity tenantCreditCheckEntity) {
        ShareTenantProfileBinding shareTenantProfileBinding = this.binding;
        if (tenantProfileEntity != null) {
            shareTenantProfileBinding.shareCheckBox.setEnabled(true);
            shareTenantProfileBinding.shareCheckBox.setChecked(true);
            shareTenantProfileBinding.titleView.setEnabled(true);
            ((ConstraintLayout) shareTenantProfileBinding.profileInfo.getRoot()).setVisibility(View.GONE);
            shareTenantProfileBinding.titleView.setOnClickListener(v -> bindTenant$lambda$2(this, screenNavigator, tenantProfileEntity, tenantCreditCheckEntity));
            // Returning here keeps the disabled-state setup below from running when a profile
            // exists.
            return;
        }
        // The checked state is not touched in this branch, so the checkbox keeps whatever checked
        // value it had and is only disabled.
        shareTenantProfileBinding.shareCheckBox.setEnabled(false);
        shareTenantProfileBinding.titleView.setEnabled(false);
        ConstraintLayout infoLayout = (ConstraintLayout) shareTenantProfileBinding.profileInfo.getRoot();
        infoLayout.setVisibility(View.VISIBLE);
        // In this mode the click target is the whole info block rather than the title.
        infoLayout.setOnClickListener(v -> bindTenant$lambda$3(this, screenNavigator));
    }

    public final void showTooltip(ViewGroup viewGroup, ToolTipAcknowledgedListener toolTipAcknowledgedListener) {
        // This one dimension is both the tooltip's width when it is added and the base of the
        // arrow offset computed below.
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(2131166695);
        ShareTenantProfileBinding shareTenantProfileBinding = this.binding;
        // The checkbox is checked before the tooltip appears, whatever state bindTenant left it
        // in.
        shareTenantProfileBinding.shareCheckBox.setChecked(true);
        CheckBox cb = shareTenantProfileBinding.shareCheckBox;
        Context context = getContext();
        // requireNonNull throws NullPointerException if getContext returns null.
        ToolTipView toolTipView = new ToolTipView(Objects.requireNonNull(context));
        toolTipView.setToolTipAcknowledgedListener(toolTipAcknowledgedListener);
        // Ten dp, used as the same padding on all four sides of the tooltip content.
        int padding = ViewUtils5.dpToPxInt(toolTipView, 10);
        // Three resource strings, the four equal paddings and right gravity make up the tooltip's
        // content.
        TooltipInfo tooltipInfo = new TooltipInfo(ViewUtils5.getStringWithArgs(toolTipView, 2131953902), ViewUtils5.getStringWithArgs(toolTipView, 2131953901), ViewUtils5.getStringWithArgs(toolTipView, 2131953900), new int[]{padding, padding, padding, padding}, ToolTipInfo.Gravity.RIGHT, null, 96);
        int colorRes = ViewUtils5.getColorRes(toolTipView, 2131100835);
        int dpToPxInt = ViewUtils5.dpToPxInt(toolTipView, 4);
        int dpToPxInt2 = ViewUtils5.dpToPxInt(toolTipView, 8);
        // Arrow offset is half the checkbox width minus one twentieth of the tooltip width,
        // truncated to int: a 100 px checkbox and a 400 px tooltip give 50 - 20 = 30. Before
        // layout the checkbox width is 0, so the same tooltip would give -20.
        int width = (int) (cb.getWidth() / 2 - dimensionPixelSize / 20.0f);
        toolTipView.setBackground(new ArrowDrawable(colorRes, dpToPxInt, dpToPxInt2, "TOP_LEFT", 20.0f, width));
        // Anchors to the checkbox bounds as they are at this moment, so this belongs after the
        // checkbox has been laid out.
        toolTipView.setTargetViewInfo(ViewRectUtils.getViewBounds(cb));
        toolTipView.setInfo(tooltipInfo);
        toolTipView.setOnClickListener(new TooltipClickListener(toolTipView, 5));
        toolTipView.applyInfo();
        this.tooltipView = toolTipView;
        // The tooltip goes into the caller's ViewGroup, not into this view, with the fixed pixel
        // width and a wrapped height.
        viewGroup.addView(toolTipView, new ViewGroup.LayoutParams(dimensionPixelSize, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public ShareTenantProfileView(Context context) {
        this(context, null, 6);
    }

    public ShareTenantProfileView(Context context, AttributeSet attributeSet, int i) {
        // i carries the default-argument bits; bit 2 means no attribute set was passed
        super(context, (i & 2) != 0 ? null : attributeSet, 0);
        ShareTenantProfileBinding shareTenantProfileBinding;
        // The layout is inflated without attaching and then added by hand, so its root becomes a
        // child of this view.
        LayoutInflater from = LayoutInflater.from(context);
        int layoutId = 2131558962;
        ConstraintLayout constraintLayout = (ConstraintLayout) from.inflate(layoutId, this, false);
        addView(constraintLayout);
        ConstraintLayout constraintLayout2 = constraintLayout;
        // missingId always holds the id currently being looked up, so the error message at the end
        // names the first view that was absent.
        int missingId = 2131362378;
        TextView textView = (TextView) ViewBindings.findChildViewById(constraintLayout, missingId);
        if (textView != null) {
            missingId = 2131362471;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(constraintLayout, missingId);
            if (checkBox != null) {
                missingId = 2131364778;
                // The profile-info wrapper; the lookups that follow search inside it rather than
                // in the outer root.
                View wrapper = ViewBindings.findChildViewById(constraintLayout, missingId);
                if (wrapper != null) {
                    missingId = 2131362240;
                    // The barrier and the image are checked for presence but are not stored in
                    // either binding.
                    if (((Barrier) ViewBindings.findChildViewById(wrapper, missingId)) != null) {
                        missingId = 2131362241;
                        if (((ImageView) ViewBindings.findChildViewById(wrapper, missingId)) != null) {
                            missingId = 2131362371;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(wrapper, missingId);
                            if (textView2 != null) {
                                ConstraintLayout constraintLayout3 = (ConstraintLayout) wrapper;
                                missingId = 2131364327;
                                TextView textView3 = (TextView) ViewBindings.findChildViewById(wrapper, missingId);
                                if (textView3 != null) {
                                    missingId = 2131364386;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(wrapper, missingId);
                                    if (textView4 != null) {
                                        missingId = 2131364372;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(wrapper, missingId);
                                        if (textView5 != null) {
                                            ProfileInfoBinding profileInfoBinding = new ProfileInfoBinding(constraintLayout3, textView2, textView3, textView4, textView5, 9);
                                            shareTenantProfileBinding = new ShareTenantProfileBinding(constraintLayout2, textView, checkBox, profileInfoBinding);
                                            this.binding = shareTenantProfileBinding;
                                            // Reached only after every required view was found;
                                            // the navigator injection is set up last.
                                            this.advertDetailNavigatorLazy = KoinJavaComponent.inject(SearchNavigator.class);
                                            return;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A view missing inside the wrapper is reported through the wrapper's
                    // resources; the throw null after the helper call still raises a
                    // NullPointerException if the helper returns.
                    ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(wrapper.getResources().getResourceName(missingId)));
                    throw null;
                }
            }
        }
        // Reached when the title, checkbox or wrapper is absent, with missingId naming that view
        // in the outer root.
        ThrowHelper.throwNullPointer("Missing required view with ID: ".concat(constraintLayout.getResources().getResourceName(missingId)));
        throw null;
    }
}
