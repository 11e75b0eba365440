/*
 * A deferred action whose work is chosen by selector. invoke casts payload to the type its case
 * expects and performs that case. The work ranges from wrapping values and building log text to
 * creating a chat attachment directory, a push registration body, an SQLite open helper and a GIF
 * drawable. Cases that only have side effects return Unit. Selector and payload type must agree or
 * the cast throws. Any throwable, checked or not, leaves invoke through sneakyThrow, so callers
 * see the original exception type rather than a wrapper.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Bitmap;
import android.graphics.Movie;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;

import at.syrodor.chat.data.FileRepositoryImpl;
import at.syrodor.customviews.favorite.FavoriteView;
import at.syrodor.dialogs.DialogBase;
import at.syrodor.feed.FeedViewModel;
import at.syrodor.models.favorite.FavoriteViewState;
import at.syrodor.models.pushnotification.PushNotificationRegisterBody;
import at.syrodor.network_usecases.push.FirebasePushUpdateUseCase;
import at.syrodor.search_list_new.entries.filteroverview.FilterOverviewViewModel;
import at.syrodor.tenant_profile.screens.ExchangeNotesScreen;
import at.syrodor.tenant_profile.um.UpsertExchangeNoteUseCaseModel;

import coil3.gif.PixelOpacity;
import coil3.size.Scale;

import com.braze.ui.inappmessage.DefaultInAppMessageViewWrapper;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.io.File;
import java.util.Objects;

import kotlin.Result;

public final class SwitchLambda implements kotlin.jvm.functions.Function0 {

    public final int selector;
    public final java.lang.Object payload;

    /**
     * Both values are fixed per instance. Nothing is checked here, so a payload of the wrong type
     * only fails when invoke runs.
     */
    public SwitchLambda(java.lang.Object payload, int selector) {
        this.selector = selector;
        this.payload = payload;
    }

    @Override
    public final java.lang.Object invoke() {
        try {
            int switchVal = this.selector;
            kotlin.Unit v = kotlin.Unit.INSTANCE;
            // obj starts as null and is returned when a case finds nothing: an exhausted cursor,
            // no current filter, or a failed advertising id lookup.
            Object obj = null;
            java.lang.Object target = this.payload;
            switch (switchVal) {
                case 0: {
                    return CommonUtils.wrap((SourceItem) target);
                }
                case 1: {
                    return ((LazyValueHolder) target).source.getValue().text.toString();
                }
                case 2: {
                    String text = ((TextSource) target).text;
                    StringLazy lazy = new StringLazy(text, 2);
                    return new LazyValueHolder(lazy);
                }
                case 3: {
                    return ((ValueFactory) target).create();
                }
                case 4: {
                    Cursor cursor = (Cursor) target;
                    // Each invoke advances the cursor one row and returns it positioned there.
                    // Once moveToNext reports no further row, it returns null.
                    return cursor.moveToNext() ? cursor : obj;
                }
                case 5: {
                    BrazeDependencies dependencies = (BrazeDependencies) target;
                    bo.app.nb companion = BrazeCompanions.COMPANION;
                    bo.app.sg sgValue = (bo.app.sg) dependencies.provider.get();
                    // getClass only forces a NullPointerException if the companion is null. The
                    // provider is read again on every invoke.
                    companion.getClass();
                    return bo.app.nb.a(sgValue);
                }
                case 6: {
                    return DefaultInAppMessageViewWrapper.f((DefaultInAppMessageViewWrapper) target);
                }
                case 7: {
                    ((CloseableResource) target).close();
                    return v;
                }
                case 8: {
                    BaseBundle arguments = ((DialogBase) target).getArguments();
                    // If the dialog has no arguments, a fixed resource id is returned. If it has
                    // arguments but no ARG_ID entry, getInt returns 0.
                    return arguments != null ? arguments.getInt("ARG_ID") : 2131362722;
                }
                case 9: {
                    return ((kotlinx.serialization.json.c) target).toString();
                }
                case 10: {
                    ContentHolder holder = (ContentHolder) target;
                    return new ContentAdapter(holder, 1);
                }
                case 11: {
                    return ((TextHolder) target).source.getValue().text.toString();
                }
                case 12: {
                    return ((com.welredor.android.event.i) ((TrackerHolder) target).tracker).a();
                }
                case 13: {
                    // These two cases build log message text only; nothing is written here.
                    String str = "Could not add error to table: " + ((ErrorRecordImpl) (ErrorRecord) target).error;
                    return str;
                }
                case 14: {
                    // The count comes from the size of getEvents() at the moment the message is
                    // built.
                    String str2 = "Migration for event duplication map completed. Migrated " + ((EventMigration) target).getEvents().size() + " events.";
                    return str2;
                }
                case 15: {
                    BaseScreen screen = (ExchangeNotesScreen) target;
                    ScreenDescriptor descriptor = ExchangeNotesScreen.DESCRIPTOR;
                    Bundle arguments = screen.arguments;
                    return new UpsertExchangeNoteUseCaseModel(arguments);
                }
                case 16: {
                    return CommonUtils.wrap(((ValueSource) target).value);
                }
                case 17: {
                    FavoriteView view = (FavoriteView) target;
                    // Clears the finished animator and settles a transitional state into its final
                    // form: FINISH_SELECTING becomes SELECTED and FINISH_UNSELECTING becomes
                    // UNSELECTED. Any other state is left as it is.
                    view.currentAnimator = null;
                    if (view.currentState == FavoriteViewState.FINISH_SELECTING) {
                        view.setCurrentState(FavoriteViewState.SELECTED);
                    }
                    if (view.currentState == FavoriteViewState.FINISH_UNSELECTING) {
                        view.setCurrentState(FavoriteViewState.UNSELECTED);
                    }
                    return v;
                }
                case 18: {
                    return ((FeedViewModel) target).welredorTracker.get();
                }
                case 19: {
                    Context context = ((FileRepositoryImpl) target).context;
                    File externalFilesDir = context.getExternalFilesDir(null);
                    // Prefers app-specific external storage and falls back to the internal files
                    // directory when getExternalFilesDir returns null. The mkdirs result is not
                    // checked, so the same File is returned whether or not creation succeeded.
                    File file = externalFilesDir == null ? context.getFilesDir() : externalFilesDir;
                    File attachmentsDir = new File(file, "chat_attachments");
                    if (!attachmentsDir.exists()) {
                        attachmentsDir.mkdirs();
                    }
                    return attachmentsDir;
                }
                case 20: {
                    return CommonUtils.wrap((FeedSource) target);
                }
                case 21: {
                    FilterOverviewViewModel model = (FilterOverviewViewModel) target;
                    FilterData filterData = model.currentFilter;
                    // Without a current filter the first wrapped value is null. The view model's
                    // scope and uiState are always included.
                    return CommonUtils.wrap(filterData != null ? filterData.toState() : obj, ViewModelScopes.get(model), model.uiState);
                }
                case 22: {
                    FirebasePushUpdateUseCase useCase = (FirebasePushUpdateUseCase) target;
                    String token = useCase.pendingPushState.getToken();
                    // The token gets the "fcm:" prefix. A null token makes concat throw
                    // NullPointerException.
                    String pushToken = "fcm:".concat(token);
                    // The device name joins manufacturer, model and device with "::" between each,
                    // so three values M, N and D give "M::N::D".
                    String deviceName = Build.MANUFACTURER + "::" + Build.MODEL + "::" + Build.DEVICE;
                    Context context = useCase.context;
                    // getPackageInfo can throw a checked NameNotFoundException, which leaves
                    // invoke unchanged. A null versionName becomes an empty string.
                    String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 16384).versionName;
                    String appVersion = versionName == null ? "" : versionName;
                    return new PushNotificationRegisterBody(deviceName, appVersion, pushToken);
                }
                case 23: {
                    ((LatchHolder) target).latch.await();
                    return v;
                }
                case 24: {
                    ((ReloadTarget) target).reload();
                    return v;
                }
                case 25: {
                    int preSelectedIndex = ((SelectionView) target).getPreSelectedIndex();
                    return new SelectedIndexState(preSelectedIndex);
                }
                case 26: {
                    FlaggedModifier flaggedModifier = (FlaggedModifier) target;
                    return MutableStates.create(flaggedModifier.isChecked());
                }
                case 27: {
                    DatabaseConfiguration config = (DatabaseConfiguration) target;
                    java.lang.String databaseName = config.databaseName;
                    SQLiteOpenHelper helper;
                    // A named database with useNoBackupDirectory set is opened by absolute path
                    // under the no-backup directory; requireNonNull throws if that directory is
                    // null. Otherwise the name is passed as given, including a null name, which
                    // SQLiteOpenHelper treats as an in-memory database.
                    if (databaseName != null && config.useNoBackupDirectory) {
                        Context context = config.context;
                        File noBackupFilesDir = context.getNoBackupFilesDir();
                        File file = new File(Objects.requireNonNull(noBackupFilesDir), databaseName);
                        Context context2 = config.context;
                        java.lang.String absolutePath = file.getAbsolutePath();
                        IndexedLambda lambda = new IndexedLambda(22);
                        OpenHelperCallback callback = config.callback;
                        boolean foreignKeysEnabled = config.foreignKeysEnabled;
                        helper = new androidx.sqlite.db.framework.a(context2, absolutePath, lambda, callback, foreignKeysEnabled);
                    } else {
                        Context context = config.context;
                        java.lang.String name = config.databaseName;
                        IndexedLambda lambda = new IndexedLambda(22);
                        OpenHelperCallback callback = config.callback;
                        boolean foreignKeysEnabled = config.foreignKeysEnabled;
                        helper = new androidx.sqlite.db.framework.a(context, name, lambda, callback, foreignKeysEnabled);
                    }
                    // The write-ahead logging setting is applied after construction on both paths,
                    // before the helper is returned.
                    helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled);
                    return helper;
                }
                case 28: {
                    GifMovieDecoder decoder = (GifMovieDecoder) target;
                    ImageSource source = decoder.source;
                    DecodeOptions options = decoder.options;
                    ImageSource wrapped = DecodeUtils.wrapSource(source, true);
                    Movie movie;
                    try {
                        // If decoding throws, g runs with the throwable before it is rethrown. On
                        // success, g runs with null at the next step.
                        movie = Movie.decodeStream(wrapped.source().inputStream());
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            kotlin.math.a.g(wrapped, e);
                        }
                    }
                    kotlin.math.a.g(wrapped, null);
                    // A null Movie, or one with zero width or height, counts as a failed decode
                    // and reaches the illegal-state error below.
                    if (movie != null && movie.width() > 0 && movie.height() > 0) {
                        // RGB_565 is chosen only for an opaque movie when ALLOW_RGB565 is true.
                        // Otherwise a hardware bitmap config from the options is replaced by
                        // ARGB_8888, and any other configured value is used as is.
                        Bitmap.Config config = movie.isOpaque() && ((Boolean) ComposeHelpers2.readLocalValue(options, DecodeOptionKeys.ALLOW_RGB565)).booleanValue()
                                ? Bitmap.Config.RGB_565
                                : BitmapConfigs.isHardware(DecodeOptionKeys.getBitmapConfig(options)) ? Bitmap.Config.ARGB_8888 : (Bitmap.Config) ComposeHelpers2.readLocalValue(options, DecodeOptionKeys.BITMAP_CONFIG);
                        Scale scale = options.scale;
                        GifMovieDrawable drawable = new GifMovieDrawable(movie, config, scale);
                        OptionKey repeatCountKey = GifOptionKeys.REPEAT_COUNT;
                        // A value of -2 leaves the drawable's own repeat count. Values of -1 and
                        // above are stored, and anything below -1 is rejected. For example, 3 is
                        // stored as 3 and -3 raises the invalid repeatCount error.
                        if (((Number) ComposeHelpers2.readLocalValue(options, repeatCountKey)).intValue() != -2) {
                            int intValue = ((Number) ComposeHelpers2.readLocalValue(options, repeatCountKey)).intValue();
                            if (intValue < -1) {
                                ErrorHelpers.illegalArgument(KotlinHelpers.appendInt(intValue, "Invalid repeatCount: "));
                                return obj;
                            }
                            drawable.repeatCount = intValue;
                        }
                        kotlin.jvm.functions.Function0 onStart = (kotlin.jvm.functions.Function0) ComposeHelpers2.readLocalValue(options, GifOptionKeys.ANIMATION_START_CALLBACK);
                        kotlin.jvm.functions.Function0 onEnd = (kotlin.jvm.functions.Function0) ComposeHelpers2.readLocalValue(options, GifOptionKeys.ANIMATION_END_CALLBACK);
                        // An adapter is added only when at least one of the start and end
                        // callbacks is set; either one may be null inside it.
                        if (onStart != null || onEnd != null) {
                            AnimationCallbackAdapter adapter = new AnimationCallbackAdapter(onStart, onEnd);
                            drawable.animationCallbacks.add(adapter);
                        }
                        // A result is produced only when no animated transformation is set. In
                        // that case the drawable's transformation fields are reset and it is
                        // invalidated before being wrapped. A set transformation goes to
                        // Errors.unsupported instead.
                        if (ComposeHelpers2.readLocalValue(options, GifOptionKeys.ANIMATED_TRANSFORMATION) == null) {
                            drawable.animatedTransformation = null;
                            drawable.pixelOpacity = PixelOpacity.UNCHANGED;
                            drawable.hasTransformation = false;
                            drawable.invalidateSelf();
                            ImageWrapper image = ImageUtils.asImage(drawable);
                            obj = new GifDecodeResult(image, false);
                        } else {
                            Errors.unsupported();
                        }
                    } else {
                        Errors.throwIllegalState("Failed to decode GIF.");
                    }
                    return obj;
                }
                default: {
                    AdvertisingIdProvider provider = (AdvertisingIdProvider) target;
                    Object result;
                    try {
                        // The lookup runs inside a Result, so any throwable becomes a logged
                        // warning and a null return rather than leaving invoke.
                        AdvertisingIdClient.Info info = AdvertisingIdClient.getAdvertisingIdInfo(provider.appContext);
                        String id = info.getId();
                        boolean limitAdTrackingEnabled = info.isLimitAdTrackingEnabled();
                        result = Result.constructor_impl(new AdIdResult(id, limitAdTrackingEnabled));
                    } catch (Throwable e) {
                        result = KotlinHelpers.createFailure(e);
                    }
                    if (Result.exceptionOrNull_impl(result) != null) {
                        AppLogger.INSTANCE.getClass();
                        LogSink.warn();
                    }
                    // Returns the AdIdResult on success and null on failure.
                    return (AdIdResult) (!Result.isFailure_impl(result) ? result : obj);
                }
            }
        } catch (java.lang.Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(th) so the
        // compiler sees the method end there.
        throw (T) thrown;
    }
}
