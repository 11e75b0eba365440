/*
 * Jobs quick-link tile from item_quicklink_jobs, wrapping a JobsQuickLink. bind gives the
 * container a background drawable, shows the link's name and loads its SVG icon URL, passing -1 in
 * the default-icon position.
 */
package at.syrodor.search_entry;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.convenience.platform.Drawables;
import at.syrodor.models.jobs.searchentry.JobsQuickLink;
import at.syrodor.search_views.SearchEntryUtil$Companion;

import checks.Checks;

import viewholders.QuickLinkViewHolder;

public final class JobsQuickLinkItem extends WhListItem<QuickLinkViewHolder> {

    private final JobsQuickLink jobsQuickLink;

    public JobsQuickLinkItem(JobsQuickLink jobsQuickLink) {
        Checks.checkNotNullParameter(jobsQuickLink, "jobsQuickLink");
        super(R.layout.item_quicklink_jobs);
        this.jobsQuickLink = jobsQuickLink;
    }

    @Override
    public void bind(QuickLinkViewHolder vh) {
        Checks.checkNotNullParameter(vh, "vh");
        // A new background drawable is built from the holder on every bind instead of being
        // cached, so each rebind replaces it.
        vh.container.setBackground(Drawables.create(vh.getContext(), new SearchQuickLinksAdapterKt$createQuickLinkItemBackgroundRectangle$1(vh)));
        vh.nameView.setText(this.jobsQuickLink.getName());
        SearchEntryUtil$Companion.loadIcon(this.jobsQuickLink.getIconUrlSvg(), vh.iconView, vh.iconImageView, -1, vh.getContext());
    }

    public final JobsQuickLink getJobsQuickLink() {
        return this.jobsQuickLink;
    }
}
