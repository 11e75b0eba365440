/*
 * Builds the launch intent and reads back the result for one kind of activity-result request,
 * picked once by contractType. createIntent turns the caller's input into the intent to launch,
 * getSynchronousResult decides whether a launch can be skipped, and parseResult turns the returned
 * result code and intent into that kind's value. All three methods branch on the same
 * contractType, so a kind must be handled alike in each of them.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Bundle;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.LinkedHashSet;

import kotlin.collections.EmptyList;

/*
 * ActivityResultContract2's kinds that no file builds: 0 and 1 (get content, one or several), 8 and
 * 12 (intent sender requests), 9 (take picture) and 10 (an intent with a capture result). The
 * callers build 2-7, 11, 13, 14 and 15 (the default). The file stays out of the build (see README).
 */
public final class ActivityResultContract2Unused extends ResultContract {
    /**
     * Fixed at construction; a value with no case gives null from both createIntent and
     * parseResult.
     */
    public final int contractType;

    public ActivityResultContract2Unused(int contractType) {
        this.contractType = contractType;
    }

    @Override
    public final Intent createIntent(androidx.fragment.app.w context, Object input) {
        switch (this.contractType) {
            case 0: {
                String mimeType = (String) input;
                return new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(mimeType);
            }
            case 1: {
                String mimeType = (String) input;
                // ALLOW_MULTIPLE lets the picker return several items, which parseResult's kind 1
                // collects from the ClipData as well as the data URI.
                return new Intent("android.intent.action.GET_CONTENT").addCategory("android.intent.category.OPENABLE").setType(mimeType)
                        .putExtra("android.intent.extra.ALLOW_MULTIPLE", true);
            }
            case 8: {
                SenderRequest senderRequest = (SenderRequest) input;
                return new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST", senderRequest);
            }
            case 9: {
                Uri outputUri = (Uri) input;
                // Flags 1 and 2 are Intent's read and write URI permission grants, so the camera
                // app may write the picture to outputUri.
                return new Intent("android.media.action.IMAGE_CAPTURE").putExtra("output", outputUri).addFlags(1).addFlags(2);
            }
            case 10:
                // The caller's own intent is launched unchanged.
                return (Intent) input;
            case 12: {
                SenderRequest senderRequest = (SenderRequest) input;
                Intent intent = new Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST");
                Intent fillInIntent = senderRequest.getFillInIntent();
                if (fillInIntent != null) {
                    // Moves the options bundle from the fill-in intent onto the launch intent and
                    // removes it from the fill-in, so it is carried beside the request rather than
                    // inside it.
                    Bundle optionsBundle = fillInIntent.getBundleExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                    if (optionsBundle != null) {
                        intent.putExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE", optionsBundle);
                        fillInIntent.removeExtra("androidx.activity.result.contract.extra.ACTIVITY_OPTIONS_BUNDLE");
                        // With this flag set, the request is rebuilt with a null fill-in intent,
                        // keeping the sender, flags mask and flag values.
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
            default:
                return null;
        }
    }

    @Override
    public SyncResult getSynchronousResult(androidx.fragment.app.w context, Object obj) {
        // Kinds 0, 1 and 9 never give a synchronous result, so they always launch; the other kinds
        // use the superclass's answer.
        switch (this.contractType) {
            case 0:
                return null;
            case 1:
                return null;
            case 9:
                return null;
            default:
                return super.getSynchronousResult(context, obj);
        }
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        switch (this.contractType) {
            case 0:
                // -1 is Activity.RESULT_OK; any other code drops the intent, so the result is
                // null.
                if (resultCode != -1) {
                    intent = null;
                }
                return intent != null ? intent.getData() : null;
            case 1: {
                if (resultCode != -1) {
                    intent = null;
                }
                Object uris;
                if (intent != null) {
                    // A LinkedHashSet keeps first-seen order and drops duplicates, so a URI given
                    // both as data and as a clip item is listed once.
                    AbstractCollection collection = new LinkedHashSet<>();
                    Uri data = intent.getData();
                    if (data != null) {
                        collection.add(data);
                    }
                    ClipData clipData = intent.getClipData();
                    // Neither a data URI nor clip data: the result is an empty list.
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
                // Reached when the result was not OK or no intent came back.
                uris = EmptyList.INSTANCE;
                return uris;
            }
            case 8:
                // Kinds 8 and 12 hand back the code and intent as they came.
                return new ActivityResultData(resultCode, intent);
            case 9:
                if (resultCode != -1) {
                    resultCode = 0;
                }
                // True only for RESULT_OK; every other code gives false.
                return Boolean.valueOf(resultCode == -1);
            case 10: {
                Uri uri = null;
                if (resultCode != -1) {
                    // Codes other than -1, 0, 2 and 3 fold into -2, and a non-OK result never
                    // carries a URI: resultCode 5 gives CaptureResult(-2, null), resultCode 0
                    // gives CaptureResult(0, null).
                    if (resultCode != 0) {
                        if (resultCode != 2) {
                            if (resultCode != 3) {
                                resultCode = -2;
                            }
                        }
                    }
                    return new CaptureResult(resultCode, uri);
                }
                // On RESULT_OK the URI is the intent's data, or null when no intent came back.
                if (intent != null) {
                    uri = intent.getData();
                }
                return new CaptureResult(resultCode, uri);
            }
            case 12:
                return new ActivityResultData(resultCode, intent);
            default:
                return null;
        }
    }
}
