/*
 * Bundles many small adapters behind one class, with variantTag choosing what the tag-dependent
 * methods get() and toString() return. The lifecycle methods share static state on ActionContext
 * (instance, enabled flag, providers, init listeners) and change it under ActionContext.lock:
 * initialize runs shutDown(false) and then setEnabled(true), wipeData runs shutDown(true) before
 * deleting files, and getBrazeInstance builds a fresh instance whenever isDisabled reports true.
 * encode turns text into a Data Matrix module grid in four stages: codewords, error correction,
 * diagonal placement, then scaling. The remaining methods map chat enums to and from their names,
 * look up cipher suites, arrange layout positions, copy bytes and log.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.unit.Density;
import com.braze.coroutine.BrazeCoroutineScope;

import at.syrodor.whlog.WhLogger;
import android.content.Context;
import android.content.Intent;

import androidx.compose.ui.unit.LayoutDirection;

import at.syrodor.chat.base.database.entities.AttachmentEntity;
import at.syrodor.chat.base.database.entities.ConversationEntity;
import at.syrodor.whlog.LogCategory;

import com.braze.events.RetryState;
import com.braze.storage.DataStoreProvider;
import com.braze.support.BrazeLogger;
import com.google.firebase.components.ComponentRegistrar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.collections.EmptyList;

public final class AdvertDetailLog
    implements ColorSet,
        ConditionCheck,
        Provider2,
        ScaleStrategy,
        ArrangementBase,
        NestedScrollConnector,
        DataClassConverter,
        ByteTransform,
        LifecycleRegistry,
        kotlin.coroutines.CoroutineContext.Key,
        BarcodeEncoder {
    /**
     * Shared instances for tags 0 to 6; the tag is the only state, so every instance with the same
     * tag behaves the same.
     */
    public static final AdvertDetailLog variantZero = new AdvertDetailLog(0);
    public static final AdvertDetailLog variantOne = new AdvertDetailLog(1);
    public static final AdvertDetailLog variantTwo = new AdvertDetailLog(2);
    public static final AdvertDetailLog variantThree = new AdvertDetailLog(3);
    public static final AdvertDetailLog variantFour = new AdvertDetailLog(4);
    public static final AdvertDetailLog variantFive = new AdvertDetailLog(5);
    public static final AdvertDetailLog variantSix = new AdvertDetailLog(6);
    /**
     * Read only by get() and toString(); tag 0 gives the single-line text in toString(), and tag 7
     * gives the Boolean branch of get().
     */
    public final int variantTag;

    public AdvertDetailLog(int i) {
        this.variantTag = i;
    }

    /**
     * The holder argument is ignored; this constructor exists only to produce tag 7.
     */
    public AdvertDetailLog(DismissCallbackHolder dismissCallbackHolder) {
        this.variantTag = 7;
    }

    /**
     * Each constant maps to its own name, so attachmentTypeFromString reverses this mapping
     * exactly.
     */
    public static String attachmentTypeToString(AttachmentEntity.Type it) {
        switch (it) {
            case DOCUMENT:
                return "DOCUMENT";
            case IMAGE:
                return "IMAGE";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                // Reached only for a constant this switch does not list; null is returned if the
                // failure helper returns normally.
                Failures.noWhenBranchMatched();
                return null;
        }
    }

    public static String conversationStatusToString(ConversationEntity.ConversationStatus status) {
        switch (status) {
            case LOCALLY_DELETED:
                return "LOCALLY_DELETED";
            case ACTIVE:
                return "ACTIVE";
            case LOCALLY_CREATED:
                return "LOCALLY_CREATED";
            case UNKNOWN:
                return "UNKNOWN";
            default:
                Failures.noWhenBranchMatched();
                return null;
        }
    }

    /**
     * Any unmatched string, including a hash match whose equals check fails, falls through to
     * UNKNOWN; a null argument throws NullPointerException from hashCode().
     */
    public static AttachmentEntity.Type attachmentTypeFromString(String typeString) {
        int hashCode = typeString.hashCode();
        // Each hash comparison is followed by an equals check on the literal, so a hash collision
        // alone never selects a type.
        if (hashCode != 69775675) {
            if (hashCode != 433141802) {
                if (hashCode == 1644347675 && typeString.equals("DOCUMENT")) {
                    return AttachmentEntity.Type.DOCUMENT;
                }
            } else if (typeString.equals("UNKNOWN")) {
                return AttachmentEntity.Type.UNKNOWN;
            }
        } else if (typeString.equals("IMAGE")) {
            return AttachmentEntity.Type.IMAGE;
        }
        return AttachmentEntity.Type.UNKNOWN;
    }

    /**
     * A String switch on null throws NullPointerException; any other unmatched string maps to
     * UNKNOWN, so the result is never null.
     */
    public static ConversationEntity.ConversationStatus conversationStatusFromString(String statusString) {
        switch (statusString) {
            case "LOCALLY_CREATED":
                return ConversationEntity.ConversationStatus.LOCALLY_CREATED;
            case "UNKNOWN":
                return ConversationEntity.ConversationStatus.UNKNOWN;
            case "LOCALLY_DELETED":
                return ConversationEntity.ConversationStatus.LOCALLY_DELETED;
            case "ACTIVE":
                return ConversationEntity.ConversationStatus.ACTIVE;
            default:
                break;
        }
        return ConversationEntity.ConversationStatus.UNKNOWN;
    }

    /**
     * Lazily creates the provider and stores it on ActionContext, so later calls reuse it until
     * wipeData clears the field; no lock is taken here.
     */
    public static bo.app.z5 getStorageProvider(Context context) {
        bo.app.z5 storageProvider = ActionContext.storageProvider;
        if (storageProvider == null) {
            storageProvider = new bo.app.z5(context);
            ActionContext.storageProvider = storageProvider;
        }
        return storageProvider;
    }

    /**
     * Always creates a new suite and overwrites any entry already stored under javaName in the
     * shared map.
     */
    public static CipherSuite registerCipherSuite(String javaName) {
        CipherSuite cipherSuite = new CipherSuite(javaName);
        CipherSuite.d.put(javaName, cipherSuite);
        return cipherSuite;
    }

    /**
     * The flag is stored even when no instance exists yet, so a later instance can read it; with a
     * live instance the change is also applied to it while the lock is still held.
     */
    public void setEnabled(boolean enabled) {
        com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.I, null, new LogMessageSupplier2(2, enabled));
        ReentrantLock reentrantLock = ActionContext.lock;
        reentrantLock.lock();
        try {
            ActionContext.enabledFlag = enabled;
            ActionContext actionContext = ActionContext.instance;
            if (actionContext != null) {
                ActionContext.withInstance(
                        actionContext,
                        new LogMessageSupplier2(0, enabled),
                        new SwitchableAction(actionContext, enabled, 1),
                        14);
            }
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Returns true for a missing instance, a shut-down instance, or an enabled value of FALSE; an
     * enabled value of null counts as not disabled, because Boolean.FALSE.equals(null) is false.
     */
    public boolean isDisabled() {
        ActionContext actionContext = ActionContext.instance;
        if (actionContext == null) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.V, null, new BrazeLogMessages(25));
            return true;
        }
        if (actionContext.isShutDown) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new InstanceLogMessages(5));
            return true;
        }
        if (Boolean.FALSE.equals(actionContext.enabled)) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new InstanceLogMessages(8));
            return true;
        }
        return false;
    }

    /**
     * Every Exception thrown during teardown is caught and logged at warning level, so callers
     * such as initialize and wipeData always continue; the finally block always releases the lock.
     */
    public void shutDown(boolean clearEventStorage) {
        try {
            com.braze.support.BrazeLogger.Priority priority = com.braze.support.BrazeLogger.Priority.I;
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, priority, null, new InstanceLogMessages(1));
            ReentrantLock reentrantLock = ActionContext.lock;
            reentrantLock.lock();
            try {
                com.braze.support.BrazeLogger.INSTANCE.brazelog(BrazeCoroutineScope.instance, priority, null, new BrazeEventTypeSerializerFactory(5));
                kotlinx.coroutines.a.f(BrazeCoroutineScope.scopeContext);
                ActionContext actionContext = ActionContext.instance;
                // With no instance, shutDown only cancels the coroutine scope and logs; nothing is
                // marked shut down.
                if (actionContext != null) {
                    AdvertDetailLog advertDetailLog = ActionContext.logger;
                    com.braze.support.BrazeLogger.INSTANCE.brazelog(advertDetailLog, com.braze.support.BrazeLogger.Priority.V, null, new InstanceLogMessages(2));
                    bo.app.ya publisher = actionContext.publisher;
                    // The shutdown event is published before any store is cleared or the executor
                    // stops, so subscribers run while the components still hold their data.
                    SdkShutdownEvent shutdownEvent = new SdkShutdownEvent();
                    ((EventPublisher) publisher).publish(SdkShutdownEvent.class, shutdownEvent);
                    com.braze.support.BrazeLogger.INSTANCE.brazelog(advertDetailLog, com.braze.support.BrazeLogger.Priority.D, null, new InstanceLogMessages(3));
                    bo.app.lg.a_6.a();
                    // Component cleanup runs only when hasStorage is set; the executor shutdown
                    // and the isShutDown flag below run either way.
                    if (actionContext.hasStorage != null) {
                        // Cached lists are emptied only when the caller asks for event storage to
                        // be cleared; initialize passes false, so a restart keeps them.
                        if (clearEventStorage) {
                            bo.app.c5 cardStore = ((bo.app.cj) actionContext.getComponents()).z;
                            cardStore.k.clear();
                            cardStore.j.clear();
                            bo.app.o9 inAppManager = ((bo.app.cj) actionContext.getComponents()).x;
                            List messages = EmptyList.INSTANCE;
                            inAppManager.f_3 = messages;
                            bo.app.p0 contentCardManager = ((bo.app.cj) actionContext.getComponents()).y;
                            contentCardManager.g = messages;
                        }
                        bo.app.p5 pushStore = ((bo.app.cj) actionContext.getComponents()).n;
                        // Holds the component's own monitor so the flag change and the two
                        // follow-up calls happen as one step for other code that synchronizes on
                        // it.
                        synchronized (pushStore) {
                            pushStore.l = true;
                            pushStore.c();
                            pushStore.g();
                        }
                        bo.app.c9 dispatcher = ((bo.app.cj) actionContext.getComponents()).p;
                        dispatcher.b = true;
                        dispatcher.a.c = true;
                        PushDispatcher pushDispatcher = ((bo.app.cj) actionContext.getComponents()).v;
                        com.braze.support.BrazeLogger.INSTANCE.brazelog(pushDispatcher, com.braze.support.BrazeLogger.Priority.D, null, new BrazeEventTypeSerializerFactory(20));
                    }
                    actionContext.executor.shutdown();
                    // Set last, so isDisabled and addInitListener see the instance as shut down
                    // only after all teardown above has run.
                    actionContext.isShutDown = true;
                }
            } finally {
                reentrantLock.unlock();
            }
        } catch (Exception e) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.W, e, new InstanceLogMessages(4));
        }
    }

    /**
     * Shuts down first with storage clearing, then runs three independent cleanup steps; each step
     * has its own try block, so one failure does not skip the others.
     */
    public void wipeData(Context context) {
        shutDown(true);
        try {
            bo.app.wh.e.a(context);
            ImageCache.cacheStateHelper.reset(context);
        } catch (Exception e) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.W, e, new BrazeLogMessages(22));
        }
        try {
            File file =
                    new File(context.getApplicationInfo().dataDir, "shared_prefs");
            if (file.exists() && file.isDirectory()) {
                // Only files accepted by the filter are deleted; listFiles returns null on an I/O
                // error, which skips deletion.
                File[] listFiles = file.listFiles(new DebugFileFilter(0));
                if (listFiles != null) {
                    for (File prefsFile : listFiles) {
                        com.braze.support.BrazeLogger.INSTANCE.brazelog(ActionContext.logger, com.braze.support.BrazeLogger.Priority.V, null, new FileDeleteFailureAction(prefsFile, 0));
                        SharedPrefsFiles.delete(context, prefsFile);
                    }
                }
            }
        } catch (Exception e) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.W, e, new InstanceLogMessages(6));
        }
        try {
            DataStoreProvider.Companion companion = DataStoreProvider.Companion;
            companion.getClass();
            DataStoreCleaner.resetDataStores(context);
        } catch (Exception e) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.W, e, new InstanceLogMessages(7));
        }
        // Clearing both providers forces initialize and getStorageProvider to build new ones from
        // the wiped storage.
        ActionContext.configurationProvider = null;
        ActionContext.storageProvider = null;
    }

    @Override
    public Class getDataClass() {
        return ByteBuffer.class;
    }

    @Override
    public byte[] transform(byte[] bytes, int offset, int length) {
        // The range runs from offset to offset + length; Arrays.copyOfRange pads with zeros if
        // that end passes the array, and throws if offset is outside the array or length is
        // negative.
        return Arrays.copyOfRange(bytes, offset, length + offset);
    }

    @Override
    public void removeLifecycleListener(ActivityLifecycleListener activityLifecycleListener) {
    }

    @Override
    public void addLifecycleListener(ActivityLifecycleListener activityLifecycleListener) {
        // Calls onStop at once on the listener passed in and keeps no reference, which is why
        // removal has nothing to undo.
        activityLifecycleListener.onStop();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public float getDefaultScale() {
        return 0.0f;
    }

    /**
     * Returns the same scale on both axes, packed into one long in the same layout as the sizes.
     */
    @Override
    public long computeScaleFactor(long srcSize, long dstSize) {
        long scaleXBits;
        int scaleYBits;
        // Sizes pack width in the high 32 bits and height in the low 32 bits
        if (Float.intBitsToFloat((int) (srcSize >> 32)) <= Float.intBitsToFloat((int) (dstSize >> 32))
                && Float.intBitsToFloat((int) (srcSize & 4294967295L)) <= Float.intBitsToFloat((int) (dstSize & 4294967295L))) {
            scaleXBits = Float.floatToRawIntBits(1.0f);
            scaleYBits = Float.floatToRawIntBits(1.0f);
        } else {
            // Otherwise the smaller ratio chosen by minScaleFactor is used on both axes, which
            // keeps the aspect ratio.
            float scale = CacheKeys.minScaleFactor(srcSize, dstSize);
            scaleXBits = Float.floatToRawIntBits(scale);
            scaleYBits = Float.floatToRawIntBits(scale);
        }
        // The mask keeps the int bits of the low half from sign-extending into the high half.
        return scaleXBits << 32 | scaleYBits & 4294967295L;
    }

    /**
     * Tag 7 returns a Boolean from a case-insensitive substring check on two constant strings;
     * every other tag returns a new EventChannelHolder on each call.
     */
    @Override
    public Object get() {
        switch (this.variantTag) {
            case 7:
                return kotlin.text.StringsKt.contains("productionNormal", "overlay", true);
            default:
                return new EventChannelHolder();
        }
    }

    @Override
    public Object convert(byte[] bytes) {
        // ByteBuffer.wrap shares the array without copying, so later changes to the bytes show
        // through the buffer.
        return ByteBuffer.wrap(bytes);
    }

    /**
     * Follows the Compose restart-group protocol: start a group, either render or skip, then end
     * it and register a lambda that recomposes with the same changed flags.
     */
    public void renderContent(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1678134531);
        int skipFlag = changed & 1;
        // Bit 0 of changed forces rendering; otherwise the header is drawn only when the composer
        // is not skipping.
        if ((skipFlag != 0 || !composerImpl.getSkipping())) {
            NodeSetters.variantFour.renderHeader(
                    null,
                    0.0f,
                    0.0f,
                    ((AppShapes)
                                    composerImpl.consume(ThemeDefaults.subtitleStyle))
                            .full,
                    ((AppTheme2)
                                    composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle))
                            .palette.foreground,
                    composerImpl,
                    196608,
                    7);
        } else {
            // Skipping keeps the header composed last time in place.
            composerImpl.skipToGroupEnd();
        }
        androidx.compose.runtime.ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The scope is null when nothing read during this pass can trigger a recomposition.
            scope.updateScope(new RecomposeContentBlock(this, changed));
        }
    }

    /**
     * The request's runtime type picks the event class, and the first matching check wins; each
     * publish wraps the section in a CommonFailure together with the retry state.
     */
    public void dispatchRetryState(
            bo.app.ya publisher,
            bo.app.pa request,
            SectionRenderer section,
            RetryState state) {
        if (request instanceof bo.app.d5) {
            ErrorEvent3 errorEvent = new ErrorEvent3(new CommonFailure(section), state);
            ((EventPublisher) publisher).publish(AnalyticsEventBase.class, errorEvent);
            return;
        }
        if (request instanceof bo.app.t0) {
            ErrorEvent4 errorEvent = new ErrorEvent4(new CommonFailure(section), state);
            ((EventPublisher) publisher).publish(TransitionBase.class, errorEvent);
            return;
        }
        if (request instanceof bo.app.s9) {
            RetryErrorEvent errorEvent = new RetryErrorEvent(new CommonFailure(section), state);
            ((EventPublisher) publisher).publish(AbstractBaseTask.class, errorEvent);
            return;
        }
        // Requests of any other type only get a verbose log, and nothing is published.
        com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.V, null, new RequestErrorSupplier(request, 0));
    }

    /**
     * The listener is queued only while no instance is running; with an instance present, not shut
     * down and enabled exactly TRUE, it is only logged and dropped.
     */
    public void addInitListener(Context context, InitListener listener) {
        com.braze.support.BrazeLogger.Priority priority = com.braze.support.BrazeLogger.Priority.I;
        com.braze.support.BrazeLogger.INSTANCE.brazelog(this, priority, null, new InitListenerMessages(listener, 1));
        ReentrantLock reentrantLock = ActionContext.lock;
        reentrantLock.lock();
        try {
            ActionContext actionContext = ActionContext.instance;
            // Uses TRUE.equals, so an instance whose enabled value is null still gets the listener
            // queued, even though isDisabled reports it as enabled.
            if (actionContext != null
                    && !actionContext.isShutDown
                    && Boolean.TRUE.equals(actionContext.enabled)) {
                com.braze.support.BrazeLogger.INSTANCE.brazelog(ActionContext.logger, priority, null, new BrazeLogMessages(21));
                return;
            }
            ActionContext.initListeners.add(listener);
        } finally {
            reentrantLock.unlock();
        }
    }

    /**
     * Builds the configuration provider if wipeData or an earlier run left none, then restarts:
     * shutDown(false) keeps stored data, and setEnabled(true) must follow it so the restarted
     * instance ends up enabled.
     */
    public void initialize(Context context) {
        bo.app.fg configurationProvider = ActionContext.configurationProvider;
        if (configurationProvider == null) {
            configurationProvider = new bo.app.fg(context);
            ActionContext.configurationProvider = configurationProvider;
        }
        configurationProvider.b(true);
        com.braze.support.BrazeLogger.Priority priority = com.braze.support.BrazeLogger.Priority.W;
        com.braze.support.BrazeLogger.INSTANCE.brazelog(this, priority, null, new BrazeLogMessages(28));
        shutDown(false);
        com.braze.support.BrazeLogger.INSTANCE.brazelog(this, priority, null, new BrazeLogMessages(29));
        setEnabled(true);
        com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.V, null, new InstanceLogMessages(0));
    }

    @Override
    public MatrixResult encode(String contents, BarcodeFormat barcodeFormat, int width, int height) {
        if (contents.isEmpty()) {
            Failures.illegalArgument("Found empty contents");
            return null;
        }
        if (barcodeFormat != BarcodeFormat.DATA_MATRIX) {
            ValueErrors.illegalValue(barcodeFormat, "Can only encode DATA_MATRIX, but got ");
            return null;
        }
        // Zero sizes pass this check; they later make the output use the symbol's natural size.
        if (width < 0 || height < 0) {
            ErrorFormatter.illegalDimensions(width, "Requested dimensions can't be negative: ", height);
            return null;
        }
        SymbolShapeHint shapeHint = SymbolShapeHint.FORCE_NONE;
        AppHelpers textEncoder = new AppHelpers(19);
        ModeEncoder[] encoders = {
                new CompatHelper(6),
                textEncoder,
                new ModeEncoders(0),
                new ModeEncoders(1),
                new ErrorHandlerFactory(3),
                new CompatHelper(14)};
        SymbolEncoderContext symbolEncoderContext = new SymbolEncoderContext();
        // ISO-8859-1 encoding writes one byte per char and puts a '?' byte for each char it cannot
        // map, which the loop below detects.
        byte[] bytes = contents.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder messageBuilder = new StringBuilder(bytes.length);
        for (int index = 0; index < bytes.length; index++) {
            char c = (char) (bytes[index] & 255);
            // A '?' byte where the source char is not '?' marks an unmappable character, and the
            // whole input is rejected.
            if (c == '?' && contents.charAt(index) != '?') {
                Failures.illegalArgument("Message contains characters outside ISO-8859-1 encoding.");
                throw null;
            }
            messageBuilder.append(c);
        }
        symbolEncoderContext.msg = messageBuilder.toString();
        symbolEncoderContext.shape = SymbolShapeHint.FORCE_NONE;
        int length = contents.length();
        symbolEncoderContext.sb = new StringBuilder(length);
        symbolEncoderContext.lines = -1;
        StringBuilder codewordBuilder = (StringBuilder) symbolEncoderContext.sb;
        symbolEncoderContext.shape = shapeHint;
        if (contents.startsWith("") && contents.endsWith("")) {
            symbolEncoderContext.appendChar('\u00ec');
            symbolEncoderContext.flags = 2;
            symbolEncoderContext.pos += 7;
        } else if (contents.startsWith("") && contents.endsWith("")) {
            symbolEncoderContext.appendChar('\u00ed');
            symbolEncoderContext.flags = 2;
            symbolEncoderContext.pos += 7;
        }
        // Encoding starts with encoders[0]; an encoder asks to switch by storing the new index in
        // lines, and the loop resets lines to -1 so the request is taken only once.
        int encodingMode = 0;
        while (symbolEncoderContext.hasMore()) {
            encoders[encodingMode].encode(symbolEncoderContext);
            int newEncoding = symbolEncoderContext.lines;
            if (newEncoding >= 0) {
                symbolEncoderContext.lines = -1;
                encodingMode = newEncoding;
            }
        }
        int codewordCount = codewordBuilder.length();
        // Chooses the smallest symbol whose data capacity fits the codewords so far; that capacity
        // is the target for the padding steps below.
        symbolEncoderContext.updateSymbolInfo(codewordBuilder.length());
        int capacity = ((SymbolLayout) symbolEncoderContext.symbolInfo).dataCodewords;
        // Appended only when there is room left and the last encoder is not index 0, 4 or 5.
        if (codewordCount < capacity && encodingMode != 0 && encodingMode != 5 && encodingMode != 4) {
            symbolEncoderContext.appendChar('\u00fe');
        }
        if (codewordBuilder.length() < capacity) {
            // Only the first pad codeword is this fixed value; the rest come from the loop below.
            codewordBuilder.append('\u0081');
        }
        // Fill the remaining capacity with pseudo-random pad codewords
        while (codewordBuilder.length() < capacity) {
            // The pad value depends on the position it will take: at length 5, 6 * 149 = 894, 894
            // % 253 = 135, and 135 + 130 = 265 is above 254, so 135 - 124 = 11 is appended.
            int pseudoRandom = (codewordBuilder.length() + 1) * 149 % 253;
            int padCodeword = pseudoRandom + 130;
            if (padCodeword > 254) {
                padCodeword = pseudoRandom - 124;
            }
            codewordBuilder.append((char) padCodeword);
        }
        String codewords = codewordBuilder.toString();
        // Looks up the symbol again from the final length, which after padding equals the capacity
        // chosen above; the check below rejects a mismatch.
        SymbolLayout symbolInfo = SymbolLayout.lookup(codewords.length(), shapeHint);
        int regionHeight = symbolInfo.regionHeight;
        int regionWidth = symbolInfo.regionWidth;
        int[] factorTable = ReedSolomonEncoder.factorTable;
        int dataCodewords = symbolInfo.dataCodewords;
        int errorCodewords = symbolInfo.errorCodewords;
        if (codewords.length() != dataCodewords) {
            Failures.illegalArgument("The number of codewords does not match the selected symbol");
            return null;
        }
        StringBuilder fullBuilder = new StringBuilder(dataCodewords + errorCodewords);
        fullBuilder.append(codewords);
        int blockCount = symbolInfo.blockCount();
        if (blockCount == 1) {
            // With one block, the error codewords simply follow the data.
            fullBuilder.append(ReedSolomonEncoder.encodeBlock(errorCodewords, codewords));
        } else {
            // Extends the builder to dataCodewords + errorCodewords chars, the capacity it was
            // created with, so every error slot can be written with setCharAt.
            fullBuilder.setLength(fullBuilder.capacity());
            int[] dataSizes = new int[blockCount];
            int[] errorSizes = new int[blockCount];
            int nextBlock;
            for (int block = 0; block < blockCount; block = nextBlock) {
                nextBlock = block + 1;
                dataSizes[block] = symbolInfo.blockDataLength(nextBlock);
                errorSizes[block] = symbolInfo.blockErrorLength;
            }
            // Interleave the error correction of each block into the tail
            for (int block = 0; block < blockCount; block++) {
                StringBuilder blockBuilder = new StringBuilder(dataSizes[block]);
                // Block b takes every blockCount-th data codeword starting at b; with 2 blocks,
                // block 0 gets indices 0, 2, 4 and block 1 gets 1, 3, 5.
                for (int d = block; d < dataCodewords; d += blockCount) {
                    blockBuilder.append(codewords.charAt(d));
                }
                String blockData = blockBuilder.toString();
                String blockEcc = ReedSolomonEncoder.encodeBlock(errorSizes[block], blockData);
                int e = block;
                int eccIndex = 0;
                // The block's error codewords go back into the tail with the same stride, at
                // dataCodewords + b, then + b + blockCount, and so on.
                while (e < errorSizes[block] * blockCount) {
                    fullBuilder.setCharAt(dataCodewords + e, blockEcc.charAt(eccIndex));
                    e += blockCount;
                    eccIndex++;
                }
            }
        }
        String fullCodewords = fullBuilder.toString();
        int numCols = symbolInfo.horizontalRegions() * regionWidth;
        int numRows = symbolInfo.verticalRegions() * regionHeight;
        DataMatrixPlacement placement = new DataMatrixPlacement();
        placement.codewords = fullCodewords;
        placement.columns = numCols;
        placement.rows = numRows;
        byte[] bits = new byte[numCols * numRows];
        placement.bits = bits;
        // -1 marks a module not yet placed; the sweep loops below fill only cells that are still
        // negative.
        Arrays.fill(bits, (byte) -1);
        int stride = placement.columns;
        byte[] placed = (byte[]) placement.bits;
        int position = 0;
        // Placement starts at row 4, column 0, and walks diagonals across the grid, with four
        // special corner patterns used when the walk reaches particular edge positions.
        int row = 4;
        int col = 0;
        int rowMinusTwo;
        do {
            // The first corner pattern applies when the walk reaches the row just past the grid at
            // column 0; its eight modules wrap from the bottom-left to the top-right.
            if (row == numRows && col == 0) {
                int lastRow = numRows - 1;
                placement.placeModule(lastRow, 0, position, 1);
                placement.placeModule(lastRow, 1, position, 2);
                placement.placeModule(lastRow, 2, position, 3);
                placement.placeModule(0, numCols - 2, position, 4);
                int lastCol = numCols - 1;
                placement.placeModule(0, lastCol, position, 5);
                placement.placeModule(1, lastCol, position, 6);
                placement.placeModule(2, lastCol, position, 7);
                placement.placeModule(3, lastCol, position, 8);
                position++;
            }
            rowMinusTwo = numRows - 2;
            // The second and third corner patterns depend on the column count modulo 4 and modulo
            // 8, so which one applies is fixed by the symbol's width.
            if (row == rowMinusTwo && col == 0 && numCols % 4 != 0) {
                placement.placeModule(numRows - 3, 0, position, 1);
                placement.placeModule(rowMinusTwo, 0, position, 2);
                placement.placeModule(numRows - 1, 0, position, 3);
                placement.placeModule(0, numCols - 4, position, 4);
                placement.placeModule(0, numCols - 3, position, 5);
                placement.placeModule(0, numCols - 2, position, 6);
                int lastCol = numCols - 1;
                placement.placeModule(0, lastCol, position, 7);
                placement.placeModule(1, lastCol, position, 8);
                position++;
            }
            if (row == rowMinusTwo && col == 0 && numCols % 8 == 4) {
                placement.placeModule(numRows - 3, 0, position, 1);
                placement.placeModule(rowMinusTwo, 0, position, 2);
                placement.placeModule(numRows - 1, 0, position, 3);
                placement.placeModule(0, numCols - 2, position, 4);
                int lastCol = numCols - 1;
                placement.placeModule(0, lastCol, position, 5);
                placement.placeModule(1, lastCol, position, 6);
                placement.placeModule(2, lastCol, position, 7);
                placement.placeModule(3, lastCol, position, 8);
                position++;
            }
            // The fourth corner pattern applies only to widths divisible by 8, when the walk is
            // four rows past the bottom at column 2.
            if (row == numRows + 4 && col == 2 && numCols % 8 == 0) {
                int lastRow = numRows - 1;
                placement.placeModule(lastRow, 0, position, 1);
                int lastCol = numCols - 1;
                placement.placeModule(lastRow, lastCol, position, 2);
                int colMinusThree = numCols - 3;
                placement.placeModule(0, colMinusThree, position, 3);
                int colMinusTwo = numCols - 2;
                placement.placeModule(0, colMinusTwo, position, 4);
                placement.placeModule(0, lastCol, position, 5);
                placement.placeModule(1, colMinusThree, position, 6);
                placement.placeModule(1, colMinusTwo, position, 7);
                placement.placeModule(1, lastCol, position, 8);
                position++;
            }
            // Sweep upward to the right
            while (true) {
                // Positions outside the grid are skipped but still advance the walk, which lets a
                // diagonal start or end beyond an edge.
                if (row < numRows && col >= 0 && placed[row * stride + col] < 0) {
                    placement.placeUtah(row, col, position);
                    position++;
                }
                int nextRow = row - 2;
                int nextCol = col + 2;
                if (nextRow < 0 || nextCol >= numCols) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            // Shifts the walk to the start of the next diagonal, which runs in the opposite
            // direction.
            row--;
            col += 5;
            // Sweep downward to the left
            while (true) {
                if (row >= 0 && col < numCols && placed[row * stride + col] < 0) {
                    placement.placeUtah(row, col, position);
                    position++;
                }
                int nextRow = row + 2;
                int nextCol = col - 2;
                if (nextRow >= numRows || nextCol < 0) {
                    break;
                }
                row = nextRow;
                col = nextCol;
            }
            row += 5;
            col--;
        } while (row < numRows || col < numCols);
        int lastColumn = numCols - 1;
        numRows--;
        // If the bottom-right module is still unset, it and the cell two rows up and two columns
        // to the left are set to 1; both counters are changed here, which no later code depends
        // on.
        if (placed[numRows * stride + lastColumn] < 0) {
            placed[numRows * stride + lastColumn] = 1;
            numCols -= 2;
            placed[rowMinusTwo * stride + numCols] = 1;
        }
        int dataWidth = symbolInfo.horizontalRegions() * regionWidth;
        int dataHeight = symbolInfo.verticalRegions() * regionHeight;
        int symbolDataWidth = symbolInfo.horizontalRegions() * regionWidth;
        // Each region adds two modules per axis for its border: a symbol with two 8-wide regions
        // is 2 * 8 + 2 * 2 = 20 modules wide.
        int symbolWidth = symbolInfo.horizontalRegions() * 2 + symbolDataWidth;
        int symbolDataHeight = symbolInfo.verticalRegions() * regionHeight;
        int symbolHeight = symbolInfo.verticalRegions() * 2 + symbolDataHeight;
        DefaultRenderer defaultRenderer = new DefaultRenderer(symbolWidth, symbolHeight, 1);
        int matrixY = 0;
        for (int y = 0; y < dataHeight; y++) {
            int regionRow = y % regionHeight;
            // The first row of each region is preceded by a border row of alternating modules,
            // dark at even x.
            if (regionRow == 0) {
                int borderX = 0;
                int borderColumn = 0;
                while (true) {
                    int rowDataWidth = symbolInfo.horizontalRegions() * regionWidth;
                    if (borderX >= symbolInfo.horizontalRegions() * 2 + rowDataWidth) {
                        break;
                    }
                    defaultRenderer.setModule(borderColumn, matrixY, borderX % 2 == 0);
                    borderColumn++;
                    borderX++;
                }
                matrixY++;
            }
            int matrixX = 0;
            for (int x = 0; x < dataWidth; x++) {
                int regionColumn = x % regionWidth;
                // Every region row starts with a dark module, which forms the solid left edge.
                if (regionColumn == 0) {
                    defaultRenderer.setModule(matrixX, matrixY, true);
                    matrixX++;
                }
                defaultRenderer.setModule(matrixX, matrixY, placed[y * stride + x] == 1);
                int nextX = matrixX + 1;
                // After the last data column of a region, a module that alternates with y forms
                // the dotted right edge, and the output x skips past both that module and the
                // current one.
                if (regionColumn == regionWidth - 1) {
                    defaultRenderer.setModule(nextX, matrixY, y % 2 == 0);
                    matrixX += 2;
                } else {
                    matrixX = nextX;
                }
            }
            int nextY = matrixY + 1;
            // After the last row of each region comes a solid dark row, so output y advances by
            // two.
            if (regionRow == regionHeight - 1) {
                int borderX = 0;
                int borderColumn = 0;
                while (true) {
                    int rowDataWidth = symbolInfo.horizontalRegions() * regionWidth;
                    if (borderX >= symbolInfo.horizontalRegions() * 2 + rowDataWidth) {
                        break;
                    }
                    defaultRenderer.setModule(borderColumn, nextY, true);
                    borderColumn++;
                    borderX++;
                }
                matrixY += 2;
            } else {
                matrixY = nextY;
            }
        }
        int matrixWidth = defaultRenderer.width;
        int matrixHeight = defaultRenderer.height;
        // The output is never smaller than the symbol; the scale is the largest whole multiple
        // that fits both axes, and padding centres the result: a 10x10 symbol into 35x24 gives
        // multiple min(3, 2) = 2, left padding 7 and top padding 2.
        int outputWidth = Math.max(width, matrixWidth);
        int outputHeight = Math.max(height, matrixHeight);
        int multiple = Math.min(outputWidth / matrixWidth, outputHeight / matrixHeight);
        int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
        int topPadding = (outputHeight - matrixHeight * multiple) / 2;
        MatrixResult result;
        // If either requested size is smaller than the symbol, the result is exactly symbol-sized
        // with no padding; the multiple is then 1, because at least one ratio is 1 and neither is
        // 0.
        if (height >= matrixHeight && width >= matrixWidth) {
            result = new MatrixResult(width, height);
        } else {
            result = new MatrixResult(matrixWidth, matrixHeight);
            leftPadding = 0;
            topPadding = 0;
        }
        int[] resultBits = result.bits;
        int bitCount = resultBits.length;
        for (int k = 0; k < bitCount; k++) {
            resultBits[k] = 0;
        }
        int inputY = 0;
        while (inputY < matrixHeight) {
            int outputX = leftPadding;
            int inputX = 0;
            while (inputX < matrixWidth) {
                if (defaultRenderer.getModule(inputX, inputY) == 1) {
                    // Each dark module fills a square of multiple x multiple pixels; topPadding is
                    // reused as the running output row.
                    result.setRegion(outputX, topPadding, multiple, multiple);
                }
                inputX++;
                outputX += multiple;
            }
            inputY++;
            topPadding += multiple;
        }
        return result;
    }

    /**
     * Synchronized on this instance; registerCipherSuite writes to the same map without that lock.
     */
    public synchronized CipherSuite getCipherSuite(String javaName) {
        LinkedHashMap linkedHashMap = CipherSuite.d;
        CipherSuite cipherSuite = (CipherSuite) linkedHashMap.get(javaName);
        if (cipherSuite == null) {
            // Fall back to the suite registered under the other TLS_/SSL_ prefix
            cipherSuite = (CipherSuite) linkedHashMap.get(
                    kotlin.text.StringsKt.startsWith(javaName, "TLS_", false) ? "SSL_".concat(javaName.substring(4))
                            : kotlin.text.StringsKt.startsWith(javaName, "SSL_", false) ? "TLS_".concat(javaName.substring(4))
                            : javaName);
            if (cipherSuite == null) {
                cipherSuite = new CipherSuite(javaName);
            }
            // The suite found or created is stored under the requested name, so the next lookup
            // hits on the first get.
            linkedHashMap.put(javaName, cipherSuite);
        }
        return cipherSuite;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Both directions use space-between spacing; the boolean flag tells FlexAlignment to
        // reverse the order for right-to-left layouts.
        if (layoutDirection == LayoutDirection.Ltr) {
            FlexAlignment.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
            return;
        }
        FlexAlignment.arrangeSpaceBetween(totalSize, sizes, outPositions, true);
    }

    /**
     * Checks the disabled state once without the lock, then again through ActionContext.logger
     * while holding it, so only one thread builds a replacement instance.
     */
    public ActionContext getBrazeInstance(Context context) {
        if (isDisabled()) {
            ReentrantLock reentrantLock = ActionContext.lock;
            reentrantLock.lock();
            try {
                AdvertDetailLog advertDetailLog = ActionContext.logger;
                // Every disabled reason, including enabled set to FALSE, leads here to a new
                // instance that replaces the stored one.
                if (advertDetailLog.isDisabled()) {
                    // The shared components are created once and kept across new instances; only
                    // the instance itself is rebuilt.
                    if (ActionContext.components == null) {
                        ActionContext.components = new EventPublisher(
                                new bo.app.fg(context),
                                new bo.app.z5(context),
                                false);
                        com.braze.support.BrazeLogger.INSTANCE.brazelog(advertDetailLog, com.braze.support.BrazeLogger.Priority.V, null, new BrazeLogMessages(16));
                    }
                    ActionContext actionContext = new ActionContext(context);
                    actionContext.isShutDown = false;
                    ActionContext.instance = actionContext;
                    return actionContext;
                }
            } finally {
                reentrantLock.unlock();
            }
        }
        // Returned when the first check finds an active instance, or when the second check under
        // the lock finds that another thread already made one.
        return ActionContext.instance;
    }

    /**
     * Logs only responses whose request carries a traceparent header, and only the first value of
     * that header.
     */
    public void logNetworkResponse(HttpResponse2 response) {
        HttpRequest request = response.request;
        String traceparent = (String) kotlin.collections.CollectionsKt.getOrNull(request.headers.values("traceparent"), 0);
        if (traceparent == null) {
            return;
        }
        RequestUrl url = request.url;
        int code = response.code;
        String message = "" + url + ", response code: " + code + ", traceparent: " + traceparent;
        LogCategory category = LogCategory.NETWORK;
        WhLogger.INSTANCE.log(category, this, message, new Object[0]);
    }

    @Override
    public String toString() {
        switch (this.variantTag) {
            case 0:
                return "TextFieldLineLimits.SingleLine";
            case 12:
                return "";
            default:
                return super.toString();
        }
    }

    @Override
    public void onPreScroll(Density density, int totalSize, int[] sizes, int[] outPositions) {
        FlexAlignment.arrangeSpaceBetween(totalSize, sizes, outPositions, false);
    }

    /**
     * A missing provider counts as not blocked; only a blocked result is logged as a warning.
     */
    public boolean isStorageBlocked() {
        bo.app.z5 storageProvider = ActionContext.storageProvider;
        if (storageProvider == null) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new InstanceLogMessages(12));
            return false;
        }
        boolean blocked = storageProvider.c();
        if (blocked) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.W, null, new InstanceLogMessages(13));
        }
        return blocked;
    }

    /**
     * The configuration provider is checked first, so with none present the result is false even
     * if the instance is disabled.
     */
    public boolean isRestricted() {
        bo.app.fg configurationProvider = ActionContext.configurationProvider;
        if (configurationProvider == null) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.D, null, new BrazeLogMessages(17));
            return false;
        }
        ActionContext actionContext = ActionContext.instance;
        // An instance explicitly disabled counts as restricted without asking the provider; an
        // enabled value of null falls through to the provider.
        if (actionContext != null && Boolean.FALSE.equals(actionContext.enabled)) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.W, null, new BrazeLogMessages(18));
            return true;
        }
        boolean restricted = configurationProvider.a();
        if (restricted) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.W, null, new BrazeLogMessages(19));
        }
        return restricted;
    }

    /**
     * Returns a new list in the registrar's order; each component with a name is rebuilt with its
     * other fields kept and a TaskDispatcher2, built from the name and the original component, in
     * the slot between type and events, while unnamed components are added unchanged.
     */
    public List wrapComponents(ComponentRegistrar componentRegistrar) {
        ArrayList arrayList = new ArrayList<>();
        for (FirebaseComponent component : (List<FirebaseComponent>) componentRegistrar.getComponents()) {
            String name = component.name;
            if (name != null) {
                TaskDispatcher2 taskDispatcher2 = new TaskDispatcher2(2, name, component);
                component = new FirebaseComponent(
                        name,
                        component.interfaces,
                        component.dependencies,
                        component.instantiation,
                        component.type,
                        taskDispatcher2,
                        component.events);
            }
            arrayList.add(component);
        }
        return arrayList;
    }

    /**
     * Acts only when the extra is exactly the lowercase string true; any other value or a missing
     * extra does nothing.
     */
    public void handleTestTriggerIntent(Intent intent, bo.app.z2 eventBus) {
        String stringExtra = intent.getStringExtra("ab_push_fetch_test_triggers_key");
        if (stringExtra != null && stringExtra.equals("true")) {
            com.braze.support.BrazeLogger.INSTANCE.brazelog(this, com.braze.support.BrazeLogger.Priority.I, null, new BrazeLogMessages(27));
            bo.app.cd testTriggersRequest = new bo.app.cd();
            testTriggersRequest.b = Boolean.TRUE;
            bo.app.ma.a(eventBus, testTriggersRequest, 2);
        }
    }
}
