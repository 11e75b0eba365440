package at.syrodor.ad_detail.views

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.models.addetail.viewmodel.PictureItem
import com.bumptech.glide.Glide
import unnamed.InfiniteViewPagerAdapter

/**
 * The ad detail's picture pager: one page per picture (PictureItem; the pager adds the loop
 * copies). A tap on a page calls [onPictureClick]; each bind reports the pager's page count to
 * [onPageCountChanged], which is 1 for a single picture.
 */
class AdvertDetailInfiniteViewPagerAdapter(
    private val onPictureClick: () -> Unit,
    private val onPageCountChanged: (Int) -> Unit,
) : InfiniteViewPagerAdapter<AdvertDetailInfiniteViewPagerAdapter.PictureViewHolder>() {

    class PictureViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PictureViewHolder {
        val imageView = ImageView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            scaleType = ImageView.ScaleType.FIT_CENTER
            setOnClickListener { onPictureClick() }
        }
        return PictureViewHolder(imageView)
    }

    override fun onBindViewHolder(holder: PictureViewHolder, position: Int) {
        val picture = items[position] as PictureItem
        holder.imageView.contentDescription = picture.description
        Glide.with(holder.imageView).load(picture.referenceUrl).into(holder.imageView)
        onPageCountChanged(AdvertDetailInfiniteViewPagerAdapterOnBindViewHolder1(this)())
    }
}
