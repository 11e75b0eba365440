/*
 * Turns a feed's widget models into UI widget states, one state per model and in the same order.
 * The entry point map sends each model to toModel, whose type switch picks the state class and
 * fills it field by field. Nested parts such as images, badges, cards, slider items, statistics,
 * bubbles, text configs and attachments are handed to the injected transformers. Headers go
 * through convertHeader, which also builds the optional header of a slider widget. Enum fields are
 * carried over by matching the constant name in the design-system enum. The mapper keeps no state
 * between calls beyond its injected transformers.
 */
package unnamed

import at.syrodor.designsystem.cards.SellerProfileCardType
import at.syrodor.designsystem.color.BackgroundColorType
import at.syrodor.designsystem.color.ColorType
import at.syrodor.designsystem.listitems.ads.models.AdImageAspectRatio
import at.syrodor.designsystem.slideritems.ImageStyleType
import at.syrodor.designsystem.theme.SpacingEnum
import at.syrodor.models_new.common.widget.HeaderVariantType
import at.syrodor.models_new.common.widget.NavigationRowStyleType
import at.syrodor.models_new.common.widget.SellerTypeModel

/** Maps widget models to their UI item states. */
internal class ItemStateMapper(
  private val attachmentMapper: AttachmentTransformer,
  private val badgeModelTransformer: ColorModelMapper2,
  private val watchlistTapActionMapper: FavoriteToggleMapper,
  private val listItemBubbleModelTransformer: ListItemBubbleModelTransformer,
  private val parametrizedStringJoinerTransformer: ParametrizedStringJoinerTransformer,
  private val resultRowContainerWidgetModelTransformer: ResultRowContainerWidgetModelTransformer,
  private val imageTransformer: ImageLookup,
  private val imageSizeTransformer: ImageSizeTransformer,
  private val marketingImageModelTransformer: MarketingImageModelTransformer,
  private val sliderItemModelTransformer: SliderItemModelTransformer,
  private val statisticItemModelTransformer: StatisticItemModelTransformer,
  private val textConfigModelTransformer: TextModelMapper,
  private val cardTransformer: CardTransformer
) : FeedWidgetStateMapper {

  /**
   * Order is kept and each model yields exactly one state, so an empty list maps to an empty list.
   * Because toModel throws for a model type it has no branch for, one such model fails the whole
   * call rather than being skipped.
   */
  override fun map(widgets: List<WidgetModel>): List<WidgetState> = widgets.map { toModel(it) }

  /** Every widget model type that the feed loads has a branch; any other has no state. */
  fun toModel(widgetModel: WidgetModel): WidgetState {
    // Branches test concrete model classes with is, and the first match wins. Each conversion
    // written as SomeEnum.valueOf(it.name) matches by constant name and throws
    // IllegalArgumentException when the target enum has no constant with that name.
    return when (widgetModel) {
      is HeaderWidgetModel -> convertHeader(widgetModel)
      is SliderWidgetModel -> {
        // isUsedOnLegacyScreens is false for widgets built here; the legacy screens set it.
        SliderWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          header = widgetModel.header?.let { convertHeader(it) },
          backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
          taggingData = widgetModel.taggingData,
          sliderItemsStates = sliderItemModelTransformer.mapAll(widgetModel.sliderItems),
          isUsedOnLegacyScreens = false,
        )
      }
      is VerticalNavigationWidgetModel -> {
        // Each navigation item becomes a card through cardTransformer, and the item order is kept.
        VerticalNavigationWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          items = widgetModel.items.map { cardTransformer.map(it) },
        )
      }
      is SpacerWidgetModel -> {
        // spacing is required and matched by name, while color is optional; a missing color leaves
        // the spacer's color null.
        SpacerWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          spacing = SpacingEnum.valueOf(widgetModel.spacing.name),
          color = widgetModel.color?.let { BackgroundColorType.valueOf(it.name) }
        )
      }
      is BannerWidgetModel -> {
        // The image, size, badge and colors are resolved once, before the branch, so all three
        // banner variants below get the same values.
        val imageState = widgetModel.image?.let { imageTransformer.lookup(it) }
        // The size goes through mapToDp even when the banner has no image.
        val imageSize = imageSizeTransformer.mapToDp(widgetModel.imageSize)
        // The cast expects the badge transformer to return a BadgeModel2 for a single badge; any
        // other result throws ClassCastException.
        val badgeState = widgetModel.badge?.let { badgeModelTransformer.transform(it) as BadgeModel2 }
        val bodyColor = widgetModel.color?.let { ColorType.valueOf(it.name) }
        val backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) }

        when {
          // The variant is picked in order. Any non-null hasTitle, true or false, gives the titled
          // banner even without a tap action; otherwise a tap action gives the clickable banner;
          // with neither, the banner is static. For example, hasTitle = null with onTapAction set
          // yields ClickableBannerWidgetState.
          widgetModel.hasTitle != null -> {
            // hasTitle is passed on as hasOverlay, and onTapAction may still be null in this
            // variant.
            TitledBannerWidgetState(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              bannerImage = imageState,
              imageSize = imageSize,
              title = widgetModel.title,
              subTitle = widgetModel.subTitle,
              taggingData = widgetModel.taggingData,
              badge = badgeState,
              bodyColor = bodyColor,
              backgroundColor = backgroundColor,
              onTapAction = widgetModel.onTapAction,
              hasOverlay = widgetModel.hasTitle,
            )
          }
          // Reached only when hasTitle is null. In the untitled variants subTitle becomes body and
          // bodyColor becomes color.
          widgetModel.onTapAction != null -> {
            ClickableBannerWidgetState(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              image = imageState,
              imageSize = imageSize,
              title = widgetModel.title,
              body = widgetModel.subTitle,
              taggingData = widgetModel.taggingData,
              badge = badgeState,
              color = bodyColor,
              backgroundColor = backgroundColor,
              navigationAction = widgetModel.onTapAction
            )
          }
          else -> {
            // The static banner has no action field, because both hasTitle and onTapAction were
            // null to get here.
            StaticBannerWidgetState(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              image = imageState,
              imageSize = imageSize,
              title = widgetModel.title,
              body = widgetModel.subTitle,
              taggingData = widgetModel.taggingData,
              badge = badgeState,
              color = bodyColor,
              backgroundColor = backgroundColor
            )
          }
        }
      }
      is ProfileHeaderDefaultWidgetModel -> {
        // The greetings are joined into a single label by parametrizedStringJoinerTransformer, and
        // the profile image URL passes through unchanged.
        ProfileHeaderDefaultWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          profileImageUrl = widgetModel.profileImageUrl,
          greetingsLabel = parametrizedStringJoinerTransformer.map(widgetModel.greetings),
          accountRowCaption = widgetModel.welcomeText,
          onAccountViewTapAction = widgetModel.onTapAction,
        )
      }
      is ProfileHeaderSellerWidgetModel -> {
        // Statistic items are mapped one to one in order, and the profile model is passed through
        // as it is.
        ProfileHeaderSellerWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          greetingsLabel = parametrizedStringJoinerTransformer.map(widgetModel.greetings),
          profile = widgetModel.profile,
          statisticsItems = widgetModel.statisticItems.map { statisticItemModelTransformer.map(it) },
          accountRowCaption = widgetModel.onTapAction,
          taggingData = widgetModel.taggingData,
        )
      }
      is LocationPermissionWidgetModel -> {
        // Only the background color is converted; the title, button text and tagging data pass
        // through unchanged.
        LocationPermissionWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          title = widgetModel.title,
          buttonText = widgetModel.buttonText,
          backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
          taggingData = widgetModel.taggingData
        )
      }
      is AdvertisementWidgetModel -> {
        // The id comes from adId. adItem is always null at this point.
        AdvertisementWidgetState(
          id = widgetModel.adId,
          featureId = widgetModel.featureId,
          advertisingProperties = AdvertisingProperties(
            adDebugPrefs = widgetModel.advertisingProperties.adDebugPrefs,
            adData = widgetModel.advertisingProperties.adData,
          ),
          adItem = null,
          renderType = widgetModel.renderType,
        )
      }
      is AdRowWidgetModel -> {
        // The main image is looked up once and used twice: as the displayed image and, through its
        // local resource, as the error drawable.
        val imageConfig = imageTransformer.lookup(widgetModel.image)
        val backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) }
        // The inner config repeats the widget id. The image style and the 4:3 landscape aspect
        // ratio are fixed for every ad row, not read from the model. Overlay badges are mapped
        // together and filtered to BadgeModel2, so any other result type is dropped instead of
        // throwing as the single-badge casts do.
        AdRowWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          taggingData = widgetModel.taggingData,
          navigationAction = widgetModel.onTapAction,
          config = AdRowItemConfig(
            id = widgetModel.id,
            isActive = widgetModel.isActive,
            backgroundColor = backgroundColor,
            imageSectionConfig = AdSliderImageSectionConfig(
              imageConfig = imageConfig,
              imageStyle = ImageStyleType.IMAGE,
              imageAspectRatio = AdImageAspectRatio.LANDSCAPE_4X3.value,
              badges = badgeModelTransformer.transformAll(widgetModel.adOverlayBadges).filterIsInstance<BadgeModel2>(),
              errorDrawableResource = imageConfig.localImageResource
            ),
            textSectionConfig = AdRowTextSectionConfig(
              price = widgetModel.price,
              oldPrice = widgetModel.oldPrice,
              attributes = widgetModel.attributes,
              contextNotes = widgetModel.contextNotes,
            ),
            titleSectionConfig = AdRowTitleSectionConfig(
              titleIconConfig = widgetModel.titleIcon?.let { icon -> imageTransformer.lookup(icon) },
              title = widgetModel.title,
              subtitle = widgetModel.subtitle,
            ),
          ),
        )
      }
      is LargeAdRowSpecialWidgetModel -> {
        // Unlike the plain large ad row, this state carries isActive and a secondary action but
        // has no top or bottom spacing. The gallery goes through attachmentMapper, while the last
        // image overlay's tap action is read directly from the raw gallery model.
        LargeAdRowSpecialWidgetState(
          featureId = widgetModel.featureId,
          id = widgetModel.id,
          adId = widgetModel.adId,
          attributes = widgetModel.attributes.map {
            // The attributes are plain texts here, so they have no icon.
            AttributeItemData(
              text = it,
              iconConfig = null,
            )
          },
          backgroundColor = widgetModel.backgroundColor?.let { color ->
            BackgroundColorType.valueOf(color.name)
          },
          companyLogo = widgetModel.companyLogo?.let {
            // The company logo is looked up only when the model has one; otherwise the state gets
            // null.
            imageTransformer.lookup(it)
          },
          contextNotes = widgetModel.contextNotes,
          favoriteToggleState = widgetModel.favoriteIconToggleModel?.let {
            // The favorite toggle exists only when the model carries a toggle model; otherwise
            // favoriteToggleState is null.
            watchlistTapActionMapper.map(it)
          },
          imageGallery = attachmentMapper.transform(widgetModel.imageGallery),
          isActive = widgetModel.isActive,
          navigationAction = widgetModel.onTapAction,
          oldPrice = widgetModel.oldPrice,
          price = widgetModel.price,
          inlineTag = widgetModel.inlineTag,
          secondaryAction = widgetModel.secondaryAction?.let { secondaryAction ->
            SecondaryAction(
              title = secondaryAction.title,
              navigationActionType = secondaryAction.navigationActionType,
            )
          },
          subTitle = widgetModel.subTitle,
          subTitleIcon = widgetModel.subTitleIcon?.let { imageTransformer.lookup(it) },
          taggingData = widgetModel.taggingData,
          thumbnailImages = ThumbnailImagesConfig(
            image1 = imageTransformer.lookup(widgetModel.thumbnailImages.image1),
            image2 = imageTransformer.lookup(widgetModel.thumbnailImages.image2),
            image3 = imageTransformer.lookup(widgetModel.thumbnailImages.image3),
          ),
          title = widgetModel.title,
          titleIcon = widgetModel.titleIcon?.let { imageTransformer.lookup(it) },
          lastImageOverlayTapAction = widgetModel.imageGallery.lastImageOverlay?.onTapAction,
        )
      }
      is LargeAdRowWidgetModel -> {
        // A missing top or bottom spacing falls back to SpacingEnum.NONE, so the state always has
        // a spacing value. A present spacing is matched by name and throws if that name is not in
        // SpacingEnum.
        LargeAdRowWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          adId = widgetModel.adId,
          attributes = widgetModel.attributes.map {
            // Attributes here are plain texts, so every item has a null icon.
            AttributeItemData(
              text = it,
              iconConfig = null,
            )
          },
          backgroundColor = widgetModel.backgroundColor?.let { backgroundColor ->
            BackgroundColorType.valueOf(backgroundColor.name)
          },
          companyLogo = widgetModel.companyLogo?.let { imageTransformer.lookup(it) },
          contextNotes = widgetModel.contextNotes,
          favoriteToggleState = widgetModel.favoriteIconToggleModel?.let { watchlistTapActionMapper.map(it) },
          imageGallery = attachmentMapper.transform(widgetModel.imageGallery),
          navigationAction = widgetModel.onTapAction,
          lastImageOverlayTapAction = widgetModel.imageGallery.lastImageOverlay?.onTapAction,
          oldPrice = widgetModel.oldPrice,
          price = widgetModel.price,
          inlineTag = widgetModel.inlineTag,
          subTitle = widgetModel.subTitle,
          taggingData = widgetModel.taggingData,
          title = widgetModel.title,
          bottomSpacing = widgetModel.bottomSpacing?.let { SpacingEnum.valueOf(it.name) } ?: SpacingEnum.NONE,
          topSpacing = widgetModel.topSpacing?.let { SpacingEnum.valueOf(it.name) } ?: SpacingEnum.NONE,
          subTitleIcon = widgetModel.subTitleIcon?.let { imageTransformer.lookup(it) },
          titleIcon = widgetModel.titleIcon?.let { imageTransformer.lookup(it) },
        )
      }
      is NativeAdvertisementLargeWidgetModel -> {
        // The main image and the DSA icon are always looked up, while the company logo is
        // optional. Impression tracking is passed through unfiltered, unlike in the small variant.
        NativeAdvertisementLargeWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          bottomSpacing = widgetModel.bottomSpacing?.let { SpacingEnum.valueOf(it.name) } ?: SpacingEnum.NONE,
          taggingData = widgetModel.taggingData,
          imageConfig = imageTransformer.lookup(widgetModel.image),
          attributes = widgetModel.attributes.map {
            // Each attribute keeps its own optional icon, which is looked up only when present.
            AttributeItemData(
              text = it.text,
              iconConfig = it.icon?.let { icon -> imageTransformer.lookup(icon) },
            )
          },
          companyLogoConfig = widgetModel.companyLogo?.let { imageTransformer.lookup(it) },
          companyName = widgetModel.companyName,
          ctaText = widgetModel.ctaText,
          dsaIconImageConfig = imageTransformer.lookup(widgetModel.dsaIconImage),
          dsaIconNavigationAction = widgetModel.dsaIconOnTapAction,
          navigationAction = widgetModel.onTapAction,
          price = widgetModel.price,
          subTitle = widgetModel.subTitle,
          title = widgetModel.title,
          topSpacing = widgetModel.topSpacing?.let { SpacingEnum.valueOf(it.name) } ?: SpacingEnum.NONE,
          impressionTracking = widgetModel.impressionTracking,
          visibilityTrackingData = widgetModel.visibilityTrackingData,
        )
      }
      is NativeAdvertisementSmallWidgetModel -> {
        // Only impression entries of type NativeAdvertisementImpressionTrackingModel are kept,
        // copied into a new ArrayList; other entries are dropped. This variant has no spacing
        // fields.
        NativeAdvertisementSmallWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          taggingData = widgetModel.taggingData,
          imageConfig = imageTransformer.lookup(widgetModel.image),
          companyLogoConfig = widgetModel.companyLogo?.let { imageTransformer.lookup(it) },
          companyName = widgetModel.companyName,
          dsaIconImageConfig = imageTransformer.lookup(widgetModel.dsaIconImage),
          dsaIconNavigationAction = widgetModel.dsaIconOnTapAction,
          navigationAction = widgetModel.onTapAction,
          title = widgetModel.title,
          subTitle = widgetModel.subTitle,
          impressionTracking = ArrayList(widgetModel.impressionTracking.filterIsInstance<NativeAdvertisementImpressionTrackingModel>()),
          visibilityTrackingData = widgetModel.visibilityTrackingData,
        )
      }
      is SmallAdRowWidgetModel -> {
        // The background and subtitle colors are required here and matched by name. The badge is
        // passed through without the badge transformer.
        SmallAdRowWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          taggingData = widgetModel.taggingData,
          backgroundColor = BackgroundColorType.valueOf(widgetModel.backgroundColor.name),
          image = imageTransformer.lookup(widgetModel.image),
          badge = widgetModel.badge,
          title = widgetModel.title,
          subTitle = widgetModel.subTitle,
          subTitleColor = ColorType.valueOf(widgetModel.subTitleColor.name),
          favoriteToggleState = widgetModel.favoriteIconToggleModel?.let {
            watchlistTapActionMapper.map(it)
          },
          attributes = widgetModel.attributes.filterNotNull().map {
            // Null attributes were removed just before this step, so a list such as "Diesel",
            // null, "2019" gives two attribute items.
            AttributeItemData(
              text = it,
              iconConfig = null,
            )
          },
          contextNote = widgetModel.contextNote,
          adId = widgetModel.adId,
          isActive = widgetModel.isActive,
          navigationAction = widgetModel.onTapAction,
        )
      }
      is ImageOnlyCardWidgetModel -> {
        // isUsedOnLegacyScreens is false for cards built here; the legacy screens set it.
        ImageOnlyCardWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          imageAspectRatio = widgetModel.aspectRatio,
          image = imageTransformer.lookup(widgetModel.image),
          navigationAction = widgetModel.onTapAction,
          taggingData = widgetModel.taggingData,
          isUsedOnLegacyScreens = false,
        )
      }
      is SpecialTextDividerWidgetModel -> {
        // Only the local resource of the looked-up icon is kept, so any URL from the lookup is not
        // used. The text color is required and matched by name.
        SpecialTextDividerWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          label = widgetModel.label,
          body = widgetModel.body,
          icon = widgetModel.icon?.let { imageTransformer.lookup(it).localImageResource },
          color = ColorType.valueOf(widgetModel.color.name),
        )
      }
      is MarketingBannerWidgetModel -> {
        // Both marketing variants take the same fields. A tap action only decides whether the
        // clickable state is built, and that state carries the action as navigationAction.
        when {
          widgetModel.onTapAction != null -> {
            // A null showCta counts as false, so no call to action is shown.
            ClickableMarketingBannerWidgetState(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              taggingData = widgetModel.taggingData,
              showCta = widgetModel.showCta ?: false,
              imageLeft = widgetModel.imageLeft
                ?.let { marketingImageModelTransformer.map(it) },
              imageRight = widgetModel.imageRight
                ?.let { marketingImageModelTransformer.map(it) },
              title = widgetModel.title
                ?.let { textConfigModelTransformer.map(it) as TextConfig },
              bodyText = widgetModel.bodyText
                ?.let { textConfigModelTransformer.map(it) as TextConfig },
              navigationAction = widgetModel.onTapAction,
              isUsedOnLegacyScreens = false
            )
          }
          else -> {
            // This is the same mapping as the clickable branch without the action. The title and
            // body casts to TextConfig throw ClassCastException if the transformer returns another
            // type.
            StaticMarketingBannerWidgetState(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              taggingData = widgetModel.taggingData,
              showCta = widgetModel.showCta ?: false,
              imageLeft = widgetModel.imageLeft
                ?.let { marketingImageModelTransformer.map(it) },
              imageRight = widgetModel.imageRight
                ?.let { marketingImageModelTransformer.map(it) },
              title = widgetModel.title
                ?.let { textConfigModelTransformer.map(it) as TextConfig },
              bodyText = widgetModel.bodyText
                ?.let { textConfigModelTransformer.map(it) as TextConfig },
              isUsedOnLegacyScreens = false
            )
          }
        }
      }
      is GridContainerWidgetModel -> {
        // Grid items become result rows through the container transformer. minItemWidth is
        // converted with toInt, and the supported column counts pass through unchanged.
        ResultRowsState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          rows = resultRowContainerWidgetModelTransformer.mapAll(widgetModel.items),
          minItemWidth = widgetModel.minItemWidth.toInt(),
          supportedColumnCounts = widgetModel.supportedColumnCounts,
        )
      }
      is NavigationRowWidgetModel -> {
        // This when is used as a value over an enum, so it must cover every NavigationRowStyleType
        // constant. A new style will not compile until it gets a branch here.
        when (widgetModel.style) {
          NavigationRowStyleType.DEFAULT -> {
            NavigationRowDefaultWidgetState(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              label = widgetModel.label,
              body = widgetModel.body,
              badge = widgetModel.badge?.let { badgeModelTransformer.transform(it) as BadgeModel2 },
              icon = widgetModel.icon?.let { imageTransformer.lookup(it) },
              onTapAction = widgetModel.onTapAction
            )
          }
          NavigationRowStyleType.LARGE -> {
            // The LARGE style builds ImageItem from exactly the same fields and conversions as the
            // default row.
            ImageItem(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              label = widgetModel.label,
              body = widgetModel.body,
              badge = widgetModel.badge?.let { badgeModelTransformer.transform(it) as BadgeModel2 },
              icon = widgetModel.icon?.let { imageTransformer.lookup(it) },
              onTapAction = widgetModel.onTapAction
            )
          }
        }
      }
      is MarketingImpressionWidgetModel -> MarketingImpressionWidgetState(
        id = widgetModel.id,
        featureId = widgetModel.featureId,
        taggingData = widgetModel.taggingData
      )
      is SellerProfileCardWidgetModel -> {
        // The seller type maps one to one onto the card type, and footnote is always null. Only
        // trust signals of type TrustSignalItemModel are kept. Each rating star keeps an optional
        // color that is matched by name.
        SellerProfileWidget(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          cardType = when (widgetModel.sellerType) {
            SellerTypeModel.PRIVATE -> SellerProfileCardType.PRIVATE
            SellerTypeModel.PROFESSIONAL -> SellerProfileCardType.PROFESSIONAL
          },
          sellerName = widgetModel.sellerName,
          description = widgetModel.contextNote,
          footnote = null,
          followState = widgetModel.followToggle?.let { toggle ->
            // The label comes from the action the toggle would trigger next
            val actionTitle = if (toggle.isFollowing) toggle.deleteAction?.title else toggle.createAction?.title
            // Without a title for the next action, the whole follow toggle is dropped. For
            // example, isFollowing = true with a deleteAction titled Unfollow gives a toggle
            // labelled Unfollow, but if deleteAction is null, followState is null even when
            // createAction exists.
            actionTitle?.let { title ->
              FollowSellerToggleState(
                actionTitle = title,
                isFollowing = toggle.isFollowing,
                onFollowAction = toggle.createAction,
                onUnfollowAction = toggle.deleteAction
              )
            }
          },
          ratingState = widgetModel.rating?.let { ratingModel ->
            SellerRatingState(
              ratingLabel = ratingModel.ratingLabel,
              contextNote = ratingModel.contextNote,
              stars = ArrayList(ratingModel.stars.map { starModel ->
                RatingStarState(
                  color = starModel.color?.let { colorModel ->
                    ColorType.valueOf(colorModel.name)
                  }
                )
              }),
              accessibilityLabel = ratingModel.accessibilityLabel,
            )
          },
          trustSignals = widgetModel.trustSignals.filterIsInstance<TrustSignalItemModel>().map { signalModel ->
            TrustSignalState(
              icon = imageTransformer.lookup(signalModel.labelIcon),
              labelColor = signalModel.labelColor?.let { colorModel ->
                ColorType.valueOf(colorModel.name)
              },
              label = signalModel.label,
              value = signalModel.value,
            )
          },
        )
      }
      is SearchInfoAndSortOptionWidgetModel -> {
        // The sort menu starts closed.
        SearchInfoAndSortOptionWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          resultInfo = widgetModel.resultInfo?.let { model ->
            SearchResultInfoState(
              title = model.title,
              subTitle = model.subTitle,
              infoIcon = model.infoIcon?.let { icon ->
                imageTransformer.lookup(icon)
              },
              onTapAction = model.onTapAction,
            )
          },
          sortOptions = widgetModel.sortOptions?.let { model ->
            SortOptionsState(
              selectedOptionLabel = model.selectedOptionLabel,
              // Each option's label and whether it is the selected one; with an unmatched
              // selectedOptionId no option is selected.
              menuItems = model.options.map { optionModel ->
                optionModel.title to (optionModel.id == model.selectedOptionId)
              },
              sortingMenuExpanded = false,
            )
          },
          sortingMenuExpanded = false,
        )
      }
      is FilterBubblesWidgetModel -> {
        // The bubbles are mapped as a whole list by the bubble transformer.
        FilterBubblesWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          bubbles = listItemBubbleModelTransformer.mapAll(widgetModel.bubbles)
        )
      }
      is ResetAllWidgetModel -> {
        // The model fields are renamed: image becomes resetAllIcon, title becomes label, subTitle
        // becomes the caption, and resetAction becomes resetAllAction.
        ResetAllWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          resetAllIcon = imageTransformer.lookup(widgetModel.image),
          label = widgetModel.title,
          resetAllCaption = widgetModel.subTitle,
          resetAllButtonText = widgetModel.buttonText,
          resetAllAction = widgetModel.resetAction
        )
      }
      else -> throw IllegalArgumentException("No state for ${widgetModel.javaClass.simpleName}")
    }
  }

  /**
   * Builds a header state, both for a top-level header widget and for a slider's header. Both
   * header variants are returned under the BackgroundColorProvider type.
   */
  fun convertHeader(widgetModel: HeaderWidgetModel): BackgroundColorProvider {
    // The icon is looked up once. The big header takes the whole config, while the small one
    // splits it into a URL and a fallback resource.
    val image = widgetModel.icon?.let { imageTransformer.lookup(it) }
    // The when is the return value and covers the HeaderVariantType enum, so a new variant will
    // not compile until it gets a branch here.
    return when (widgetModel.variant) {
      HeaderVariantType.BIG -> BigHeaderWidgetState(
        id = widgetModel.id,
        featureId = widgetModel.featureId,
        title = widgetModel.title,
        subTitle = widgetModel.subTitle,
        backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
        onTapAction = widgetModel.onTapAction,
        dismissAction = widgetModel.dismissAction,
        icon = image
      )
      // Only the small header carries a counter badge, and it is cast to BadgeModel2 like the
      // other single badges.
      HeaderVariantType.SMALL -> SmallHeaderWidgetState(
        id = widgetModel.id,
        featureId = widgetModel.featureId,
        title = widgetModel.title,
        subTitle = widgetModel.subTitle,
        onTapAction = widgetModel.onTapAction,
        dismissAction = widgetModel.dismissAction,
        backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
        imageUrl = image?.url,
        fallbackImageRes = image?.localImageResource,
        counterBadge = widgetModel.counterBadge?.let { badgeModelTransformer.transform(it) as BadgeModel2 }
      )
    }
  }
}
