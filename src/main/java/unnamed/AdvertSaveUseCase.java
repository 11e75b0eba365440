package unnamed;

import at.syrodor.models.ModelUtilsKt;
import at.syrodor.models.aza.AzaData;
import at.syrodor.models.aza.Picture;
import at.syrodor.models.aza.immo.AdvertImmoAza;
import at.syrodor.models.common.ContextLink;
import at.syrodor.models.common.ContextLinkList;
import at.syrodor.network_usecases.RequestExecution;
import at.syrodor.network_usecases.aza.AzaSaveAdvertAndImagesUseCaseResult;
import at.syrodor.network_usecases.aza.PreSaveResult;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves an advert, then reorders and uploads its pictures. The result carries the updated advert
 * data, the uploaded pictures and the pre-save flag.
 */
public final class AdvertSaveUseCase extends BulkChangeUseCase {
    public final AdvertImageUploader imageUploader;
    public final TrackingService2 pictureOrderer;

    public AdvertSaveUseCase(
            ModelWrapper modelWrapper,
            com.google.gson.a gson,
            ErrorHandler3 errorHandler,
            IadCookieImpl cookieUseCase,
            AdDetailConfig adDetailConfig,
            CredentialStore credentialStore,
            List authenticators,
            AdvertImageUploader imageUploader,
            TrackingService2 pictureOrderer
    ) {
        super(modelWrapper, gson, errorHandler, cookieUseCase, adDetailConfig, credentialStore, authenticators, true);
        this.imageUploader = imageUploader;
        this.pictureOrderer = pictureOrderer;
    }

    @Override
    public final Object run(Object input) {
        return saveAdvertAndImages((ImmoAzaSaveRequestData) input);
    }

    /**
     * The advert request goes first because the picture, order-picture and later links are read
     * from the advert after the server's answer is applied. Any throwable, checked ones included,
     * leaves unchanged.
     */
    public final AzaSaveAdvertAndImagesUseCaseResult saveAdvertAndImages(ImmoAzaSaveRequestData input) {
        try {
            boolean isPreSave = input.isPreSave();
            AzaData existingAza = input.getAzaData();

            // Save advert.
            if (isPreSave) {
                ContextLinkList contextLinkList = existingAza.getAdvert().getContextLinkList();
                ContextLink linkPreSave = contextLinkList != null ? contextLinkList.getContext("presave") : null;
                String linkPreSaveUri = linkPreSave != null ? linkPreSave.getUri() : null;
                // Pre-save always posts to the advert's "presave" link. No edit or save link is
                // consulted on this path.
                RequestBuilder2 requestBuilder = RequestBuilders.createWithValue(linkPreSaveUri, linkPreSaveUri);
                requestBuilder.method("POST", createJsonBody(existingAza.getAdvert()));
                HttpResponse response = RequestExecution.execute(this, new HttpRequest(requestBuilder));
                Object result;
                try {
                    result = gson.d(PreSaveResult.class, response.body.string());
                } finally {
                    response.body.close();
                }
                // A pre-save keeps the local advert and takes only the server's ad id and links. A
                // normal save replaces the whole advert with the response.
                existingAza.getAdvert().setAdId(((PreSaveResult) result).getAdId());
                existingAza.getAdvert()
                        .setContextLinkList(((PreSaveResult) result).getContextLinkList());
            } else {
                ContextLinkList contextLinkList0 = existingAza.getAdvert().getContextLinkList();
                ContextLink linkSelfEdit = contextLinkList0 != null ? contextLinkList0.getContext("selfLinkEdit") : null;
                ContextLinkList contextLinkList1 = existingAza.getAdvert().getContextLinkList();
                ContextLink linkSelfSave = contextLinkList1 != null ? contextLinkList1.getContext("selfLinkSave") : null;
                HttpRequest request;

                // An edit link wins over a save link: edit is sent as PUT, save as POST.
                if (linkSelfEdit != null) {
                    RequestBuilder2 requestBuilder = new RequestBuilder2();
                    String linkEditUri = linkSelfEdit.getUri();

                    // A link that exists but has no URI fails here rather than falling back to the
                    // save link.
                    if (linkEditUri == null) {
                        throw new NullPointerException();
                    } else {
                        requestBuilder.url(linkEditUri);
                        requestBuilder.method("PUT", createJsonBody(existingAza.getAdvert()));
                        request = new HttpRequest(requestBuilder);
                    }
                } else {
                    if (linkSelfSave == null) {
                        // Fails when the advert carries neither a save nor an edit link.
                        ThrowHelper.throwIllegalState("no save or edit link is available");
                        return null;
                    }

                    RequestBuilder2 requestBuilder = new RequestBuilder2();
                    String linkSaveUri = linkSelfSave.getUri();

                    if (linkSaveUri == null) {
                        throw new NullPointerException();
                    } else {
                        requestBuilder.url(linkSaveUri);
                        requestBuilder.method("POST", createJsonBody(existingAza.getAdvert()));
                        request = new HttpRequest(requestBuilder);
                    }
                }

                HttpResponse response = RequestExecution.execute(this, request);
                Object result;
                try {
                    result = gson.d(AdvertImmoAza.class, response.body.string());
                } finally {
                    response.body.close();
                }

                existingAza.setAdvert((AdvertImmoAza) result);
            }

            // Reorder pictures if any already uploaded picture is marked for deletion.
            ArrayList<Picture> pictures = existingAza.getPictures();
            if (!pictures.isEmpty()) {
                // The order request is sent at most once, before the upload, as soon as one
                // picture that is already on the server is marked for deletion.
                for (Picture existingPicture : pictures) {
                    if (existingPicture.getRemoteInfo() != null && existingPicture.getToDelete()) {
                        ModelUtilsKt.toArrayList(pictureOrderer.orderPictures(new OrderPicturesRequestData(existingAza.getPictures(), existingAza.getAdvert().getOrderPictureLink())).pictures);
                        break;
                    }
                }
            }

            UploadRequest imageUploadRequest = new UploadRequest(existingAza.getAdvert().getPictureLink(), existingAza.getPictures());
            ArrayList uploadedPictures = imageUploader.uploadPictures(imageUploadRequest).pictures;

            // When nothing is uploaded, the server's order replaces the local one. The list is
            // refilled in place, and the ordered copy is taken before the clear because the
            // request reads that same list.
            if (uploadedPictures.isEmpty()) {
                ArrayList orderedPictures = ModelUtilsKt.toArrayList(pictureOrderer.orderPictures(new OrderPicturesRequestData(existingAza.getPictures(), existingAza.getAdvert().getOrderPictureLink())).pictures);
                existingAza.getPictures().clear();
                existingAza.getPictures().addAll(orderedPictures);
            }

            return new AzaSaveAdvertAndImagesUseCaseResult(existingAza, uploadedPictures, isPreSave);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
