/*
 * Saves an advert through one of three server requests, then uploads its pictures and syncs their
 * order. A presave POSTs to the advert's "presave" link and copies only the returned id and
 * context links into the local advert. A normal save PUTs to "selfLinkEdit", or POSTs to
 * "selfLinkSave" when there is no edit link, and replaces the whole advert with the server's
 * response. The advert data in the request is changed in place and returned in the result. Every
 * throwable raised along the way is rethrown unchanged.
 */
package unnamed;

import at.syrodor.models.ModelUtilsKt;
import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.Picture;
import at.syrodor.models.aza.immo.AdvertImmoAza;
import at.syrodor.model.common.ContextLink;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.WhAppUseCase;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.aza.AzaSaveAdvertAndImagesUseCaseResult;
import at.syrodor.network_usecases.aza.OrderPicturesUseCase;
import at.syrodor.network_usecases.aza.PreSaveResult;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves an advert, then reorders and uploads its pictures. The result carries the updated advert
 * data, the pictures whose upload failed and the pre-save flag.
 */
public final class AdvertSaveUseCase extends WhAppUseCase {
    /**
     * Uploads the picture list and reports which pictures failed.
     */
    public final AdvertImageUploader imageUploader;
    /**
     * Asks the server for the picture order.
     */
    public final OrderPicturesUseCase pictureOrderer;

    public AdvertSaveUseCase(
            ModelWrapper modelWrapper,
            Gson gson,
            ClientInfoProvider clientInfoProvider,
            IadCookieImpl cookieUseCase,
            AdDetailConfig adDetailConfig,
            CredentialStore credentialStore,
            List<? extends ThrowingPredicate> authenticators,
            AdvertImageUploader imageUploader,
            OrderPicturesUseCase pictureOrderer
    ) {
        super(modelWrapper, gson, clientInfoProvider, cookieUseCase, adDetailConfig, credentialStore, authenticators, true);
        this.imageUploader = imageUploader;
        this.pictureOrderer = pictureOrderer;
    }

    @Override
    public final Object process(Object input) {
        // The input must be an ImmoAzaSaveRequestData. Any other type fails the cast.
        return saveAdvertAndImages((ImmoAzaSaveRequestData) input);
    }

    public final AzaSaveAdvertAndImagesUseCaseResult saveAdvertAndImages(ImmoAzaSaveRequestData input) {
        // Everything below runs inside this try, so checked exceptions from the network or parsing
        // can leave the method through sneakyThrow.
        try {
            boolean isPreSave = input.isPreSave();
            AzaData existingAza = input.getAzaData();

            // Save advert.
            if (isPreSave) {
                ContextLinkList contextLinkList = existingAza.getAdvert().getContextLinkList();
                // If the advert has no context link list, or the list has no "presave" entry, the
                // URI is null here and is still passed to the request builder.
                ContextLink linkPreSave = contextLinkList != null ? contextLinkList.getContext("presave") : null;
                String linkPreSaveUri = linkPreSave != null ? linkPreSave.getUri() : null;
                Request.Builder requestBuilder = new Request.Builder().url(linkPreSaveUri);
                requestBuilder.method("POST", toRequestBody(existingAza.getAdvert()));
                Object result;
                // try-with-resources closes the response once its body has been read as a string
                // and parsed.
                try (Response response = WhNetworkUseCase.execute(this, requestBuilder.build())) {
                    result = gson.fromJson(response.body().string(), PreSaveResult.class);
                }
                // Only the ad id and the context links come from the presave result. All other
                // local advert fields keep their values.
                existingAza.getAdvert().setAdId(((PreSaveResult) result).getAdId());
                existingAza.getAdvert()
                        .setContextLinkList(((PreSaveResult) result).getContextLinkList());
            } else {
                ContextLinkList contextLinkList0 = existingAza.getAdvert().getContextLinkList();
                // Both links are looked up first. The edit link takes precedence when both are
                // present.
                ContextLink linkSelfEdit = contextLinkList0 != null ? contextLinkList0.getContext("selfLinkEdit") : null;
                ContextLinkList contextLinkList1 = existingAza.getAdvert().getContextLinkList();
                ContextLink linkSelfSave = contextLinkList1 != null ? contextLinkList1.getContext("selfLinkSave") : null;
                Request request;

                // Edit link present: PUT to it. Only a save link: POST to it. Neither:
                // IllegalStateException.
                if (linkSelfEdit != null) {
                    Request.Builder requestBuilder = new Request.Builder();
                    String linkEditUri = linkSelfEdit.getUri();

                    // A link that exists but has a null URI throws NullPointerException instead of
                    // falling back to the other link.
                    if (linkEditUri == null) {
                        throw new NullPointerException();
                    } else {
                        requestBuilder.url(linkEditUri);
                        requestBuilder.method("PUT", toRequestBody(existingAza.getAdvert()));
                        request = requestBuilder.build();
                    }
                } else {
                    if (linkSelfSave == null) {
                        throw new IllegalStateException("no save or edit link is available");
                    }

                    Request.Builder requestBuilder = new Request.Builder();
                    String linkSaveUri = linkSelfSave.getUri();

                    if (linkSaveUri == null) {
                        throw new NullPointerException();
                    } else {
                        requestBuilder.url(linkSaveUri);
                        requestBuilder.method("POST", toRequestBody(existingAza.getAdvert()));
                        request = requestBuilder.build();
                    }
                }

                Object result;
                try (Response response = WhNetworkUseCase.execute(this, request)) {
                    result = gson.fromJson(response.body().string(), AdvertImmoAza.class);
                }

                // Unlike the presave branch, the whole advert is replaced by the parsed response.
                // Later steps therefore read the picture links from the server's copy.
                existingAza.setAdvert((AdvertImmoAza) result);
            }

            // Reorder pictures if any already uploaded picture is marked for deletion.
            ArrayList<Picture> pictures = existingAza.getPictures();
            // The loop sends at most one order request, because the break stops it at the first
            // picture that is already uploaded (has remote info) and is marked for deletion.
            if (!pictures.isEmpty()) {
                for (Picture existingPicture : pictures) {
                    if (existingPicture.getRemoteInfo() != null && existingPicture.getToDelete()) {
                        ModelUtilsKt.toArrayList(pictureOrderer.orderPictures(new OrderPicturesRequestData(existingAza.getPictures(), existingAza.getAdvert().getOrderPictureLink())).getPictures());
                        break;
                    }
                }
            }

            // The picture link is read after the save step, so it comes from the advert as updated
            // above.
            UploadRequest imageUploadRequest = new UploadRequest(existingAza.getAdvert().getPictureLink(), (ArrayList) existingAza.getPictures());
            // The failed pictures are returned to the caller unchanged in the result.
            ArrayList failedPictures = imageUploader.uploadPictures(imageUploadRequest).getFailedPictures();

            // When no upload failed, the server's order replaces the local one. The list is
            // refilled in place, and the ordered copy is taken before the clear because the
            // request reads that same list.
            if (failedPictures.isEmpty()) {
                ArrayList orderedPictures = ModelUtilsKt.toArrayList(pictureOrderer.orderPictures(new OrderPicturesRequestData(existingAza.getPictures(), existingAza.getAdvert().getOrderPictureLink())).getPictures());
                existingAza.getPictures().clear();
                existingAza.getPictures().addAll(orderedPictures);
            }

            // The result holds the mutated advert data, the failed pictures and the original
            // presave flag.
            return new AzaSaveAdvertAndImagesUseCaseResult(existingAza, failedPictures, isPreSave);
        } catch (Throwable throwable) {
            // sneakyThrow always throws, so this throw never runs. It only lets the method compile
            // without a return.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never throws ClassCastException, and the
        // original throwable propagates as it is.
        throw (T) thrown;
    }
}
