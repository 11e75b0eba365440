/*
 * Shows a tenant profile's exchanges as paged cards, with fallback and shimmer placeholder rows.
 * getItemViewType maps each item to a layout id, onCreateViewHolder inflates that layout into the
 * matching holder, and onBindViewHolder fills the holder from the item. An exchange card shows its
 * ad, dates, conversation, lessor access and note. Its clicks go to the lazily resolved navigator,
 * to the screen's grant and revoke models, or to MessageStatusConverter. Every shimmer holder
 * shares the one animator passed in, and shimmerListeners records each holder's update listener so
 * that rebinding and recycling can take it off the animator again.
 */
package unnamed

import android.animation.ValueAnimator
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.widget.shapes.RectangleShapeBuilder
import at.syrodor.convenience.shapes.ShapeFactory
import at.syrodor.convenience.setDisabledState
import at.syrodor.models.common.findContextLink
import at.syrodor.tenant_profile.screens.TenantProfileExchangesScreen
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.Objects
import org.koin.core.component.get
import org.koin.core.parameter.parametersOf

/**
 * The adapter only adds and removes update listeners on shimmerAnimator and never starts or stops
 * it. The diff callback is ItemDiffCallback.THIRD_CALLBACK, cast unchecked to a callback for
 * AdapterItem.
 */
class ExchangesAdapter(
    private val screen: TenantProfileExchangesScreen,
    private val shimmerAnimator: ValueAnimator,
) : PagingDataAdapter<AdapterItem, RecyclerView.ViewHolder>(
        @Suppress("UNCHECKED_CAST") (ItemDiffCallback.THIRD_CALLBACK as DiffUtil.ItemCallback<AdapterItem>),
    ) {
    // The app's navigator on the screen's flow: it opens the ads and conversations of the cards.
    private val navigator: Navigator by lazy { screen.get<Navigator> { parametersOf(screen.screenFlow) } }

    // The update listener each bound shimmer holder has on the shared animator.
    private val shimmerListeners = HashMap<RecyclerView.ViewHolder, ValueAnimator.AnimatorUpdateListener>()

    /**
     * Detaching here keeps the animator's listeners limited to bound shimmer holders. A holder
     * with no entry in the map is left as it is.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is ShimmerViewHolder) {
            shimmerListeners.remove(holder)?.let { holder.animator.removeUpdateListener(it) }
        }
    }

    /**
     * View types are layout ids, so onCreateViewHolder can switch on them directly. A null item,
     * such as a paging placeholder that has not loaded yet, is neither an entry nor a
     * FallbackProvider, so it gets the shimmer layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item is TenantProfileExchangeEntryAdapterItem) {
            true -> R.layout.item_profile_exchange
            else -> {
                if (item is FallbackProvider) R.layout.item_profile_exchange_fallback
                else R.layout.item_profile_exchange_shimmer
            }
        }
    }

    /**
     * Each branch needs both the holder type and the item type to match, except the shimmer
     * branch, which checks only the holder. A card or fallback holder bound to any other item is
     * left untouched.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        if (holder is ExchangeCardViewHolder && item is TenantProfileExchangeEntryAdapterItem) {
            // The item's first component is the exchange entry that every card view below reads
            // from.
            val (exchangeItem) = item
            // These views are enabled or disabled as one group by the ad's state further down.
            val views = holder.toggleableViews
            with(holder) {
                // The card opens the ad, the conversation text the exchange's conversation, and a
                // granted lessor access is revoked by a tap on it.
                binding.cardContainer.setOnClickListener {
                    // adId is a string parsed to a Long, so "123" opens ad 123 with its picture. A
                    // missing ad or a non-numeric id makes the tap do nothing.
                    exchangeItem.rentalAdvert?.adId?.toLongOrNull()?.let { navigator.openTab(it, exchangeItem.rentalAdvert?.imageUrl) }
                }

                val advert = exchangeItem.rentalAdvert
                // While loading, the picture shows the theme's alternative background colour, and
                // ic_photo_empty if loading fails. Because into(imageAd) replaces any earlier
                // request on that view, a recycled card does not receive the previous item's
                // picture.
                Glide.with(rootView.context)
                    .load(advert?.imageUrl)
                    .placeholder(ColorDrawable(DimensionUtils.colorOf(rootView.context, R.attr.colorBackgroundAlternative)))
                    .error(R.drawable.ic_photo_empty)
                    .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder()))
                    .into(binding.imageAd)
                // A missing ad leaves the title empty here; the no-ad branch below then replaces
                // it with the unavailable-offer text.
                binding.txtTitle.text = exchangeItem.rentalAdvert?.title ?: ""

                val area = exchangeItem.rentalAdvert?.livingAreaSize
                // The area row is shown only when the size has text, and it is formatted into the
                // area string resource.
                if (DimensionUtils.hasText(area)) {
                    binding.areaTextView.visibility = View.VISIBLE
                    binding.areaTextView.text =
                        DimensionUtils.getStringResource(rootView, R.string.list_item_area_text, area ?: "")
                } else {
                    binding.areaTextView.visibility = View.GONE
                }

                binding.txtPrice.text = exchangeItem.rentalAdvert?.priceForDisplay ?: ""
                binding.txtZip.text = exchangeItem.rentalAdvert?.postCode ?: ""

                // A new formatter is made on each bind, giving two-digit day and month and a
                // four-digit year in the device locale.
                val adapterFormat: DateFormat = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())

                // Without an update time the date text is cleared, so a recycled holder shows
                // nothing from another item.
                binding.txtStartDate.text = ""
                // A null requestedAccessAt leaves the text that was cleared just above.
                exchangeItem.exchange.requestedAccessAt?.let {
                    binding.txtStartDate.text = DimensionUtils.getStringResource(
                        rootView,
                        R.string.tenant_profile_exchange_last_update_at,
                        adapterFormat.format(it),
                    )
                }

                // The process button and the conversation text are shown exclusively, depending on
                // whether a conversation exists.
                val containsVisit = null != exchangeItem.exchangeTenantData.conversationId
                ViewVisibility.setVisibilityOr(binding.btnProcessVisitExchange, View.GONE, !containsVisit)
                ViewVisibility.setVisibilityOr(binding.txtExchangeVisit, View.GONE, containsVisit)
                binding.txtExchangeVisit.setOnClickListener {
                    // With no conversation id the tap does nothing; otherwise the conversation
                    // opens under the ad's title.
                    exchangeItem.exchangeTenantData.conversationId?.let { navigator.applyTab(it, exchangeItem.rentalAdvert?.title) }
                }

                // Comparing with true treats a null tenantProfileAccess as not granted.
                val lessorAccess = exchangeItem.exchange.tenantProfileAccess == true
                // The grant link comes from the context link named grantLessorAccess. It is null
                // when the item has no context links or lacks that link.
                val acquireApartmentLink =
                    exchangeItem.contextLinks?.let { findContextLink("grantLessorAccess", it) }?.uri

                binding.txtExchangeAcquireApartment.run {
                    // Both branches set the text, the icon and a new click listener, so a recycled
                    // holder keeps nothing from its previous item.
                    if (lessorAccess) {
                        text = DimensionUtils.getString(context, R.string.tenant_profile_exchange_acquire_grant)
                        // The revoke call needs the exchange id; a null id makes the tap do
                        // nothing.
                        setOnClickListener { exchangeItem.exchange.id?.let { screen.tenantProfileRevokeAccessUseCaseModel.revokeTenantProfileAccess(it) } }
                        setIcon(DimensionUtils.getDrawable(R.drawable.ic_checkmark_circled, this))
                    } else {
                        text = DimensionUtils.getString(context, R.string.tenant_profile_exchange_acquire_apartment)
                        setIcon(DimensionUtils.getDrawable(R.drawable.ic_circle, this))
                        // Without a grant link the tap does nothing.
                        setOnClickListener { acquireApartmentLink?.let { screen.tenantProfileGrantAccessUseCaseModel.grantTenantProfileAccess(it) } }
                    }
                }

                // An ad is in one of three states: missing, active (status id "active" in any
                // case, so "ACTIVE" counts), or any other status. Every branch sets the overlay,
                // the header detail, the acquire text's enabled flag and the picture's disabled
                // state, which resets recycled holders.
                if (exchangeItem.rentalAdvert == null) {
                    views.forEach {
                        ViewVisibility.disableView(it)
                    }
                    binding.cardHeader.overlayDisabledAd.visibility = View.GONE
                    binding.clCardHeaderDetail.visibility = View.GONE
                    binding.txtExchangeAcquireApartment.isEnabled = false
                    binding.imageAd.setDisabledState(true)
                    // The title already set above is overwritten with the unavailable-offer text.
                    binding.txtTitle.text =
                        DimensionUtils.getString(rootView, R.string.tenant_profile_exchange_unavailable_offer)
                } else if (exchangeItem.rentalAdvert?.advertStatus?.id?.lowercase(Locale.ROOT) == "active") {
                    // The active branch re-enables the views that an earlier bind may have
                    // disabled on this recycled holder.
                    views.forEach {
                        it.isEnabled = true
                    }

                    binding.clCardHeaderDetail.visibility = View.VISIBLE
                    binding.txtExchangeAcquireApartment.isEnabled = true
                    binding.cardHeader.overlayDisabledAd.visibility = View.GONE
                    binding.imageAd.setDisabledState(false)
                } else {
                    // The toggleable views are disabled first, so the acquire text enabled after
                    // them stays usable even if it belongs to that group.
                    views.forEach {
                        ViewVisibility.disableView(it)
                    }
                    binding.cardHeader.overlayDisabledAd.visibility = View.VISIBLE
                    binding.clCardHeaderDetail.visibility = View.VISIBLE
                    binding.txtExchangeAcquireApartment.isEnabled = true
                    // The status description is lowercased and then capitalised, so "RENTED OUT"
                    // becomes "Rented out". A null description leaves the header text null.
                    binding.cardHeader.txtHeader.text =
                        exchangeItem.rentalAdvert?.advertStatus?.description?.lowercase(Locale.ROOT)?.replaceFirstChar { it.titlecase(Locale.ROOT) }
                    binding.imageAd.setDisabledState(true)
                }

                // Only a note with text gets the card. Its background is rebuilt on each bind in
                // the theme's background colour with corners of 8dp.
                if (DimensionUtils.hasText(exchangeItem.exchangeTenantData.notes)) {
                    binding.cardNoteDetail.background =
                        ShapeFactory.createGradientDrawable(
                            RectangleShapeBuilder().apply {
                                color = DimensionUtils.colorOf(rootView.context, android.R.attr.colorBackground)
                                cornerRadius = DimensionUtils.dpToPxFloat(rootView, 8.0f)
                            },
                        )

                    binding.cardNoteDetail.visibility = View.VISIBLE
                    binding.txtNote.text = exchangeItem.exchangeTenantData.notes
                } else {
                    binding.cardNoteDetail.visibility = View.GONE
                }

                // The note button depends on the context link named upsertExchangeNote.
                val linkUri = exchangeItem.contextLinks?.let { findContextLink("upsertExchangeNote", it) }?.uri

                if (DimensionUtils.hasText(linkUri)) {
                    // The note screen gets the note link, the current note, the ad's title and its
                    // picture.
                    binding.btnNote.setOnClickListener {
                        // The !! relies on DimensionUtils.hasText having rejected a null link in
                        // the check above.
                        MessageStatusConverter.openExchangeNotes(
                            screen.screenFlow,
                            linkUri!!,
                            exchangeItem.exchangeTenantData.notes,
                            exchangeItem.rentalAdvert?.title,
                            exchangeItem.rentalAdvert?.imageUrl,
                        )
                    }
                    binding.btnNote.visibility = View.VISIBLE
                } else {
                    binding.btnNote.visibility = View.GONE
                }
            }
        } else if (holder is FallbackViewHolder && item is FallbackProvider) {
            // The fallback row takes the full width and wraps its height, with 8dp margins on
            // every side, set again on each bind.
            val margin = DimensionUtils.dpToPx(holder.itemView, 8)
            // The fallback layout's root must be a ConstraintLayout; any other root throws
            // ClassCastException here.
            val root = holder.itemView as ConstraintLayout
            val marginLayoutParams: ViewGroup.MarginLayoutParams =
                RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply {
                    setMargins(margin, margin, margin, margin)
                }
            root.layoutParams = marginLayoutParams
            // Every tap on the fallback row goes to a TenantProfileClickListener built from the
            // screen and 0.
            root.setOnClickListener(TenantProfileClickListener(screen, 0))
        } else if (holder is ShimmerViewHolder) {
            // A listener is added on every bind to the shared animator, replacing the holder's
            // earlier one; it is removed when the holder is recycled.
            shimmerListeners.remove(holder)?.let { holder.animator.removeUpdateListener(it) }
            // The cast needs the animator to produce Float values, which set the row's alpha on
            // each frame.
            val listener = ValueAnimator.AnimatorUpdateListener { animator -> holder.itemView.alpha = animator.animatedValue as Float }
            shimmerListeners[holder] = listener
            holder.animator.addUpdateListener(listener)
        }
    }

    /**
     * The view type is the layout id returned by getItemViewType. Each layout is inflated against
     * the parent for its layout params but is not attached to it, and any other id throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        i: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        when {
            i == R.layout.item_profile_exchange ->
                return ExchangeCardViewHolder(
                    Objects.requireNonNull(
                        inflater.inflate(
                            R.layout.item_profile_exchange,
                            viewGroup,
                            false,
                        ),
                    ),
                )
            i == R.layout.item_profile_exchange_fallback ->
                return FallbackViewHolder(
                    Objects.requireNonNull(
                        inflater.inflate(
                            R.layout.item_profile_exchange_fallback,
                            viewGroup,
                            false,
                        ),
                    ),
                )
            // Every shimmer holder gets the same shared animator, which the bind step attaches
            // listeners to.
            i == R.layout.item_profile_exchange_shimmer ->
                return ShimmerViewHolder(
                    Objects.requireNonNull(
                        inflater.inflate(
                            R.layout.item_profile_exchange_shimmer,
                            viewGroup,
                            false,
                        ),
                    ),
                    shimmerAnimator,
                )
            else -> throw IllegalStateException("Unknown View Type")
        }
    }
}
