/*
 * Shows a centred, clickable title inside a detail screen's widget list and opens a report form
 * when it is tapped. createViewHolder passes a new FrameLayout through initWidget, and
 * bindViewHolder keeps that holder's container and rebuilds its children with Anko factories on
 * every bind. openReport acts only on whichever of screen and holder is non-null at click time,
 * and both are set from outside, while type and the model stay fixed from construction.
 */
package unnamed;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import at.syrodor.ad_detail.AdvertDetailScreen;
import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen;
import at.syrodor.models.addetail.dto.AdDetailWidgetsWrapper;
import at.syrodor.models.addetail.viewmodel.ReportAdModel;
import at.syrodor.models.tracking.piano.WhPianoProperty;
import at.syrodor.models.addetail.viewmodel.WidgetVM;

public final class ReportAdWidget implements WidgetBinder {
   /**
    * Container from the most recent bind, replaced on each call.
    */
   public ViewGroup container;
   public final int type;
   /**
    * Read only when holder is set; if it is still false then, the container is hidden on bind.
    */
   public boolean bound;
   public final ReportAdModel model;
   /**
    * Same object as model, returned as the widget's view model.
    */
   public final ReportAdModel widgetModel;
   public AdvertDetailScreen screen;
   public JobsAdvertDetailScreen holder;

   public ReportAdWidget(ReportAdModel model, int type) {
      this.model = model;
      this.type = type;
      this.widgetModel = model;
   }

   @Override
   public final void bindViewHolder(WidgetViewHolder viewHolder) {
      viewHolder.getClass();
      ViewGroup root = viewHolder.container;
      this.container = root;
      // With a jobs screen attached and bound false, the container is hidden, yet its content
      // below is still rebuilt.
      if (this.holder != null && !this.bound) {
         root.setVisibility(View.GONE);
      }

      // Re-reads the field just assigned, so this is the holder's container; a null container
      // skips building.
      ViewGroup container = this.container;
      if (container != null) {
         // Clearing first stops repeated binds from stacking duplicate layouts.
         container.removeAllViews();
         org.jetbrains.anko.AnkoContext ankoContext = org.jetbrains.anko.AnkoContext.Companion.createDelegate(container);
         ReportAdModel model = this.model;
         Object layoutView = org.jetbrains.anko.C$$Anko$Factories$CustomViews.INSTANCE.getVERTICAL_LAYOUT_FACTORY().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(ankoContext));
         org.jetbrains.anko._LinearLayout layout = (org.jetbrains.anko._LinearLayout)layoutView;
         layout.setGravity(Gravity.CENTER);
         String title = model.getTitle();
         Object labelView = org.jetbrains.anko.C$$Anko$Factories$Sdk27View.INSTANCE.getTEXT_VIEW().invoke(org.jetbrains.anko.custom.CustomViewsKt.managerContext(layout));
         TextView label = (TextView)labelView;
         label.setId(2131363698);
         label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0F);
         Context context = label.getContext();
         context.getClass();
         // The text colour is resolved from a theme attribute of the label's context.
         int textColor = ViewUtils5.resolveColorAttr(context, 2130969866);
         label.setTextColor(textColor);
         context = label.getContext();
         context.getClass();
         // The configuration lambda passed for the ripple does nothing.
         label.setBackground(ViewUtils5.createRippleDrawable(context, ripple -> kotlin.Unit.INSTANCE));
         label.setText(title);
         org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(layout, (View)labelView);
         label = (TextView)labelView;
         // The layout params are set after addBuiltView, on the same label.
         label.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
         // The click handler reads screen and holder when tapped, not at bind time.
         label.setOnClickListener(v -> openReport());
         // The finished vertical layout is added to the container last.
         org.jetbrains.anko.custom.CustomViewsKt.addBuiltView(ankoContext, (View)layoutView);
      }

   }

   /**
    * Opens the ad's report form with the report reasons link: from the ad detail with its texts
    * (and the click tracked for the ad's vertical), from the jobs ad detail with the jobs texts. Both
    * screens may be set; each opens its own form.
    */
   private void openReport() {
      AdvertDetailScreen screen = this.screen;
      if (screen != null) {
         ReportData report = new ReportData(this.model.getReportReasonUrl(), null, ResourceUtils.INSTANCE.getString(screen, 2131953503), ResourceUtils.INSTANCE.getString(screen, 2131953502));
         screen.getNavigator().openUserReport(screen.getScreenFlow(), report);
         AdDetailWidgetsWrapper widgets = screen.getAdDetailWidgets();
         // A null widgets object and a null vertical id both lead to -1.
         Integer verticalId = widgets != null ? widgets.getVerticalId() : null;
         // A missing vertical counts as the marketplace.
         int vertical = verticalId != null ? verticalId : -1;
         // For example, vertical 2 gives "Immobilien"; any value outside 1 to 3 gives
         // "Marktplatz".
         String siteLevel2 = vertical == 1 ? "Job&Karriere" : vertical == 2 ? "Immobilien" : vertical == 3 ? "Auto&Motor" : "Marktplatz";
         // The click is tracked after navigation is requested, with three property pairs.
         screen.getTrackingHelper().pianoTracker.trackClick(kotlin.collections.CollectionsKt.listOf(new WhPianoProperty[]{new WhPianoProperty("click", "AdDetail"), new WhPianoProperty("click_chapter1", "Report"), new WhPianoProperty("site_level2", siteLevel2)}));
      }
      JobsAdvertDetailScreen holder = this.holder;
      if (holder != null) {
         // The jobs texts use other string ids, and the navigator comes from the Koin container
         // rather than the screen; nothing is tracked on this path.
         ReportData report = new ReportData(this.model.getReportReasonUrl(), null, ResourceUtils.INSTANCE.getString(holder, 2131953528), ResourceUtils.INSTANCE.getString(holder, 2131953527));
         ((SearchNavigator) org.koin.java.KoinJavaComponent.get(SearchNavigator.class)).openUserReport(holder.getScreenFlow(), report);
      }
   }

   @Override
   public final WidgetViewHolder createViewHolder(ViewGroup parent) {
      parent.getClass();
      // The holder's root is a new FrameLayout in the parent's context; the view group that
      // initWidget returns for it becomes the holder's container.
      FrameLayout frame = new FrameLayout(parent.getContext());
      ViewGroup widget = this.initWidget(frame, true);
      return new WidgetViewHolder(widget);
   }

   @Override
   public final int getType() {
      return this.type;
   }

   @Override
   public final WidgetVM getWidgetVM() {
      return this.widgetModel;
   }
}
