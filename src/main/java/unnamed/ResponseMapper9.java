/*
 * Maps an ImageGallery response into an AdImageGalleryModel. Each image, each badge, the optional
 * last-image overlay and the optional tagging data are converted with the four injected mappers.
 * tokenSource converts both the listed images and the overlay icon, and resultConverter turns the
 * overlay's tap action into a destination. The lists keep source order and size, and the total
 * image count passes through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

public final class ResponseMapper9 implements LinkMapperImpl {
   public final CategoryResolver tokenSource;
   public final Mapper sourceConverter;
   public final ImageResolverImpl sourceFactory;
   public final AssetLoader resultConverter;

   public ResponseMapper9(CategoryResolver categoryResolver, Mapper imageMapperImpl, ImageResolverImpl imageResolverImpl, AssetLoader assetLoader) {
      this.tokenSource = categoryResolver;
      this.sourceConverter = imageMapperImpl;
      this.sourceFactory = imageResolverImpl;
      this.resultConverter = assetLoader;
   }

   @Override
   public final Object map(Object object) {
      ImageGallery it = (ImageGallery)object;
      // getClass throws on a null gallery before any mapping starts.
      it.getClass();
      Iterable images = it.getImages();
      // collectionSizeOrDefault sizes the list to the source size, or to 10 when images is not a
      // Collection.
      ArrayList imageModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(images, 10));
      Iterator iterator = images.iterator();
      while (iterator.hasNext()) {
         ImageDto image = (ImageDto)iterator.next();
         imageModels.add((ImageModel)((ColorModelMapper3)this.tokenSource).transform(image));
      }

      Integer totalImageCount = it.getTotalImageCount();
      Iterable badges = it.getBadges();
      ArrayList badgeModels = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(badges, 10));
      for (BadgeDto badge : (Iterable<BadgeDto>)badges) {
         badgeModels.add((BadgeModel)((ColorModelMapper)this.sourceConverter).map(badge));
      }

      LastImageOverlayDto lastImage = it.getLastImage();
      LastImageOverlayModel overlay;
      // A missing overlay gives a null overlay. Inside an overlay, a missing icon or tap action
      // gives a null field while the overlay is still built.
      if (lastImage != null) {
         String label = lastImage.getLabel();
         ImageDto icon = lastImage.getIcon();
         ImageModel iconModel = icon != null ? (ImageModel)((ColorModelMapper3)this.tokenSource).transform(icon) : null;
         NavigationAction navigationAction = lastImage.getOnTapAction();
         Titled destination = navigationAction != null ? ((NavigationDestinationMapper)this.resultConverter).mapDestination(navigationAction) : null;
         overlay = new LastImageOverlayModel(label, iconModel, destination);
      } else {
         overlay = null;
      }

      TaggingDataDto tagging = it.getTagging();
      // Tagging is optional and becomes null when it is absent.
      TaggingDataModel taggingData = tagging != null ? (TaggingDataModel)((ContentDtoMapper)this.sourceFactory).transform(tagging) : null;
      return new AdImageGalleryModel(imageModels, totalImageCount, badgeModels, overlay, taggingData);
   }
}
