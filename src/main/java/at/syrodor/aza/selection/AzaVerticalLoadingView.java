/*
 * A full-size overlay that stacks an ErrorView and a LoadingLayout. The LoadingLayout is filled
 * with placeholder shapes: a header, a divider, two boxes with arrow icons, and a card with a
 * round avatar and two bars. setUmState records the UmState and switches visibility between the
 * overlay and its two children. The state survives recreation through a Bundle that nests the
 * superclass state under "instanceState" and the UmState under "STATE". All touches are consumed.
 */
package at.syrodor.aza.selection;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import at.syrodor.aza.selection.um.UmState;
import at.syrodor.convenience.platform.WhShape;
import at.syrodor.customviews.widgets.ErrorView;
import at.syrodor.whsvg.SvgImageView;

import org.jetbrains.anko.b;
import org.jetbrains.anko.c;

import unnamed.BaseShape;
import unnamed.BundleUtils;
import unnamed.ContainerManager;
import unnamed.Drawables;
import unnamed.DslChains;
import unnamed.DslFrameLayout;
import unnamed.DslLinearLayout;
import unnamed.Failures;
import unnamed.InitialState;
import unnamed.LayoutDsl;
import unnamed.LoadingLayout;
import unnamed.LoadingState;
import unnamed.OvalShape;
import unnamed.Placeholders;
import unnamed.RoundedRectShape;
import unnamed.ShapeBackgrounds;
import unnamed.ViewDsl;
import unnamed.ViewFactory;
import unnamed.ViewSpacing;
import unnamed.ViewUtils;
import unnamed.ViewVisibility;

public final class AzaVerticalLoadingView extends FrameLayout {
    public final ErrorView errorView;
    public final LoadingLayout loadingContainer;
    public UmState umState;

    public AzaVerticalLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ErrorView errorView = new ErrorView(context, attrs, 4);
        // 8 is View.GONE, so until an error state arrives only the loading container can show.
        errorView.setVisibility(8);
        this.errorView = errorView;
        this.loadingContainer = new LoadingLayout(context, attrs, 4);
        // MATCH_PARENT width, WRAP_CONTENT height and Gravity.CENTER (17) keep the error view
        // centred vertically.
        addView(this.errorView, new LayoutParams(-1, -2, 17));
        LayoutParams containerParams = new LayoutParams(-1, -1);
        // The 20dp top and bottom padding applies to both children, because it is set on this
        // frame.
        setPadding(0, ViewUtils.viewDip(this, 20), 0, ViewUtils.viewDip(this, 20));
        addView(this.loadingContainer, containerParams);
        // Builds the placeholder rows shown while loading.
        this.loadingContainer.removeAllViews();
        // The manager stands in for loadingContainer as the DSL parent; the finished root is
        // attached to it only at the end, after every child is built.
        ContainerManager manager = new ContainerManager(this.loadingContainer);
        ViewFactory verticalLayout = org.jetbrains.anko.a.a;
        DslLinearLayout root = (DslLinearLayout) LayoutDsl.createRoot(manager, verticalLayout);
        DslLinearLayout content = (DslLinearLayout) LayoutDsl.createChild(root, verticalLayout);
        Placeholders.addHeader(content).setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        ViewFactory plainView = b.a;
        View divider = (View) LayoutDsl.createChild(content, plainView);
        // Theme attribute 2130969923 is the fill of every placeholder built here, including the
        // divider, fields, boxes, card, avatar and bars, so all of them share one colour.
        LayoutDsl.addWithBackground(divider, 2130969923, content, divider);
        int dividerHeight = ViewUtils.viewDip(content, 1);
        // A full-width divider 1dp tall.
        divider.setLayoutParams(new LinearLayout.LayoutParams(-1, dividerHeight));
        Context fieldsContext = ViewDsl.contextOf(content);
        // Created through the factory directly and attached to content only after both boxes are
        // built inside it.
        DslLinearLayout fields = (DslLinearLayout) verticalLayout.invoke(fieldsContext);
        Context fieldsBackgroundContext = fields.getContext();
        WhShape fieldsShape = WhShape.BOTTOM;
        int fieldsFill = ViewUtils.attrColor(fields, 2130969923);
        float fieldsRadius = ViewUtils.viewDipF(fields, 5.0f);
        // The field group uses WhShape.BOTTOM with a 5dp radius, while the card below uses
        // WhShape.FULL; each uses a different stroke attribute.
        fields.setBackground(ShapeBackgrounds.create(fieldsBackgroundContext, fieldsShape, null, fieldsFill, ViewUtils.attrColor(fields, 2130968926), fieldsRadius, 2));
        int fieldsPadding = ViewUtils.viewDip(fields, 10);
        fields.setPadding(fieldsPadding, fieldsPadding, fieldsPadding, fieldsPadding);
        ViewFactory frameLayout = c.a;
        DslFrameLayout firstField = (DslFrameLayout) LayoutDsl.createChild(fields, frameLayout);
        RoundedRectShape firstFieldShape = new RoundedRectShape();
        firstFieldShape.cornerRadius = ViewUtils.viewDipF(firstField, 5.0f);
        firstFieldShape.fillColor = ViewUtils.attrColor(firstField, 2130969923);
        firstField.setBackground(Drawables.create(firstFieldShape));
        Context firstArrowContext = ViewDsl.contextOf(firstField);
        SvgImageView firstArrow = new SvgImageView(firstArrowContext, null, 0);
        // Both boxes show the same SVG resource, tinted with theme attribute 2130968917.
        firstArrow.setSvg(2131886099);
        firstArrow.setSvgColor(ViewUtils.attrColor(firstArrow, 2130968917));
        ViewDsl.addView(firstField, firstArrow);
        int firstArrowHeight = ViewUtils.viewDip(firstField, 15);
        // 8388629 is Gravity.END | CENTER_VERTICAL, which pins the 15dp-tall arrow to the end edge
        // and centres it vertically.
        firstArrow.setLayoutParams(new FrameLayout.LayoutParams(-2, firstArrowHeight, 8388629));
        ViewDsl.addView(fields, firstField);
        int firstFieldHeight = ViewUtils.viewDip(fields, 48);
        LinearLayout.LayoutParams firstFieldParams = new LinearLayout.LayoutParams(-1, firstFieldHeight);
        // Only the first box gets a 10dp bottom margin, so the gap appears between the two 48dp
        // boxes and not below the second.
        firstFieldParams.bottomMargin = ViewUtils.viewDip(fields, 10);
        firstField.setLayoutParams(firstFieldParams);
        Context secondFieldContext = ViewDsl.contextOf(fields);
        DslFrameLayout secondField = (DslFrameLayout) frameLayout.invoke(secondFieldContext);
        RoundedRectShape secondFieldShape = new RoundedRectShape();
        secondFieldShape.fillColor = ViewUtils.attrColor(secondField, 2130969923);
        secondFieldShape.cornerRadius = ViewUtils.viewDipF(secondField, 5.0f);
        secondField.setBackground(Drawables.create(secondFieldShape));
        Context secondArrowContext = ViewDsl.contextOf(secondField);
        SvgImageView secondArrow = new SvgImageView(secondArrowContext, null, 0);
        secondArrow.setSvg(2131886099);
        secondArrow.setSvgColor(ViewUtils.attrColor(secondArrow, 2130968917));
        ViewDsl.addView(secondField, secondArrow);
        int secondArrowHeight = ViewUtils.viewDip(secondField, 15);
        secondArrow.setLayoutParams(new FrameLayout.LayoutParams(-2, secondArrowHeight, 8388629));
        ViewDsl.addView(fields, secondField);
        int secondFieldHeight = ViewUtils.viewDip(fields, 48);
        secondField.setLayoutParams(new LinearLayout.LayoutParams(-1, secondFieldHeight));
        ViewDsl.addView(content, fields);
        fields.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        // Two spacers are added between the field group and the card.
        Placeholders.addSpacer(content);
        Placeholders.addSpacer(content);
        DslLinearLayout card = (DslLinearLayout) LayoutDsl.createChild(content, c.b);
        Context cardBackgroundContext = card.getContext();
        WhShape cardShape = WhShape.FULL;
        int cardFill = ViewUtils.attrColor(card, 2130969923);
        float cardRadius = ViewUtils.viewDipF(card, 5.0f);
        // The card has the same fill as the other placeholders, with the arrow tint attribute as
        // its stroke.
        card.setBackground(ShapeBackgrounds.create(cardBackgroundContext, cardShape, null, cardFill, ViewUtils.attrColor(card, 2130968917), cardRadius, 2));
        int cardPadding = ViewUtils.viewDip(card, 10);
        card.setPadding(cardPadding, cardPadding, cardPadding, cardPadding);
        Context avatarContext = ViewDsl.contextOf(card);
        View avatar = (View) plainView.invoke(avatarContext);
        BaseShape avatarShape = new OvalShape();
        avatarShape.fillColor = ViewUtils.attrColor(avatar, 2130969923);
        // An oval shape makes the 40x40dp avatar a circle.
        avatar.setBackground(Drawables.create(avatarShape));
        ViewDsl.addView(card, avatar);
        int avatarWidth = ViewUtils.viewDip(card, 40);
        int avatarHeight = ViewUtils.viewDip(card, 40);
        avatar.setLayoutParams(new LinearLayout.LayoutParams(avatarWidth, avatarHeight));
        Context linesContext = ViewDsl.contextOf(card);
        DslLinearLayout lines = (DslLinearLayout) verticalLayout.invoke(linesContext);
        // The 16dp start padding separates the bars from the avatar.
        ViewSpacing.setStartPadding(lines, ViewUtils.viewDip(lines, 16));
        Context firstLineContext = ViewDsl.contextOf(lines);
        View firstLine = (View) plainView.invoke(firstLineContext);
        LayoutDsl.addWithBackground(firstLine, 2130969923, lines, firstLine);
        int firstLineWidth = ViewUtils.viewDip(lines, 200);
        int firstLineHeight = ViewUtils.viewDip(lines, 12);
        // The first bar is 200x12dp with a 6dp top margin; the second is 160x12dp with a 4dp
        // margin, so it reads as a shorter second line.
        LinearLayout.LayoutParams firstLineParams = new LinearLayout.LayoutParams(firstLineWidth, firstLineHeight);
        firstLineParams.topMargin = ViewUtils.viewDip(lines, 6);
        // Receives the first bar with its params and the lines parent, and returns the newly
        // created second bar.
        View secondLine = (View) DslChains.addAndCreateNext(firstLine, firstLineParams, lines, plainView);
        LayoutDsl.addWithBackground(secondLine, 2130969923, lines, secondLine);
        int secondLineWidth = ViewUtils.viewDip(lines, 160);
        int secondLineHeight = ViewUtils.viewDip(lines, 12);
        LinearLayout.LayoutParams secondLineParams = new LinearLayout.LayoutParams(secondLineWidth, secondLineHeight);
        secondLineParams.topMargin = ViewUtils.viewDip(lines, 4);
        secondLine.setLayoutParams(secondLineParams);
        ViewDsl.addView(card, lines);
        ViewDsl.addView(content, card);
        // With 10dp padding on each side, the 60dp card leaves 60 - 2*10 = 40dp of inner height,
        // which matches the avatar height.
        int cardHeight = ViewUtils.viewDip(content, 60);
        LinearLayout.LayoutParams cardParams = new LinearLayout.LayoutParams(-1, cardHeight);
        cardParams.topMargin = ViewUtils.viewDip(content, 20);
        card.setLayoutParams(cardParams);
        ViewDsl.addView(root, content);
        ViewDsl.addView(manager, root);
        // Assigned directly rather than through setUmState, so construction changes no visibility.
        this.umState = InitialState.INSTANCE;
    }

    public final UmState getUmState() {
        return this.umState;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // Only a Bundle is unpacked here; any other Parcelable goes straight to the superclass.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            UmState restored = (UmState) BundleUtils.getParcelable(bundle, "STATE", UmState.class);
            // A missing "STATE" entry leaves the current UmState untouched.
            if (restored != null) {
                setUmState(restored);
            }
            // The superclass receives its own state, unwrapped from the nested entry written in
            // onSaveInstanceState.
            super.onRestoreInstanceState((Parcelable) BundleUtils.getParcelable(bundle, "instanceState", Parcelable.class));
            return;
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        // Stored with putParcelable, so every UmState value saved here must be Parcelable.
        bundle.putParcelable("STATE", this.umState);
        return bundle;
    }

    // Swallows every touch event.
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Returning true consumes the touch, so views beneath this overlay get no touches while it
        // is visible.
        return true;
    }

    public final void setUmState(UmState value) {
        this.umState = value;
        if (value instanceof InitialState) {
            // InitialState only makes the overlay visible and leaves both children as they are.
            setVisibility(0);
        } else if (value instanceof LoadingState) {
            setVisibility(0);
            ViewVisibility.showView(this.loadingContainer);
            ViewVisibility.goneView(this.errorView);
        } else if (value instanceof UmState.Loaded) {
            // Loaded hides the placeholders and then the whole overlay, which also uncovers the
            // views beneath.
            ViewVisibility.goneView(this.loadingContainer);
            setVisibility(8);
        } else if (value instanceof UmState.Error) {
            setVisibility(0);
            ErrorView errorView = this.errorView;
            // The offline flag comes from the error's message; the error view is shown and the
            // placeholders are hidden.
            ErrorView.showError(errorView, ((UmState.Error) value).getErrorMessage().isOfflineErrorMessage(), null, null, false, 30);
            ViewVisibility.goneView(this.loadingContainer);
        } else {
            // Reached by any UmState subtype other than the four handled above.
            Failures.noWhenBranchMatched();
        }
    }
}
