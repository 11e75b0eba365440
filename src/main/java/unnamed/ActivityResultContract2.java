/*
 * Serves nine launch-and-result flows through one ActivityResultContract, chosen by contractType:
 * opening one or several documents, picking a visual media item, requesting several permissions or
 * a single one, forwarding a raw intent, editing a picture, logging in, paying, and taking camera
 * pictures. createIntent turns the input into the launch intent, getSynchronousResult can answer
 * permission requests without launching anything, and parseResult turns the returned code and
 * intent into a typed value. All three methods switch on the same contractType, so the input type
 * that createIntent casts to and the value type that parseResult returns are fixed per instance.
 * Any contractType other than 2–7, 11, 13 or 14 takes the camera branch.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ext.SdkExtensions;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

import at.syrodor.camera.CameraActivity;
import at.syrodor.camera.CameraIntents;
import at.syrodor.convenience.payment.PaymentActivity;
import at.syrodor.my.login.account_security.LoginActivity;
import at.syrodor.models.aza.Picture;
import at.syrodor.pictureeditor.edit.EditPictureActivity;
import at.syrodor.pictureeditor.edit.EditPictureScreen;

import java.io.Serializable;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;

public final class ActivityResultContract2 extends ActivityResultContract<Object, Object> {
    /**
     * Fixed at construction and read by every method; passing an input of the wrong type for this
     * value fails with a ClassCastException at the cast.
     */
    public final int contractType;

    public ActivityResultContract2(int contractType) {
        this.contractType = contractType;
    }

    @Override
    public final Intent createIntent(Context context, Object input) {
        switch (this.contractType) {
            case 2: {
                String[] mimeTypes = (String[]) input;
                return new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes).setType("*/*");
            }
            case 3: {
                String[] mimeTypes = (String[]) input;
                // ALLOW_MULTIPLE lets the picker return several items in the result's clip data,
                // which parseResult gathers for this contract type.
                return new Intent("android.intent.action.OPEN_DOCUMENT").putExtra("android.intent.extra.MIME_TYPES", mimeTypes)
                        .putExtra("android.intent.extra.ALLOW_MULTIPLE", true).setType("*/*");
            }
            case 4: {
                PickVisualMediaRequest request = (PickVisualMediaRequest) input;
                Intent intent = null;
                int sdkInt = Build.VERSION.SDK_INT;
                // The system photo picker action is used on TIRAMISU and later, or on R and later
                // when the R SDK extension is at least version 2.
                if (sdkInt >= Build.VERSION_CODES.TIRAMISU || (sdkInt >= Build.VERSION_CODES.R && SdkExtensions.getExtensionVersion(30) >= 2)) {
                    intent = new Intent("android.provider.action.PICK_IMAGES");
                    intent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(request.getMediaType()));
                    intent.putExtra("android.provider.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                } else if (ActivityResultContracts.PickVisualMedia.Companion.getSystemFallbackPicker$activity_release(context) != null) {
                    // The fallback picker is looked up again here; if this second lookup returns
                    // null, an IllegalStateException is thrown.
                    ResolveInfo resolveInfo = ActivityResultContracts.PickVisualMedia.Companion.getSystemFallbackPicker$activity_release(context);
                    if (resolveInfo != null) {
                        ActivityInfo activityInfo = resolveInfo.activityInfo;
                        intent = new Intent("androidx.activity.result.contract.action.PICK_IMAGES");
                        // setClassName aims the intent at the exact resolved activity rather than
                        // letting the system choose a handler.
                        intent.setClassName(activityInfo.applicationInfo.packageName, activityInfo.name);
                        intent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(request.getMediaType()));
                        intent.putExtra("androidx.activity.result.contract.extra.PICK_IMAGES_LAUNCH_TAB", 1);
                    } else {
                        throw new IllegalStateException("Required value was null.");
                    }
                } else {
                    intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                    intent.setType(ActivityResultContracts.PickVisualMedia.Companion.getVisualMimeType$activity_release(request.getMediaType()));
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
                return new Intent("androidx.activity.result.contract.action.REQUEST_PERMISSIONS").putExtra("androidx.activity.result.contract.extra.PERMISSIONS", new String[]{permission});
            }
            case 7:
                // The caller's intent is launched unchanged; parseResult wraps whatever comes back
                // in an ActivityResult.
                return (Intent) input;
            case 11: {
                EditPictureInput editPictureInput = (EditPictureInput) input;
                int editorState = EditPictureActivity.DEFAULT_FLAG;
                ImageEditDataModel edit = editPictureInput.getEdit();
                // Without an edit the picture starts at rotation 0 and, below, has no crop
                // rectangle.
                Picture picture = new Picture(editPictureInput.getPreviewUri(), edit != null ? edit.getRotation() : 0, false);
                CropRect crop;
                RectF cropRect;
                // The crop becomes a RectF only when both the edit and its crop exist; otherwise
                // the crop rectangle is set to null.
                if (edit != null && (crop = edit.getCrop()) != null) {
                    cropRect = new RectF(crop.getLeft(), crop.getTop(), crop.getRight(), crop.getBottom());
                } else {
                    cropRect = null;
                }
                picture.setCropRect(cropRect);
                return NavigationUtils.createEditPictureIntent(context, picture, null, true, true);
            }
            case 13: {
                Bundle bundle = (Bundle) input;
                // The bundle is handed to the login screen; parseResult reads login data back from
                // the LOGIN_DATA_EXTRA bundle.
                return LoginActivity.Companion.createIntent(context, bundle);
            }
            case 14: {
                PaymentData paymentData = (PaymentData) input;
                int noResult = PaymentActivity.NO_RESULT;
                String url = paymentData.getUrl();
                Titled successNavigationAction = paymentData.getSuccessNavigationAction();
                Bundle bundle;
                try {
                    // The success action, which may itself be null, is encoded into a Bundle with
                    // the nullable Titled serializer that parseResult also uses to decode it; any
                    // failure during encoding leaves the extra as null instead of failing the
                    // launch.
                    bundle = androidx.savedstate.serialization.SavedStateEncoderKt.encodeToSavedState(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Titled.Companion.serializer()), successNavigationAction);
                } catch (Throwable th) {
                    bundle = null;
                }
                Intent intent = new Intent(context, PaymentActivity.class);
                intent.putExtra("PAYMENT_EXTRA_DATA", bundle);
                intent.putExtra("PAYMENT_URL_EXTRA", url);
                return intent;
            }
            default: {
                // Input must be a Number; its int value is passed on as the most pictures the camera takes.
                int aspectRatio = ((Number) input).intValue();
                int flashMode = CameraActivity.FLASH_MODE_OFF;
                return CameraIntents.createIntent(context, null, null, null, false, false, null, aspectRatio, 64);
            }
        }
    }

    @Override
    public ActivityResultContract.SynchronousResult<Object> getSynchronousResult(Context context, Object obj) {
        switch (this.contractType) {
            case 2:
                return null;
            case 3:
                return null;
            case 4:
                return null;
            case 5: {
                String[] permissions = (String[]) obj;
                if (permissions.length == 0) {
                    // An empty permission array needs no dialog, so it resolves at once to an
                    // empty map.
                    return new ActivityResultContract.SynchronousResult<>((Serializable) MapsKt.emptyMap());
                }
                // A single permission that is not yet granted sends the whole request to the
                // system dialog.
                for (String permission : permissions) {
                    if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                        return null;
                    }
                }
                // The map is sized from the permission count with Kotlin's mapCapacity, and never
                // below 16.
                int capacity = MapsKt.mapCapacity(permissions.length);
                if (capacity < 16) {
                    capacity = 16;
                }
                // Insertion order follows the array; a permission listed twice ends up as one key.
                Map linkedHashMap = new LinkedHashMap<>(capacity);
                for (String permission : permissions) {
                    Pair pair = new Pair<>(permission, Boolean.TRUE);
                    linkedHashMap.put(pair.getFirst(), pair.getSecond());
                }
                return new ActivityResultContract.SynchronousResult<>(linkedHashMap);
            }
            case 6: {
                String permission = (String) obj;
                // An already granted permission resolves to TRUE without a launch; otherwise null
                // lets the dialog run.
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return new ActivityResultContract.SynchronousResult<>(Boolean.TRUE);
                }
                return null;
            }
            default:
                // Every other contract type keeps the base class behaviour.
                return super.getSynchronousResult(context, obj);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.contractType) {
            case 2:
                // A cancelled or failed result discards the intent, so the picked URI becomes
                // null.
                if (resultCode != Activity.RESULT_OK) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
            case 3: {
                if (resultCode != Activity.RESULT_OK) {
                    intent = null;
                }
                Object uris;
                if (intent != null) {
                    // A LinkedHashSet keeps order and drops duplicates: the data URI comes first,
                    // then each clip item URI not already present.
                    AbstractCollection collection = new LinkedHashSet<>();
                    Uri data = intent.getData();
                    if (data != null) {
                        collection.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    // With neither a data URI nor clip data the result is an empty list.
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
                // A cancelled result, or no intent at all, also yields an empty list.
                uris = EmptyList.INSTANCE;
                return uris;
            }
            case 4: {
                if (resultCode != Activity.RESULT_OK) {
                    intent = null;
                }
                Object uri = null;
                if (intent != null) {
                    // The data URI is used when present; only when it is null are the clip data
                    // URIs gathered and the first one returned, so a clip holding two URIs gives
                    // the first.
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
                        uri = (Uri) CollectionsKt.firstOrNull(list);
                    }
                }
                return uri;
            }
            case 5: {
                // A non-OK code or a missing intent gives an empty map, not a map of denials.
                if (resultCode != Activity.RESULT_OK || intent == null) {
                    return MapsKt.emptyMap();
                }
                String[] stringArrayExtra = intent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS");
                int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                if (intArrayExtra != null && stringArrayExtra != null) {
                    ArrayList arrayList = new ArrayList<>(intArrayExtra.length);
                    for (int grantResult : intArrayExtra) {
                        // A grant result of 0, PackageManager.PERMISSION_GRANTED, maps to true;
                        // for example names [CAMERA, RECORD_AUDIO] with results [0, -1] give
                        // {CAMERA=true, RECORD_AUDIO=false}.
                        arrayList.add(Boolean.valueOf(grantResult == 0));
                    }
                    // Null names are removed before zipping, zip stops at the shorter list, and
                    // toMap keeps the last value for a name that appears twice.
                    return MapsKt.toMap(CollectionsKt.zip(ArraysKt.filterNotNull(stringArrayExtra), arrayList));
                }
                return MapsKt.emptyMap();
            }
            case 6: {
                boolean granted = false;
                if (intent != null) {
                    if (resultCode == Activity.RESULT_OK) {
                        int[] intArrayExtra = intent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS");
                        if (intArrayExtra != null) {
                            // The single permission counts as granted as soon as any grant result
                            // equals 0.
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
                // A null intent or a non-OK code always reports the permission as not granted.
                return Boolean.FALSE;
            }
            case 7:
                return new ActivityResult(resultCode, intent);
            case 11:
                // Only the saved code reads the edited picture; the deleted code maps to
                // PictureEditDiscarded and any other code to PictureEditEmpty.
                if (resultCode != EditPictureScreen.ACTIVITY_RESULT_PICTURE_SAVED) {
                    return resultCode != EditPictureScreen.ACTIVITY_RESULT_PICTURE_DELETED ? PictureEditEmpty.INSTANCE : PictureEditDiscarded.INSTANCE;
                }
                if (intent != null) {
                    // A missing or non-Picture extra gives PictureEditEmpty rather than failing.
                    Picture picture = IntentCompat.getSerializableExtra(intent, "EXTRA_PICTURE_EDITED", Picture.class);
                    return picture != null ? new PictureEditSaved(CommonHelpers.toPictureEdit(picture)) : PictureEditEmpty.INSTANCE;
                }
                return PictureEditEmpty.INSTANCE;
            case 13: {
                // Success depends only on RESULT_OK, yet login data is read from any intent that
                // comes back, whatever the code.
                boolean loggedIn = resultCode == Activity.RESULT_OK;
                Bundle loginData = null;
                if (intent != null) {
                    loginData = intent.getBundleExtra("LOGIN_DATA_EXTRA");
                }
                return new ScreenState(loginData, loggedIn);
            }
            case 14: {
                // A missing extra is replaced by an empty Bundle, and any decoding failure leaves
                // the tap action null, so a PaymentResult is always returned.
                Bundle bundleExtra = intent != null ? intent.getBundleExtra("PAYMENT_EXTRA_DATA") : null;
                if (bundleExtra == null) {
                    bundleExtra = new Bundle();
                }
                Titled onTapAction;
                try {
                    onTapAction = androidx.savedstate.serialization.SavedStateDecoderKt.decodeFromSavedState(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(Titled.Companion.serializer()), bundleExtra);
                } catch (Throwable th) {
                    onTapAction = null;
                }
                return new PaymentResult(onTapAction);
            }
            default: {
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // The picture list is read as a serialized ArrayList; a missing list is
                    // treated as empty, and items that are not Picture instances are skipped.
                    Iterable pictureList = IntentCompat.getSerializableExtra(intent, "EXTRA_PICTURE_LIST", ArrayList.class);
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
                        // Pictures without a local path are dropped; each kept one becomes a
                        // PickedImage carrying the rotation and crop that toPictureEdit derives
                        // from it.
                        if (localPath == null) {
                            pickedImage = null;
                        } else {
                            PictureEdit edit = CommonHelpers.toPictureEdit(picture);
                            pickedImage = new PickedImage(localPath, new ImageEditDataModel(edit.getRotation(), edit.getCropRect()));
                        }
                        if (pickedImage != null) {
                            pickedImages.add(pickedImage);
                        }
                    }
                    return pickedImages;
                }
                // A cancelled result or a missing intent gives an empty list.
                return EmptyList.INSTANCE;
            }
        }
    }
}
