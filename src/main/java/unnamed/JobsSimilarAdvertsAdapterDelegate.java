/*
 * Supplies one list widget on the job advert detail screen that shows similar job adverts.
 * createViewHolder inflates the layout and keeps its binding in a field. bindViewHolder later
 * reads that binding, maps each similar advert into a carousel item and renders a SimilarJobsView
 * with them, so createViewHolder must run first on the same instance. The same view model is
 * stored twice, once for binding and once for getWidgetVM.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import at.syrodor.ad_detail_jobs.JobsAdvertDetailScreen;
import at.syrodor.models.addetail.viewmodel.JobsSimilarAdvert;
import at.syrodor.models.addetail.viewmodel.JobsSimilarAdvertsViewModel;
import at.syrodor.models.addetail.viewmodel.WidgetVM;

import java.util.ArrayList;
import java.util.List;

public final class JobsSimilarAdvertsAdapterDelegate implements WidgetBinder {
    public final JobsSimilarAdvertsViewModel viewModel;
    public final int type;
    /**
     * Set only by createViewHolder and replaced on each call, so after several holders are created
     * it points at the latest one.
     */
    public SimilarJobsView binding;
    public final JobsAdvertDetailScreen screen;
    public final JobsSimilarAdvertsViewModel widgetModel;

    public JobsSimilarAdvertsAdapterDelegate(JobsSimilarAdvertsViewModel widgetModel, int i, JobsAdvertDetailScreen jobsAdvertDetailScreen) {
        this.viewModel = widgetModel;
        this.type = i;
        this.screen = jobsAdvertDetailScreen;
        this.widgetModel = widgetModel;
    }

    @Override
    // unnamed.WidgetBinder
    public final void bindViewHolder(WidgetViewHolder viewHolder) {
        viewHolder.getClass();
        SimilarJobsView composableContent2 = this.binding;
        // Without an earlier createViewHolder there is nothing to draw into, so binding is skipped
        // silently.
        if (composableContent2 == null) {
            return;
        }
        // Hides the placeholder view before rendering.
        composableContent2.placeholder.setVisibility(View.GONE);
        Context context = composableContent2.root.getContext();
        context.getClass();
        String title = this.viewModel.getTitle();
        String searchAllUrl = this.viewModel.getSearchAllUrl();
        List<JobsSimilarAdvert> similarJobs = this.viewModel.getSimilarJobs();
        // The list is presized to the list size.
        ArrayList arrayList = new ArrayList<>(similarJobs.size());
        for (JobsSimilarAdvert jobsSimilarAdvert : similarJobs) {
            jobsSimilarAdvert.getClass();
            String valueOf = String.valueOf(jobsSimilarAdvert.getId());
            String title2 = jobsSimilarAdvert.getTitle();
            String employmentType = jobsSimilarAdvert.getEmploymentType();
            // A missing employment type or location becomes an empty string, so the item never
            // carries null for these fields; the id, image and link are passed as they are.
            if (employmentType == null) {
                employmentType = "";
            }
            String location = jobsSimilarAdvert.getLocation();
            if (location == null) {
                location = "";
            }
            arrayList.add(new JobAdvertCarouselItemModel(valueOf, title2, employmentType, location, jobsSimilarAdvert.getImageUrl(), jobsSimilarAdvert.getAdDetailUrl(), null));
        }
        new SimilarJobsView(context, this.screen, title, searchAllUrl, arrayList, composableContent2).render();
    }

    @Override
    // unnamed.WidgetBinder
    public final WidgetViewHolder createViewHolder(ViewGroup viewGroup) {
        viewGroup.getClass();
        // The layout is inflated with attachToRoot false, which leaves attaching the view to the
        // parent that hosts the holder.
        this.binding = SimilarJobsView.bind(LayoutInflater.from(viewGroup.getContext()).inflate(2131559040, viewGroup, false));
        ConstraintLayout b = this.binding.root;
        b.getClass();
        return new WidgetViewHolder(initWidget(b, false));
    }

    @Override // unnamed.WidgetBinder
    public final int getType() {
        return this.type;
    }

    @Override
    // unnamed.WidgetBinder
    public final WidgetVM getWidgetVM() {
        return this.widgetModel;
    }
}
