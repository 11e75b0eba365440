/*
 * Bundles thirty small zero-argument actions into one Function0 implementation, so a single class
 * can stand in for many different callbacks. Each instance holds an integer selector and an
 * untyped target. invoke switches on the selector, casts the target to the type that branch
 * expects, and returns that branch's result, or Unit for branches run only for their side effect.
 * Most branches hand the target to one call elsewhere, such as building a log message, finding a
 * view or unwrapping a holder. The largest branch builds the list of camera quirk workarounds for
 * one camera. It tests device build fields and lens facing against per-quirk model tables, then
 * lets a quirk settings object approve or veto each candidate. Another branch computes a window
 * size in pixels and density-independent units from a view's context.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationChannel;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.hardware.camera2.CameraCharacteristics;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.util.Size;
import android.view.View;
import android.widget.TextView;

import androidx.camera.camera2.compat.quirk.AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk;
import androidx.camera.camera2.compat.quirk.AeFpsRangeLegacyQuirk;
import androidx.camera.camera2.compat.quirk.AfRegionFlipHorizontallyQuirk;
import androidx.camera.camera2.compat.quirk.AspectRatioLegacyApi21Quirk;
import androidx.camera.camera2.compat.quirk.CamcorderProfileResolutionQuirk;
import androidx.camera.camera2.compat.quirk.CameraNoResponseWhenEnablingFlashQuirk;
import androidx.camera.camera2.compat.quirk.CaptureSessionStuckQuirk;
import androidx.camera.camera2.compat.quirk.CloseCaptureSessionOnVideoQuirk;
import androidx.camera.camera2.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.compat.quirk.FinalizeSessionOnCloseQuirk;
import androidx.camera.camera2.compat.quirk.FlashTooSlowQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailWithAutoFlashQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFlashNotFireQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWashedOutImageQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureWithFlashUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.JpegCaptureDownsizingQuirk;
import androidx.camera.camera2.compat.quirk.JpegHalCorruptImageQuirk;
import androidx.camera.camera2.compat.quirk.PreviewDelayWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.compat.quirk.PreviewStretchWhenVideoCaptureIsBoundQuirk;
import androidx.camera.camera2.compat.quirk.QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk;
import androidx.camera.camera2.compat.quirk.TemporalNoiseQuirk;
import androidx.camera.camera2.compat.quirk.TextureViewIsClosedQuirk;
import androidx.camera.camera2.compat.quirk.TorchFlashRequiredFor3aUpdateQuirk;
import androidx.camera.camera2.compat.quirk.UltraWideFlashCaptureUnderexposureQuirk;
import androidx.camera.camera2.compat.quirk.YuvImageOnePixelShiftQuirk;
import androidx.core.app.NotificationManagerCompat;

import at.syrodor.chat.features.ChatFragment;
import at.syrodor.chat.features.ChatScreen;
import at.syrodor.search_suggestions.base.usecasemodel.SearchSuggestionsUseCaseModel;
import at.syrodor.search_suggestions.common.CommonSearchSuggestionScreen;

import com.braze.enums.Gender;
import com.braze.push.BrazeFirebaseMessagingService;
import com.braze.push.BrazeNotificationActionUtils;
import com.braze.push.BrazeNotificationStyleFactory;
import com.braze.push.BrazeNotificationUtils;
import com.braze.push.BrazePushReceiver;
import com.braze.ui.BrazeWebViewClient;
import com.braze.ui.contentcards.ContentCardsFragment;
import com.braze.ui.inappmessage.BrazeInAppMessageManager;

import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.EmptyList;

public final class ActionParamsFactory implements kotlin.jvm.functions.Function0 {
    /**
     * Selects the branch that invoke runs. Values 0 through 28 each have their own case; every
     * other value, including negatives, falls to the default branch. It is fixed at construction,
     * so an instance always performs the same action.
     */
    public final int kind;
    /**
     * The object the selected branch works on. Because its declared type is Object, the cast
     * inside invoke is the only type check. A target of the wrong class fails with
     * ClassCastException when invoke runs, not when the instance is built.
     */
    public final Object target;

    /**
     * Takes target first and kind second, the reverse of the field order. Both are stored without
     * checks, so a mismatched pair is only detected when invoke runs.
     */
    public ActionParamsFactory(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs the action chosen by kind against target. Side-effect branches return Unit.INSTANCE,
     * branch 21 returns Boolean.TRUE, and the others return the delegated call's result. The work
     * is repeated on every call; nothing is cached between invocations.
     */
    @Override
    public final Object invoke() {
        final int kind = this.kind;
        // Shared return value for the side-effect branches 17, 19 and 20.
        final kotlin.Unit unit = kotlin.Unit.INSTANCE;
        final Object target = this.target;
        // Each case casts target to a different type, so kind and target must have been paired
        // correctly by whoever constructed this instance.
        switch (kind) {
            case 0:
                return BrazeFirebaseMessagingService.Companion.h((PushPayload) target);
            case 1: {
                RegistrationConfig config = (RegistrationConfig) target;
                StringBuilder builder = new StringBuilder("Max number to register newly set to ");
                // The builder already holds the prefix. It is passed to appendAndBuild together
                // with the server-configured maxNumber and the trailing text, and the branch
                // returns whatever that call produces.
                return onEntryRegisterTaskComplete.appendAndBuild(config.maxNumber, " via server config.", builder);
            }
            // Branches 2 to 7 and branch 9 each pass the cast target to one messaging-library call
            // and return its result unchanged.
            case 2:
                return BrazeInAppMessageManager.a0((InAppMessageData) target);
            case 3:
                return BrazeInAppMessageManager.k((BrazeInAppMessageManager) target);
            case 4:
                return BrazeNotificationActionUtils.a((ActionData) target);
            case 5:
                return BrazeNotificationStyleFactory.Companion.d((MessageBundle) target);
            case 6:
                return BrazeNotificationUtils.c0((NotificationChannel) target);
            case 7:
                return BrazePushReceiver.Companion.w((NotificationManagerCompat) target);
            case 8:
                // String concatenation uses the enum's toString. Casting null to Gender succeeds,
                // so a null target yields the text "null" rather than an exception.
                return "Failed to set gender to: " + (Gender) target;
            case 9:
                return BrazeWebViewClient.e((BrazeWebViewClient) target);
            case 10:
                // Returns the target itself. The cast makes a target of another class fail here
                // rather than in the caller.
                return (Rect2) target;
            case 11:
                return BitmapTransformUtils.parse((BundleInfoArguments) target);
            case 12: {
                // Asks the quirk's held component for an array of sizes, passing the argument 34;
                // a null array is treated as having no sizes.
                final Size[] sizes = ((CamcorderProfileResolutionQuirk) target).a.b(34);
                List asList;
                if (sizes != null) {
                    // Arrays.asList wraps the array without copying it, so the returned list has a
                    // fixed size and element writes go through to the array.
                    asList = Arrays.asList(sizes);
                    asList.getClass();
                }
                else {
                    // Falling back to the shared Kotlin empty list means callers never receive
                    // null from this branch.
                    asList = EmptyList.INSTANCE;
                }
                if (CoroutineLauncher.log(3, "CXCP")) {
                    Objects.toString(asList);
                }
                return asList;
            }
            case 13:
                return (ResultPair) ((androidx.camera.camera2.pipe.compat.k) target).d.get();
            case 14: {
                // Branch 14 assembles every camera quirk that applies to one camera. For each
                // quirk it computes a device-match flag from Build fields and, for many quirks,
                // the lens facing. quirkSettings.isQuirkEnabled then receives the quirk class and
                // that flag and decides whether the quirk is added, so settings can force a quirk
                // on or off regardless of the device test. The order of the resulting list follows
                // the order of the checks below.
                final QuirkInput quirkInput = (QuirkInput) target;
                final QuirkSettingsHolder instance = QuirkSettingsHolder.INSTANCE;
                instance.getClass();
                boolean ultraWideAffected;
                QuirkSettings quirkSettings;
                try {
                    // The state holder's AtomicReference holds either the current QuirkSettings or
                    // an ErrorWrapper. An error is turned into a failed future, so both outcomes
                    // are read through the same get call.
                    final Object value = ((AtomicReference) instance.stateHolder.value).get();
                    boolean isError = value instanceof ErrorWrapper;
                    // Seeded to true here and cleared near the end of the branch unless the
                    // ultra-wide table matches a back lens. The labelled break that keeps it true
                    // assigns nothing, so this earlier assignment is what keeps the variable
                    // definitely assigned.
                    ultraWideAffected = true;
                    quirkSettings = (QuirkSettings) (isError ? new FailedFuture(null, 1) : BitmapUtil.toFuture(value)).get();
                }
                catch (final ExecutionException | InterruptedException ex) {
                    throw new AssertionError("Unexpected error in QuirkSettings StateObservable", ex);
                }
                quirkSettings.getClass();
                final ArrayList list = new ArrayList<>();
                // Without camera settings no per-camera check can run, so the null path at the end
                // of this branch returns an empty registry.
                final SettingsContract settings = quirkInput.settings;
                ModuleRegistry moduleRegistry;
                if (settings != null) {
                    SettingsContract.DEFAULT_PROVIDER.getClass();
                    // For this quirk and several below,
                    // DefaultSettingsProvider.isSupported(settings) serves as the device test
                    // instead of a model table.
                    if (quirkSettings.isQuirkEnabled(AeFpsRangeLegacyQuirk.class, DefaultSettingsProvider.isSupported(settings))) {
                        list.add(new AeFpsRangeLegacyQuirk(settings));
                    }
                    final String manufacturer = Build.MANUFACTURER;
                    // Calling getClass on the Build strings acts as a null check: a null value
                    // throws NullPointerException here rather than inside a later comparison.
                    manufacturer.getClass();
                    boolean afRegionFlipAffected;
                    afRegionCheck: {
                        // Both Build.MANUFACTURER and Build.BRAND are tried, so a match in either
                        // field counts. equalsIgnoreCase makes the test case-insensitive.
                        if (!manufacturer.equalsIgnoreCase("Samsung")) {
                            final String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                afRegionFlipAffected = false;
                                break afRegionCheck;
                            }
                        }
                        // The flip quirk applies only below API level 33 and only to a camera
                        // whose LENS_FACING is 0, the platform value for a front lens. A missing
                        // facing value gives false.
                        if (Build.VERSION.SDK_INT < 33) {
                            final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                            if (facing != null && facing.intValue() == 0) {
                                afRegionFlipAffected = true;
                            }
                            else {
                                afRegionFlipAffected = false;
                            }
                        }
                        else {
                            afRegionFlipAffected = false;
                        }
                    }
                    if (quirkSettings.isQuirkEnabled(AfRegionFlipHorizontallyQuirk.class, afRegionFlipAffected)) {
                        list.add(new AfRegionFlipHorizontallyQuirk());
                    }
                    DefaultSettingsProvider.isSupported(settings);
                    // The device flag is the constant false, so this quirk is added only when
                    // quirkSettings forces it on.
                    if (quirkSettings.isQuirkEnabled(AspectRatioLegacyApi21Quirk.class, false)) {
                        list.add(new AspectRatioLegacyApi21Quirk());
                    }
                    if (quirkSettings.isQuirkEnabled(CamcorderProfileResolutionQuirk.class, DefaultSettingsProvider.isSupported(settings))) {
                        // Receives the camcorder profile carried by quirkInput, while the
                        // fps-range quirk above receives the settings object.
                        list.add(new CamcorderProfileResolutionQuirk(quirkInput.camcorderProfile));
                    }
                    final List noResponseModels = CameraNoResponseWhenEnablingFlashQuirk.a;
                    final String noResponseModel = Build.MODEL;
                    noResponseModel.getClass();
                    // The model is upper-cased with Locale.ROOT because the table is searched with
                    // contains, which needs an exact match. A default-locale conversion could map
                    // some letters differently, as with the Turkish dotted i.
                    final String noResponseUpper = noResponseModel.toUpperCase(Locale.ROOT);
                    noResponseUpper.getClass();
                    boolean noResponseAffected;
                    // Affected only when the model is in the table and LENS_FACING is 1, the
                    // platform value for a back lens.
                    if (noResponseModels.contains(noResponseUpper)) {
                        final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                        if (facing != null && facing.intValue() == 1) {
                            noResponseAffected = true;
                        }
                        else {
                            noResponseAffected = false;
                        }
                    }
                    else {
                        noResponseAffected = false;
                    }
                    if (quirkSettings.isQuirkEnabled(CameraNoResponseWhenEnablingFlashQuirk.class, noResponseAffected)) {
                        list.add(new CameraNoResponseWhenEnablingFlashQuirk());
                    }
                    // The constant false means only quirkSettings can enable this quirk.
                    if (quirkSettings.isQuirkEnabled(CaptureSessionStuckQuirk.class, false)) {
                        list.add(new CaptureSessionStuckQuirk());
                    }
                    // The constant true means this quirk is added on every device unless
                    // quirkSettings disables it; the finalize quirk below works the same way.
                    if (quirkSettings.isQuirkEnabled(CloseCaptureSessionOnVideoQuirk.class, true)) {
                        list.add(new CloseCaptureSessionOnVideoQuirk());
                    }
                    if (quirkSettings.isQuirkEnabled(ConfigureSurfaceToSecondarySessionFailQuirk.class, DefaultSettingsProvider.isSupported(settings))) {
                        list.add(new ConfigureSurfaceToSecondarySessionFailQuirk());
                    }
                    if (quirkSettings.isQuirkEnabled(FinalizeSessionOnCloseQuirk.class, true)) {
                        list.add(new FinalizeSessionOnCloseQuirk());
                    }
                    // Walks the flash table in order, skipping entries that fail the s.K test
                    // against the upper-cased model.
                    final Iterator flashIterator = FlashTooSlowQuirk.a.iterator();
                    boolean flashTooSlowAffected;
                    while (true) {
                        if (flashIterator.hasNext()) {
                            final String prefix = (String) flashIterator.next();
                            final String currentModel = Build.MODEL;
                            currentModel.getClass();
                            final String upperModel = currentModel.toUpperCase(Locale.ROOT);
                            upperModel.getClass();
                            if (!kotlin.text.s.K(upperModel, prefix, false)) {
                                continue;
                            }
                            final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                            // The first table entry that passes the s.K test settles the result. A
                            // back lens gives true; any other facing falls through to false
                            // without trying later entries. Exhausting the table also gives false.
                            if (facing != null && facing.intValue() == 1) {
                                flashTooSlowAffected = true;
                                break;
                            }
                        }
                        flashTooSlowAffected = false;
                        break;
                    }
                    if (quirkSettings.isQuirkEnabled(FlashTooSlowQuirk.class, flashTooSlowAffected)) {
                        list.add(new FlashTooSlowQuirk());
                    }
                    // This table is compared with the lower-cased model, while the previous ones
                    // use upper case. Each table therefore has to be written in the case its own
                    // check uses.
                    final List autoFlashModels = ImageCaptureFailWithAutoFlashQuirk.a;
                    final String model = Build.MODEL;
                    model.getClass();
                    final Locale locale = Locale.ROOT;
                    final String autoFlashModel = model.toLowerCase(locale);
                    autoFlashModel.getClass();
                    boolean autoFlashAffected;
                    if (autoFlashModels.contains(autoFlashModel)) {
                        final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                        if (facing != null && facing.intValue() == 0) {
                            autoFlashAffected = true;
                        }
                        else {
                            autoFlashAffected = false;
                        }
                    }
                    else {
                        autoFlashAffected = false;
                    }
                    if (quirkSettings.isQuirkEnabled(ImageCaptureFailWithAutoFlashQuirk.class, autoFlashAffected)) {
                        list.add(new ImageCaptureFailWithAutoFlashQuirk());
                    }
                    // Table b is combined with a front-lens test here; table a, checked next,
                    // ignores lens facing.
                    final List frontFlashNotFireModels = ImageCaptureFlashNotFireQuirk.b;
                    final String flashNotFireModel = model.toLowerCase(locale);
                    flashNotFireModel.getClass();
                    boolean frontFacingListed;
                    if (frontFlashNotFireModels.contains(flashNotFireModel)) {
                        final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                        if (facing != null && facing.intValue() == 0) {
                            frontFacingListed = true;
                        }
                        else {
                            frontFacingListed = false;
                        }
                    }
                    else {
                        frontFacingListed = false;
                    }
                    final List flashNotFireModels = ImageCaptureFlashNotFireQuirk.a;
                    final String flashNotFireListedModel = model.toLowerCase(locale);
                    flashNotFireListedModel.getClass();
                    boolean modelListed = flashNotFireModels.contains(flashNotFireListedModel);
                    // Either route sets the flag. For example, a model listed only in table a is
                    // affected even on a back lens, while a model listed only in table b needs a
                    // front lens.
                    boolean flashNotFireAffected = frontFacingListed || modelListed;
                    if (quirkSettings.isQuirkEnabled(ImageCaptureFlashNotFireQuirk.class, flashNotFireAffected)) {
                        list.add(new ImageCaptureFlashNotFireQuirk());
                    }
                    final List washedOutModels = ImageCaptureWashedOutImageQuirk.a;
                    final String washedOutModel = model.toUpperCase(locale);
                    washedOutModel.getClass();
                    boolean washedOutAffected;
                    if (washedOutModels.contains(washedOutModel)) {
                        final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                        if (facing != null && facing.intValue() == 1) {
                            washedOutAffected = true;
                        }
                        else {
                            washedOutAffected = false;
                        }
                    }
                    else {
                        washedOutAffected = false;
                    }
                    if (quirkSettings.isQuirkEnabled(ImageCaptureWashedOutImageQuirk.class, washedOutAffected)) {
                        list.add(new ImageCaptureWashedOutImageQuirk());
                    }
                    final List underexposureModels = ImageCaptureWithFlashUnderexposureQuirk.a;
                    final String underexposureModel = model.toLowerCase(locale);
                    underexposureModel.getClass();
                    boolean underexposureAffected;
                    if (underexposureModels.contains(underexposureModel)) {
                        final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                        if (facing != null && facing.intValue() == 1) {
                            underexposureAffected = true;
                        }
                        else {
                            underexposureAffected = false;
                        }
                    }
                    else {
                        underexposureAffected = false;
                    }
                    if (quirkSettings.isQuirkEnabled(ImageCaptureWithFlashUnderexposureQuirk.class, underexposureAffected)) {
                        list.add(new ImageCaptureWithFlashUnderexposureQuirk());
                    }
                    // Matched on Build.DEVICE rather than Build.MODEL, and with no lens facing
                    // test.
                    final List corruptImageDevices = JpegHalCorruptImageQuirk.a;
                    final String deviceName = Build.DEVICE;
                    deviceName.getClass();
                    final String lowerDevice = deviceName.toLowerCase(locale);
                    lowerDevice.getClass();
                    if (quirkSettings.isQuirkEnabled(JpegHalCorruptImageQuirk.class, corruptImageDevices.contains(lowerDevice))) {
                        list.add(new JpegHalCorruptImageQuirk());
                    }
                    // This quirk is a shared instance taken from the class rather than created
                    // here. Every registry built on an affected front camera therefore holds the
                    // same object.
                    final JpegCaptureDownsizingQuirk downsizingQuirk = JpegCaptureDownsizingQuirk.a;
                    final Set downsizingModels = JpegCaptureDownsizingQuirk.b;
                    final String downsizingModel = model.toLowerCase(locale);
                    downsizingModel.getClass();
                    boolean downsizingAffected;
                    if (downsizingModels.contains(downsizingModel)) {
                        final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                        if (facing != null && facing.intValue() == 0) {
                            downsizingAffected = true;
                        }
                        else {
                            downsizingAffected = false;
                        }
                    }
                    else {
                        downsizingAffected = false;
                    }
                    if (quirkSettings.isQuirkEnabled(JpegCaptureDownsizingQuirk.class, downsizingAffected)) {
                        list.add(downsizingQuirk);
                    }
                    SettingsContract.DEFAULT_PROVIDER.getClass();
                    if (quirkSettings.isQuirkEnabled(PreviewOrientationIncorrectQuirk.class, DefaultSettingsProvider.isSupported(settings))) {
                        list.add(new PreviewOrientationIncorrectQuirk());
                    }
                    if (quirkSettings.isQuirkEnabled(TextureViewIsClosedQuirk.class, false)) {
                        list.add(new TextureViewIsClosedQuirk());
                    }
                    // Compared with equals against the upper-cased model, an exact match. As in
                    // the flash loop, the first equal entry decides, and the result is true only
                    // for a front lens.
                    final Iterator torchIterator = TorchFlashRequiredFor3aUpdateQuirk.a.iterator();
                    boolean torchFlashAffected;
                    while (true) {
                        if (torchIterator.hasNext()) {
                            final String listedModel = (String) torchIterator.next();
                            final String currentModel = Build.MODEL;
                            currentModel.getClass();
                            final String upperModel = currentModel.toUpperCase(Locale.ROOT);
                            upperModel.getClass();
                            if (!upperModel.equals(listedModel)) {
                                continue;
                            }
                            final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                            key.getClass();
                            final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                            if (facing != null && facing.intValue() == 0) {
                                torchFlashAffected = true;
                                break;
                            }
                        }
                        torchFlashAffected = false;
                        break;
                    }
                    if (quirkSettings.isQuirkEnabled(TorchFlashRequiredFor3aUpdateQuirk.class, torchFlashAffected)) {
                        list.add(new TorchFlashRequiredFor3aUpdateQuirk());
                    }
                    // The vendor string is read once here and reused by every remaining vendor
                    // test in this branch.
                    final String deviceManufacturer = Build.MANUFACTURER;
                    deviceManufacturer.getClass();
                    boolean yuvShiftAffected;
                    // Each inner labelled block pairs one vendor literal with one model literal. A
                    // vendor mismatch breaks only that inner block, so the next pair is tried. The
                    // first full match breaks the outer block with true. The final pair assigns
                    // false itself when either its vendor or its model fails.
                    yuvCheck: {
                        motoG3Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Motorola")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Motorola")) {
                                    break motoG3Check;
                                }
                            }
                            if ("MotoG3".equalsIgnoreCase(Build.MODEL)) {
                                yuvShiftAffected = true;
                                break yuvCheck;
                            }
                        }
                        g532Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break g532Check;
                                }
                            }
                            if ("SM-G532F".equalsIgnoreCase(Build.MODEL)) {
                                yuvShiftAffected = true;
                                break yuvCheck;
                            }
                        }
                        j700Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break j700Check;
                                }
                            }
                            if ("SM-J700F".equalsIgnoreCase(Build.MODEL)) {
                                yuvShiftAffected = true;
                                break yuvCheck;
                            }
                        }
                        a920Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break a920Check;
                                }
                            }
                            if ("SM-A920F".equalsIgnoreCase(Build.MODEL)) {
                                yuvShiftAffected = true;
                                break yuvCheck;
                            }
                        }
                        j415Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break j415Check;
                                }
                            }
                            if ("SM-J415F".equalsIgnoreCase(Build.MODEL)) {
                                yuvShiftAffected = true;
                                break yuvCheck;
                            }
                        }
                        if (!deviceManufacturer.equalsIgnoreCase("Xiaomi")) {
                            final String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Xiaomi")) {
                                yuvShiftAffected = false;
                                break yuvCheck;
                            }
                        }
                        if ("Mi A1".equalsIgnoreCase(Build.MODEL)) {
                            yuvShiftAffected = true;
                        }
                        else {
                            yuvShiftAffected = false;
                        }
                    }
                    if (quirkSettings.isQuirkEnabled(YuvImageOnePixelShiftQuirk.class, yuvShiftAffected)) {
                        list.add(new YuvImageOnePixelShiftQuirk());
                    }
                    // Follows the same pattern as the YUV check, with its own pairs. Several model
                    // literals are written in lower case, but equalsIgnoreCase still matches an
                    // upper-case Build.MODEL.
                    boolean previewStretchAffected;
                    stretchCheck: {
                        aleCheck: {
                            if (!deviceManufacturer.equalsIgnoreCase("Huawei")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Huawei")) {
                                    break aleCheck;
                                }
                            }
                            if ("HUAWEI ALE-L04".equalsIgnoreCase(Build.MODEL)) {
                                previewStretchAffected = true;
                                break stretchCheck;
                            }
                        }
                        j320Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break j320Check;
                                }
                            }
                            if ("sm-j320f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretchAffected = true;
                                break stretchCheck;
                            }
                        }
                        j700Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break j700Check;
                                }
                            }
                            if ("sm-j700f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretchAffected = true;
                                break stretchCheck;
                            }
                        }
                        j111Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Samsung")) {
                                    break j111Check;
                                }
                            }
                            if ("sm-j111f".equalsIgnoreCase(Build.MODEL)) {
                                previewStretchAffected = true;
                                break stretchCheck;
                            }
                        }
                        a37Check: {
                            if (!deviceManufacturer.equalsIgnoreCase("Oppo")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Oppo")) {
                                    break a37Check;
                                }
                            }
                            if ("A37F".equalsIgnoreCase(Build.MODEL)) {
                                previewStretchAffected = true;
                                break stretchCheck;
                            }
                        }
                        if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                            final String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                previewStretchAffected = false;
                                break stretchCheck;
                            }
                        }
                        if ("sm-j510fn".equalsIgnoreCase(Build.MODEL)) {
                            previewStretchAffected = true;
                        }
                        else {
                            previewStretchAffected = false;
                        }
                    }
                    if (quirkSettings.isQuirkEnabled(PreviewStretchWhenVideoCaptureIsBoundQuirk.class, previewStretchAffected)) {
                        list.add(new PreviewStretchWhenVideoCaptureIsBoundQuirk());
                    }
                    boolean previewDelayAffected;
                    // The delay quirk depends only on the vendor, so every model from a matching
                    // manufacturer or brand is affected.
                    if (!deviceManufacturer.equalsIgnoreCase("Huawei")) {
                        final String brand = Build.BRAND;
                        brand.getClass();
                        if (!brand.equalsIgnoreCase("Huawei")) {
                            previewDelayAffected = false;
                        }
                        else {
                            previewDelayAffected = true;
                        }
                    }
                    else {
                        previewDelayAffected = true;
                    }
                    if (quirkSettings.isQuirkEnabled(PreviewDelayWhenVideoCaptureIsBoundQuirk.class, previewDelayAffected)) {
                        list.add(new PreviewDelayWhenVideoCaptureIsBoundQuirk());
                    }
                    boolean quickSuccessiveAffected;
                    quickSuccessiveCheck: {
                        // Requires both a vendor match and
                        // DefaultSettingsProvider.isSupported(settings). A different vendor gives
                        // false without calling the predicate.
                        if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                            final String brand = Build.BRAND;
                            brand.getClass();
                            if (!brand.equalsIgnoreCase("Samsung")) {
                                quickSuccessiveAffected = false;
                                break quickSuccessiveCheck;
                            }
                        }
                        SettingsContract.DEFAULT_PROVIDER.getClass();
                        if (DefaultSettingsProvider.isSupported(settings)) {
                            quickSuccessiveAffected = true;
                        }
                        else {
                            quickSuccessiveAffected = false;
                        }
                    }
                    if (quirkSettings.isQuirkEnabled(QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk.class, quickSuccessiveAffected)) {
                        list.add(new QuickSuccessiveImageCaptureFailsRepeatingRequestQuirk());
                    }
                    boolean videoBoundAffected;
                    videoBoundCheck: {
                        // Any one of the four ComposeNodeUtils model checks sets the flag and
                        // skips the rest.
                        if (!ComposeNodeUtils.isFirstAffectedModel() && !ComposeNodeUtils.isSecondAffectedModel()
                                && !ComposeNodeUtils.isThirdAffectedModel() && !ComposeNodeUtils.isFourthAffectedModel()) {
                            final String currentModel = Build.MODEL;
                            // This model literal counts only on API level 29 exactly. The same
                            // model on level 28 or 30 continues to the vendor checks below.
                            if (!"pixel 4 xl".equalsIgnoreCase(currentModel) || Build.VERSION.SDK_INT != 29) {
                                motoE13Check: {
                                    if (!deviceManufacturer.equalsIgnoreCase("Motorola")) {
                                        final String brand = Build.BRAND;
                                        brand.getClass();
                                        if (!brand.equalsIgnoreCase("Motorola")) {
                                            break motoE13Check;
                                        }
                                    }
                                    if ("moto e13".equalsIgnoreCase(currentModel)) {
                                        videoBoundAffected = true;
                                        break videoBoundCheck;
                                    }
                                }
                                gta8Check: {
                                    if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                        final String brand = Build.BRAND;
                                        brand.getClass();
                                        if (!brand.equalsIgnoreCase("Samsung")) {
                                            break gta8Check;
                                        }
                                    }
                                    final String device = Build.DEVICE;
                                    // Tested against Build.DEVICE and accepts either of two device
                                    // names.
                                    if ("gta8".equalsIgnoreCase(device) || "gta8wifi".equalsIgnoreCase(device)) {
                                        videoBoundAffected = true;
                                        break videoBoundCheck;
                                    }
                                }
                                a536Check: {
                                    if (!deviceManufacturer.equalsIgnoreCase("Samsung")) {
                                        final String brand = Build.BRAND;
                                        brand.getClass();
                                        if (!brand.equalsIgnoreCase("Samsung")) {
                                            break a536Check;
                                        }
                                    }
                                    currentModel.getClass();
                                    // Unlike the neighbouring checks, this one tests the model
                                    // with s.K against a literal rather than with
                                    // equalsIgnoreCase.
                                    if (kotlin.text.s.K(currentModel, "SM-A536", false)) {
                                        videoBoundAffected = true;
                                        break videoBoundCheck;
                                    }
                                }
                                // When no specific pair matched, the shared common-device
                                // predicate makes the final decision.
                                if (!SerializationUtils.isCommonlyAffectedDevice()) {
                                    videoBoundAffected = false;
                                }
                                else {
                                    videoBoundAffected = true;
                                }
                            }
                            else {
                                videoBoundAffected = true;
                            }
                        }
                        else {
                            videoBoundAffected = true;
                        }
                    }
                    if (quirkSettings.isQuirkEnabled(ImageCaptureFailedWhenVideoCaptureIsBoundQuirk.class, videoBoundAffected)) {
                        list.add(new ImageCaptureFailedWhenVideoCaptureIsBoundQuirk());
                    }
                    final String modelName = Build.MODEL;
                    boolean temporalNoiseAffected;
                    // Requires an exact case-insensitive model match and a LENS_FACING of 0.
                    if ("Pixel 8".equalsIgnoreCase(modelName)) {
                        final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                        key.getClass();
                        final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                        if (facing != null && facing.intValue() == 0) {
                            temporalNoiseAffected = true;
                        }
                        else {
                            temporalNoiseAffected = false;
                        }
                    }
                    else {
                        temporalNoiseAffected = false;
                    }
                    if (quirkSettings.isQuirkEnabled(TemporalNoiseQuirk.class, temporalNoiseAffected)) {
                        list.add(new TemporalNoiseQuirk());
                    }
                    final Set snapshotModels = ImageCaptureFailedForVideoSnapshotQuirk.a;
                    modelName.getClass();
                    final String snapshotModel = modelName.toLowerCase(Locale.ROOT);
                    snapshotModel.getClass();
                    boolean snapshotAffected;
                    snapshotCheck: {
                        // A match in the lower-cased model set, or a true result from the
                        // common-device predicate, sets the flag directly. Only when both fail is
                        // the vendor-plus-model pair tested.
                        if (!snapshotModels.contains(snapshotModel) && !SerializationUtils.isCommonlyAffectedDevice()) {
                            if (!deviceManufacturer.equalsIgnoreCase("Huawei")) {
                                final String brand = Build.BRAND;
                                brand.getClass();
                                if (!brand.equalsIgnoreCase("Huawei")) {
                                    snapshotAffected = false;
                                    break snapshotCheck;
                                }
                            }
                            if ("FIG-LX1".equalsIgnoreCase(modelName)) {
                                snapshotAffected = true;
                            }
                            else {
                                snapshotAffected = false;
                            }
                        }
                        else {
                            snapshotAffected = true;
                        }
                    }
                    if (quirkSettings.isQuirkEnabled(ImageCaptureFailedForVideoSnapshotQuirk.class, snapshotAffected)) {
                        list.add(new ImageCaptureFailedForVideoSnapshotQuirk());
                    }
                    // The device flag comes entirely from one ViewUtils2 predicate and uses no
                    // lens facing.
                    if (quirkSettings.isQuirkEnabled(AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk.class, ViewUtils2.isSamsungM55xqDevice())) {
                        list.add(new AbnormalStreamWhenImageAnalysisBindWithTemplateRecordQuirk());
                    }
                    final List ultraWideModels = UltraWideFlashCaptureUnderexposureQuirk.a;
                    // ultraWideAffected stays true only when a listed model matches with a back-facing lens
                    ultraWideCheck: {
                        noMatch: {
                            // An empty table skips the search and leaves the flag false.
                            if (ultraWideModels == null || !ultraWideModels.isEmpty()) {
                                final Iterator ultraWideIterator = ultraWideModels.iterator();
                                String candidate;
                                String lowerModel;
                                // The do-while advances until an entry passes the s.K test against
                                // the lower-cased model. Running out of entries breaks to the
                                // false assignment.
                                do {
                                    if (!ultraWideIterator.hasNext()) {
                                        break noMatch;
                                    }
                                    candidate = (String) ultraWideIterator.next();
                                    final String currentModel = Build.MODEL;
                                    currentModel.getClass();
                                    lowerModel = currentModel.toLowerCase(Locale.ROOT);
                                    lowerModel.getClass();
                                } while (!kotlin.text.s.K(lowerModel, candidate, false));
                                final CameraCharacteristics.Key<Integer> key = CameraCharacteristics.LENS_FACING;
                                key.getClass();
                                final Integer facing = (Integer) ((CameraCharacteristicsAccessor) settings).get(key);
                                // Only a back lens leaves the flag at the true value seeded before
                                // the try. A matched model with any other facing falls out to
                                // false, and later entries are not tried.
                                if (facing != null && facing.intValue() == 1) {
                                    break ultraWideCheck;
                                }
                            }
                        }
                        ultraWideAffected = false;
                    }
                    if (quirkSettings.isQuirkEnabled(UltraWideFlashCaptureUnderexposureQuirk.class, ultraWideAffected)) {
                        list.add(new UltraWideFlashCaptureUnderexposureQuirk());
                    }
                    // The registry wraps the collected list and is logged before it is returned.
                    moduleRegistry = new ModuleRegistry(list);
                    ModuleRegistry.logModuleNames(moduleRegistry);
                    CoroutineLauncher.log(3, "CameraQuirks");
                    return moduleRegistry;
                }
                // Missing settings are logged with level 6. An empty registry is still returned,
                // so callers always get an object.
                CoroutineLauncher.log(6, "CXCP");
                moduleRegistry = new ModuleRegistry(list);
                return moduleRegistry;
            }
            case 15:
                return (androidx.camera.camera2.impl.i) ((androidx.camera.camera2.impl.a) target).h.get();
            case 16:
                return (androidx.camera.camera2.impl.a) ((androidx.camera.camera2.compat.workaround.a) target).a.get();
            case 17:
                ((ResourceHolder) target).release();
                return unit;
            case 18:
                return BitmapTransformUtils.parse((UserEventBase) target);
            case 19: {
                // navigateBackCallback is itself an ActionParamsFactory, so this branch runs
                // another instance's action. A fragment without a callback does nothing.
                final ActionParamsFactory navigateBackCallback = ((ChatFragment) target).navigateBackCallback;
                if (navigateBackCallback != null) {
                    navigateBackCallback.invoke();
                }
                return unit;
            }
            case 20: {
                final BaseScreen screen = (ChatScreen) target;
                final CompatHelper sizeLimit = ChatScreen.sizeLimit;
                // Releases the screen's content API with a null argument and returns Unit.
                screen.contentApi.release(null);
                return unit;
            }
            case 21: {
                // Runs the optional callback L when it is present. TRUE is returned whether or not
                // a callback existed.
                final kotlin.jvm.functions.Function0 l = ((androidx.compose.foundation.d) target).L;
                if (l != null) {
                    l.invoke();
                }
                return Boolean.TRUE;
            }
            case 22:
                // Branches 22 and 23 look up the same id on different container types.
                // findViewById returns null when no view has that id, so the result may be null.
                return (TextView) ((ViewContainer) target).findViewById(R.id.chat_restriction_title);
            case 23:
                return (TextView) ((LabelView) target).findViewById(R.id.chat_restriction_title);
            case 24: {
                final BaseScreen screen = (CommonSearchSuggestionScreen) target;
                final ScreenDescriptor descriptor = CommonSearchSuggestionScreen.descriptor;
                // Each call builds a new use-case model from the screen's initial arguments;
                // nothing is reused between calls.
                return new SearchSuggestionsUseCaseModel(screen.initArgs);
            }
            case 25: {
                final AccessibilityHost host = (AccessibilityHost) target;
                // When isZero reports true, the size comes from window bounds or the
                // configuration. Otherwise the pixel size is 0 and only its dp conversion is
                // computed.
                final boolean isZero = Offset.isZero(0L, 0L);
                final View view = host.view;
                if (isZero) {
                    Context hostContext = null;
                    final Context viewContext = view.getContext();
                    ContextWrapper wrapper;
                    // walk the wrapper chain up to the first Activity, input method service or Application
                    for (Context current = viewContext; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        if (current instanceof Activity || current instanceof InputMethodService
                                || current instanceof Application) {
                            hostContext = current;
                            break;
                        }
                        wrapper = (ContextWrapper) current;
                        // A wrapper with no base context ends the walk so null is never followed.
                        // A context that is not a ContextWrapper ends the loop at once and leaves
                        // hostContext null.
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (hostContext != null) {
                        Defaults2.INSTANCE.getClass();
                        final WindowMetricsProvider provider = SharedInstances3.helper;
                        provider.getClass();
                        final int version = Build.VERSION.SDK_INT;
                        // Picks the bounds calculator by API level, with one for 34 and above, one
                        // for 30 to 33 and one below 30. Each is given the same host context and
                        // insets provider.
                        final BoundsWrapper windowBounds = (version >= 34 ? WindowMetricsCalculator.ALTERNATE : version >= 30 ? WindowBoundsProvider.SECONDARY : CompatHelper.modeThree).loadForContext(hostContext, provider.insetsProvider).rect;
                        final int width = windowBounds.bounds().width();
                        // Packs the width into the high 32 bits and the height into the low 32.
                        // The mask keeps a negative height from sign-extending over the width. For
                        // 1080 by 2400 the value is (1080L << 32) | 2400.
                        final long pxSize = 0xffffffffL & windowBounds.bounds().height() | (long) width << 32;
                        // The dp size is derived from the packed pixel size using the host
                        // context's density. The pair returned holds pixels first and dp second.
                        final long sizeDp = KeyboardUtils.densityFor(hostContext).toDpSize(BitmapTransformUtils.toPackedSize(pxSize));
                        return new LongPair2(pxSize, sizeDp);
                    }
                    // Without a host context, the configuration's screenWidthDp and screenHeightDp
                    // are used. The size is then the configured screen size rather than the window
                    // bounds.
                    final Configuration configuration = viewContext.getResources().getConfiguration();
                    final Density density = KeyboardUtils.densityFor(viewContext);
                    final long sizeDp = CacheKeys.packFloatPair(configuration.screenWidthDp, configuration.screenHeightDp);
                    final long pxSize = density.toPxSize(sizeDp);
                    // The density conversion returns two floats packed as raw bits. Each half is
                    // turned back into a float, truncated to int and repacked as integers. If the
                    // width half holds 1078.875f, widthPx becomes 1078.
                    final int widthPx = (int) Float.intBitsToFloat((int) (pxSize >> 32));
                    final long packedPx = 0xffffffffL & (int) Float.intBitsToFloat((int) (pxSize & 0xffffffffL)) | (long) widthPx << 32;
                    return new LongPair2(packedPx, sizeDp);
                }
                // With a zero pixel size, the dp value is computed from a packed zero size rather
                // than from any real measurement.
                final long sizeDp = KeyboardUtils.densityFor(view.getContext()).toDpSize(BitmapTransformUtils.toPackedSize(0L));
                return new LongPair2(0L, sizeDp);
            }
            case 26: {
                final Iterable certificates = ((CertificateSource) target).getCertificates();
                final ArrayList list2 = new ArrayList<>(kotlin.collections.v.r0(certificates, 10));
                for (Certificate certificate : (Iterable<Certificate>) certificates) {
                    certificate.getClass();
                    // Each certificate is cast to X509Certificate, so a certificate of another
                    // type throws ClassCastException and no partial list is returned. A null
                    // element throws NullPointerException at getClass.
                    list2.add((X509Certificate) certificate);
                }
                return list2;
            }
            case 27:
                // Opens the handler with the name ":memory:" and returns whatever open returns.
                return ((ErrorHandler2) target).open(":memory:");
            case 28:
                return ContentCardsFragment.x((ContentCardsFragment) target);
            // Any kind not matched above, including negative values, lands here. A wrong kind is
            // only noticed when the cast to ContentCardsUpdatedEvent fails.
            default:
                return ContentCardsFragment.w((ContentCardsUpdatedEvent) target);
        }
    }
}
