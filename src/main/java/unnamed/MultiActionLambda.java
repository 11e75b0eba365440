/*
 * Packs several unrelated one-argument callbacks into one Function1 class, where the kind chosen
 * at construction selects which branch of invoke runs and how the three Object slots and the flag
 * are cast and used. The branches draw a bitmap, possibly mirrored; complete a camera continuation
 * from a frame result; report text when a field loses focus; draw two item lists; run a
 * parameterised UPDATE on messages; track a layout offset and its animator; set semantics;
 * delegate to a JavaScript interface helper; and end an async trace section for a worker. Each
 * branch casts the slots, so the constructor used must supply objects that match the branch its
 * kind selects, or invoke throws ClassCastException. Most branches return Unit.
 */
package unnamed;

import android.hardware.camera2.CaptureResult;
import android.os.Build;
import android.os.Trace;

import androidx.work.impl.WorkerStoppedException;

import at.syrodor.chat.base.database.entities.MessageEntity$Status;

import com.braze.ui.UserJavascriptInterfaceBase;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiActionLambda implements kotlin.jvm.functions.Function1 {
    /**
     * Values 0 to 7 each have their own case in invoke, and any other value runs the default
     * branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Its meaning depends on kind: mirror the image, suppress the focus callback, the is_mine
     * value to match, the value stored in a state, whether to attach a click action, or whether to
     * end a trace section.
     */
    public final boolean flag;

    // <editor-fold desc="constructor variants">
    public MultiActionLambda(Object first, Object second, Object third, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    public MultiActionLambda(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    public MultiActionLambda(boolean flag, Object first, Object second, BlockState third, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind to 6, so first must be the click Function0 and second and third the description
     * and role strings.
     */
    public MultiActionLambda(String second, boolean flag, String third, kotlin.jvm.functions.Function0 first) {
        this.kind = 6;
        this.second = second;
        this.flag = flag;
        this.third = third;
        this.first = first;
    }

    /**
     * Fixes kind to 4 and stores the new status, conversation id, matched status and flag that
     * invoke binds into the UPDATE.
     */
    public MultiActionLambda(MessageDao database, MessageEntity$Status first, String second, MessageEntity$Status third, boolean flag) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }
    // </editor-fold>

    @Override
    public final Object invoke(Object input) {
        int kind = this.kind;
        kotlin.Unit result = null;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;

        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 condition = (kotlin.jvm.functions.Function0) this.first;
                BitmapImage bitmap = (BitmapImage) this.second;
                ImageDrawOptions drawOptions = (ImageDrawOptions) this.third;
                ContentDrawingScope drawScope = (ContentDrawingScope) input;
                // Content is drawn first so the bitmap is painted on top of it.
                drawScope.drawContent();
                CanvasDrawState drawState = drawScope.canvasState;
                // The bitmap is drawn only when condition returns true at the moment of drawing.
                if ((Boolean) condition.invoke()) {
                    if (this.flag) {
                        long time = drawState.getCenter();
                        VariantHolder holder = drawState.drawHolder;
                        long duration = holder.getDuration();
                        // The save here and the restore in finally keep the mirror transform out
                        // of later drawing, even when drawing throws.
                        holder.getCanvas().save();
                        try {
                            OffsetArray transform = (OffsetArray) holder.primary;
                            // Scaling x by -1 around the point from getCenter mirrors the image
                            // horizontally and leaves y unchanged.
                            transform.scale(-1.0F, 1.0F, time);
                            ComposeDrawScope.drawImageToContext(drawScope, bitmap, drawOptions);
                        } finally {
                            StringBuilderFactory.restore(holder, duration);
                        }
                    } else {
                        ComposeDrawScope.drawImageToContext(drawScope, bitmap, drawOptions);
                    }
                }
                return unit;
            }
            case 1: {
                kotlinx.coroutines.b cont = (kotlinx.coroutines.b) this.first;
                AsyncResult pending = (AsyncResult) this.second;
                androidx.camera.camera2.impl.d camera = (androidx.camera.camera2.impl.d) this.third;
                // Input is the failure, or null when the request succeeded.
                Throwable error = (Throwable) input;

                if (error != null) {
                    if (CoroutineLauncher.isLoggable(5, "CXCP")) {
                    }
                    // On a non-null error, pending is never read and the error goes straight to
                    // cont.
                    cont.k0(error);
                } else {
                    FrameResult frameResult = (FrameResult) pending.load();
                    if (CoroutineLauncher.isLoggable(3, "CXCP")) {
                        Objects.toString(frameResult);
                    }

                    // Status 4 completes with the "Camera is not active." error, while status 2
                    // and every other status end in cont.S with a new ErrorHandlerFactory(12).
                    int status = frameResult.status;
                    if (status == 4) {
                        StringBuilderFactory.completeWithError("Camera is not active.", cont);
                    } else if (status == 2) {
                        cont.S(new ErrorHandlerFactory(12));
                    } else {
                        camera.getClass();
                        if (frameResult.status == 0) {
                            CaptureMetadata captureResult = frameResult.frameMetadata;
                            if (captureResult != null) {
                                CaptureResult.Key<Integer> key = CaptureResult.CONTROL_AF_STATE;
                                key.getClass();
                                Integer value = (Integer) captureResult.get(key);
                            }
                            if (this.flag) {
                                List modes = AutoFocusMode.values;
                                List afModes = camera.m;
                                if (afModes != null) {
                                    afModes.contains(new AutoFocusMode(1));
                                }
                            }
                            cont.S(new ErrorHandlerFactory(12));
                        } else {
                            cont.S(new ErrorHandlerFactory(12));
                        }
                    }
                }
                return unit;
            }
            case 2: {
                kotlin.jvm.functions.Function1 callback = (kotlin.jvm.functions.Function1) this.first;
                TextInputState textState = (TextInputState) this.second;
                BlockState focused = (BlockState) this.third;
                FocusChange focusState = (FocusChange) input;
                focusState.getClass(); // nullcheck
                if (!this.flag) {
                    // The callback fires only on a focus-lost transition: this event reports
                    // unfocused while focused still holds true from the previous event. A true
                    // flag suppresses the callback entirely.
                    if (!focusState.isFocused() && (Boolean) focused.getValue()) {
                        callback.invoke(textState.getSnapshot().text.toString());
                    }
                }
                // The new focus state is stored after the check, so the next event compares
                // against it.
                focused.setValue(focusState.isFocused());
                return unit;
            }
            case 3: {
                ValueProvider stateValue = (BlockState) this.first;
                ArrayList foreground = (ArrayList) this.second;
                List background = (List) this.third;
                DirectionalPainter drawScope = (DirectionalPainter) input;
                // active is true only while both lists draw, foreground items first and then
                // background items, each drawn with flag.
                drawScope.active = true;
                int count = foreground.size();
                for (int i = 0; i < count; i++) {
                    ((ItemInfo) foreground.get(i)).draw(drawScope, this.flag);
                }
                count = background.size();
                for (int i = 0; i < count; i++) {
                    ((ItemInfo) background.get(i)).draw(drawScope, this.flag);
                }
                drawScope.active = false;
                stateValue.getValue();
                return unit;
            }
            case 4: { // UPDATE Messages: mark as read
                MessageEntity$Status newStatus          = (MessageEntity$Status) this.first;
                String conversationId                   = (String) this.second;
                MessageEntity$Status match              = (MessageEntity$Status) this.third;
                DatabaseConnection conn                 = (DatabaseConnection) input;

                conn.getClass(); // nullcheck
                // Sets the matching rows to newStatus and marks them read. A row matches when it
                // belongs to conversationId, currently has status match, and has is_mine equal to
                // the flag.
                SqlStatement stmt = conn.prepareStatement(
                        "\n" +
                        "                UPDATE Messages \n" +
                        "                SET status = ?, read = 1 \n" +
                        "                WHERE conversation_id = ?\n" +
                        "                AND status = ?\n" +
                        "                AND is_mine = ?\n" +
                        "            "
                );
                // Bind indexes are 1-based and follow the order of the question marks in the SQL.
                try {
                    stmt.bindText(1, ErrorHandlerFactory.statusToString(newStatus)); // binds the new status
                    stmt.bindText(2, conversationId);                   // binds conversation id
                    stmt.bindText(3, ErrorHandlerFactory.statusToString(match));     // binds the WHERE status
                    stmt.bindLong(4, this.flag ? 1L : 0L);                // binds isMine as 0 or 1
                    stmt.step();                                    // step
                } finally {
                    // Closing in finally releases the statement even when a bind or step throws.
                    stmt.close();
                }
                return unit;
            }
            case 5: {
                BlockState state = (BlockState) this.first;
                BlockState offsetState = (BlockState) this.second;
                BlockState animState = (BlockState) this.third;
                Measurable2 scope = (Measurable2) input;
                scope.getClass(); // nullcheck
                boolean previous = (Boolean) state.getValue();
                // changed is true when the flag differs from the value stored by the previous
                // call. For example, stored false with flag true gives true.
                boolean changed = previous != this.flag;
                state.setValue(this.flag);
                Measurable2 parent = scope.getParent();
                long anchorOffset = 0L;
                // Without a parent the offset stays 0.
                if (parent != null) {
                    anchorOffset = parent.offsetOf(scope, 0L);
                }
                long rounded = CacheKeys.roundOffset(anchorOffset);
                PackedOffset packed = new PackedOffset(rounded);
                offsetState.setValue(packed);
                // A new animator starting at the current offset is created on the first call, when
                // no animator exists yet, or whenever the flag flipped. Otherwise the existing
                // animator is kept.
                if ((androidx.compose.animation.core.a) animState.getValue() == null || changed) {
                    PackedOffset current = (PackedOffset) offsetState.getValue();
                    long currentValue = current.packedValue;
                    LambdaPair pair = ComposeUiUtils.colorPairK;
                    androidx.compose.animation.core.a animator = new androidx.compose.animation.core.a(current, pair, null, 12);
                    animState.setValue(animator);
                }
                return unit;
            }
            case 6: {
                String desc = (String) this.second;
                String role = (String) this.third;
                kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.first;
                ResultCallback4 semantics = (ResultCallback4) input;
                semantics.getClass(); // nullcheck
                ComponentHelper.setDescription(semantics, desc);
                // The description is always set, but the click action is attached only when flag
                // is true.
                if (this.flag) {
                    ComponentHelper.setAction(semantics, role, new KindedActionLambda(onClick, 19));
                }
                return unit;
            }
            case 7: {
                boolean validated = this.flag;
                UserManager2 assocResult = (UserManager2) input;
                // This is the one branch that returns the delegate's result instead of Unit.
                return UserJavascriptInterfaceBase.b((UserJavascriptInterfaceBase) this.first,
                        (String) this.second, (String) this.third, validated, assocResult);
            }
            default: {
                BaseWorker worker = (BaseWorker) this.first;
                String tag = (String) this.second;
                androidx.work.impl.d cacheResult = (androidx.work.impl.d) this.third;
                Throwable exception = (Throwable) input;

                // The stop reason is recorded only while stateCounter still holds -256, so
                // compareAndSet never overwrites an earlier value.
                if (exception instanceof WorkerStoppedException) {
                    int reason = ((WorkerStoppedException) exception).getReason();
                    worker.stateCounter.compareAndSet(-256, reason);
                }

                // Ending the section needs a true flag and a non-null tag. The cookie is the hash
                // code of cacheResult's a_6 string, so a_6 must be non-null here.
                if (this.flag && tag != null) {
                    String name = cacheResult.a_6;

                    int hashCode = name.hashCode();
                    if (Build.VERSION.SDK_INT >= 29) {
                        // Tags longer than 127 characters are cut. A 200-character tag keeps only
                        // its first 127.
                        String truncated = tag.length() > 127 ? tag.substring(0, 127) : tag;
                        LocusIdFactory.endAsyncSection(hashCode, truncated);
                    } else {
                        // Older platforms: Trace.asyncTraceEnd(long, String, int) via reflection
                        if (tag.length() > 127) {
                            tag = tag.substring(0, 127);
                        }
                        // The reflected method is looked up once and cached in
                        // CommonUtils.endSectionMethod, so later calls skip getMethod.
                        try {
                            Method endSection = CommonUtils.endSectionMethod;
                            if (endSection == null) {
                                Class[] args = new Class[]{Long.TYPE, String.class, Integer.TYPE};
                                endSection = Trace.class.getMethod("asyncTraceEnd", args);
                                CommonUtils.endSectionMethod = endSection;
                            }
                            if (endSection != null) {
                                // The method is static, so the receiver is null. Its arguments are
                                // the app trace tag, the tag and the cookie.
                                endSection.invoke((Object) null, CommonUtils.traceTagApp, tag, hashCode);
                            } else {
                                throw new IllegalArgumentException("Required value was null.");
                            }
                        } catch (Exception e) {
                            // Only InvocationTargetException is unwrapped: a RuntimeException
                            // cause is rethrown as is, and any other cause goes to
                            // ThrowingHelper.handle, after which the branch returns null. Any
                            // other exception, including a failed lookup, is swallowed and the
                            // branch returns Unit.
                            if (e instanceof InvocationTargetException) {
                                Throwable cause = ((InvocationTargetException) e).getCause();
                                if (cause instanceof RuntimeException) {
                                    throw (RuntimeException) cause;
                                }
                                ThrowingHelper.handle(cause);
                                return result;
                            }
                        }
                    }
                }
                return unit;
            }
        }
    }
}
