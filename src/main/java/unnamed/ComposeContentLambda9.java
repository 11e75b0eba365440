/*
 * Bundles fifteen unrelated three-argument callbacks into one Function3, and the constructor's
 * mode picks which branch invoke runs and how it casts its arguments. Modes 0 to 6 draw small UI
 * pieces through a ComposerImpl passed second, with an Integer bit set passed third: an icon
 * button, skeleton placeholders, a surface or button text. Mode 7 takes a Context, a Uri and
 * optional BrazeViewBounds, and loads a bitmap sized to the screen or the bounds, from a local
 * file or over HTTP. Modes 8 and 9 are yes/no tests on a Throwable and on a response status, and
 * modes 10 to 14 turn tenant profile values into display strings. The only state is the final
 * mode, so one instance can be invoked any number of times.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.TrafficStats;
import android.net.Uri;
import android.util.DisplayMetrics;

import at.syrodor.designsystem.icon.IconSize;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$JobTypeState;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$NrOfPersonsState;
import at.syrodor.tenant_profile_new.features.tenantprofile.state.TenantProfileTabState$RentalPeriodState;

import com.braze.enums.BrazeViewBounds;
import com.braze.support.BrazeLogger$Priority;

import io.ktor.client.network.sockets.ConnectTimeoutException;
import io.ktor.client.plugins.HttpRequestTimeoutException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.util.concurrent.CancellationException;

import kotlin.Pair;

/**
 * Any mode above 14 falls through to the default branch, which returns kotlin.v.a without touching
 * the arguments.
 */
public final class ComposeContentLambda9 implements kotlin.jvm.functions.Function3 {
    /**
     * Set once in the constructor; it decides how invoke casts the three Object arguments, so an
     * argument of the wrong type throws ClassCastException at the cast.
     */
    public final int mode;

    public ComposeContentLambda9(int i) {
        this.mode = i;
    }

    /**
     * The result type depends on mode: modes 0 to 6 and the default return kotlin.v.a, mode 7 a
     * bo.app.v0, modes 8 and 9 a Boolean, and modes 10 to 14 a String.
     */
    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Sentinel that M results are compared against; a click lambda is only built when M hands
        // back this marker.
        SlotMarker empty = ComposerSlots.EMPTY;
        switch (this.mode) {
            case 0: {
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                // R gets bit 0 of the flags and whether bits 0 and 4 (mask 17) differ from the
                // pattern 16; for flags 16 both are false, and for 17 both are true. When R
                // returns false, U is called and labeledIconButton is skipped.
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    // Both colours come from the same filter theme local, unlike mode 1, which
                    // reads the general colour scheme.
                    ThemeLocalKey themeLocal = ThemeLocals.filterTheme;
                    long iconColor = ((FilterTheme) composerImpl.j(themeLocal)).colors.iconColor;
                    long labelColor = ((FilterTheme) composerImpl.j(themeLocal)).colors.labelColor;
                    // A new ComposeActionLambda(15) is only created, and passed to k0, when M
                    // returns the EMPTY marker; any other M result is used unchanged as the click
                    // action.
                    Object onClick = composerImpl.M();
                    if (onClick == empty) {
                        onClick = new ComposeActionLambda(15);
                        composerImpl.k0(onClick);
                    }
                    LabeledIconButtons.labeledIconButton(2131231183, iconColor, labelColor, "Filter",
                            (kotlin.jvm.functions.a) onClick, null, false, 0.0f, null, composerImpl, 27648, 480);
                } else {
                    composerImpl.U();
                }
                return kotlin.v.a;
            }
            case 1: {
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                // Same flag test and once-only click action as mode 0, here with
                // ComposeActionLambda(14), a LARGE icon and the colour scheme's icon colour.
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    IconSize size = IconSize.LARGE;
                    long iconColor = ((ColorSchemeColors) composerImpl.j(ColorSchemeLocals.colors)).iconColor;
                    Object onClick = composerImpl.M();
                    if (onClick == empty) {
                        onClick = new ComposeActionLambda(14);
                        composerImpl.k0(onClick);
                    }
                    // The label is a literal string rather than a string resource, so it is the
                    // same text in every locale.
                    ActionIconButtons.actionIconButton(2131231285, iconColor, "Aktionen",
                            (kotlin.jvm.functions.a) onClick, size, null, false, composerImpl, 28032, 96);
                } else {
                    composerImpl.U();
                }
                return kotlin.v.a;
            }
            case 2: {
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    // This a0 call is matched by the q(false) after the loop, so the pair brackets
                    // all five repeated placeholders.
                    composerImpl.a0(1299617499);
                    EmptyModifier modifier = EmptyModifier.INSTANCE;
                    // Five narrow 50 by 32 skeleton blocks in the theme's skeleton colour, each
                    // with 8 as the second padding argument; after the loop comes a single block
                    // twice as wide.
                    for (int i = 0; i < 5; i++) {
                        composerImpl.j(DesignLocals.spacing);
                        LoadingPlaceholders.placeholder(BackgroundModifiers.background(SizeModifiers.size(
                                PaddingModifiers.paddingSymmetric(modifier, 0.0f, 8.0f, 1), 50.0f, 32.0f),
                                ((ThemeColors) composerImpl.j(DesignLocals.themeColors)).skeletonColor), 0L,
                                composerImpl, 0, 2);
                    }
                    composerImpl.q(false);
                    composerImpl.j(DesignLocals.spacing);
                    LoadingPlaceholders.placeholder(BackgroundModifiers.background(SizeModifiers.size(
                            PaddingModifiers.paddingSymmetric(modifier, 0.0f, 8.0f, 1), 100.0f, 32.0f),
                            ((ThemeColors) composerImpl.j(DesignLocals.themeColors)).skeletonColor), 0L,
                            composerImpl, 0, 2);
                    // Both paths return the same value; the early return only avoids the U call.
                    return kotlin.v.a;
                }
                composerImpl.U();
                return kotlin.v.a;
            }
            case 3: {
                EmptyMarker emptyMarker = (EmptyMarker) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                // When bits 1 and 2 (mask 6) are still zero, they are filled from f(emptyMarker):
                // 4 if it returns true, 2 otherwise. For flags 0 and f true this gives 4, and 4 &
                // 19 = 4, which is not 18, so R's second argument is true.
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl.f(emptyMarker) ? 4 : 2;
                }
                if (composerImpl.R(intValue & 1, (intValue & 19) != 18)) {
                    // Only bits 1 to 3 (mask 14) are forwarded, which carries the bit set just
                    // above.
                    SurfaceComponent.render(emptyMarker, null, composerImpl, intValue & 14, 2);
                } else {
                    composerImpl.U();
                }
                return kotlin.v.a;
            }
            case 4: {
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    ColumnIndex.buttonText(StringResources.stringResource(composerImpl, 2131953885),
                            MiscUiHelpers.LAMBDA_ROW_SUBTITLE, composerImpl, 48);
                } else {
                    composerImpl.U();
                }
                return kotlin.v.a;
            }
            case 5: {
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    composerImpl.j(DesignLocals.spacing);
                    // A 200 by 28 skeleton bar with 8 in the fourth padding slot, drawn before the
                    // label skeleton; unlike mode 2, no background colour is applied.
                    LoadingPlaceholders.placeholder(SizeModifiers.size(
                            PaddingModifiers.paddingEach(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), 200.0f,
                            28.0f), 0L, composerImpl, 0, 2);
                    ButtonSkeletons.labelSkeleton(composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return kotlin.v.a;
            }
            case 6: {
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                int intValue = (Integer) obj3;
                if (composerImpl.R(intValue & 1, (intValue & 17) != 16)) {
                    composerImpl.j(DesignLocals.spacing);
                    LoadingPlaceholders.placeholder(SizeModifiers.size(
                            PaddingModifiers.paddingEach(EmptyModifier.INSTANCE, 0.0f, 0.0f, 0.0f, 8.0f, 7), 200.0f,
                            28.0f), 0L, composerImpl, 0, 2);
                    // Same 200 by 28 bar as mode 5, followed by the gender tab preview instead of
                    // the label skeleton.
                    GenderTabsKt.GenderTabPreview(composerImpl, 0);
                } else {
                    composerImpl.U();
                }
                return kotlin.v.a;
            }
            case 7: {
                Context context = (Context) obj;
                Uri uri = (Uri) obj2;
                // A null bounds argument is treated as NO_BOUNDS, which further down means sizing
                // to the full screen.
                BrazeViewBounds brazeViewBounds = (BrazeViewBounds) obj3;
                if (brazeViewBounds == null) {
                    brazeViewBounds = BrazeViewBounds.NO_BOUNDS;
                }
                String tag = BrazeImageUtils.TAG;
                DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
                // Height is the first pair component and width the second; targetSize below keeps
                // the same order.
                Pair pair = new Pair(displayMetrics.heightPixels, displayMetrics.widthPixels);
                int screenHeight = ((Number) pair.component1()).intValue();
                int screenWidth = ((Number) pair.component2()).intValue();
                LogUtil.log(tag, BrazeLogger$Priority.V, null, false,
                        new ImageSizeLogMessage(screenWidth, screenHeight, 1), 12);
                Pair targetSize;
                // With no bounds the target is the screen size. Otherwise each dp value becomes
                // pixels as dp * densityDpi / 160 with integer division, is made non-negative by
                // abs and is capped by the screen. At 480 dpi, a bound 100 dp tall gives 100 * 480
                // / 160 = 300 px, and on a 2000 px tall screen min(2000, 300) keeps 300.
                if (BrazeViewBounds.NO_BOUNDS == brazeViewBounds) {
                    targetSize = new Pair(screenHeight, screenWidth);
                } else {
                    int densityDpi = context.getResources().getConfiguration().densityDpi;
                    int boundsHeight = Math.abs(brazeViewBounds.getHeightDp() * densityDpi / 160);
                    int boundsWidth = Math.abs(brazeViewBounds.getWidthDp() * densityDpi / 160);
                    targetSize = new Pair(Math.min(screenHeight, boundsHeight), Math.min(screenWidth, boundsWidth));
                }
                int targetHeight = ((Number) targetSize.component1()).intValue();
                int targetWidth = ((Number) targetSize.component2()).intValue();
                bo.app.v0 result;
                // Local files are decoded directly; other URIs go on to the scheme check below.
                // Failures inside the try blocks are logged, not thrown, and yield a null bitmap
                // or the no-argument v0.
                if (UriHelper.isLocalFile(uri)) {
                    Bitmap bitmap = null;
                    FileInputStream fileStream = null;
                    try {
                        String path = uri.getPath();
                        // A null or empty path and a missing file each log a message and leave
                        // bitmap null, so the result carries no image.
                        if (path == null || path.length() == 0) {
                            LogUtil.log(tag, null, null, false, new UriLogMessage(5, uri), 14);
                        } else {
                            File file = new File(path);
                            if (!file.exists()) {
                                LogUtil.log(tag, null, null, false, new UriLogMessage(4, uri), 14);
                            } else {
                                LogUtil.log(tag, BrazeLogger$Priority.I, null, false, new FileLogMessage(file, 4), 12);
                                // A non-positive target dimension skips sampling, and the file is
                                // decoded at full size.
                                if (targetWidth <= 0 || targetHeight <= 0) {
                                    LogUtil.log(tag, null, null, false, new ImageLogMessage(8), 14);
                                    bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                } else {
                                    fileStream = new FileInputStream(file);
                                    LogUtil.log(tag, null, null, false,
                                            new ImageSizeLogMessage(targetWidth, targetHeight, 2), 14);
                                    // Read only the bounds first, then reopen the file to decode the sampled bitmap
                                    BitmapFactory.Options options = new BitmapFactory.Options();
                                    // The bounds-only pass consumes the stream and returns no
                                    // bitmap. Reassigning fileStream to the second stream lets
                                    // finally close that one, while the first is closed
                                    // explicitly.
                                    options.inJustDecodeBounds = true;
                                    BitmapFactory.decodeStream(fileStream, null, options);
                                    fileStream.close();
                                    fileStream = new FileInputStream(file);
                                    // A zero outWidth or outHeight means the bounds could not be
                                    // read, so a warning is logged and an unsampled decodeFile is
                                    // used; the second stream then stays unread until finally
                                    // closes it.
                                    if (options.outHeight != 0 && options.outWidth != 0) {
                                        LogUtil.log(tag, null, null, false, new ImageLogMessage(7), 14);
                                        // The options passed on still hold outWidth and outHeight
                                        // from the bounds pass, together with the target size.
                                        bitmap = BrazeImageUtils.decodeSampledBitmap(fileStream, options, targetWidth,
                                                targetHeight);
                                    } else {
                                        LogUtil.log(tag, BrazeLogger$Priority.W, null, false,
                                                new PairLogMessage(28, uri, options), 12);
                                        bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Any Exception, including FileNotFoundException from opening a stream, is
                        // only logged; bitmap keeps its value, which is null unless a decode
                        // already returned.
                        LogUtil.log(tag, BrazeLogger$Priority.E, e, false, new ExceptionLogMessage(e, 1), 8);
                    } finally {
                        // An IOException from close is logged separately, so it cannot replace the
                        // result built after the try.
                        if (fileStream != null) {
                            try {
                                fileStream.close();
                            } catch (IOException e) {
                                LogUtil.log(tag, BrazeLogger$Priority.E, e, false, new ImageLogMessage(6), 8);
                            }
                        }
                    }
                    // Local results carry no header map; network results pass the connection's
                    // header fields.
                    result = new bo.app.v0(bitmap, null);
                } else {
                    String scheme = uri.getScheme();
                    boolean isNetworkUri;
                    // A null or blank scheme is logged and treated as not a network URI; otherwise
                    // the scheme must be in UriHelper.networkSchemes.
                    if (scheme != null && !kotlin.text.l.Z(scheme)) {
                        isNetworkUri = UriHelper.networkSchemes.contains(scheme);
                    } else {
                        LogUtil.log(UriHelper.TAG, BrazeLogger$Priority.I, null, false, new SchemeLogMessage(10), 12);
                        isNetworkUri = false;
                    }
                    if (isNetworkUri) {
                        // Tags this thread's socket traffic with a fixed value through
                        // TrafficStats before any connection is opened.
                        TrafficStats.setThreadStatsTag(1337);
                        String uriString = uri.toString();
                        // When BrazeInstance.isDisabled is set, the URL is only logged and an
                        // empty v0 is returned without connecting.
                        if (BrazeInstance.isDisabled) {
                            LogUtil.log(tag, BrazeLogger$Priority.I, null, false,
                                    new UrlStringLogMessage(uriString, 2), 12);
                            result = new bo.app.v0();
                        } else {
                            HttpURLConnection connection = null;
                            InputStream inputStream = null;
                            try {
                                URL url = new URL(uriString);
                                // client.a(url) supplies the HttpURLConnection, and it is called a
                                // second time further down for the real decode.
                                bo.app.vi client = bo.app.vi.a;
                                connection = client.a(url);
                                int responseCode = connection.getResponseCode();
                                // Only status 200 is accepted; any other code, such as 204 or 301,
                                // logs a warning and gives an empty result.
                                if (responseCode != 200) {
                                    LogUtil.log(tag, BrazeLogger$Priority.W, null, false,
                                            new ResponseCodeLogMessage(responseCode, url, 0), 12);
                                    result = new bo.app.v0();
                                } else {
                                    inputStream = connection.getInputStream();
                                    // Sampling runs only when both target dimensions are non-zero;
                                    // otherwise the response body is decoded at full size.
                                    if (targetWidth != 0 && targetHeight != 0) {
                                        LogUtil.log(tag, null, null, false,
                                                new ImageSizeLogMessage(targetHeight, targetWidth, 0), 14);
                                        // Read only the bounds first, then request the image again to decode it sampled
                                        BitmapFactory.Options options = new BitmapFactory.Options();
                                        // disconnect drops the first response before the second
                                        // client.a call, so the image is transferred twice, and
                                        // the returned headers come from the second connection.
                                        options.inJustDecodeBounds = true;
                                        BitmapFactory.decodeStream(inputStream, null, options);
                                        connection.disconnect();
                                        connection = client.a(url);
                                        inputStream = connection.getInputStream();
                                        // Zero bounds fall back to a plain decode of the second
                                        // response stream.
                                        if (options.outHeight != 0 && options.outWidth != 0) {
                                            Bitmap bitmap = BrazeImageUtils.decodeSampledBitmap(inputStream, options,
                                                    targetWidth, targetHeight);
                                            result = new bo.app.v0(bitmap, connection.getHeaderFields());
                                        } else {
                                            LogUtil.log(tag, BrazeLogger$Priority.W, null, false,
                                                    new PairLogMessage(26, url, options), 12);
                                            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                            result = new bo.app.v0(bitmap, connection.getHeaderFields());
                                        }
                                    } else {
                                        Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                                        result = new bo.app.v0(bitmap, connection.getHeaderFields());
                                    }
                                }
                            } catch (Exception e) {
                                // Any failure, such as a malformed URL or an I/O error, is logged
                                // with the URL string and becomes an empty result.
                                LogUtil.log(tag, BrazeLogger$Priority.E, e, false,
                                        new PairLogMessage(27, uriString, e), 8);
                                result = new bo.app.v0();
                            } finally {
                                // Runs on every path, successful ones included: the connection
                                // current at that point is disconnected and the last opened stream
                                // closed, with a close failure only logged.
                                if (connection != null) {
                                    connection.disconnect();
                                }
                                if (inputStream != null) {
                                    try {
                                        inputStream.close();
                                    } catch (IOException e) {
                                        LogUtil.log(tag, BrazeLogger$Priority.E, e, false, new ImageLogMessage(3), 8);
                                    }
                                }
                            }
                        }
                    } else {
                        // A URI that is neither a local file nor a network scheme is logged and
                        // returns an empty result.
                        LogUtil.log(tag, BrazeLogger$Priority.W, null, false, new UriLogMessage(3, uri), 12);
                        result = new bo.app.v0();
                    }
                }
                return result;
            }
            case 8: {
                Throwable th = (Throwable) obj3;
                RetryLogger retryLogger = io.ktor.client.plugins.h.a;
                // Timeouts are checked on the root cause, but cancellation on the thrown value
                // itself. Returns false for request, connect or socket timeouts and for a
                // CancellationException, and true for anything else, such as an IOException chain
                // whose root is an IOException.
                Throwable cause = AppUtils.rootCause(th);
                return !(cause instanceof HttpRequestTimeoutException || cause instanceof ConnectTimeoutException
                        || cause instanceof SocketTimeoutException || th instanceof CancellationException);
            }
            case 9: {
                ResponseData responseData = (ResponseData) obj3;
                int statusCode = responseData.status().value;
                // True only for server errors 500 to 599: 503 gives true, while 404 and 600 give
                // false.
                return 500 <= statusCode && statusCode < 600;
            }
            case 10: {
                TenantProfileTabState$NrOfPersonsState nrOfPersonsState = (TenantProfileTabState$NrOfPersonsState) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                composerImpl.a0(-1106433710);
                String text;
                // MORE_THAN_FIVE shows a string resource; every other count shows its getValue
                // number as decimal text, so a value of 3 gives "3".
                if (nrOfPersonsState == TenantProfileTabState$NrOfPersonsState.MORE_THAN_FIVE) {
                    text = ComposeStringGroups.groupedStringResource(composerImpl, 2107410392, 2131953861,
                            composerImpl, false);
                } else {
                    // This a0 call is paired at once with q(false); with the outer a0 at the start
                    // and the q(false) after the branch, each path makes as many q(false) calls as
                    // a0 calls in this case.
                    composerImpl.a0(2107533741);
                    composerImpl.q(false);
                    text = String.valueOf(nrOfPersonsState.getValue());
                }
                composerImpl.q(false);
                return text;
            }
            case 11: {
                TenantProfileTabState$RentalPeriodState rentalPeriodState = (TenantProfileTabState$RentalPeriodState) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                composerImpl.a0(2105064858);
                // The text comes from the state's own getLabelRes id, looked up between the a0 and
                // q(false) calls; mode 14 does the same for job types.
                String text = StringResources.stringResource(composerImpl, rentalPeriodState.getLabelRes());
                composerImpl.q(false);
                return text;
            }
            case 12: {
                boolean booleanValue = (Boolean) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                composerImpl.a0(-1209040929);
                // true selects the first resource id and false the second.
                String text = StringResources.stringResource(composerImpl, booleanValue ? 2131953821 : 2131953820);
                composerImpl.q(false);
                return text;
            }
            case 13: {
                boolean booleanValue = (Boolean) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                composerImpl.a0(1212712830);
                String text = StringResources.stringResource(composerImpl, booleanValue ? 2131953857 : 2131953858);
                composerImpl.q(false);
                return text;
            }
            case 14: {
                TenantProfileTabState$JobTypeState jobTypeState = (TenantProfileTabState$JobTypeState) obj;
                ComposerImpl composerImpl = (ComposerImpl) obj2;
                composerImpl.a0(16207024);
                String text = StringResources.stringResource(composerImpl, jobTypeState.getLabelRes());
                composerImpl.q(false);
                return text;
            }
            // Any mode outside 0 to 14 does nothing and returns kotlin.v.a.
            default:
                return kotlin.v.a;
        }
    }
}
