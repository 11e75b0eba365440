/*
 * Paged list adapter for a lessor's exchanges, built from three row kinds: exchange cards, section
 * headers, and an animated card for every other item, including the nulls paging gives for items
 * not loaded yet. getItemViewType returns a layout id, onCreateViewHolder inflates that layout,
 * and onBindViewHolder fills a row only when holder and item kinds match. Card binding turns one
 * exchange into tenant name, picture, note, profile chips and buttons, and routes clicks to the
 * overview screen, the archive screen or clickListener. All animated rows share the animator
 * passed in, each through one listener kept in updateListeners.
 */
package unnamed

import app.ui.widget.shapes.RectangleShapeBuilder
import android.animation.ValueAnimator
import android.content.res.ColorStateList
import android.os.Bundle
import at.syrodor.dialogs.DialogButton
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import at.syrodor.models.common.findContextLink
import at.syrodor.models.rental.SortPosition
import at.syrodor.tenant_profile.screens.LessorExchangeArchiveScreen
import at.syrodor.tenant_profile.screens.LessorOverviewScreen
import com.bumptech.glide.Glide
import com.google.android.material.button.MaterialButton
import com.google.android.material.chip.Chip
import com.google.android.material.imageview.ShapeableImageView
import java.math.RoundingMode
import kotlin.jvm.internal.Ref

/**
 * Either screen may be null; the bookmark, archive, notes and restore handlers then do nothing. A
 * card uses screenListener while active and archiveScreen once archived.
 */
class LessorExchangeAdapter(
    private val screenListener: LessorOverviewScreen?,
    private val clickListener: KeyValueListener,
    private val archiveScreen: LessorExchangeArchiveScreen?,
    private val animator: ValueAnimator
) : PagingDataAdapter<AdapterItem, RecyclerView.ViewHolder>(
    @Suppress("UNCHECKED_CAST") (ItemDiffCallback.FIRST_CALLBACK as DiffUtil.ItemCallback<AdapterItem>)
) {

    /**
     * Holds one alpha listener per animated holder, so the same instance can be removed and
     * re-added on each bind; entries are added on a holder's first bind and are not removed here.
     */
    private val updateListeners = HashMap<RecyclerView.ViewHolder, ValueAnimator.AnimatorUpdateListener>()

    /**
     * The layout id doubles as view type, so onCreateViewHolder can inflate it directly. A null
     * item or any type other than entry and header gets the animated layout.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when (item) {
            is LessorExchangeEntryAdapterItem -> R.layout.item_exchange_chip
            is LessorExchangeHeaderAdapterItem -> R.layout.item_exchange_lessor_header
            else -> R.layout.item_exchange_chip_animated
        }
    }

    /**
     * Each branch needs holder and item of matching kinds; an entry holder given another item kind
     * matches no branch and keeps the views of its previous bind. Animated holders bind whatever
     * item they get.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when {
            holder is ChipCardViewHolder && item is LessorExchangeEntryAdapterItem -> {
                val rentalExchange = item.lessorExchangeItem
                val view = holder.rootView
                val binding = holder.binding
                val tenantProfileDto = rentalExchange.tenantProfile
                val tenantProfile = tenantProfileDto?.toEntity()
                val purchaseIdentifier = rentalExchange.exchange?.id
                // False both when the flag is false and when exchange is null.
                val tenantProfileAccess = rentalExchange.exchange?.tenantProfileAccess == true
                val profilePictureUrl = rentalExchange.conversationTeaser?.tenantProfilePictureUrl
                val creditCheckResult = rentalExchange.creditCheckResult
                // Only the first credit check account counts; no result, no accounts or a null
                // flag give false. A verified name shows detailView and hides the income chip.
                val isNameVerified =
                    creditCheckResult?.creditCheckAccounts?.firstOrNull()?.accountHolderNameVerified == true
                val archived = rentalExchange.exchangeLessorData?.archived == true
                val contextLinks = rentalExchange.contextLinks
                // Null when there are no context links or none named sortPosition; the bookmark,
                // archive and restore handlers all need it.
                val sortPositionUr = contextLinks?.let {
                    findContextLink(
                        "sortPosition",
                        contextLinks
                    )?.uri
                }
                // Sometimes tenantName is missing but we have firstName and lastName
                val tenantName =
                    if (GeneralUtils.isNotNullOrEmpty(rentalExchange.conversationTeaser?.tenantName)) {
                        rentalExchange.conversationTeaser?.tenantName
                    } else {
                        // With only a first name the result is that name alone; with neither name
                        // it is an empty string, not null.
                        listOf(
                            tenantProfile?.firstName, tenantProfile?.lastName
                        ).filter { GeneralUtils.isNotNullOrEmpty(it) }
                            .joinToString(separator = " ")
                    }
                // Binding field names do not match the roles below: divider is the bookmark
                // button, labelView opens the archive dialog, closeView is the tenant-profile
                // button, actionView the notes button, and buttonView the restore button of
                // archived cards. Each cast throws ClassCastException if the layout holds another
                // widget type.
                val detailView = binding.expandedItems as TextView
                val labelView = binding.labelView as MaterialButton
                val actionView = binding.divider as MaterialButton
                val closeView = binding.closeView as MaterialButton
                val iconView = binding.iconView as LinearLayout
                val buttonView = binding.actionView as MaterialButton
                val chip1 = binding.subtitleView as Chip
                val chip2 = binding.titleView as Chip
                val chip3 = binding.headerView as Chip
                val chip4 = binding.imageView as Chip
                val chip5 = binding.priceView as Chip
                detailView.setVisible(isNameVerified, View.GONE)

                val imageLayout = binding.containerView as LinearLayout
                imageLayout.setOnClickListener {
                    // A null listener ignores the click; a null exchange passes null for both id
                    // and tenant profile link.
                    clickListener?.onPairReceived(rentalExchange.exchange?.id, rentalExchange.exchange?.tenantProfileLink)
                }

                // The default image shows while loading and again if the load fails, a null URL
                // included.
                Glide.with(view.context).load(profilePictureUrl)
                    .placeholder(R.drawable.util_male_default_image)
                    .error(R.drawable.util_male_default_image)
                    .into(binding.cardView as ShapeableImageView)

                (binding.collapsedItems as TextView).text = tenantName
                // Rows are recycled, so every branch that shows a view has a partner that hides
                // it; without the GONE branch an earlier card's note would stay visible. The box
                // has an 8 dp corner radius and a theme-attribute fill.
                if (GeneralUtils.isNotNullOrEmpty(rentalExchange.exchangeLessorData?.notes)) {
                    val backgroundParams = RectangleShapeBuilder()
                    backgroundParams.color = ViewUtils5.resolveColorAttr(view, R.attr.buttonListPaddedContent)
                    backgroundParams.cornerRadius = ViewUtils5.dpToPixels(view, 8f)

                    iconView.background = ViewUtils5.createShapeDrawable(backgroundParams)
                    iconView.setVisibility(View.VISIBLE)
                    (binding.contentLayout as TextView).text = rentalExchange.exchangeLessorData?.notes
                } else {
                    iconView.setVisibility(View.GONE)
                }
                val persons = tenantProfile?.nrOfPersons
                val jobType = tenantProfile?.jobTypeIndex
                // Cut to a whole number before formatting: 1234.56 becomes 1234.0.
                val income = tenantProfile?.monthlyHouseholdIncomeAmount?.toInt()?.toDouble()
                val rentalPeriod = tenantProfile?.rentalPeriodIndex
                val hasPersons = persons != null
                // Indices must be non-negative and within the string arrays read below; an index
                // past an array's end throws.
                val hasJobType = jobType != null && jobType >= 0
                val hasIncome = income != null && income > 0 && !isNameVerified
                val hasRentalPeriod = rentalPeriod != null && rentalPeriod >= 0
                // Three outcomes: no profile shows only the empty-state text on chip5; a profile
                // with none of the four values shows the no-data text; otherwise chip5 hides and
                // each value gets its own chip, e.g. only two persons gives chip4 with "2" and
                // hides the rest.
                if (tenantProfile == null) {
                    chip5.setVisibility(View.VISIBLE)
                    chip5.setText(R.string.reaction_lessor_emptystate_title)
                    chip4.setVisibility(View.GONE)
                    chip3.setVisibility(View.GONE)
                    chip2.setVisibility(View.GONE)
                    chip1.setVisibility(View.GONE)
                } else if (!hasPersons && !hasJobType && !hasIncome && !hasRentalPeriod) {
                    chip5.setVisibility(View.VISIBLE)
                    chip5.setText(R.string.reaction_lessor_nodata_title)
                    chip4.setVisibility(View.GONE)
                    chip3.setVisibility(View.GONE)
                    chip2.setVisibility(View.GONE)
                    chip1.setVisibility(View.GONE)
                } else {
                    chip5.setVisibility(View.GONE)
                    if (hasPersons) {
                        chip4.setVisibility(View.VISIBLE)
                        // Counts above 5 show the maximum label, so 6 and 9 read the same; 0 shows
                        // as "0", since only null hides this chip.
                        chip4.setText(
                            if (persons!! > 5) ViewUtils5.getStringWithArgs(
                                view,
                                R.string.tenant_profile_chip_person_count_maximum
                            ) else persons.toString()
                        )
                    } else {
                        chip4.setVisibility(View.GONE)
                    }
                    if (hasJobType) {
                        chip3.setVisibility(View.VISIBLE)
                        val array =
                            view.getContext()
                                .getResources()
                                .getStringArray(R.array.tenant_profile_job_types)
                        chip3.setText(array[jobType!!])
                    } else {
                        chip3.setVisibility(View.GONE)
                    }
                    if (hasIncome) {
                        chip2.setVisibility(View.VISIBLE)
                        chip2.setText(
                            PriceFormatter.formatPrice(
                                income!!,
                                RoundingMode.FLOOR
                            )
                        )
                    } else {
                        chip2.setVisibility(View.GONE)
                    }
                    if (hasRentalPeriod) {
                        chip1.setVisibility(View.VISIBLE)
                        val array =
                            view.getContext()
                                .getResources()
                                .getStringArray(R.array.tenant_profile_rental_periods)
                        chip1.setText(array[rentalPeriod!!])
                    } else {
                        chip1.setVisibility(View.GONE)
                    }
                }

                // An active card shows bookmark, archive and profile buttons and hides the restore
                // button; the archived branch below does the reverse.
                if (!archived) {
                    actionView.setVisibility(View.VISIBLE)
                    labelView.setVisibility(View.VISIBLE)
                    closeView.setVisibility(View.VISIBLE)
                    (binding.buttonView as MaterialButton).setVisibility(View.GONE)
                    // Null when the link is missing; it is then handed to the click listener as an
                    // empty string.
                    val tenantProfileContextLink = rentalExchange.contextLinks?.let {
                        findContextLink(
                            "putRequestTenantProfile",
                            it
                        )?.uri
                    }

                    // Disabled: no profile access, no tenant profile and no link to request one
                    val buttonIsDisabled =
                        !tenantProfileAccess && tenantProfile == null && (tenantProfileContextLink == null || tenantProfileContextLink.isEmpty())
                    // No profile access and no tenant profile, but a link to request one
                    val tenantProfileAccessRevoked =
                        !tenantProfileAccess && tenantProfile == null && GeneralUtils.isNotNullOrEmpty(
                            tenantProfileContextLink
                        )
                    // Profile access with a tenant profile or an exchange id
                    val requestedByMe =
                        tenantProfileAccess && (tenantProfile != null || GeneralUtils.isNotNullOrEmpty(
                            purchaseIdentifier
                        ))

                    // Worked cases: no access, no profile and no link give this grey disabled
                    // look; no access, no profile and a link give the requested look; access with
                    // a profile or an exchange id gives the sent look. Any other mix, such as a
                    // profile without access, only enables the button and clears its icon.
                    if (buttonIsDisabled) {
                        // The listener from an earlier bind is left in place; a disabled button
                        // does not deliver clicks.
                        closeView.setEnabled(false)
                        closeView.setText(ViewUtils5.getStringWithArgs(view, R.string.tenant_profile_disabled))
                        closeView.setTextColor(
                            ViewUtils5.getColorRes(
                                view,
                                R.color.global_text_grey
                            )
                        )
                        closeView.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ViewUtils5.getColorRes(
                                    closeView,
                                    R.color.global_bg_grey
                                )
                            )
                        )
                        closeView.setIcon(
                            ViewUtils5.getDrawableRes(
                                closeView,
                                R.drawable.ic_td_profile_24dp
                            )
                        )
                        closeView.setIconTint(
                            ColorStateList.valueOf(
                                ViewUtils5.getColorRes(
                                    closeView,
                                    R.color.global_text_grey
                                )
                            )
                        )
                    } else {
                        closeView.setEnabled(true)
                        // A new listener per bind captures this card's profile, exchange id,
                        // access flag and link, so a recycled button never acts for an earlier
                        // card.
                        closeView.setOnClickListener(
                            TenantProfileRequestClickListener(
                                screenListener,
                                tenantProfile,
                                purchaseIdentifier,
                                tenantProfileAccess,
                                tenantProfileContextLink.orEmpty()
                            )
                        )
                        closeView.setIcon(null)
                        if (tenantProfileAccessRevoked) {
                            closeView.setText(
                                ViewUtils5.getStringWithArgs(
                                    view,
                                    R.string.tenant_profile_post_profile_requested
                                )
                            )
                            closeView.setTextColor(
                                ViewUtils5.resolveColorAttr(
                                    closeView,
                                    R.attr.colorPrimary
                                )
                            )
                            closeView.setBackgroundTintList(
                                ColorStateList.valueOf(
                                    ViewUtils5.getColorRes(
                                        closeView,
                                        R.color.global_bg_grey
                                    )
                                )
                            )
                        } else if (requestedByMe) {
                            closeView.setText(
                                ViewUtils5.getStringWithArgs(
                                    view,
                                    R.string.tenant_profile_post_profile_sent
                                )
                            )
                            closeView.setTextColor(
                                ViewUtils5.getColorRes(
                                    closeView,
                                    R.color.white
                                )
                            )
                            closeView.setBackgroundTintList(
                                ColorStateList.valueOf(
                                    ViewUtils5.resolveColorAttr(
                                        closeView,
                                        R.attr.colorPrimary
                                    )
                                )
                            )
                        }
                    }
                    // Mutable box that the bookmark click reads when tapped; it holds the opposite
                    // of the current state: bookmarked sends STANDARD, not bookmarked sends
                    // FAVORITE.
                    val sortPosition = Ref.ObjectRef<SortPosition>()
                    sortPosition.element = SortPosition.STANDARD
                    // Bookmarked shows a white filled favorite icon on colorPrimary; otherwise an
                    // outline icon on the list background.
                    if (rentalExchange.exchangeLessorData?.bookmarked == true) {
                        actionView.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ViewUtils5.resolveColorAttr(
                                    actionView, android.R.attr.colorPrimary
                                )
                            )
                        )
                        actionView.setIcon(
                            ViewUtils5.getDrawableRes(
                                actionView,
                                R.drawable.ic_th_favorite_filled_24dp
                            )
                        )
                        actionView.setIconTint(
                            ColorStateList.valueOf(
                                ViewUtils5.getColorRes(
                                    actionView,
                                    R.color.white
                                )
                            )
                        )
                    } else {
                        actionView.setBackgroundTintList(
                            ColorStateList.valueOf(
                                ViewUtils5.resolveColorAttr(
                                    actionView,
                                    R.attr.buttonListPaddedContent
                                )
                            )
                        )
                        actionView.setIcon(
                            ViewUtils5.getDrawableRes(
                                actionView,
                                R.drawable.ic_th_favorite_outline_24dp
                            )
                        )
                        actionView.setIconTint(
                            ColorStateList.valueOf(
                                ViewUtils5.resolveColorAttr(
                                    actionView, android.R.attr.colorPrimary
                                )
                            )
                        )
                        sortPosition.element = SortPosition.FAVORITE
                    }
                    // Without a sortPosition link, the click listeners of the bookmark and the
                    // label are cleared.
                    if (sortPositionUr != null) {
                        actionView
                            .setOnClickListener {
                                if (screenListener != null) {
                                    // Sends the link and target position to the overview screen's
                                    // use-case model; the icon changes only on a later bind.
                                    screenListener.setSortPositionUseCaseModel.setSortPosition(sortPositionUr, sortPosition.element)
                                }
                            }
                    } else {
                        actionView.setOnClickListener(null)
                    }
                    if (sortPositionUr != null) {
                        labelView.setOnClickListener {
                            if (screenListener != null) {
                                // Archiving asks for confirmation first; the uri and position
                                // travel in the button bundle and are applied by the dialog
                                // listener. A screen that is not a LessorOverviewScreen throws.
                                val screen = screenListener
                                val data = MessageDialogBuilder()
                                data.dialogId = 2131362744
                                data.titleRes = 2131952733
                                data.messageId = 2131952152
                                data.negativeButton = DialogStyles.CANCEL_DIALOG
                                val button = DialogButton()
                                button.buttonId = 2131362709
                                button.textId = 2131952143
                                val bundle = Bundle()
                                bundle.putString("BUNDLE_SORT_POSITION_URI", sortPositionUr)
                                // The dialog carries ARCHIVED as target, not the bookmark
                                // position.
                                bundle.putSerializable("BUNDLE_SORT_POSITION", SortPosition.ARCHIVED)
                                button.bundleExtra = bundle
                                data.positiveButton = button
                                val dialog = createMessageDialog(data)
                                dialog.show(screen.activity.supportFragmentManager, "MessageDialog")
                            }
                        }
                    } else {
                        labelView.setOnClickListener(null)
                    }

                    // The notes button shows only when the upsertExchangeNote link is present and
                    // non-empty; the !! below relies on that check.
                    val uupsertUrl = rentalExchange.contextLinks?.let {
                        findContextLink("upsertExchangeNote", it)?.uri
                    }

                    if (GeneralUtils.isNotNullOrEmpty(uupsertUrl)) {
                        buttonView.setOnClickListener {
                            // Opens the notes of this exchange with its upsert link, the current
                            // note, the tenant's name and picture.
                            if (screenListener != null) {
                                MessageStatusConverter.openExchangeNotes(
                                    screenListener.screenFlow,
                                    uupsertUrl!!,
                                    rentalExchange.exchangeLessorData?.notes,
                                    tenantName,
                                    profilePictureUrl
                                )
                            }
                        }
                        buttonView.setVisibility(View.VISIBLE)
                    } else {
                        buttonView.setVisibility(View.GONE)
                    }
                } else {
                    // Archived cards keep only the restore button, which sets the position back to
                    // STANDARD through archiveScreen; without a sortPosition link or that screen a
                    // tap does nothing.
                    val archiveButton =
                        binding.buttonView as MaterialButton
                    archiveButton.setVisibility(View.VISIBLE)
                    archiveButton.setOnClickListener {
                        if (sortPositionUr != null && archiveScreen != null) {
                            archiveScreen.setSortPositionUseCaseModel.setSortPosition(sortPositionUr, SortPosition.STANDARD)
                        }
                    }
                    actionView.setVisibility(View.GONE)
                    // The notes button is hidden too, so an archived card offers no note editing.
                    buttonView.setVisibility(View.GONE)
                    labelView.setVisibility(View.GONE)
                    closeView.setVisibility(View.GONE)
                }
            }

            // Header rows only set the title text.
            holder is LessorExchangeHeaderViewHolder && item is LessorExchangeHeaderAdapterItem -> {
                holder.binding.headerView.text = item.title
            }

            holder is AnimatedChipCardViewHolder -> {
                // Each holder keeps one update listener, taken off before it is added, so rebinding
                // the same holder adds no other one and a bind after the screen's pause adds it back.
                val listener = updateListeners.getOrPut(holder) { ValueAnimator.AnimatorUpdateListener { animator -> holder.itemView.alpha = animator.animatedValue as Float } }
                holder.animator.removeUpdateListener(listener)
                holder.animator.addUpdateListener(listener)
            }
        }
    }

    /**
     * viewType is one of the three layout ids from getItemViewType; any other value throws
     * IllegalStateException.
     */
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(group.getContext())
        if (viewType == R.layout.item_exchange_chip) {
            return ChipCardViewHolder(inflater.inflate(R.layout.item_exchange_chip, group, false))
        } else if (viewType == R.layout.item_exchange_lessor_header) {
            return LessorExchangeHeaderViewHolder(
                inflater.inflate(
                    R.layout.item_exchange_lessor_header,
                    group,
                    false
                )
            )
        } else if (viewType == R.layout.item_exchange_chip_animated) {
            return AnimatedChipCardViewHolder(
                inflater.inflate(R.layout.item_exchange_chip_animated, group, false),
                animator
            )
        } else {
            throw IllegalStateException("Unknown View Type")
        }
    }
}
