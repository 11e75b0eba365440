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
  private val badgeModelTransformer: BadgeModelTransformer,
  private val watchlistTapActionMapper: FavoriteToggleMapper,
  private val listItemBubbleModelTransformer: ListItemBubbleModelTransformer,
  private val parametrizedStringJoinerTransformer: ParametrizedStringJoinerTransformer,
  private val resultRowContainerWidgetModelTransformer: ResultRowContainerWidgetModelTransformer,
  private val imageTransformer: ImageTransformer,
  private val imageSizeTransformer: ImageSizeTransformer,
  private val marketingImageModelTransformer: MarketingImageModelTransformer,
  private val sliderItemModelTransformer: SliderItemModelTransformer,
  private val statisticItemModelTransformer: StatisticItemModelTransformer,
  private val textConfigModelTransformer: TextConfigModelTransformer,
  private val cardTransformer: CardTransformer
) : WidgetListFilter<WidgetModel, ItemState> {

  /**
   * Every widget model subtype must have a branch; the when is used as an expression, so it must
   * stay exhaustive over the sealed type.
   */
  override fun toModel(widgetModel: WidgetModel): ItemState {
    return when (widgetModel) {
      is HeaderModel -> convertHeader(widgetModel)
      is SliderWidgetModel -> {
        // customScrollEnabled is always false for widgets built here.
        SliderWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          header = widgetModel.header?.let { convertHeader(it) },
          backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
          taggingData = widgetModel.taggingData,
          sliderDataStates = sliderItemModelTransformer.mapAll(widgetModel.sliderItems),
          customScrollEnabled = false,
        )
      }
      is VerticalNavigationWidgetModel -> {
        VerticalNavigationWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          items = widgetModel.items.map { cardTransformer.map(it) },
        )
      }
      is SpacerWidgetModel -> {
        // The id comes from spacerId rather than id, unlike most widgets.
        SpacerWidgetState(
          id = widgetModel.spacerId,
          featureId = widgetModel.featureId,
          height = SpacingEnum.valueOf(widgetModel.spacing.name),
          backgroundColor = widgetModel.color?.let { BackgroundColorType.valueOf(it.name) }
        )
      }
      is BannerWidgetModel -> {
        // Image, size, badge and colors are computed once and shared by all three banner variants
        // below.
        val imageState = widgetModel.image?.let { imageTransformer.mapToImageState(it) }
        val imageSize = imageSizeTransformer.mapToDp(widgetModel.imageSize)
        val badgeState = widgetModel.badge?.let { badgeModelTransformer.map(it) }
        // Body color maps to ColorType while background maps to BackgroundColorType; both match by
        // name.
        val bodyColor = widgetModel.color?.let { ColorType.valueOf(it.name) }
        val backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) }

        when {
          // Any non-null hasTitle selects the titled variant, even false; the flag's value only
          // sets hasOverlay. Order matters: a banner with both hasTitle and onTapAction becomes
          // titled, never clickable.
          widgetModel.hasTitle != null -> {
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
          // Reached only when hasTitle is null, so a tap action alone yields the clickable
          // variant; with neither, the banner falls through to the static one.
          widgetModel.onTapAction != null -> {
            ClickableBannerWidgetState(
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
              onTapAction = widgetModel.onTapAction
            )
          }
          else -> {
            // Static banners carry no tap action, so any action on the model is dropped here.
            StaticBannerWidgetState(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              bannerImage = imageState,
              imageSize = imageSize,
              title = widgetModel.title,
              subTitle = widgetModel.subTitle,
              taggingData = widgetModel.taggingData,
              badge = badgeState,
              bodyColor = bodyColor,
              backgroundColor = backgroundColor
            )
          }
        }
      }
      is ProfileHeaderDefaultWidgetModel -> {
        // This widget takes its id from widgetId.
        ProfileHeaderDefaultWidgetState(
          id = widgetModel.widgetId,
          featureId = widgetModel.featureId,
          profileImageUrl = widgetModel.profileImageUrl,
          greetingsLabel = parametrizedStringJoinerTransformer.map(widgetModel.greetings),
          accountRowCaption = widgetModel.welcomeText,
          onAccountViewTapAction = widgetModel.onTapAction,
        )
      }
      is ProfileHeaderSellerWidgetModel -> {
        // accountRowCaption is filled from onTapAction here, not from a text field as in the
        // default header.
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
        LocationPermissionWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          greetingMessage = widgetModel.title,
          permissionAction = widgetModel.buttonText,
          backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
          taggingData = widgetModel.taggingData
        )
      }
      is AdvertisementWidgetModel -> {
        // The id comes from adId. adSize is always null at this point.
        AdvertisementWidgetState(
          id = widgetModel.adId,
          featureId = widgetModel.featureId,
          advertisingProperties = AdvertisingProperties(
            adDebugPrefs = widgetModel.advertisingProperties.adDebugPrefs,
            adData = widgetModel.advertisingProperties.adData,
          ),
          adSize = null,
          renderType = widgetModel.renderType,
        )
      }
      is AdRowWidgetModel -> {
        // The image is required here, so the mapping always runs; its local resource is passed
        // into the image section too.
        val imageConfig = imageTransformer.mapToImageState(widgetModel.image)
        val backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) }
        // The widget id is used for both the outer state and the row item.
        AdRowWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          taggingData = widgetModel.taggingData,
          onTapAction = widgetModel.onTapAction,
          rowItemState = AdRowItemConfig(
            id = widgetModel.id,
            isActive = widgetModel.isActive,
            backgroundType = backgroundColor,
            imageSection = AdRowImageSectionConfig(
              imageState = imageConfig,
              imageStyleType = ImageStyleType.IMAGE,
              aspectRatio = AdImageAspectRatio.LANDSCAPE_4X3.value,
              badges = badgeModelTransformer.mapAll(widgetModel.adOverlayBadges),
              localImageResource = imageConfig.localImageResource
            ),
            textSection = AdRowTextSectionConfig(
              title = widgetModel.price,
              subTitle = widgetModel.oldPrice,
              attributes = widgetModel.attributes,
              contextNotes = widgetModel.contextNotes,
            ),
            titleSection = AdRowTitleSectionConfig(
              titleIcon = widgetModel.titleIcon?.let { icon -> imageTransformer.mapToImageState(icon) },
              title = widgetModel.title,
              subTitle = widgetModel.subtitle,
            ),
          ),
        )
      }
      is LargeAdRowSpecialWidgetModel -> {
        // onLastImageTap is null when the gallery has no last-image overlay.
        LargeAdRowSpecialWidgetState(
          featureId = widgetModel.featureId,
          id = widgetModel.id,
          adId = widgetModel.adId,
          attributes = widgetModel.attributes.map {
            // Attribute icons are optional; attributes without one keep a null icon.
            AttributeItemData(
              label = it.text,
              icon = it.icon?.let { icon -> imageTransformer.mapToImageState(icon) },
            )
          },
          backgroundColor = widgetModel.backgroundColor?.let { color ->
            BackgroundColorType.valueOf(color.name)
          },
          companyLogoConfig = widgetModel.companyLogo?.let {
            // Absent company logos stay null rather than a placeholder.
            imageTransformer.mapToImageState(it)
          },
          contextNotes = widgetModel.contextNotes,
          favoriteIconToggleModel = widgetModel.favoriteIconToggleModel?.let {
            // A null toggle model leaves the row without a favorite control.
            watchlistTapActionMapper.map(it)
          },
          imageGallery = attachmentMapper.transform(widgetModel.imageGallery),
          isActive = widgetModel.isActive,
          onTapAction = widgetModel.onTapAction,
          oldPrice = widgetModel.oldPrice,
          price = widgetModel.price,
          inlineTag = widgetModel.inlineTag,
          secondaryAction = widgetModel.secondaryAction?.let { secondaryAction ->
            SecondaryActionState(
              title = secondaryAction.title,
              navigationType = secondaryAction.navigationActionType,
            )
          },
          subTitle = widgetModel.subTitle,
          subTitleIcon = widgetModel.subTitleIcon?.let { imageTransformer.mapToImageState(it) },
          taggingData = widgetModel.taggingData,
          thumbnailImages = ThumbnailImagesConfig(
            imageOne = imageTransformer.mapToImageState(widgetModel.thumbnailImages.image1),
            imageTwo = imageTransformer.mapToImageState(widgetModel.thumbnailImages.image2),
            imageThree = imageTransformer.mapToImageState(widgetModel.thumbnailImages.image3),
          ),
          title = widgetModel.title,
          titleIcon = widgetModel.titleIcon?.let { imageTransformer.mapToImageState(it) },
          onLastImageTap = widgetModel.imageGallery.lastImageOverlay?.onTapAction,
        )
      }
      is LargeAdRowWidgetModel -> {
        // Missing top or bottom spacing defaults to SpacingEnum.NONE rather than failing.
        LargeAdRowWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          adId = widgetModel.adId,
          attributes = widgetModel.attributes.map {
            AttributeItemData(
              label = it.text,
              icon = it.icon?.let { icon -> imageTransformer.mapToImageState(icon) },
            )
          },
          backgroundColor = widgetModel.backgroundColor?.let { backgroundColor ->
            BackgroundColorType.valueOf(backgroundColor.name)
          },
          companyLogoConfig = widgetModel.companyLogo?.let { imageTransformer.mapToImageState(it) },
          contextNotes = widgetModel.contextNotes,
          favoriteIconToggleModel = widgetModel.favoriteIconToggleModel?.let { watchlistTapActionMapper.map(it) },
          imageGallery = attachmentMapper.transform(widgetModel.imageGallery),
          onTapAction = widgetModel.onTapAction,
          onLastImageTap = widgetModel.imageGallery.lastImageOverlay?.onTapAction,
          oldPrice = widgetModel.oldPrice,
          price = widgetModel.price,
          inlineTag = widgetModel.inlineTag,
          subTitle = widgetModel.subTitle,
          taggingData = widgetModel.taggingData,
          title = widgetModel.title,
          bottomSpacing = widgetModel.bottomSpacing?.let { SpacingEnum.valueOf(it.name) } ?: SpacingEnum.NONE,
          topSpacing = widgetModel.topSpacing?.let { SpacingEnum.valueOf(it.name) } ?: SpacingEnum.NONE,
          subTitleIcon = widgetModel.subTitleIcon?.let { imageTransformer.mapToImageState(it) },
          titleIcon = widgetModel.titleIcon?.let { imageTransformer.mapToImageState(it) },
        )
      }
      is NativeAdvertisementLargeWidgetModel -> {
        // The image and the DSA icon are required and always mapped; the logo is optional. Missing
        // spacing defaults to NONE.
        NativeAdvertisementLargeWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          advertisement = widgetModel.advertisement,
          bottomSpacing = widgetModel.bottomSpacing?.let { SpacingEnum.valueOf(it.name) } ?: SpacingEnum.NONE,
          taggingData = widgetModel.taggingData,
          advertisementImage = imageTransformer.mapToImageState(widgetModel.image),
          attributes = widgetModel.attributes.map {
            AttributeItemData(
              label = it.text,
              icon = it.icon?.let { icon -> imageTransformer.mapToImageState(icon) },
            )
          },
          companyLogo = widgetModel.companyLogo?.let { imageTransformer.mapToImageState(it) },
          companyName = widgetModel.companyName,
          ctaText = widgetModel.ctaText,
          dsaIconImage = imageTransformer.mapToImageState(widgetModel.dsaIconImage),
          dsaIconOnTapAction = widgetModel.dsaIconOnTapAction,
          onTapAction = widgetModel.onTapAction,
          price = widgetModel.price,
          subTitle = widgetModel.subTitle,
          title = widgetModel.title,
          topSpacing = widgetModel.topSpacing?.let { SpacingEnum.valueOf(it.name) } ?: SpacingEnum.NONE,
          impressionTracking = widgetModel.impressionTracking,
          visibilityTrackingData = widgetModel.visibilityTrackingData,
        )
      }
      is NativeAdvertisementSmallWidgetModel -> {
        // The small variant has no attributes, price, CTA or spacing.
        NativeAdvertisementSmallWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          taggingData = widgetModel.taggingData,
          advertisementImage = imageTransformer.mapToImageState(widgetModel.image),
          companyLogo = widgetModel.companyLogo?.let { imageTransformer.mapToImageState(it) },
          companyName = widgetModel.companyName,
          dsaIconImage = imageTransformer.mapToImageState(widgetModel.dsaIconImage),
          dsaIconOnTapAction = widgetModel.dsaIconOnTapAction,
          onTapAction = widgetModel.onTapAction,
          title = widgetModel.title,
          subTitle = widgetModel.subTitle,
          impressionTracking = widgetModel.impressionTracking,
          visibilityTrackingData = widgetModel.visibilityTrackingData,
        )
      }
      is SmallAdRowWidgetModel -> {
        // Background and subtitle colors are non-null here, so both valueOf calls always run and
        // throw on an unmatched name.
        SmallAdRowWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          taggingData = widgetModel.taggingData,
          backgroundColor = BackgroundColorType.valueOf(widgetModel.backgroundColor.name),
          image = imageTransformer.mapToImageState(widgetModel.image),
          imageBadge = widgetModel.badge?.let { badgeModelTransformer.map(it) },
          title = widgetModel.title,
          subTitle = widgetModel.subTitle,
          subTitleColor = ColorType.valueOf(widgetModel.subTitleColor.name),
          watchlistTapActionModel = widgetModel.favoriteIconToggleModel?.let {
            // Without a toggle model the row shows no watchlist control.
            watchlistTapActionMapper.map(it)
          },
          attributes = widgetModel.attributes.map {
            AttributeItemData(
              label = it.text,
              icon = it.icon?.let { icon -> imageTransformer.mapToImageState(icon) },
            )
          },
          contextNotes = widgetModel.contextNote,
          realAdId = widgetModel.adId,
          isActive = widgetModel.isActive,
          navigationAction = widgetModel.navigationAction,
        )
      }
      is ImageOnlyCardWidgetModel -> {
        // fillWidth is always false for cards built here.
        ImageOnlyCardWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          aspectRatio = widgetModel.aspectRatio,
          image = imageTransformer.mapToImageState(widgetModel.image),
          onTapAction = widgetModel.onTapAction,
          taggingData = widgetModel.taggingData,
          fillWidth = false,
        )
      }
      is SpecialTextDividerWidgetModel -> {
        // Only the local resource of the icon is kept; a remote image url is dropped.
        SpecialTextDividerWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          title = widgetModel.label,
          caption = widgetModel.body,
          icon = widgetModel.icon?.let { imageTransformer.mapToImageState(it).localImageResource },
          backgroundColor = ColorType.valueOf(widgetModel.color.name),
        )
      }
      is MarketingBannerWidgetModel -> {
        // Only the tap action picks the variant; all other fields are identical.
        when {
          widgetModel.onTapAction != null -> {
            // A null showCta counts as false, so no ad label is shown.
            ClickableMarketingBannerWidgetState(
              sectionId = widgetModel.widgetId,
              featureId = widgetModel.featureId,
              taggingData = widgetModel.taggingData,
              showAdLabel = widgetModel.showCta ?: false,
              leftImage = widgetModel.imageLeft
                ?.let { marketingImageModelTransformer.map(it) },
              rightImage = widgetModel.imageRight
                ?.let { marketingImageModelTransformer.map(it) },
              text = widgetModel.title
                ?.let { textConfigModelTransformer.map(it) },
              additionalText = widgetModel.bodyText
                ?.let { textConfigModelTransformer.map(it) },
              onTapAction = widgetModel.onTapAction,
              fillWidth = false
            )
          }
          else -> {
            // The static variant is used when onTapAction is null and exposes no tap target.
            StaticMarketingBannerWidgetState(
              sectionId = widgetModel.widgetId,
              featureId = widgetModel.featureId,
              taggingData = widgetModel.taggingData,
              showAdLabel = widgetModel.showCta ?: false,
              leftImage = widgetModel.imageLeft
                ?.let { marketingImageModelTransformer.map(it) },
              rightImage = widgetModel.imageRight
                ?.let { marketingImageModelTransformer.map(it) },
              text = widgetModel.title
                ?.let { textConfigModelTransformer.map(it) },
              additionalText = widgetModel.bodyText
                ?.let { textConfigModelTransformer.map(it) },
              fillWidth = false
            )
          }
        }
      }
      is GridContainerWidgetModel -> {
        // Each grid item is mapped by the result row transformer, preserving order.
        ResultRowsState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          resultRowsState = resultRowContainerWidgetModelTransformer.mapAll(widgetModel.items),
          minItemWidth = widgetModel.minItemWidth.toInt(),
          supportedColumnCounts = widgetModel.supportedColumnCounts,
        )
      }
      is NavigationRowWidgetModel -> {
        // The when is exhaustive over NavigationRowStyleType; adding a style constant breaks
        // compilation until it is mapped here.
        when (widgetModel.style) {
          NavigationRowStyleType.DEFAULT -> {
            NavigationRowDefaultWidgetState(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              label = widgetModel.label,
              caption = widgetModel.body,
              imageBadge = widgetModel.badge?.let { badgeModelTransformer.map(it) },
              icon = widgetModel.icon?.let { imageTransformer.mapToImageState(it) },
              onTapAction = widgetModel.onTapAction
            )
          }
          NavigationRowStyleType.LARGE -> {
            // LARGE rows reuse the same fields as DEFAULT and differ only in the state type
            // chosen.
            ImageItem(
              id = widgetModel.id,
              featureId = widgetModel.featureId,
              label = widgetModel.label,
              caption = widgetModel.body,
              imageBadge = widgetModel.badge?.let { badgeModelTransformer.map(it) },
              icon = widgetModel.icon?.let { imageTransformer.mapToImageState(it) },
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
        SellerProfileWidget(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          sellerType = when (widgetModel.sellerType) {
            // Exhaustive mapping by hand rather than valueOf, so a new seller type fails at
            // compile time, not at runtime.
            SellerTypeModel.PRIVATE -> SellerProfileCardType.PRIVATE
            SellerTypeModel.PROFESSIONAL -> SellerProfileCardType.PROFESSIONAL
          },
          sellerImageUrl = widgetModel.avatarImageUrl,
          sellerName = widgetModel.sellerName,
          contextNote = widgetModel.contextNote,
          followSellerToggle = widgetModel.followToggle?.let { toggle ->
            // The label comes from the action the toggle would trigger next
            val actionTitle = if (toggle.isFollowing) toggle.deleteAction?.title else toggle.createAction?.title
            // When the next action (delete while following, create otherwise) or its title is
            // missing, the whole toggle becomes null and the card shows no follow control, even
            // though the other action may exist.
            actionTitle?.let { title ->
              FollowSellerToggleState(
                label = title,
                isFollowing = toggle.isFollowing,
                followAction = toggle.createAction,
                unFollowAction = toggle.deleteAction
              )
            }
          },
          sellerProfileCardButtons = widgetModel.buttons.map { buttonModel ->
            SellerProfileCardButtonState(
              icon = buttonModel.icon?.let { imageTransformer.mapToImageState(it) },
              onTap = buttonModel.onTap
            )
          },
          sellerRating = widgetModel.rating?.let { ratingModel ->
            SellerRatingState(
              ratingLabel = ratingModel.ratingLabel,
              contextNote = ratingModel.contextNote,
              stars = ratingModel.stars.map { starModel ->
                RatingStarState(
                  color = starModel.colorModel?.let { colorModel ->
                    ColorType.valueOf(colorModel.name)
                  }
                )
              },
              accessibilityLabel = ratingModel.accessibilityLabel,
            )
          },
          trustSignals = widgetModel.trustSignals.map { signalModel ->
            TrustSignalState(
              icon = imageTransformer.mapToImageState(signalModel.labelIcon),
              color = signalModel.labelColor?.let { colorModel ->
                ColorType.valueOf(colorModel.name)
              },
              label = signalModel.label,
              value = signalModel.value,
            )
          },
          taggingData = widgetModel.taggingData,
        )
      }
      is SearchInfoAndSortOptionWidgetModel -> {
        // The model stateId and featureId are passed to fields of the same names, unlike other
        // widgets that map featureId to stateId. canDimmHeader is always false.
        SearchInfoAndSortOptionWidgetState(
          featureId = widgetModel.stateId,
          featureId = widgetModel.featureId,
          searchResultInfo = widgetModel.resultInfo?.let { model ->
            SearchResultInfoState(
              title = model.title,
              subTitle = model.subTitle,
              icon = model.infoIcon?.let { icon ->
                imageTransformer.mapToImageState(icon)
              },
              tapAction = model.onTapAction,
            )
          },
          sortOptions = widgetModel.sortOptions?.let { model ->
            SortOptionsState(
              selectedOptionLabel = model.selectedOptionLabel,
              items = model.options.map { optionModel ->
                val isSelectedOption = optionModel.id == model.selectedOptionId
                SortOptionItem(
                  data = when {
                    // The selected option gets a marker instead of its data, so its url and
                    // tagging are never exposed; selecting it again cannot trigger a search. With
                    // a null or unmatched selectedOptionId, every option keeps its data.
                    isSelectedOption -> SelectedSortOptionMarker
                    else -> SortOptionData(
                      url = optionModel.url,
                      requiresUserLocation = optionModel.requiresUserLocation,
                      taggingData = optionModel.taggingData,
                    )
                  },
                  label = optionModel.title,
                  isSelected = isSelectedOption,
                )
              }
            )
          },
          canDimmHeader = false,
        )
      }
      is FilterBubblesWidgetModel -> {
        // Bubbles are mapped in order; an empty list yields an empty bubble row.
        FilterBubblesWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          filterBubblesItemStates = listItemBubbleModelTransformer.mapAll(widgetModel.bubbles)
        )
      }
      is ResetAllWidgetModel -> {
        // The icon image is required and always mapped.
        ResetAllWidgetState(
          id = widgetModel.id,
          featureId = widgetModel.featureId,
          resetAllIcon = imageTransformer.mapToImageState(widgetModel.image),
          label = widgetModel.title,
          resetAllCaption = widgetModel.subTitle,
          resetAllButtonText = widgetModel.buttonText,
          resetAllAction = widgetModel.resetAction
        )
      }
    }
  }

  /**
   * Shared by top-level headers and slider headers, so both produce the same header states.
   */
  fun convertHeader(widgetModel: HeaderModel): BackgroundColorProvider {
    // The image is mapped once; BIG keeps the whole state, SMALL only its url and local resource.
    val image = widgetModel.image?.let { imageTransformer.mapToImageState(it) }
    // Exhaustive over HeaderVariantType; a new variant must be added here.
    return when (widgetModel.variant) {
      HeaderVariantType.BIG -> BigHeaderWidgetState(
        id = widgetModel.id,
        featureId = widgetModel.featureId,
        title = widgetModel.title,
        subTitle = widgetModel.subTitle,
        backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
        onTapAction = widgetModel.onTapAction,
        dismissAction = widgetModel.dismissAction,
        image = image
      )
      // Only the small header carries a badge; BIG ignores the model badge.
      HeaderVariantType.SMALL -> SmallHeaderWidgetState(
        id = widgetModel.id,
        featureId = widgetModel.featureId,
        title = widgetModel.title,
        subTitle = widgetModel.subTitle,
        onTapAction = widgetModel.onTapAction,
        dismissAction = widgetModel.dismissAction,
        backgroundColor = widgetModel.backgroundColor?.let { BackgroundColorType.valueOf(it.name) },
        icon = image?.url,
        localImageResource = image?.localImageResource,
        badge = widgetModel.badge?.let { badgeModelTransformer.map(it) }
      )
    }
  }
}
