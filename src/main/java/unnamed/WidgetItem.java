/*
 * Binds one widget view model into a recycled container, with variant choosing both the model
 * class and the layout: 0 renders an AdvertInfo through AdvertInfoRenderer, 1 builds key/value
 * rows from a KeyValue, 2 builds rows from a ListTwoValue, and any other value builds one text
 * line per string of a ListValue. The constructor stores the same model in widgetVm and boundVm;
 * binding reads boundVm and getWidgetVM reads widgetVm. Every variant creates the same FrameLayout
 * holder and reports the same viewType. Each cast assumes the model's class matches the variant,
 * and a mismatch throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.models.addetail.viewmodel.AdvertInfo;
import at.syrodor.models.addetail.viewmodel.KeyValue;
import at.syrodor.models.addetail.viewmodel.ListTwoValue;
import at.syrodor.models.addetail.viewmodel.ListValue;
import at.syrodor.models.addetail.viewmodel.WidgetVM;

import kotlin.Pair;

public final class WidgetItem implements WidgetBinder {
	public final int viewType;
	public final WidgetVM widgetVm;
	public final WidgetVM boundVm;
	/**
	 * Selects the cast and the layout in bindViewHolder and getWidgetVM, so it must agree with the
	 * model's class.
	 */
	public final int variant;

	public WidgetItem(WidgetVM vm, int type, int variant) {
		this.variant = variant;
		this.boundVm = vm;
		this.viewType = type;
		this.widgetVm = vm;
	}

	@Override
	public final void bindViewHolder(WidgetViewHolder holder) {
		int variant = this.variant;
		WidgetVM vm = this.boundVm;
		switch (variant) {
			case 0:
				AdvertInfoRenderer.render(holder.container, (AdvertInfo) vm);
				return;
			case 1: {
				ViewGroup container = holder.container;
				// Clearing first keeps a rebound holder from showing the previous model's rows
				// alongside the new ones.
				container.removeAllViews();
				// The rows are built into a vertical layout made from this delegate's context and
				// reach the container only through manager.addView after the loop, so the
				// container receives the finished list in one step.
				org.jetbrains.anko.AnkoContext manager = org.jetbrains.anko.AnkoContext.Companion.createDelegate(container);
				View view = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(manager));
				org.jetbrains.anko._LinearLayout rows = (org.jetbrains.anko._LinearLayout) view;
				KeyValue value = (KeyValue) vm;
				// A title row is added only for a non-empty title.
				if (value.getTitle().length() > 0) {
					SellerCardViews.createTitleTextView(rows, value.getTitle(), 0, 6);
				}
				for (Pair<String, String> pair : value.getValues()) {
					String first = pair.getFirst();
					String second = pair.getSecond();
					// Each row is told whether the card has no title, and its alignment is chosen
					// from the rows layout's context.
					boolean untitled = value.getTitle().length() == 0;
					boolean startGravity = ContextFlags.useStartGravity(rows.getContext());
					// 8388611 = Gravity.START, 8388613 = Gravity.END
					SellerCardViews.createTextRowLayout(rows, first, second, startGravity ? 8388611 : 8388613, untitled);
				}
				manager.addView(view, null);
				LinearLayout layout = (LinearLayout) view;
				return;
			}
			case 2: {
				ViewGroup container = holder.container;
				container.removeAllViews();
				org.jetbrains.anko.AnkoContext manager = org.jetbrains.anko.AnkoContext.Companion.createDelegate(container);
				View view = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(manager));
				org.jetbrains.anko._LinearLayout rows = (org.jetbrains.anko._LinearLayout) view;
				ListTwoValue value = (ListTwoValue) vm;
				if (value.getTitle().length() > 0) {
					SellerCardViews.createTitleTextView(rows, value.getTitle(), 0, 6);
				}
				for (Pair<String, String> pair : value.getValues()) {
					String first = pair.getFirst();
					String second = pair.getSecond();
					// Unlike variant 1, these rows are always start-aligned and are never flagged
					// as untitled.
					SellerCardViews.createTextRowLayout(rows, first, second, 8388611, false);
				}
				manager.addView(view, null);
				LinearLayout layout = (LinearLayout) view;
				return;
			}
			default: {
				ViewGroup container = holder.container;
				container.removeAllViews();
				org.jetbrains.anko.AnkoContext manager = org.jetbrains.anko.AnkoContext.Companion.createDelegate(container);
				View view = (View) org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(manager));
				org.jetbrains.anko._LinearLayout rows = (org.jetbrains.anko._LinearLayout) view;
				ListValue value = (ListValue) vm;
				if (value.getTitle().length() > 0) {
					SellerCardViews.createTitleTextView(rows, value.getTitle(), 0, 6);
				}
				for (String s : value.getValues()) {
					// Each string gets its own TextView with 2dp top padding, the theme's primary
					// text color and a text size from a dimension resource, and is added to rows
					// before the next one is made.
					View rowView = (View) org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(rows));
					TextView textView = (TextView) rowView;
					textView.setPadding(0, ViewUtils5.dpToPxInt(textView, 2), 0, 0);
					Context context = textView.getContext();
					textView.setTextColor(ViewUtils5.resolveColorAttr(context, android.R.attr.textColorPrimary));
					ViewHelper.setTextSizeFromResource(textView, 2131165555);
					textView.setText(s);
					org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(rows, rowView);
					TextView addedView = (TextView) rowView;
				}
				manager.addView(view, null);
				LinearLayout layout = (LinearLayout) view;
				return;
			}
		}
	}

	@Override
	public final WidgetViewHolder createViewHolder(ViewGroup container) {
		switch (this.variant) {
			case 0:
				// All four branches build the same holder: a new FrameLayout in the parent's
				// context, passed through initWidget with true.
				return new WidgetViewHolder(initWidget(new FrameLayout(container.getContext()), true));
			case 1:
				return new WidgetViewHolder(initWidget(new FrameLayout(container.getContext()), true));
			case 2:
				return new WidgetViewHolder(initWidget(new FrameLayout(container.getContext()), true));
			default:
				return new WidgetViewHolder(initWidget(new FrameLayout(container.getContext()), true));
		}
	}

	@Override
	public final int getType() {
		// Every variant returns the viewType given to the constructor.
		switch (this.variant) {
			case 0:
				return this.viewType;
			case 1:
				return this.viewType;
			case 2:
				return this.viewType;
			default:
				return this.viewType;
		}
	}

	@Override
	public final WidgetVM getWidgetVM() {
		// The cast checks that the stored model matches the variant, so a mismatch fails here as
		// well as in binding.
		switch (this.variant) {
			case 0:
				return (AdvertInfo) this.widgetVm;
			case 1:
				return (KeyValue) this.widgetVm;
			case 2:
				return (ListTwoValue) this.widgetVm;
			default:
				return (ListValue) this.widgetVm;
		}
	}
}
