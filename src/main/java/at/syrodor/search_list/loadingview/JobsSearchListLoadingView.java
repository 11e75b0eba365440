/*
 * Builds a loading placeholder screen for a search result list in code, using Anko view factories
 * instead of XML. attachContent puts the given pulsing content in a vertical layout below a
 * toolbar that holds a back icon and a title, then adds that layout to this view. bindResults
 * replaces whatever frameLayout holds with a skeleton: a header of placeholder blocks, two icons
 * and a separator, followed by six placeholder result rows. Each view is created in its parent's
 * context, added with addBuiltView, and only then given layout params. RelativeLayout rules that
 * point at a sibling need that sibling's id, so a missing id throws IllegalStateException.
 */
package at.syrodor.search_list.loadingview;

import unnamed.ViewBuildHelper;
import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import at.syrodor.models.search.SearchListMode;
import at.syrodor.whsvg.SvgImageView;

import kotlin.jvm.functions.Function1;


import unnamed.BackPressClickAction;
import unnamed.BaseLoadingView;
import unnamed.DispatchingClickListener2;
import unnamed.PulsingFrameLayout;
import unnamed.ViewUtils3;
import unnamed.ViewUtils5;

public final class JobsSearchListLoadingView extends BaseLoadingView {
	public JobsSearchListLoadingView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public final void attachContent(PulsingFrameLayout content) {
		// The root is a vertical LinearLayout, and children are added toolbar first and content
		// second, so the content always sits below the toolbar.
		View root = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(this));
		org.jetbrains.anko._LinearLayout rootLayout = (org.jetbrains.anko._LinearLayout) root;
		View toolbarView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getLINEAR_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rootLayout));
		org.jetbrains.anko._LinearLayout toolbar = (org.jetbrains.anko._LinearLayout) toolbarView;
		ViewUtils3.setUpToolbar(toolbar);
		toolbar.setBackgroundColor(ViewUtils5.resolveColorAttr(toolbar, 2130968909));
		Context ctx = org.jetbrains.anko.custom.CustomViewsKt.managerContext(toolbar);
		SvgImageView backIcon = new SvgImageView(ctx);
		backIcon.setId(2131364147);
		backIcon.setSvg(2131886104);
		backIcon.setSvgColor(ViewUtils5.resolveColorAttr(backIcon, 2130968888));
		BackPressClickAction backAction = new BackPressClickAction(backIcon, 1);
		backIcon.setOnClickListener(new DispatchingClickListener2(backAction, 4));
		org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(toolbar, backIcon);
		// The icon is 33 dp square with 12 dp above and below, so it asks for 57 dp of toolbar
		// height; setMinimumHeight further down keeps the toolbar at least as tall as its
		// dimension resource when that is larger.
		LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewUtils5.dpToPxInt(toolbar, 33),
				ViewUtils5.dpToPxInt(toolbar, 33));
		iconParams.gravity = Gravity.CENTER_VERTICAL;
		iconParams.setMarginStart(ViewUtils5.dpToPxInt(toolbar, 12));
		iconParams.topMargin = ViewUtils5.dpToPxInt(toolbar, 12);
		iconParams.bottomMargin = ViewUtils5.dpToPxInt(toolbar, 12);
		backIcon.setLayoutParams(iconParams);

		View titleView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(toolbar));
		TextView title = (TextView) titleView;
		title.setId(2131364148);
		// getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX to avoid
		// scaling it a second time as sp.
		title.setTextSize(TypedValue.COMPLEX_UNIT_PX, title.getResources().getDimension(2131165554));
		title.setTextColor(ViewUtils5.resolveColorAttr(title, 2130968888));
		// Without font padding, CENTER_VERTICAL centers the glyphs themselves rather than a padded
		// line box.
		title.setIncludeFontPadding(false);
		org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(toolbar, titleView);
		LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		titleParams.gravity = Gravity.CENTER_VERTICAL;
		titleParams.setMarginStart(ViewUtils5.dpToPxInt(toolbar, 12));
		titleView.setLayoutParams(titleParams);
		toolbar.setMinimumHeight(ViewUtils5.getDimensionPixelSize2(toolbar, 2131165266));
		org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rootLayout, toolbarView);
		toolbarView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
		// The content is added after the toolbar with MATCH_PARENT height, so it takes the space
		// the toolbar leaves in the vertical root.
		rootLayout.addView(content, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
		// The hierarchy is fully built before it is attached to this view in a single step.
		org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(this, root);
	}

	@Override
	public final void bindResults(FrameLayout frameLayout, SearchListMode mode, int resultCount) {
		// Clearing first means repeated calls replace the earlier skeleton instead of stacking
		// another one under it.
		frameLayout.removeAllViews();
		// The AnkoContext delegate adds views straight into frameLayout; it is used only at the
		// end to attach the finished root.
		org.jetbrains.anko.AnkoContext host = org.jetbrains.anko.AnkoContext.Companion.createDelegate(frameLayout);
		Function1 verticalLayoutFactory = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY();
		View root = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(host));
		org.jetbrains.anko._LinearLayout rootLayout = (org.jetbrains.anko._LinearLayout) root;
		View contentView = (View) verticalLayoutFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rootLayout));
		org.jetbrains.anko._LinearLayout content = (org.jetbrains.anko._LinearLayout) contentView;
		content.setBackgroundColor(ViewUtils5.resolveColorAttr(content, android.R.attr.colorBackground));
		// Start margin for the second header column, taken as 52.5% of the full display width from
		// Resources.getSystem(), not of frameLayout; on a 1080 px wide display this is (int)(1080
		// * 0.525) = 567 px.
		int secondColumnStart = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.525);
		View headerView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(content));
		org.jetbrains.anko._RelativeLayout header = (org.jetbrains.anko._RelativeLayout) headerView;
		header.setBackgroundColor(ViewUtils5.resolveColorAttr(header, 2130968917));
		Function1 viewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
		View firstLabel = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(header));
		// Every placeholder block below gets its id and background through the same
		// ViewBuildHelper call; the ids matter because later blocks anchor to them.
		ViewBuildHelper.setIdAndBackground(firstLabel, firstLabel, 2131364132, 2130970051);
		org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(header, firstLabel);
		// The first label is a 110 x 15 dp block placed 14 dp from the top and 10 dp from the
		// start edge.
		RelativeLayout.LayoutParams firstLabelParams = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(header, 110),
				ViewUtils5.dpToPxInt(header, 15));
		firstLabelParams.topMargin = ViewUtils5.dpToPxInt(header, 14);
		firstLabelParams.setMarginStart(ViewUtils5.dpToPxInt(header, 10));
		firstLabel.setLayoutParams(firstLabelParams);

		Context firstIconContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(header);
		SvgImageView firstIcon = new SvgImageView(firstIconContext);
		firstIcon.setId(2131364136);
		firstIcon.setSvg(2131886097);
		firstIcon.setSvgColor(ViewUtils5.resolveColorAttr(firstIcon, 2130969341));
		org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(header, firstIcon);
		RelativeLayout.LayoutParams firstIconParams = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(header, 13),
				ViewUtils5.dpToPxInt(header, 13));
		firstIconParams.setMarginEnd(ViewUtils5.dpToPxInt(header, 10));
		firstIconParams.topMargin = ViewUtils5.dpToPxInt(header, 14);
		// ALIGN_PARENT_RIGHT pins this icon to the header's right edge, 10 dp in.
		firstIconParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		firstIcon.setLayoutParams(firstIconParams);

		Context secondIconContext = org.jetbrains.anko.custom.CustomViewsKt.managerContext(header);
		SvgImageView secondIcon = new SvgImageView(secondIconContext);
		secondIcon.setId(2131364133);
		secondIcon.setSvg(2131886097);
		secondIcon.setSvgColor(ViewUtils5.resolveColorAttr(secondIcon, 2130969341));
		org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(header, secondIcon);
		RelativeLayout.LayoutParams secondIconParams = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(header, 13),
				ViewUtils5.dpToPxInt(header, 13));
		secondIconParams.setMarginEnd(ViewUtils5.dpToPxInt(header, 10));
		secondIconParams.topMargin = ViewUtils5.dpToPxInt(header, 14);
		// This icon has no alignment rule, so it starts at the left edge and is pushed into the
		// second column only by secondColumnStart.
		secondIconParams.setMarginStart(secondColumnStart);
		secondIcon.setLayoutParams(secondIconParams);

		View separator = (View) viewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(header));
		separator.setId(2131364134);
		separator.setBackgroundColor(ViewUtils5.getColorRes(separator, 2131100781));
		org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(header, separator);
		// The separator is a 1 x 40 dp line placed to the right of the second icon.
		RelativeLayout.LayoutParams separatorParams = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(header, 1),
				ViewUtils5.dpToPxInt(header, 40));
		separatorParams.setMarginEnd(ViewUtils5.dpToPxInt(header, 1));
		int secondIconId = secondIcon.getId();
		// RIGHT_OF needs the anchor's id, and getId() returns -1 (View.NO_ID) when no id is set;
		// in that case control falls through to the IllegalStateException at the end of the
		// method.
		if (secondIconId != -1) {
			separatorParams.addRule(RelativeLayout.RIGHT_OF, secondIconId);
			// The separator and its params go to ViewBuildHelper.applyParamsAndCreate, and the
			// view it returns becomes the second label; the same hand-over chains the blocks in
			// each row below.
			View secondLabel = (View) ViewBuildHelper.applyParamsAndCreate(separator, separatorParams, header, viewFactory);
			ViewBuildHelper.setIdAndBackground(secondLabel, secondLabel, 2131364135, 2130970051);
			org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(header, secondLabel);
			RelativeLayout.LayoutParams secondLabelParams = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(header, 80),
					ViewUtils5.dpToPxInt(header, 15));
			secondLabelParams.topMargin = ViewUtils5.dpToPxInt(header, 14);
			secondLabelParams.setMarginStart(ViewUtils5.dpToPxInt(header, 15));
			int separatorId = separator.getId();
			if (separatorId != -1) {
				// The second label is an 80 x 15 dp block placed right of the separator with a 15
				// dp start gap.
				secondLabelParams.addRule(RelativeLayout.RIGHT_OF, separatorId);
				View shadow = (View) ViewBuildHelper.applyParamsAndCreate(secondLabel, secondLabelParams, header, viewFactory);
				shadow.setBackground(ViewUtils5.getDrawableRes(shadow, 2131231395));
				org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(header, shadow);
				// The shadow spans the full header width, is 7 dp tall and is pinned to the
				// header's bottom edge.
				RelativeLayout.LayoutParams shadowParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils5.dpToPxInt(header, 7));
				shadowParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
				shadow.setLayoutParams(shadowParams);
				org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(content, headerView);
				int headerHeight = ViewUtils5.getDimensionPixelSize2(content, 2131165268);
				headerView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, headerHeight));

				// Placeholder rows shown while the results load
				for (int rowIndex = 0; rowIndex < 6; rowIndex++) {
					// When DeviceUtils.isTablet is true, rows get a fixed width from a dimension
					// and a 5 dp top gap; otherwise they get -1 (MATCH_PARENT) and no gap. Both
					// values are applied to rowParams at the end of the iteration.
					int rowWidth = app.core.util.DeviceUtils.isTablet(content.getContext()) ? ViewUtils5.getDimensionPixelSize2(content, 2131166627) : -1;
					int rowTopMargin = app.core.util.DeviceUtils.isTablet(content.getContext()) ? ViewUtils5.dpToPxInt(content, 5) : 0;
					View rowView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27ViewGroup.INSTANCE.getRELATIVE_LAYOUT().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(content));
					org.jetbrains.anko._RelativeLayout row = (org.jetbrains.anko._RelativeLayout) rowView;
					// The image side is the row height dimension minus twice the margin dimension,
					// which matches the start and end margins set below; for example, 100 px and 8
					// px give an 84 px square.
					int imageSize = ViewUtils5.getDimensionPixelSize2(row, 2131165592) - ViewUtils5.getDimensionPixelSize2(row, 2131165393) * 2;
					Function1 rowViewFactory = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getVIEW();
					View image = (View) rowViewFactory.invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(row));
					ViewBuildHelper.setIdAndBackground(image, image, 2131364113, 2130970051);
					org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(row, image);
					RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(imageSize, imageSize);
					imageParams.setMarginStart(ViewUtils5.getDimensionPixelSize2(row, 2131165393));
					imageParams.setMarginEnd(ViewUtils5.getDimensionPixelSize2(row, 2131165393));
					imageParams.topMargin = ViewUtils5.dpToPxInt(row, 5);
					// The image's params are handed over as the title bar is created from the same
					// factory.
					View titleBar = (View) ViewBuildHelper.applyParamsAndCreate(image, imageParams, row, rowViewFactory);
					ViewBuildHelper.setIdAndBackground(titleBar, titleBar, 2131364117, 2130970051);
					org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(row, titleBar);
					RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(row, 150),
							ViewUtils5.dpToPxInt(row, 15));
					titleParams.topMargin = ViewUtils5.dpToPxInt(row, 5);
					int imageId = image.getId();
					if (imageId != -1) {
						// The title bar is a 150 x 15 dp block placed right of the image, 5 dp
						// from the top.
						titleParams.addRule(RelativeLayout.RIGHT_OF, imageId);
						View subtitleBar = (View) ViewBuildHelper.applyParamsAndCreate(titleBar, titleParams, row, rowViewFactory);
						ViewBuildHelper.setIdAndBackground(subtitleBar, subtitleBar, 2131364114, 2130970051);
						org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(row, subtitleBar);
						RelativeLayout.LayoutParams subtitleParams = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(row, 100),
								ViewUtils5.dpToPxInt(row, 14));
						subtitleParams.topMargin = ViewUtils5.dpToPxInt(row, 5);
						// Each rule that anchors to the image re-reads its id, and every failing
						// check throws an IllegalStateException that names the image.
						int subtitleAnchorId = image.getId();
						if (subtitleAnchorId != -1) {
							subtitleParams.addRule(RelativeLayout.RIGHT_OF, subtitleAnchorId);
							// placeBelow receives subtitleParams together with the title and
							// subtitle bars, and the context it returns is used to create the
							// detail bar.
							View detailBar = (View) rowViewFactory.invoke(
									ViewBuildHelper.placeBelow(subtitleParams, titleBar, subtitleBar, subtitleParams, row));
							ViewBuildHelper.setIdAndBackground(detailBar, detailBar, 2131364115, 2130970051);
							org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(row, detailBar);
							RelativeLayout.LayoutParams detailParams = new RelativeLayout.LayoutParams(ViewUtils5.dpToPxInt(row, 80),
									ViewUtils5.dpToPxInt(row, 13));
							// The detail bar is an 80 x 13 dp block pinned 15 dp above the row's
							// bottom edge and placed right of the image.
							detailParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
							detailParams.bottomMargin = ViewUtils5.dpToPxInt(row, 15);
							int detailAnchorId = image.getId();
							if (detailAnchorId != -1) {
								detailParams.addRule(RelativeLayout.RIGHT_OF, detailAnchorId);
								View divider = (View) ViewBuildHelper.applyParamsAndCreate(detailBar, detailParams, row, rowViewFactory);
								ViewBuildHelper.setIdAndBackground(divider, divider, 2131364116, 2130970051);
								org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(row, divider);
								// The divider is 1 dp tall; sameLeft aligns its left edge with the
								// image's, and leftMargin shifts it further by the margin
								// dimension.
								RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, ViewUtils5.dpToPxInt(row, 1));
								dividerParams.topMargin = ViewUtils5.getDimensionPixelSize2(row, 2131165393);
								dividerParams.leftMargin = ViewUtils5.getDimensionPixelSize2(row, 2131165393);
								dividerParams.bottomMargin = ViewUtils5.dpToPxInt(row, 5);
								org.jetbrains.anko.RelativeLayoutRulesKt.sameLeft(dividerParams, image);
								divider.setLayoutParams(dividerParams);
								row.setBackgroundColor(ViewUtils5.resolveColorAttr(row, 2130968917));
								org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(content, rowView);
								LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
								rowParams.width = rowWidth;
								rowParams.topMargin = rowTopMargin;
								// The row height uses the same dimension that imageSize was
								// derived from.
								rowParams.height = ViewUtils5.getDimensionPixelSize2(content, 2131165592);
								// Horizontal centering shows only when the tablet row width is
								// narrower than the content.
								rowParams.gravity = Gravity.CENTER_HORIZONTAL;
								rowView.setLayoutParams(rowParams);
								// This is the only path that completes an iteration; every other
								// branch throws.
								continue;
							}
							throw new IllegalStateException(("Id is not set for " + image));
						}
						throw new IllegalStateException(("Id is not set for " + image));
					}
					throw new IllegalStateException(("Id is not set for " + image));
				}
				// contentView joins rootLayout only after all six rows exist, and host.addView
				// then places the whole root into frameLayout.
				rootLayout.addView(contentView);
				host.addView(root, null);
				return;
			}
			throw new IllegalStateException(("Id is not set for " + separator));
		}
		throw new IllegalStateException("Id is not set for " + secondIcon);
	}
}
