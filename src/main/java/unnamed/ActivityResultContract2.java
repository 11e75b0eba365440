package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import at.syrodor.camera.CameraActivity;
import at.syrodor.camera.CameraIntents;
import at.syrodor.convenience.payment.PaymentActivity;
import at.syrodor.login.LoginActivity;
import at.syrodor.models.aza.Picture;
import at.syrodor.pictureeditor.edit.EditPictureActivity;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.EmptyList;

/**
 * One contract serving several launch kinds, selected by contractType. For each type,
 * createIntent, getSynchronousResult and parseResult must agree on input and result types. Values
 * other than 0 to 14 go to the default branches.
 */
public final class ActivityResultContract2 extends ResultContract {
    public final int contractType;

    public ActivityResultContract2(int contractType) {
        this.contractType = contractType;
    }

    @Override
    public final Intent createIntent(androidx.fragment.app.w context, Object input) {
        // Each case casts input to the type it expects. Passing another type throws
        // ClassCastException.
        switch (this.contractType) {
            case 0: {
                String mimeType = (String) input;
                return new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(mimeType);
            }
            case 1: {
                String mimeType = (String) input;
                // Same as case 0, but it allows several picks; parseResult returns a list for this
                // type.
                return new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(mimeType)
                        .putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            }
            case 2: {
                String[] mimeTypes = (String[]) input;
                return new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
            }
            case 3: {
                String[] mimeTypes = (String[]) input;
                return new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                        .putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
            }
            case 4: {
                RequestState requestState = (RequestState) input;
                Intent intent = null;
                int sdkInt = Build.VERSION.SDK_INT;
                // The system picker action is used on API 33 and up, or on API 30 and up when SDK
                // extension version is at least 2.
                if (sdkInt >= 33 || (sdkInt >= 30 && SdkExtensionCompat.getExtensionVersion() >= 2)) {
                    intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType(CommonHelpers.getVisualMimeType(requestState.request));
                    // Calling getClass() only forces a NullPointerException when response is null.
                    requestState.response.getClass();
                    intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else if (CommonHelpers.resolveSystemFallbackPicker(context) != null) {
                    ResolveInfo resolveInfo = CommonHelpers.resolveSystemFallbackPicker(context);
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        // Explicit component, so only the resolved activity receives the intent.
                        intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent.setType(CommonHelpers.getVisualMimeType(requestState.request));
                        requestState.response.getClass();
                        intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    } else {
                        Checks.fail("Required value was null.");
                    }
                } else {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType(CommonHelpers.getVisualMimeType(requestState.request));
                    // If no visual MIME type could be derived, any type is allowed and the extra
                    // limits it to images and videos.
                    if (intent.getType() == null) {
                        intent.setType("*/*");
                        intent.putExtra("android.intent.extra.MIME_TYPES", new String[]{"image/*", "video/*"});
                    }
                }
                return intent;
            }
            case 5: {
                String[] permissions = (String[]) input;
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", permissions);
            }
            case 6: {
                String permission = (String) input;
                // A single permission is wrapped in a one-element array, so cases 5 and 6 share
                // one request action.
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{permission});
            }
            case 7:
                // The input is already the intent to launch and is returned unchanged; case 10
                // does the same.
                return (Intent) input;
            case 8: {
                SenderRequest senderRequest = (SenderRequest) input;
                return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
            }
            case 9: {
                Uri outputUri = (Uri) input;
                // Flags 1 and 2 grant read and write URI permission, which the camera app needs to
                // write its capture into outputUri.
                return new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", outputUri).addFlags(1).addFlags(2);
            }
            case 10:
                return (Intent) input;
            case 11: {
                EditPictureInput editPictureInput = (EditPictureInput) input;
                int editorState = EditPictureActivity.DEFAULT_STATE;
                PictureEdit edit = editPictureInput.edit;
                // Rotation is 0 when there is no earlier edit.
                Picture picture = new Picture(editPictureInput.previewUri, edit != null ? edit.rotation : 0, false, 4, null);
                CropArea crop;
                RectF cropRect;
                // A crop rectangle is set only when the earlier edit has a crop; otherwise null
                // leaves the picture uncropped.
                if (edit != null && (crop = edit.crop) != null) {
                    cropRect = new RectF(crop.left, crop.top, crop.right, crop.bottom);
                } else {
                    cropRect = null;
                }
                picture.setCropRect(cropRect);
                return NavigationUtils.createEditPictureIntent(context, picture, null, true, true);
            }
            case 12: {
                SenderRequest senderRequest = (SenderRequest) input;
                // The activity options bundle moves from the fill-in intent onto the outer intent
                // and is removed from the fill-in intent, so it is carried only once.
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = senderRequest.getFillInIntent();
                if (fillInIntent != null) {
                    Bundle optionsBundle = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (optionsBundle != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", optionsBundle);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // Only when both the options bundle and this flag are present is the
                        // request rebuilt without its fill-in intent.
                        if (fillInIntent.getBooleanExtra("androidx.fragment.extra.ACTIVITY_OPTIONS_BUNDLE", false)) {
                            IntentSender intentSender = senderRequest.getIntentSender();
                            senderRequest = new SenderRequest(intentSender, null, senderRequest.getFlagsMask(), senderRequest.getFlagsValues());
                        }
                    }
                }
                intent.putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
                if (androidx.fragment.app.c0.M(2)) {
                    intent.toString();
                }
                return intent;
            }
            case 13: {
                Bundle bundle = (Bundle) input;
                return AppHelper.createLoginIntent$default(LoginActivity.Companion, context, bundle, null, 4);
            }
            case 14: {
                PaymentData paymentData = (PaymentData) input;
                int noResult = PaymentActivity.NO_RESULT;
                String url = paymentData.url;
                OnTapAction successNavigationAction = paymentData.successNavigationAction;
                Object encoded;
                try {
                    // The success action is encoded to a Bundle. Any encoding failure leaves the
                    // extra null instead of stopping the launch.
                    encoded = Result.constructor_impl(androidx.savedstate.serialization.SavedStateEncoderKt.encodeToSavedState(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(OnTapAction.Companion.serializer()), successNavigationAction));
                } catch (Throwable th) {
                    encoded = ResultUtils.createFailure(th);
                }
                Bundle bundle = (Bundle) (!Result.isFailure_impl(encoded) ? encoded : null);
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("PAYMENT_EXTRA_DATA", bundle);
                intent.putExtra("PAYMENT_URL_EXTRA", url);
                return intent;
            }
            default: {
                // Input must be a Number; its int value is passed on as the aspect ratio.
                int aspectRatio = ((Number) input).intValue();
                int flashMode = CameraActivity.FLASH_MODE_OFF;
                return CameraIntents.createIntent$default(context, null, null, null, false, false, null, aspectRatio, 64);
            }
        }
    }

    /**
     * Null means the request must be launched. A non-null result answers at once without starting
     * an activity.
     */
    @Override
    public SyncResult getSynchronousResult(androidx.fragment.app.w context, Object obj) {
        switch (this.contractType) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5: {
                String[] permissions = (String[]) obj;
                // An empty permission array is answered immediately.
                if (permissions.length == 0) {
                    return new SyncResult((Serializable) kotlin.collections.d0.Z(), 5);
                }
                for (String permission : permissions) {
                    // 0 is PERMISSION_GRANTED. Any permission not granted means the request has to
                    // be launched.
                    if (ContextUtils.checkSelfPermission(context, permission) != 0) {
                        return null;
                    }
                }
                int capacity = kotlin.collections.e0.X(permissions.length);
                // The map capacity is never below 16.
                if (capacity < 16) {
                    capacity = 16;
                }
                Map linkedHashMap = new LinkedHashMap<>(capacity);
                // Reached only when every permission is granted. Each maps to true, in input
                // order.
                for (String permission : permissions) {
                    Pair pair = new Pair<>(permission, Boolean.TRUE);
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                return new SyncResult(linkedHashMap, 5);
            }
            case 6: {
                String permission = (String) obj;
                if (ContextUtils.checkSelfPermission(context, permission) == 0) {
                    return new SyncResult(Boolean.TRUE, 5);
                }
                return null;
            }
            case 9:
                return null;
            default:
                return super.getSynchronousResult(context, obj);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // resultCode -1 is RESULT_OK. For most types any other code is treated as no result.
        switch (this.contractType) {
            case 0:
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
            case 1: {
                if (resultCode != -1) {
                    intent = null;
                }
                Object uris;
                // The data URI comes first, then the clip items, collected in a LinkedHashSet, so
                // duplicates drop and order is kept. Data A with clip [A, B] gives [A, B].
                if (intent != null) {
                    AbstractCollection collection = new LinkedHashSet<>();
                    Uri data = intent.getData();
                    if (data != null) {
                        collection.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    if (clipData == null && collection.isEmpty()) {
                        uris = EmptyList.INSTANCE;
                    } else {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int index = 0; index < itemCount; index++) {
                                Uri itemUri = clipData.getItemAt(index).getUri();
                                if (itemUri != null) {
                                    collection.add(itemUri);
                                }
                            }
                        }
                        uris = new ArrayList<>(collection);
                    }
                    if (uris != null) {
                        return uris;
                    }
                }
                // A cancelled result or a missing intent gives an empty list.
                uris = EmptyList.INSTANCE;
                return uris;
            }
            case 2:
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
            // Same parsing as case 1.
            case 3: {
                if (resultCode != -1) {
                    intent = null;
                }
                Object uris;
                if (intent != null) {
                    AbstractCollection collection = new LinkedHashSet<>();
                    Uri data = intent.getData();
                    if (data != null) {
                        collection.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    if (clipData == null && collection.isEmpty()) {
                        uris = EmptyList.INSTANCE;
                    } else {
                        if (clipData != null) {
                            int itemCount = clipData.getItemCount();
                            for (int index = 0; index < itemCount; index++) {
                                Uri itemUri = clipData.getItemAt(index).getUri();
                                if (itemUri != null) {
                                    collection.add(itemUri);
                                }
                            }
                        }
                        uris = new ArrayList<>(collection);
                    }
                    if (uris != null) {
                        return uris;
                    }
                }
                uris = EmptyList.INSTANCE;
                return uris;
            }
            case 4: {
                if (resultCode != -1) {
                    intent = null;
                }
                Object uri = null;
                // The data URI is preferred. Only when it is null is the URI chosen from the clip
                // items, collected as for the list cases. Data was just found null, so the set
                // holds only clip URIs.
                if (intent != null) {
                    uri = intent.getData();
                    if (uri == null) {
                        AbstractCollection collection = new LinkedHashSet<>();
                        Uri data = intent.getData();
                        if (data != null) {
                            collection.add(data);
                        }
                        ClipData clipData = intent.getClipData();
                        List list;
                        if (clipData == null && collection.isEmpty()) {
                            list = EmptyList.INSTANCE;
                        } else {
                            if (clipData != null) {
                                int itemCount = clipData.getItemCount();
                                for (int index = 0; index < itemCount; index++) {
                                    Uri itemUri = clipData.getItemAt(index).getUri();
                                    if (itemUri != null) {
                                        collection.add(itemUri);
                                    }
                                }
                            }
                            list = new ArrayList<>(collection);
                        }
                        uri = (Uri) kotlin.collections.u.O0(list);
                    }
                }
                return uri;
            }
            case 5: {
                // A cancelled result or a missing intent gives the same fallback as missing
                // extras.
                if (resultCode != -1 || intent == null) {
                    return kotlin.collections.d0.Z();
                }
                String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra != null && stringArrayExtra != null) {
                    ArrayList arrayList = new ArrayList<>(intArrayExtra.length);
                    // A grant result counts as true only when it is 0. Flags are then paired with
                    // permission names by index.
                    for (int grantResult : intArrayExtra) {
                        arrayList.add(Boolean.valueOf(grantResult == 0));
                    }
                    return kotlin.collections.d0.j0(kotlin.collections.u.C1(kotlin.collections.o.o0(stringArrayExtra), arrayList));
                }
                return kotlin.collections.d0.Z();
            }
            case 6: {
                boolean granted = false;
                if (intent != null) {
                    // Granted if any grant result is 0. A cancelled result or a missing intent
                    // gives false.
                    if (resultCode == -1) {
                        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        if (intArrayExtra != null) {
                            for (int grantResult : intArrayExtra) {
                                if (grantResult == 0) {
                                    granted = true;
                                    break;
                                }
                            }
                        }
                        return Boolean.valueOf(granted);
                    }
                }
                return Boolean.FALSE;
            }
            case 7:
                return new ActivityResultData(resultCode, intent);
            case 8:
                return new ActivityResultData(resultCode, intent);
            case 9:
                // True only for RESULT_OK. The capture goes to the URI passed at launch, so the
                // intent is not read.
                if (resultCode != -1) {
                    resultCode = 0;
                }
                return Boolean.valueOf(resultCode == -1);
            case 10: {
                Uri uri = null;
                // Codes 0, 2 and 3 are kept and any other non-OK code becomes -2; 5 yields
                // CaptureResult(-2, null). A URI is read only on -1.
                if (resultCode != -1) {
                    if (resultCode != 0) {
                        if (resultCode != 2) {
                            if (resultCode != 3) {
                                resultCode = -2;
                            }
                        }
                    }
                    return new CaptureResult(resultCode, uri);
                }
                if (intent != null) {
                    uri = intent.getData();
                }
                return new CaptureResult(resultCode, uri);
            }
            case 11:
                // 1001 means saved and 1002 means discarded; any other code is empty. A saved
                // result without an intent or picture is also empty.
                if (resultCode != 1001) {
                    return resultCode != 1002 ? PictureEditEmpty.INSTANCE : PictureEditDiscarded.INSTANCE;
                }
                if (intent != null) {
                    Picture picture = (Picture) EnforceAccuracy2.getParcelableExtra(intent, "EXTRA_PICTURE_EDITED", Picture.class);
                    return picture != null ? new PictureEditSaved(CommonHelpers.toPictureEdit(picture)) : PictureEditEmpty.INSTANCE;
                }
                return PictureEditEmpty.INSTANCE;
            case 12:
                return new ActivityResultData(resultCode, intent);
            case 13: {
                // Logged in only on RESULT_OK, but the login data bundle is read whatever the
                // code.
                boolean loggedIn = resultCode == -1;
                Bundle loginData = null;
                if (intent != null) {
                    loginData = intent.getBundleExtra("LOGIN_DATA_EXTRA");
                }
                return new ScreenState(loginData, loggedIn);
            }
            case 14: {
                // The result code is ignored. A missing extra is decoded from an empty Bundle, and
                // a decoding failure gives a null action.
                Bundle bundleExtra = intent != null ? intent.getBundleExtra("PAYMENT_EXTRA_DATA") : null;
                if (bundleExtra == null) {
                    bundleExtra = new Bundle();
                }
                Object decoded;
                try {
                    decoded = Result.constructor_impl(androidx.savedstate.serialization.SavedStateDecoderKt.decodeFromSavedState(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(OnTapAction.Companion.serializer()), bundleExtra));
                } catch (Throwable th) {
                    decoded = ResultUtils.createFailure(th);
                }
                OnTapAction onTapAction = (OnTapAction) (!Result.isFailure_impl(decoded) ? decoded : null);
                return new PaymentResult(onTapAction);
            }
            default: {
                // Only on RESULT_OK with an intent. Items that are not Picture, and pictures
                // without a local path, are skipped.
                if (resultCode == -1 && intent != null) {
                    Iterable pictureList = (ArrayList) EnforceAccuracy2.getParcelableExtra(intent, "EXTRA_PICTURE_LIST", ArrayList.class);
                    Iterable items = pictureList == null ? EmptyList.INSTANCE : pictureList;
                    ArrayList<Picture> pictures = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof Picture) {
                            pictures.add((Picture) item);
                        }
                    }
                    ArrayList<PickedImage> pickedImages = new ArrayList<>();
                    for (Picture picture : pictures) {
                        String localPath = picture.getLocalPath();
                        PickedImage pickedImage;
                        if (localPath == null) {
                            pickedImage = null;
                        } else {
                            pickedImage = new PickedImage(localPath, CommonHelpers.toPictureEdit(picture));
                        }
                        if (pickedImage != null) {
                            pickedImages.add(pickedImage);
                        }
                    }
                    return pickedImages;
                }
                return EmptyList.INSTANCE;
            }
        }
    }
}
