/*
 * List item on the job_advert_carousel_item layout that shows one JobItem. bind loads the logo
 * with a placeholder image and sets the title and subtitle text. It then styles the subtitle with
 * the item's text color and typeface style. Each holder view is null-checked, so a missing view is
 * simply skipped.
 */
package at.syrodor.customviews.jobs.carousel;

import android.widget.TextView;

import at.syrodor.R;
import at.syrodor.adapter_base.adapters.items.WhListItem;
import at.syrodor.customviews.widgets.ImageViewWithSkeleton;

import jobcarousel.JobCarouselViewHolder;
import jobcarousel.JobItem;

public final class JobAdvertCarouselItem extends WhListItem<JobCarouselViewHolder> {
    private final JobItem jobItem;

    public JobAdvertCarouselItem(JobItem jobItem) {
        super(R.layout.job_advert_carousel_item);
        this.jobItem = jobItem;
    }

    @Override
    public void bind(JobCarouselViewHolder vh) {
        ImageViewWithSkeleton imageViewWithSkeleton = vh.logoView;
        if (imageViewWithSkeleton != null) {
            ImageViewWithSkeleton.loadImage(imageViewWithSkeleton, jobItem.logo, null, R.raw.icon_company_logo_placeholder, null, 10);
        }

        TextView textView = vh.titleView;
        if (textView != null) {
            textView.setText(jobItem.title);
        }

        TextView textView1 = vh.subtitleView;
        if (textView1 != null) {
            textView1.setText(jobItem.subtitle);
            textView1.setTextColor(jobItem.subtitleStyle.textColor);
            // A null Typeface makes TextView use its default family with the given style.
            textView1.setTypeface(null, jobItem.subtitleStyle.typefaceStyle);
        }
    }

    public final JobItem getJobItem() {
        return jobItem;
    }
}
