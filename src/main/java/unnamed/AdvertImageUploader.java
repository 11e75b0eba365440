/*
 * Uploads an advert's new and edited pictures one request at a time and maps each server reply
 * back onto its picture. process hands the request to uploadPictures, which filters the pictures
 * and gets JPEG bytes from compressPicture. It then posts those bytes as a multipart form to the
 * request's picture link and parses the JSON reply as an ImageList. applyUploadResult stores the
 * matching server image on the picture and marks it uploaded. Pictures that fail at any step are
 * collected and returned alongside the full input list.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;

import at.syrodor.models.applicationdata.AppConfiguration;
import at.syrodor.models.aza.ImageList;
import at.syrodor.models.aza.Picture;
import at.syrodor.models.common.AdvertImage;
import at.syrodor.network_usecases.WhNetworkUseCase;
import at.syrodor.network_usecases.cookie.IadCookieImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Regex;

public final class AdvertImageUploader extends at.syrodor.network_usecases.WhAppUseCase {

    public final Context context;

    public AdvertImageUploader(ModelWrapper modelWrapper, com.google.gson.Gson gson, ClientInfoProvider errorHandler, Context context, IadCookieImpl iadCookie, AdDetailConfig adDetailConfig, CredentialStore credentialStore, List list) {
        super(modelWrapper, gson, errorHandler, iadCookie, adDetailConfig, credentialStore, list, false);
        this.context = context;
    }

    @Override
    public final Object process(Object uploadRequest) {
        return uploadPictures((UploadRequest) uploadRequest);
    }

    /**
     * Returns JPEG bytes for one picture, or null after reporting an encoding exception to
     * Crashlytics. Floor plans and non-edited pictures are encoded at quality 85 with the upload
     * size passed along, while edited remote pictures are downloaded.
     */
    public final byte[] compressPicture(Picture picture) {
        int uploadSize;
        AppConfiguration configuration = ((AdDetailConfigData) this.appConfig).appConfiguration;
        String value;
        // The size comes from the configuration key aza-image-upload-size, otherwise 1200. A
        // non-numeric value throws here, outside the try, so uploadPictures catches it and marks
        // the picture failed.
        if (configuration != null && (value = configuration.getValue("aza-image-upload-size")) != null) {
            uploadSize = Integer.parseInt(value);
        } else {
            uploadSize = 1200;
        }
        try {
            if (picture.getImageType() == AdvertImage.ImageType.FLOORPLAN) {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                byte[] bytes = BitmapTransformUtils.INSTANCE.pictureToJpegBytes(this.context, picture, 85, uploadSize);
                Base64.encode(bytes, 0);
                return bytes;
            } else if (picture.isRemoteAndEdited()) {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                // Edited remote pictures are downloaded whole and sent with their crop and
                // rotation applied, without scaling again.
                return BitmapTransformUtils.INSTANCE.downloadPictureAsJpeg(picture);
            } else {
                Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                return BitmapTransformUtils.INSTANCE.pictureToJpegBytes(this.context, picture, 85, uploadSize);
            }
        } catch (Exception e2) {
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2);
            return null;
        }
    }

    /**
     * A picture that is not an edited remote one takes the first list entry. An edited remote
     * picture takes the entry whose id equals its current remote id: remote id 42 in a list with
     * ids 41 and 42 picks the second. When nothing matches, the remote info becomes null, but the
     * picture is still marked uploaded.
     */
    public static void applyUploadResult(List<AdvertImage> imageList, Picture picture) {
        AdvertImage repl = null;
        for (AdvertImage candidate : imageList) {
            boolean match;
            if (picture.isRemoteAndEdited()) {
                if (picture.getRemoteInfo() != null && candidate.getId() == picture.getRemoteInfo().getId()) {
                    match = true;
                } else {
                    match = false;
                }
            } else {
                match = true;
            }
            if (match) {
                repl = candidate;
                break;
            }
        }
        picture.setRemoteInfo(repl);
        picture.setUploaded();

        // Only camera pictures lose their local file after upload; other local pictures keep
        // theirs.
        if (picture.isPictureFromCamera()) {
            picture.deleteLocalImage();
        }
    }

    /**
     * The returned data holds the unfiltered input list, so skipped pictures stay in it, together
     * with the pictures whose step threw or produced no bytes.
     */
    public final UploadPicturesResponseData uploadPictures(UploadRequest uploadRequest) {
        ArrayList failedPictures = new ArrayList<>();
        ArrayList pictures = uploadRequest.getLocalPictures();
        ArrayList toUpload = new ArrayList<>();
        Iterator iterator = pictures.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            Picture picture = (Picture) element;
            // Pictures already on the server are only sent again when they were edited.
            if (picture.isRemote() && !picture.isRemoteAndEdited()) {
                continue;
            }
            toUpload.add(element);
        }
        for (Picture picture : (ArrayList<Picture>) toUpload) {
            try {
                byte[] bytes = compressPicture(picture);
                // No bytes means compressPicture already reported the error, so the picture fails
                // without a request.
                if (bytes == null) {
                    failedPictures.add(picture);
                    continue;
                }
                AdvertImage image = picture.getRemoteInfo();
                AdvertImage.ImageType imageType;
                String type;
                // The imageType value prefers the type string of the server copy, then the
                // picture's own type, and is empty when neither is known.
                if (image == null || (imageType = image.getImageType()) == null
                        || (type = imageType.getType()) == null) {
                    AdvertImage.ImageType pictureImageType = picture.getImageType();
                    if (pictureImageType != null) {
                        type = pictureImageType.getType();
                    } else {
                        type = "";
                    }
                }
                // If parsing fails, the body is sent with a null media type rather than failing
                // the picture.
                okhttp3.MediaType mediaType = null;
                try {
                    mediaType = okhttp3.MediaType.get("image/jpeg");
                } catch (IllegalArgumentException ignored) {
                }
                okhttp3.RequestBody requestBody = okhttp3.RequestBody.create(bytes, mediaType);
                okhttp3.MultipartBody.Builder builder = new okhttp3.MultipartBody.Builder();
                builder.setType(okhttp3.MultipartBody.FORM);
                builder.addFormDataPart("description", "");
                builder.addFormDataPart("file", "file.jpg", requestBody);
                builder.addFormDataPart("imageType", type);
                // Edited remote pictures also send mode=replace and the id of their existing
                // server image.
                if (picture.isRemoteAndEdited()) {
                    builder.addFormDataPart("mode", "replace");
                    AdvertImage remoteInfo = picture.getRemoteInfo();
                    builder.addFormDataPart("imageId", String.valueOf(remoteInfo.getId()));
                    builder.addFormDataPart("imageType", type);
                }
                okhttp3.Request.Builder request = new okhttp3.Request.Builder();
                request.url(uploadRequest.getPictureLink());
                request.method("POST", builder.build());
                // Any exception from the call or from parsing reaches the outer catch, which
                // reports it and fails the picture.
                okhttp3.Response response = WhNetworkUseCase.execute(this, request.build());
                Object parsed;
                // Closing in finally releases the response even when reading or JSON parsing
                // throws.
                try {
                    parsed = this.gson.fromJson(response.body().string(), ImageList.class);
                } finally {
                    response.body().close();
                }
                ImageList imageList = (ImageList) parsed;
                ArrayList<AdvertImage> images = imageList.getAdvertImage();
                // Only the list matching the picture's type is applied. With an empty or
                // mismatched reply, the picture is neither marked uploaded nor counted as failed.
                if (images != null) {
                    if (images.isEmpty() || picture.getImageType() != AdvertImage.ImageType.IMAGE) {
                        images = null;
                    }
                    if (images != null) {
                        applyUploadResult(images, picture);
                    }
                }
                List<AdvertImage> floorPlans = imageList.getFloorPlans();
                if (floorPlans != null) {
                    List<AdvertImage> matchingFloorPlans = null;
                    if (!floorPlans.isEmpty() && picture.getImageType() == AdvertImage.ImageType.FLOORPLAN) {
                        matchingFloorPlans = floorPlans;
                    }
                    if (matchingFloorPlans != null) {
                        applyUploadResult(matchingFloorPlans, picture);
                    }
                }
            } catch (Exception e2) {
                com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e2);
                failedPictures.add(picture);
            }
        }
        return new UploadPicturesResponseData(pictures, failedPictures);
    }
}
