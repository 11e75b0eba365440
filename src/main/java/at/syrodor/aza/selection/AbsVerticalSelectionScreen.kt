/*
 * Builds a product-selection screen that shows one product group's priced offers as cards, with
 * the other groups listed below as rows the user can tap to switch to. onCreate restores the
 * screen model from saved state and reuses or creates a retained network use-case model.
 * onCreateView binds the layout and toolbar, and updateGroupViews redraws both lists from the
 * model's current position. startAdvertCollection reads states from the use-case model's channel
 * into the abstract hooks, and a login result is unpacked in onActivityResult and passed to
 * onLoginReturned.
 */
package at.syrodor.aza.selection

import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import at.syrodor.aza.immoaza.view.input.InfoView
import at.syrodor.aza.selection.widget.AzaProductSelectionButton
import at.syrodor.models.aza.ProductContextLink
import at.syrodor.models.aza.ProductGroup
import at.syrodor.models.common.ContextLinkList
import at.syrodor.multistackscreenflow.usecasemodel.RetainedFragmentUseCaseModelHolder
import at.syrodor.network_usecasemodels.base.legacy.NetworkManagerUseCaseModel
import at.syrodor.screenmodels.aza.ProductSelectionScreenModel
import at.syrodor.whsvg.SvgImageView
import java.util.HashMap
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.h
import kotlinx.coroutines.launch
import unnamed.BadgeBinding
import unnamed.BaseScreen
import unnamed.BooleanExtensions
import unnamed.BundleExtras
import unnamed.CommonDependencies
import unnamed.DrawableResources
import unnamed.ErrorHandling
import unnamed.ErrorState
import unnamed.InsetsHelper
import unnamed.JobProperty
import unnamed.JobScope
import unnamed.LoadingState
import unnamed.NavigationClickListener
import unnamed.OvalShapeSpec
import unnamed.PriceFormatting
import unnamed.ProductClickListener
import unnamed.RectangleShapeSpec
import unnamed.RentalPriceClickListener
import unnamed.ScreenActivity
import unnamed.ScreenLazyInitializer
import unnamed.ScreenParams
import unnamed.ScreenResources
import unnamed.ScreenStateProperty
import unnamed.SelectionDrawables
import unnamed.SelectionItemBinding
import unnamed.SelectionScreenBinding
import unnamed.SelectionService
import unnamed.ShapeDrawables
import unnamed.ShapeSpec
import unnamed.SuccessState
import unnamed.TextChecks
import unnamed.ViewLookup
import unnamed.ViewResources
import unnamed.ViewVisibility

abstract class AbsVerticalSelectionScreen(sv: ScreenParams) : BaseScreen(sv), JobScope {
   /**
    * Assigned in onCreate from the retained per-screen map, so startAdvertCollection must run
    * after onCreate or it reads an uninitialized property.
    */
   lateinit var initAdvertVm: NetworkManagerUseCaseModel
   /**
    * Assigned only in onCreateView; updateGroupViews and addContextLinkView both read it, so
    * neither may run before the view has been created.
    */
   lateinit var binding: SelectionScreenBinding
   /**
    * Supplies the full product group list and the selected position that updateGroupViews indexes
    * into; onCreate overwrites it from the saved bundle when one is present.
    */
   var productSelectionScreenModel: ProductSelectionScreenModel by ScreenStateProperty(this, 0)
   /**
    * Starts as null and holds the group at the model's current position after each
    * updateGroupViews.
    */
   var productGroup: ProductGroup? by ScreenStateProperty(this, 1).apply { value = null }
   /**
    * Each lazy runs its ScreenLazyInitializer index once on first access, and the SYNCHRONIZED
    * mode keeps concurrent first reads from creating two instances.
    */
   val selectionServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenLazyInitializer(this, 0))
   val extraServiceLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenLazyInitializer(this, 1))
   val extraHelperLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenLazyInitializer(this, 2))
   val commonDependenciesLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenLazyInitializer(this, 3))

   init {
      // created but never kept
      lazy(LazyThreadSafetyMode.SYNCHRONIZED, ScreenLazyInitializer(this, 4))
   }

   final override val job: Job by JobProperty(20)

   /**
    * Restoring the model, then wiring the retained use-case model, then redrawing must happen in
    * this order, because updateGroupViews reads the model.
    */
   final override fun onCreate(bundle: Bundle?) {
      // The saved bundle must contain the model, because the forced non-null lookup throws if the
      // key is absent.
      if (bundle != null) {
         val serializable = BundleExtras.getSerializableCompat(bundle, "EXTRA_INIT_SCREEN_MODEL", ProductSelectionScreenModel::class.java)!!
         productSelectionScreenModel = serializable as ProductSelectionScreenModel
      }

      // The use-case model is kept in the activity's retained holder under this screen's UUID, so
      // a recreated screen finds the same instance and its channel instead of starting a new
      // request.
      val retainedModelHolder: RetainedFragmentUseCaseModelHolder = (attachedActivity as ScreenActivity).retainedUseCaseModelHolder()
      val screenId: UUID = screenId()
      val useCaseModels = retainedModelHolder.useCaseModels
      // The first visit for this UUID creates an empty map and registers it, so later lookups and
      // the insert below use the stored map.
      var screenUseCaseModels = useCaseModels[screenId]
      if (screenUseCaseModels == null) {
         screenUseCaseModels = HashMap<String, Any>()
         useCaseModels[screenId] = screenUseCaseModels
      }

      val models = screenUseCaseModels as MutableMap<String, Any?>
      // An existing model under this key is reused as is; only a missing one is replaced with a
      // fresh NetworkManagerUseCaseModel.
      var useCaseModel = models["INIT_ADVERT_USECASE"]
      if (useCaseModel == null) {
         screenHost()
         useCaseModel = NetworkManagerUseCaseModel()
         models["INIT_ADVERT_USECASE"] = useCaseModel
      }

      initAdvertVm = useCaseModel as NetworkManagerUseCaseModel
      updateGroupViews()
   }

   /**
    * Every listed child must exist: each nested lookup sets missingId before it runs, so a failed
    * lookup leaves the ID of the first absent view for the exception at the end.
    */
   final override fun onCreateView(inflater: LayoutInflater, container: FrameLayout): View {
      val view: View = inflater.inflate(2131558902, container, false)
      var missingId = 2131361972
      val headerContainer = ViewLookup.findChildViewById(view, 2131361972) as LinearLayout?
      if (headerContainer != null) {
         missingId = 2131361973
         val headerImage = ViewLookup.findChildViewById(view, 2131361973) as SvgImageView?
         if (headerImage != null) {
            missingId = 2131361974
            val scrollView = ViewLookup.findChildViewById(view, 2131361974) as ScrollView?
            if (scrollView != null) {
               missingId = 2131361975
               val headerTitle = ViewLookup.findChildViewById(view, 2131361975) as TextView?
               if (headerTitle != null) {
                  missingId = 2131361976
                  val productGroupContainer = ViewLookup.findChildViewById(view, 2131361976) as LinearLayout?
                  if (productGroupContainer != null) {
                     missingId = 2131361977
                     val headerSubtitle = ViewLookup.findChildViewById(view, 2131361977) as TextView?
                     if (headerSubtitle != null) {
                        val root = view as RelativeLayout
                        missingId = 2131364262
                        val contextLinkContainer = ViewLookup.findChildViewById(view, 2131364262) as LinearLayout?
                        if (contextLinkContainer != null) {
                           missingId = 2131364605
                           val toolbar = ViewLookup.findChildViewById(view, 2131364605) as Toolbar?
                           if (toolbar != null) {
                              // The inflated RelativeLayout is passed both as the binding root and
                              // as a second argument, and the returned view is that same root.
                              binding = SelectionScreenBinding(root, headerContainer, headerImage, scrollView, headerTitle, productGroupContainer, headerSubtitle, root, contextLinkContainer, toolbar, 10)
                              val screenToolbar = binding.toolbar as Toolbar
                              screenToolbar.title = ViewResources.getString(screenToolbar, 2131951863)
                              screenToolbar.navigationIcon = DrawableResources.getDrawable(this, 2131886105)
                              screenToolbar.setNavigationOnClickListener(NavigationClickListener(this, 0))
                              InsetsHelper.applyToolbarInsets(binding.toolbar as Toolbar)
                              InsetsHelper.applyScrollViewInsets(binding.scrollView as ScrollView)
                              return binding.root as RelativeLayout
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when a lookup returned null; getResourceName turns the remembered ID into a
      // readable name for the message.
      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
   }

   abstract fun onAdvertLoaded(advert: Any?)

   abstract fun onContextLinkClicked(contextLink: ProductContextLink?, clickedProductGroupPosition: Int)

   /**
    * Called once per redraw after every context-link card is added, and also when the list is
    * empty, but not when the group has no list at all.
    */
   abstract fun onContextLinksAdded()

   /**
    * Receives 0, 0 and null when the login result carried no bundle, and 0 for the ad type when
    * only the group is missing.
    */
   abstract fun onLoginReturned(adTypeId: Int, productId: Int, productGroup: ProductGroup?)

   abstract fun onProductGroupSelected(position: Int, productGroup: ProductGroup?)

   final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
      // -1 is Activity.RESULT_OK, so cancelled results and other request codes are ignored.
      if (resultCode == -1 && requestCode == 1030) {
         val loginData: Bundle? = data?.getBundleExtra("LOGIN_DATA_EXTRA")
         val returnedGroup: ProductGroup? = if (loginData != null) {
            BundleExtras.getSerializableCompat(loginData, "EXTRA_AD_PRODUCT_GROUP", ProductGroup::class.java) as ProductGroup?
         } else {
            null
         }

         // Example: a result with data but no LOGIN_DATA_EXTRA gives loginData null, so
         // returnedGroup is null and the hook receives (0, 0, null).
         val adTypeId = returnedGroup?.adTypeId ?: 0
         val productId = loginData?.getInt("EXTRA_AD_PRODUCTID", 0) ?: 0
         onLoginReturned(adTypeId, productId, returnedGroup)
      }
   }

   final override fun onPause(finishing: Boolean) {
      (job as h).o(null)
   }

   /**
    * The restart flag is not read. The loop runs in this screen's job and keeps reading until the
    * channel closes or the job is cancelled.
    */
   final override fun startAdvertCollection(restart: Boolean) {
      launch {
         // Each state is handled in arrival order: success passes its data to onAdvertLoaded, an
         // error goes to the shared error display, and loading shows the progress indicator.
         for (state in initAdvertVm.stateChannel) {
            when (state) {
               is SuccessState -> {
                  screenHost()
                  onAdvertLoaded(state.data)
               }
               is ErrorState -> {
                  screenHost()
                  ErrorHandling.showError(this@AbsVerticalSelectionScreen, state.error)
               }
               is LoadingState -> showProgress(null)
            }
         }
      }
   }

   /**
    * Rebuilds both containers from scratch on each call, so calling it again after the model's
    * position changes replaces the previous cards and rows instead of appending to them.
    */
   open fun updateGroupViews() {
      (binding.scrollView as ScrollView).scrollY = 0
      productGroup = productSelectionScreenModel.products.productGroupLinkList[productSelectionScreenModel.position]
      (binding.contextLinkContainer as LinearLayout).removeAllViews()
      (binding.productGroupContainer as LinearLayout).removeAllViews()
      productGroup = productSelectionScreenModel.products.productGroupLinkList[productSelectionScreenModel.position]
      // A group without a context-link list skips both the cards and the onContextLinksAdded hook.
      val contextLinks = productGroup?.productContextLinkList?.productContextLink
      if (contextLinks != null) {
         for (contextLink in contextLinks) {
            addContextLinkView(contextLink)
         }

         onContextLinksAdded()
      }

      // MATCH_PARENT width and WRAP_CONTENT height are shared by every group row added below.
      val params = ViewGroup.LayoutParams(-1, -2)
      val productGroups = productSelectionScreenModel.products.productGroupLinkList
      // last position among the remaining groups once the current one is left out
      val lastPosition = productGroups.size - 2
      // Every group whose title equals the current one is dropped, and position counts only the
      // rows that remain. Example: with four groups and the current one at index 1, rows 0, 1 and
      // 2 are shown and lastPosition is 2.
      productGroups.filterNot { it.title == productGroup?.title }.forEachIndexed { position, group ->
         val context = activity
         val itemBinding = SelectionItemBinding.inflate(LayoutInflater.from(context), binding.productGroupContainer as LinearLayout)
         val itemView: View = itemBinding.root as LinearLayout
         (itemBinding.title as TextView).text = group.title
         val badge = (itemBinding.badgeBinding as BadgeBinding).badgeText as TextView
         if (TextChecks.hasText(group.badgeText)) {
            badge.text = group.badgeText
            badge.visibility = 0
         } else {
            badge.visibility = 8
         }

         // Even and odd rows take two different theme colors, so adjacent rows alternate.
         val backgroundColor = if (position % 2 == 0) {
            ScreenResources.resolveColorAttr(this, 2130968917)
         } else {
            ScreenResources.resolveColorAttr(this, 2130968926)
         }
         // The last-row check comes first, so a single remaining row (two groups in total,
         // lastPosition 0) gets only bottom corners. In the four-group example, row 0 gets top
         // corners, row 2 bottom corners and row 1 square corners.
         val cornerRadii = if (position == lastPosition) {
            SelectionDrawables.cornerRadii(CornerRadiiType.RBOTTOM_LBOTTOM, context)
         } else if (position == 0) {
            SelectionDrawables.cornerRadii(CornerRadiiType.RTOP_LTOP, context)
         } else {
            null
         }

         // The row color and a theme stroke color are layered into one background, which is then
         // adjusted for the row's place relative to lastPosition.
         val background: LayerDrawable = SelectionDrawables.createLayeredBackground(backgroundColor, ScreenResources.resolveColorAttr(this, 2130968723), context, cornerRadii)
         SelectionDrawables.adjustForPosition(background, context, lastPosition, position, 2)
         itemView.setBackgroundDrawable(background)
         itemView.setOnClickListener(ProductClickListener(0, this, group))
         (binding.productGroupContainer as LinearLayout).addView(itemView, params)
      }
   }

   /**
    * Inflates one offer card, fills it from the link, and appends it to the context-link container
    * followed by a spacer; the card's layout must contain every child it looks up.
    */
   fun addContextLinkView(contextLink: ProductContextLink) {
      // A preformatted price from the link wins; otherwise the numeric price is truncated by
      // toInt, so 49.9 is passed as 49 together with the euro prefix and the ",-" suffix.
      var formattedPrice = contextLink.formattedPrice
      if (formattedPrice == null) {
         formattedPrice = PriceFormatting.formatWithAffixes(contextLink.price.toInt(), "\u20ac ", ",-")
      }

      // This flag selects between the two styling branches further down.
      val isUpsell = BooleanExtensions.orFalse(contextLink.hasPreconfiguredUpsellings)
      val context: Context = activity
      val inflater = LayoutInflater.from(context)
      // Inflated without attaching, so the card joins the container only after it is fully filled
      // in.
      val view: View = inflater.inflate(2131558845, binding.contextLinkContainer as LinearLayout, false)
      // missingId follows the same first-missing-view pattern as onCreateView.
      var missingId = 2131362208
      val descriptionContainer = ViewLookup.findChildViewById(view, 2131362208) as LinearLayout?
      if (descriptionContainer != null) {
         missingId = 2131363686
         val upsellIndicator = ViewLookup.findChildViewById(view, 2131363686) as SvgImageView?
         if (upsellIndicator != null) {
            missingId = 2131363687
            val contentContainer = ViewLookup.findChildViewById(view, 2131363687) as LinearLayout?
            if (contentContainer != null) {
               missingId = 2131363688
               val productButton = ViewLookup.findChildViewById(view, 2131363688) as AzaProductSelectionButton?
               if (productButton != null) {
                  missingId = 2131363689
                  val productButtonIcon = ViewLookup.findChildViewById(view, 2131363689) as ImageView?
                  if (productButtonIcon != null) {
                     val itemRoot = view as RelativeLayout
                     missingId = 2131363691
                     val productDescription = ViewLookup.findChildViewById(view, 2131363691) as TextView?
                     if (productDescription != null) {
                        missingId = 2131363728
                        val rentalPriceIndicator = ViewLookup.findChildViewById(view, 2131363728) as InfoView?
                        if (rentalPriceIndicator != null) {
                           // A null description array adds no rows; each entry becomes one row
                           // with a dot and a text.
                           val descriptions = contextLink.descriptions ?: emptyArray<String>()
                           for (description in descriptions) {
                              val productPropertyListContainer = LinearLayout(context)
                              // 16 is Gravity.CENTER_VERTICAL, so the dot lines up with the middle
                              // of the text.
                              productPropertyListContainer.gravity = 16
                              productPropertyListContainer.setPadding(
                                 ScreenResources.dimensionPixelSize(this, 2131165307),
                                 ScreenResources.dimensionPixelSize(this, 2131166308),
                                 ScreenResources.dimensionPixelSize(this, 2131165307),
                                 ScreenResources.dimensionPixelSize(this, 2131166308)
                              )
                              // The dot is an oval shape set to 6 dp on both sides, and its bounds
                              // match the size so the ImageView draws it at that size.
                              val iconSize = ScreenResources.dpToPx(this, 6)
                              val icon = ImageView(context)
                              icon.scaleType = ImageView.ScaleType.CENTER
                              icon.setPadding(0, 0, ScreenResources.dimensionPixelSize(this, 2131165307), 0)
                              val indicator: ShapeSpec = OvalShapeSpec()
                              indicator.color = ScreenResources.resolveColorAttr(this, 2130968902)
                              val circle: GradientDrawable = ShapeDrawables.create(indicator)
                              circle.setSize(iconSize, iconSize)
                              circle.setBounds(0, 0, iconSize, iconSize)
                              icon.setImageDrawable(circle)
                              val descriptionText = TextView(context)
                              descriptionText.gravity = 16
                              descriptionText.setTextColor(ScreenResources.resolveColorAttr(this, android.R.attr.textColorPrimary))
                              // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the pixel dimension is
                              // applied without being scaled again.
                              descriptionText.setTextSize(0, ScreenResources.dimensionPixelSize(this, 2131165562).toFloat())
                              descriptionText.text = description
                              productPropertyListContainer.addView(icon)
                              productPropertyListContainer.addView(descriptionText)
                              descriptionContainer.addView(productPropertyListContainer)
                           }

                           // A label that fails the text check is replaced by the same string
                           // resource used for the toolbar title.
                           val label = if (TextChecks.hasLabelText(contextLink.label)) contextLink.label else ScreenResources.getString(this, 2131951863)
                           val description = contextLink.productDescription ?: ""
                           // A missing isNew is treated as false, as a missing description is
                           // treated as empty text.
                           val isNew = contextLink.isNew ?: false
                           productDescription.text = description
                           productButton.setPrice(formattedPrice)
                           productButton.setBigText(label)
                           productButton.setOnClickListener(ProductClickListener(contextLink, this))
                           // Upsell cards split their border: the description gets a filled shape
                           // with rounded top corners, and the content below gets a 1 dp stroke
                           // with rounded bottom corners, so the two read as one rounded card.
                           if (isUpsell) {
                              upsellIndicator.visibility = 0
                              productDescription.height = ScreenResources.dimensionPixelSize(this, 2131166612)
                              productDescription.setTextColor(ScreenResources.resolveColorAttr(this, 2130968884))
                              val topCornersShape = RectangleShapeSpec()
                              topCornersShape.color = context.getColor(2131100857)
                              topCornersShape.cornerRadii = SelectionDrawables.cornerRadii(CornerRadiiType.RTOP_LTOP, productDescription.context)
                              productDescription.background = ShapeDrawables.create(topCornersShape)
                              val bottomCornersShape = RectangleShapeSpec()
                              bottomCornersShape.strokeColor = ScreenResources.resolveColorAttr(this, 2130968723)
                              bottomCornersShape.strokeWidth = ScreenResources.dpToPx(this, 1)
                              bottomCornersShape.cornerRadii = SelectionDrawables.cornerRadii(CornerRadiiType.RBOTTOM_LBOTTOM, context)
                              contentContainer.background = ShapeDrawables.create(bottomCornersShape)
                           } else {
                              // Regular cards hide the upsell marker and instead give the whole
                              // item one 1 dp stroke with 5 dp corners.
                              upsellIndicator.visibility = 8
                              productDescription.setPadding(ScreenResources.dpToPx(this, 10), ScreenResources.dpToPx(this, 8), ScreenResources.dpToPx(this, 10), 0)
                              productDescription.setTextColor(ScreenResources.resolveColorAttr(this, 2130968902))
                              // Only the link with the ID "AUCTION" switches the description to
                              // WRAP_CONTENT width.
                              if (contextLink.id == "AUCTION") {
                                 productDescription.layoutParams.width = -2
                              }

                              val roundCornersShape = RectangleShapeSpec()
                              roundCornersShape.strokeColor = ScreenResources.resolveColorAttr(this, 2130968723)
                              roundCornersShape.strokeWidth = ScreenResources.dpToPx(this, 1)
                              roundCornersShape.cornerRadius = ScreenResources.dpToPxFloat(this, 5.0f)
                              itemRoot.background = ShapeDrawables.create(roundCornersShape)
                           }

                           ViewVisibility.setVisibilityOr(productButtonIcon, 8, isNew)
                           (binding.contextLinkContainer as LinearLayout).addView(itemRoot)
                           (binding.contextLinkContainer as LinearLayout).addView(View(context), LinearLayout.LayoutParams(ScreenResources.dpToPx(this, 1), ScreenResources.dpToPx(this, 10)))
                           // The rental price indicator is shown and made clickable only when the
                           // link list holds a "rentalPriceFinder" URI. Otherwise it keeps the
                           // visibility it has in the inflated layout.
                           val contextLinkList: ContextLinkList? = contextLink.contextLinkList
                           if (contextLinkList != null) {
                              val uri = contextLinkList.getUri("rentalPriceFinder")
                              if (uri != null) {
                                 rentalPriceIndicator.visibility = 0
                                 rentalPriceIndicator.setInfo(null, null, null)
                                 rentalPriceIndicator.setOnClickListener(RentalPriceClickListener(contextLink, 0, this, uri))
                              }
                           }

                           // This return is the only successful exit, so the throw below runs only
                           // when a required view was missing.
                           return
                        }
                     }
                  }
               }
            }
         }
      }

      throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
   }

   /**
    * Reading this property triggers the lazy on first use and casts the result, so the initializer
    * for index 3 must produce a CommonDependencies.
    */
   val commonDependencies: CommonDependencies
      get() = commonDependenciesLazy.value as CommonDependencies

   /**
    * The same applies here to index 0, which must produce a SelectionService.
    */
   val selectionService: SelectionService
      get() = selectionServiceLazy.value as SelectionService
}
