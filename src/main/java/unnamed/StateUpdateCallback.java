/*
 * Provides one-argument callbacks whose kind chooses how the argument reads or updates a shared
 * BlockState. Most kinds store the argument, a value derived from it, or a boolean flag. Kinds 5
 * and 8 instead read the state, to forward a float or to set a layer's alpha. Kind 9 answers a
 * pending web file-chooser callback held in the state and then clears it. Kind 13 requests focus
 * when the state holds true. Every kind returns Unit.
 */
package unnamed;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StateUpdateCallback implements Function1 {
    /**
     * Fixed at construction. Any value above 15, or below 0, takes the default branch.
     */
    public final int kind;
    public final BlockState state;

    public StateUpdateCallback(BlockState blockState, int i) {
        this.kind = i;
        this.state = blockState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                this.state.setValue((LayoutCoords) obj);
                break;
            case 1:
                ActivityState activityState = (ActivityState) obj;
                activityState.getClass();
                // An inactive state leaves the value untouched, unlike kind 6, which always writes
                // the negation of active.
                if (activityState.isActive()) {
                    this.state.setValue(Boolean.FALSE);
                    break;
                }
                break;
            case 2:
                this.state.setValue((LayoutCoords) obj);
                break;
            case 3:
                TextSubstitutionValue textSubstitutionValue = (TextSubstitutionValue) obj;
                // Stores the substitution while it is being shown and the original text otherwise.
                this.state.setValue(textSubstitutionValue.isShowingSubstitution ? textSubstitutionValue.substitution : textSubstitutionValue.original);
                break;
            case 4:
                List list = (List) obj;
                BlockState blockState = this.state;
                // Only this kind tolerates a null state. The other kinds would fail on one.
                if (blockState != null) {
                    blockState.setValue(list);
                    break;
                }
                break;
            case 5:
                Float f = (Float) obj;
                f.getClass();
                ((Function1) this.state.getValue()).invoke(f);
                break;
            case 6:
                ActivityState activityState2 = (ActivityState) obj;
                activityState2.getClass();
                this.state.setValue(Boolean.valueOf(!activityState2.isActive()));
                break;
            case 7:
                Boolean bool = (Boolean) obj;
                // Unboxing here fails on a null boolean before it is stored. Kind 12 does the
                // same.
                bool.booleanValue();
                this.state.setValue(bool);
                break;
            case 8:
                LayerProperties layer = (LayerProperties) obj;
                layer.getClass();
                // Hides the layer with alpha 0 while the web view is loading and shows it with
                // alpha 1 otherwise.
                layer.setAlpha(((IntegrationWebViewState) this.state.getValue()).isLoading ? 0.0f : 1.0f);
                break;
            case 9:
                ParcelableEntryList parcelableEntryList = (ParcelableEntryList) obj;
                parcelableEntryList.getClass();
                ValueCallback valueCallback = (ValueCallback) this.state.getValue();
                // With no pending callback, the chooser result is dropped and the state is left as
                // it is.
                if (valueCallback != null) {
                    // -1 is the Activity result code for success. Any other code makes the
                    // callback receive null.
                    if (parcelableEntryList.getResultCode() != -1) {
                        parcelableEntryList = null;
                    }
                    Uri[] uris;
                    if (parcelableEntryList != null) {
                        Intent data = parcelableEntryList.getData();
                        if (data != null) {
                            ClipData clipData = data.getClipData();
                            if (clipData != null) {
                                // collect every selected item of a multi-selection
                                kotlin.ranges.f range = kotlin.math.a.V(0, clipData.getItemCount());
                                ArrayList uriList = new ArrayList<>(kotlin.collections.v.r0(range, 10));
                                Iterator iterator = range.iterator();
                                // Runs while the iterator's c flag is true and adds each clip
                                // item's uri. For example, three selected files give the uris at
                                // indices 0, 1 and 2.
                                while (true) {
                                    kotlin.ranges.g rangeIterator = (kotlin.ranges.g) iterator;
                                    if (!rangeIterator.c) {
                                        break;
                                    }
                                    uriList.add(clipData.getItemAt(rangeIterator.nextInt()).getUri());
                                }
                                uris = (Uri[]) uriList.toArray(new Uri[0]);
                                if (uris == null) {
                                    uris = WebChromeClient.FileChooserParams.parseResult(parcelableEntryList.getResultCode(), data);
                                }
                            } else {
                                // Without clip data, the single result is parsed from the intent
                                // by the platform helper.
                                uris = WebChromeClient.FileChooserParams.parseResult(parcelableEntryList.getResultCode(), data);
                            }
                        } else {
                            uris = WebChromeClient.FileChooserParams.parseResult(parcelableEntryList.getResultCode(), data);
                        }
                    } else {
                        uris = null;
                    }
                    valueCallback.onReceiveValue(uris);
                    // Cleared after answering, so each pending callback gets exactly one reply.
                    this.state.setValue(null);
                    break;
                }
                break;
            case 10:
                this.state.setValue((LayoutCoords) obj);
                break;
            case 11:
                FocusInfo focusInfo = (FocusInfo) obj;
                focusInfo.getClass();
                this.state.setValue(Boolean.valueOf(focusInfo.getHasFocus()));
                break;
            case 12:
                Boolean bool2 = (Boolean) obj;
                bool2.booleanValue();
                this.state.setValue(bool2);
                break;
            case 13:
                FocusTarget focusTarget = (FocusTarget) obj;
                focusTarget.getClass();
                if (((Boolean) this.state.getValue()).booleanValue()) {
                    focusTarget.requestFocus();
                    break;
                }
                break;
            case 14:
                this.state.setValue((LayoutCoords) obj);
                break;
            case 15:
                // Stores where the node's local origin lies in root coordinates, with 0L as the
                // zero offset.
                this.state.setValue(new Offset2(((LayoutCoords) obj).localToRootOffset(0L)));
                break;
            default:
                ((TriggerEvent) obj).getClass();
                this.state.setValue(Boolean.TRUE);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
