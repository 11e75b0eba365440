/*
 * Bundles several unrelated roles behind three untyped fields, with kind recording which
 * constructor ran. As a layout-node applier, primary is the root, secondary is the current node
 * and tertiary is a stack of earlier current nodes that push and pop maintain. Kind 2 pairs record
 * entries with a list for deep cloning, kind 4 caches default event parameters kept in shared
 * preferences, and kind 5 handles the result of one queued upload. Methods cast the fields without
 * checking kind.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.AndroidComposeView;

import antistatic.spinnerwheel.WheelVerticalView;

import com.google.android.gms.internal.measurement.zzaig;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class StateHolder2 implements SliceSource, LogSink {
    /**
     * Set by each constructor: 0 for a layout root, 2 for record entries, 3 for two zzaig values,
     * 4 for preferences and 5 for an upload result; the int constructor accepts any value. Only
     * clone reads it.
     */
    public final int kind;
    public Object primary;
    public Object secondary;
    public Object tertiary;

    /**
     * The root starts as both primary and the current node, with an empty stack, so the first
     * insert goes into the root.
     */
    public StateHolder2(androidx.compose.ui.node.LayoutNode root) {
        this.kind = 0;
        this.primary = root;
        this.tertiary = new ArrayList();
        this.secondary = root;
    }

    @Override
    public final void insertChild(int i2, Object obj) {
        androidx.compose.ui.node.LayoutNode node = (androidx.compose.ui.node.LayoutNode) obj;
        ((androidx.compose.ui.node.LayoutNode) this.secondary).B(i2, node);
    }

    /**
     * Clears the stack and makes the root current again before calling Q on the root.
     */
    public final void reset() {
        ((ArrayList) this.tertiary).clear();
        this.secondary = this.primary;
        ((androidx.compose.ui.node.LayoutNode) this.primary).Q();
    }

    public StateHolder2(RecordEntry entry) {
        this.kind = 2;
        this.primary = entry;
        // primary keeps the given entry and secondary starts from its clone; tertiary is an empty
        // list for further entries.
        this.secondary = entry.clone();
        this.tertiary = new ArrayList();
    }

    @Override
    public final void log(String str, int status, Throwable error, byte[] body, Map map) {
        long rowId = ((QueuedBundle) this.secondary).rowId;
        MeasurementEngine engine = (MeasurementEngine) this.tertiary;
        String appId = (String) this.primary;
        // These two checks sit outside the try, so if either throws, the finally block does not
        // run and uploading is left unchanged.
        engine.getWorker().checkOnWorkerThread();
        engine.verifyInitialized();
        try {
            // A null body becomes empty so the failure branch can still build its log text.
            if (body == null) {
                body = new byte[0];
            }
            // Only 200 and 204 without an error count as success; a 201, or a 200 with an
            // exception, takes the failure path.
            if ((status == 200 || status == 204) && error == null) {
                MeasurementDatabase database = engine.database;
                MeasurementEngine.ensureInitialized(database);
                database.deleteQueuedBundle(rowId);
                engine.getLogger().verbose.logTwoValues("Successfully uploaded batch from upload queue. appId, status", appId, Integer.valueOf(status));
                NetworkMonitor network = engine.network;
                MeasurementEngine.ensureInitialized(network);
                // The next bundle is sent at once only when the network is up and this appId still
                // has queued bundles; that return skips scheduleNextUpload.
                if (network.isNetworkConnected()) {
                    MeasurementDatabase database2 = engine.database;
                    MeasurementEngine.ensureInitialized(database2);
                    if (database2.hasQueuedBundles(appId)) {
                        engine.uploadQueuedBundles(appId);
                        return;
                    }
                }
                engine.scheduleNextUpload();
                return;
            }
            String responseText = new String(body, StandardCharsets.UTF_8);
            // Caps the logged body at 32 characters: a 100-character body logs its first 32, a
            // 10-character one all 10. When an error is present it is logged instead.
            String responsePrefix = responseText.substring(0, Math.min(32, responseText.length()));
            engine.getLogger().warning.logThreeValues("Network upload failed. Will retry later. appId, status, error", appId, Integer.valueOf(status), error == null ? responsePrefix : error);
            MeasurementDatabase database3 = engine.database;
            MeasurementEngine.ensureInitialized(database3);
            database3.incrementRetryCount(rowId);
            engine.scheduleNextUpload();
        } finally {
            // Runs on every path after the checks, including both early returns and thrown
            // exceptions, so uploading is always cleared and finishUpload always called.
            engine.uploading = false;
            engine.finishUpload();
        }
    }

    /**
     * Removes children of the layout whose item position falls outside the visible range, counting
     * from firstItem for child 0, and returns the position of the new first child. Removed views
     * go to the list in primary when they map to a real item (in range, or any position on a
     * cyclic wheel) and to the list in secondary otherwise; both lists are created on first use.
     */
    public final int detachChildren(LinearLayout linearLayout, int firstItem, IntPair range) {
        int first = range.first;
        int childIndex = 0;
        int position = firstItem;
        // childIndex only advances when a child is kept, because removeViewAt shifts the next
        // child into the same slot, while position advances every time. Example: firstItem 5 with
        // range first 6 and second 3 keeps positions 6 to 8; of children at 5 to 9, position 5 is
        // removed at index 0, making firstItem 6, and position 9 is removed at index 3, so 6 is
        // returned.
        while (childIndex < linearLayout.getChildCount()) {
            if (position < first || position > (range.second + first) - 1) {
                View childAt = linearLayout.getChildAt(childIndex);
                WheelViewBase wheel = (WheelVerticalView) this.tertiary;
                // The item count is the length of the adapter's quaternary array; the wheel is
                // read from tertiary on each removal.
                int length = ((Object[]) ((MultiTypeHolder) wheel.getViewAdapter()).quaternary).length;
                if ((position >= 0 && position < length) || wheel.cyclic) {
                    int wrapped = position;
                    while (wrapped < 0) {
                        wrapped += length;
                    }
                    int itemIndex = wrapped % length;
                    List list = (List) this.primary;
                    if (list == null) {
                        list = new LinkedList();
                    }
                    list.add(childAt);
                    this.primary = list;
                } else {
                    List list2 = (List) this.secondary;
                    if (list2 == null) {
                        list2 = new LinkedList();
                    }
                    list2.add(childAt);
                    this.secondary = list2;
                }
                linearLayout.removeViewAt(childIndex);
                if (childIndex == 0) {
                    firstItem++;
                }
            } else {
                childIndex++;
            }
            position++;
        }
        return firstItem;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Kind 2 copies deeply: a new holder is built from a clone of primary, and each list entry
        // is cloned into the new holder's own list. Other kinds fall back to Object.clone.
        switch (this.kind) {
            case 2:
                StateHolder2 stateHolder2 = new StateHolder2(((RecordEntry) this.primary).clone());
                for (RecordEntry entry : (ArrayList<RecordEntry>) this.tertiary) {
                    ((ArrayList) stateHolder2.tertiary).add(entry.clone());
                }
                return stateHolder2;
            default:
                return super.clone();
        }
    }

    @Override
    public final void push(Object obj) {
        ((ArrayList) this.tertiary).add(this.secondary);
        this.secondary = obj;
    }

    @Override
    public final void reuse() {
        androidx.compose.ui.node.LayoutNode node = (androidx.compose.ui.node.LayoutNode) this.secondary;
        CreditCheckDataInfoDialogBinding creditCheckDataInfoDialogBinding = node.F;
        if (!node.I()) {
            LayoutPreconditions.failIllegalArgument("onReuse is only expected on attached node");
        }
        InteropViewHolder viewHolder = node.o;
        // An interop view that has left its holder is put back; one still inside only gets its
        // reset callback.
        if (viewHolder != null) {
            View view = viewHolder.view;
            if (view.getParent() != viewHolder) {
                viewHolder.addView(view);
            } else {
                viewHolder.onReset.invoke();
            }
        }
        SubcompositionState subcompositions = node.H;
        if (subcompositions != null) {
            subcompositions.onReuse(false);
        }
        node.t = false;
        if (node.Q) {
            node.Q = false;
        } else {
            ModifierNode modifierNode = (TailNode) creditCheckDataInfoDialogBinding.tail;
            ModifierNode modifierNode2 = modifierNode;
            // Three separate passes from the tail up through parent links: every attached node is
            // reset before any runs its detach lifecycle, and every one runs that lifecycle before
            // any is marked detached.
            while (modifierNode2 != null) {
                if (modifierNode2.isAttached) {
                    modifierNode2.reset();
                }
                modifierNode2 = modifierNode2.parent;
            }
            ModifierNode modifierNode3 = modifierNode;
            while (modifierNode3 != null) {
                if (modifierNode3.isAttached) {
                    modifierNode3.runDetachLifecycle();
                }
                modifierNode3 = modifierNode3.parent;
            }
            ModifierNode modifierNode4 = modifierNode;
            while (modifierNode4 != null) {
                if (modifierNode4.isAttached) {
                    modifierNode4.markAsDetached();
                }
                modifierNode4 = modifierNode4.parent;
            }
        }
        // The old id is kept so the owner's records can move: the rect manager drops the node
        // before the id changes and adds it back at the end, and the layout-node collection is
        // called with g on the old id and i on the new one.
        int oldId = node.b;
        NodeOwner owner = node.n;
        if (owner != null) {
            NodeRectManager rectManager = ((AndroidComposeView) owner).getRectManager();
            if (rectManager != null) {
                rectManager.removeNode(node);
            }
        }
        // Ids come from one shared counter, so a node that had id 7 while the counter stood at 41
        // now gets 42.
        node.b = ClickableModifiers.idCounter.addAndGet(1);
        NodeOwner owner2 = node.n;
        if (owner2 != null) {
            AndroidComposeView androidComposeView = (AndroidComposeView) owner2;
            androidComposeView.getLayoutNodes().g(oldId);
            androidComposeView.getLayoutNodes().i(node.b, node);
        }
        // Reattaching walks forward from the head through child links, the reverse direction of
        // the detach passes, then runs the attach lifecycle.
        for (ModifierNode modifierNode5 = (ModifierNode) creditCheckDataInfoDialogBinding.head; modifierNode5 != null; modifierNode5 = modifierNode5.child) {
            modifierNode5.markAsAttached();
        }
        creditCheckDataInfoDialogBinding.runAttachLifecycle();
        if (creditCheckDataInfoDialogBinding.has(8)) {
            node.G();
        }
        androidx.compose.ui.node.LayoutNode.X(node);
        NodeOwner owner3 = node.n;
        if (owner3 != null) {
            AutofillTracker autofillManager = ((AndroidComposeView) owner3).getAutofillManager();
            if (autofillManager != null) {
                AndroidComposeView androidComposeView2 = autofillManager.view;
                TaggedDelegate taggedDelegate = autofillManager.platformAutofill;
                IdSet idSet = autofillManager.visibleIds;
                // Visibility is reported as lost for the old id only if it was tracked, and as
                // gained for the new id only when the node's semantics carry a content type.
                if (idSet.remove(oldId)) {
                    taggedDelegate.onVisibilityChanged(androidComposeView2, oldId, false);
                }
                SemanticsConfig config = node.w();
                if (config != null && config.props.contains(ComponentNames.contentType)) {
                    idSet.add(node.b);
                    taggedDelegate.onVisibilityChanged(androidComposeView2, node.b, true);
                }
            }
        }
        NodeOwner owner4 = node.n;
        if (owner4 != null) {
            NodeRectManager rectManager2 = ((AndroidComposeView) owner4).getRectManager();
            if (rectManager2 != null) {
                rectManager2.addNode(node);
            }
        }
    }

    public StateHolder2(int i2) {
        // Only kind 2 fills the fields, with two RecordEntry values built from the same arguments
        // and an empty list; any other value leaves all three fields null.
        this.kind = i2;
        switch (i2) {
            case 2:
                this.primary = new RecordEntry("", 0L, null);
                this.secondary = new RecordEntry("", 0L, null);
                this.tertiary = new ArrayList();
                return;
            default:
                return;
        }
    }

    @Override
    public final void pop() {
        this.secondary = ViewUtils4.removeLastItem((ArrayList) this.tertiary);
    }

    @Override
    public final void remove(int i2, int i3) {
        ((androidx.compose.ui.node.LayoutNode) this.secondary).R(i2, i3);
    }

    @Override
    public final void move(int i2, int i3, int i4) {
        ((androidx.compose.ui.node.LayoutNode) this.secondary).M(i2, i3, i4);
    }

    @Override
    public final void bindChild(int i2, Object obj) {
        androidx.compose.ui.node.LayoutNode node = (androidx.compose.ui.node.LayoutNode) obj;
    }

    /**
     * Returns a copy of the cached default parameters, filling the cache on first use; adding or
     * removing keys on the result leaves the cache unchanged.
     */
    public final Bundle loadDefaultParameters() {
        MeasurementPreferences preferences = (MeasurementPreferences) this.tertiary;
        MeasurementRuntime runtime = (MeasurementRuntime) preferences.runtime;
        // A null cache means nothing has loaded yet; once it is filled, from preferences or from
        // the empty fallback in primary, later calls skip this block.
        if (((Bundle) this.secondary) == null) {
            String string = preferences.getPreferences().getString("default_event_parameters", (String) null);
            if (string != null) {
                try {
                    BaseBundle baseBundle = new Bundle();
                    // Each entry holds a name under n, a type code under t and the value as a
                    // string under v, the format saveDefaultParameters writes.
                    JSONArray jSONArray = new JSONArray(string);
                    for (int index = 0; index < jSONArray.length(); index++) {
                        // A broken entry is dropped, the rest is still read
                        try {
                            JSONObject jSONObject = jSONArray.getJSONObject(index);
                            String name = jSONObject.getString("n");
                            String type = jSONObject.getString("t");
                            char c = 65535;
                            int hashCode = type.hashCode();
                            // The hash comparisons only narrow the choice; each match is confirmed
                            // with equals, and any other code leaves c at 65535 and reaches the
                            // unrecognized-type log, which drops that entry.
                            if (hashCode != 100) {
                                if (hashCode != 108) {
                                    if (hashCode != 115) {
                                        if (hashCode != 3352) {
                                            if (hashCode == 3445 && type.equals("la")) {
                                                c = 4;
                                            }
                                        } else if (type.equals("ia")) {
                                            c = 3;
                                        }
                                    } else if (type.equals("s")) {
                                        c = 0;
                                    }
                                } else if (type.equals("l")) {
                                    c = 2;
                                }
                            } else if (type.equals("d")) {
                                c = 1;
                            }
                            if (c == 0) {
                                baseBundle.putString(name, jSONObject.getString("v"));
                            } else if (c == 1) {
                                baseBundle.putDouble(name, Double.parseDouble(jSONObject.getString("v")));
                            } else if (c == 2) {
                                baseBundle.putLong(name, Long.parseLong(jSONObject.getString("v")));
                            } else if (c == 3) {
                                // Array values are JSON arrays held in a string: v "[1, 2, 3]", as
                                // written by Arrays.toString, gives int[]{1, 2, 3}; optInt turns a
                                // non-numeric element into 0 instead of failing.
                                JSONArray jSONArray2 = new JSONArray(jSONObject.getString("v"));
                                int length = jSONArray2.length();
                                int[] iArr = new int[length];
                                for (int i3 = 0; i3 < length; i3++) {
                                    iArr[i3] = jSONArray2.optInt(i3);
                                }
                                baseBundle.putIntArray(name, iArr);
                            } else if (c != 4) {
                                MeasurementLogger logger = runtime.logger;
                                MeasurementRuntime.checkComponent(logger);
                                logger.error.logValue(type, "Unrecognized persisted bundle type. Type");
                            } else {
                                JSONArray jSONArray3 = new JSONArray(jSONObject.getString("v"));
                                int length2 = jSONArray3.length();
                                long[] jArr = new long[length2];
                                for (int i4 = 0; i4 < length2; i4++) {
                                    jArr[i4] = jSONArray3.optLong(i4);
                                }
                                baseBundle.putLongArray(name, jArr);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            MeasurementLogger logger3 = runtime.logger;
                            MeasurementRuntime.checkComponent(logger3);
                            logger3.error.log("Error reading value from SharedPreferences. Value dropped");
                        }
                    }
                    this.secondary = (Bundle) baseBundle;
                } catch (JSONException unused) {
                    MeasurementLogger logger2 = runtime.logger;
                    MeasurementRuntime.checkComponent(logger2);
                    logger2.error.log("Error loading bundle from SharedPreferences. Values will be lost");
                }
            }
            // Reached when the key is missing or the stored array cannot be parsed; the empty
            // bundle from the constructor then becomes the cache.
            if (((Bundle) this.secondary) == null) {
                this.secondary = (Bundle) this.primary;
            }
        }
        Bundle bundle2 = (Bundle) this.secondary;
        Checks.checkNotNull(bundle2);
        return new Bundle(bundle2);
    }

    /**
     * Replaces both the stored and the cached parameters with a copy of bundle, a null bundle
     * counting as empty; an empty bundle removes the key rather than storing an empty array.
     */
    public final void saveDefaultParameters(Bundle bundle) {
        MeasurementPreferences preferences = (MeasurementPreferences) this.tertiary;
        MeasurementRuntime runtime = (MeasurementRuntime) preferences.runtime;
        Bundle bundle2 = bundle == null ? new Bundle() : new Bundle(bundle);
        SharedPreferences.Editor edit = preferences.getPreferences().edit();
        if (bundle2.size() == 0) {
            edit.remove("default_event_parameters");
        } else {
            JSONArray jSONArray = new JSONArray();
            // Null values are skipped silently; String, Long, Double, int[] and long[] values get
            // a type code, while other types such as Integer or Boolean are logged and left out.
            // For example a String "x" under key a is stored with n a, v x and t s.
            for (String str : bundle2.keySet()) {
                Object obj = bundle2.get(str);
                if (obj != null) {
                    try {
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("n", str);
                        if (obj instanceof String) {
                            jSONObject.put("v", obj.toString());
                            jSONObject.put("t", "s");
                        } else if (obj instanceof Long) {
                            jSONObject.put("v", obj.toString());
                            jSONObject.put("t", "l");
                        } else if (obj instanceof int[]) {
                            jSONObject.put("v", Arrays.toString((int[]) obj));
                            jSONObject.put("t", "ia");
                        } else if (obj instanceof long[]) {
                            jSONObject.put("v", Arrays.toString((long[]) obj));
                            jSONObject.put("t", "la");
                        } else if (obj instanceof Double) {
                            jSONObject.put("v", obj.toString());
                            jSONObject.put("t", "d");
                        } else {
                            MeasurementLogger logger = runtime.logger;
                            MeasurementRuntime.checkComponent(logger);
                            logger.error.logValue(obj.getClass(), "Cannot serialize bundle value to SharedPreferences. Type");
                            continue;
                        }
                        jSONArray.put(jSONObject);
                    } catch (JSONException e) {
                        MeasurementLogger logger2 = runtime.logger;
                        MeasurementRuntime.checkComponent(logger2);
                        logger2.error.logValue(e, "Cannot serialize bundle value to SharedPreferences");
                    }
                }
            }
            edit.putString("default_event_parameters", jSONArray.toString());
        }
        // The cache takes the full copy, including values left out of the stored string, so
        // loadDefaultParameters on this holder returns them even though a new holder reading the
        // preferences would not.
        edit.apply();
        this.secondary = bundle2;
    }

    @Override
    public final Object getSecondary() {
        return this.secondary;
    }

    @Override
    public final void invalidateOwner() {
        NodeOwner owner = ((androidx.compose.ui.node.LayoutNode) this.primary).n;
        if (owner != null) {
            ((AndroidComposeView) owner).u();
        }
    }

    public StateHolder2(zzaig first, zzaig second, Object obj) {
        this.kind = 3;
        this.secondary = first;
        this.tertiary = second;
        this.primary = obj;
    }

    public StateHolder2(MeasurementPreferences preferences) {
        // primary holds the empty bundle used when nothing valid is stored; secondary stays null
        // so the first load reads preferences.
        this.kind = 4;
        this.tertiary = preferences;
        Checks.checkNotEmpty("default_event_parameters");
        this.primary = new Bundle();
    }

    public StateHolder2(MeasurementEngine engine, String str, QueuedBundle queuedBundle) {
        // log reads the app id from primary, the rowId from the queued bundle in secondary and the
        // engine from tertiary.
        this.kind = 5;
        this.primary = str;
        this.secondary = queuedBundle;
        this.tertiary = engine;
    }
}
