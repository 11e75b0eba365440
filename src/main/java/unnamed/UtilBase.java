package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.system.ErrnoException;
import android.system.Os;
import android.system.OsConstants;

import at.syrodor.designsystem.text.TextStyleType;

import io.ktor.http.Url;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public abstract class UtilBase {
    /**
     * Composable body that shows the item list inside a pull-to-refresh box. Each argument has a
     * 3-bit slot in the change mask, starting at bit 1: slot n sits at bits 3n+1 to 3n+3. Bit 0 of
     * the mask is passed to R together with the skip test.
     */
    public static final void ExpandableSection(final List<? extends Object> itemIds, final boolean isPullToRefreshEnabled, final Set<Object> selectedItemIds, final boolean isSelectionMode, final boolean showDivider, final String title, final kotlin.jvm.functions.k content, ComposeModifier modifier, Composer composer, final int i, final int i2) {
        itemIds.getClass();
        selectedItemIds.getClass();
        content.getClass();
        final ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(2056208316);
        // Collect which arguments changed since the last composition
        int i3 = (composerImpl.f(itemIds) ? 4 : 2) | i;
        // A slot the caller already filled in i is trusted as given. Only empty slots are compared
        // here: 4 in the slot means changed, 2 means the same.
        if ((i & 48) == 0) {
            i3 |= composerImpl.g(isPullToRefreshEnabled) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.f(selectedItemIds) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.g(isSelectionMode) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i3 |= composerImpl.g(showDivider) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= composerImpl.f(title) ? 131072 : 65536;
        }
        if ((1572864 & i) == 0) {
            i3 |= composerImpl.h(content) ? 1048576 : 524288;
        }
        // Bit 128 of i2 means modifier was left to its default. Its slot then gets both bits, 3 <<
        // 22, instead of a comparison.
        if ((i2 & 128) != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= composerImpl.f(modifier) ? 8388608 : 4194304;
        }
        // 4793490 is the "same" bit of all eight slots: 2+16+128+1024+8192+65536+524288+4194304.
        // The body is skipped only when every slot reports the same value and bit 0 is clear.
        if (composerImpl.R(i3 & 1, (4793491 & i3) != 4793490)) {
            ComposeModifier modifier2 = (i2 & 128) != 0 ? ModifierCompanion.INSTANCE : modifier;
            // 3670016 masks the content slot (7 << 19). Only the value 4 << 19 means content
            // changed. Otherwise the cached lambda is reused.
            boolean contentChanged = (i3 & 3670016) == 1048576;
            Object remembered = composerImpl.M();
            if (contentChanged || remembered == ComposerEmpty.INSTANCE) {
                remembered = new DispatchLambda(14, content);
                composerImpl.k0(remembered);
            }
            // The flags are moved into the callee's layout. isSelectionMode goes from bits 10-12
            // to slot 0 (>> 9), and modifier goes from bits 22-24 to slot 2 (>> 15). 3072 marks
            // slot 3, the lambda, as stable.
            ComposeHelpers4.PullToRefreshBox(isSelectionMode, (kotlin.jvm.functions.a) remembered, modifier2, MiscUiHelpers.rememberComposableLambda(1756789583, new ExpandableSectionContent(title, itemIds, selectedItemIds, content, showDivider, isPullToRefreshEnabled), composerImpl), composerImpl, ((i3 >> 9) & 14) | 3072 | ((i3 >> 15) & 896), 0);
            // The restart below must see the resolved modifier, not the possibly absent argument.
            modifier = modifier2;
        } else {
            composerImpl.U();
        }
        // On recomposition the same call is repeated with the original flags i and i2, not the
        // computed mask.
        RestartScope scope = composerImpl.s();
        if (scope != null) {
            scope.block = new ExpandableSectionRestart(itemIds, isPullToRefreshEnabled, selectedItemIds, isSelectionMode, showDivider, title, content, modifier, i, i2);
        }
    }

    /**
     * Hosts content in a modal sheet, with a layout that depends on num and actions.
     */
    public static final void ModalSheetHost(final kotlin.jvm.functions.a onDismiss, final kotlin.jvm.functions.k content, final Integer num, final androidx.compose.material3.u sheetState, final List actions, Composer composer, final int i) {
        onDismiss.getClass();
        content.getClass();
        sheetState.getClass();
        actions.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.c0(-804788488);
        int i2;
        if ((i & 6) == 0) {
            i2 = (composerImpl.h(onDismiss) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composerImpl.h(content) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composerImpl.f(num) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= composerImpl.f(sheetState) ? 2048 : 1024;
        }
        if ((24576 & i) == 0) {
            // Bit 32768 of the caller's flags chooses which comparison is used for actions.
            i2 |= ((32768 & i) == 0 ? composerImpl.f(actions) : composerImpl.h(actions)) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            // The modifier is a constant, but it still fills slot 5, so the skip mask stays
            // complete.
            i2 |= composerImpl.f(ModifierCompanion.INSTANCE) ? 131072 : 65536;
        }
        // 74898 = 2+16+128+1024+8192+65536, the "same" bits of six slots.
        if (composerImpl.R(i2 & 1, (i2 & 74899) != 74898)) {
            // The onDismiss slot stays at bits 1-3. The sheetState slot moves from bits 10-12 to
            // bits 4-6, and the modifier slot moves from bits 16-18 to bits 7-9. 24576 marks the
            // lambda slot as stable.
            ImageSizeUtils.ModalSheet(onDismiss, sheetState, ModifierCompanion.INSTANCE, null, MiscUiHelpers.rememberComposableLambda(505443171, new ComposableBranchLambda(actions, num, content), composerImpl), composerImpl, (i2 & 14) | 24576 | ((i2 >> 6) & 112) | ((i2 >> 9) & 896), 8);
        } else {
            composerImpl.U();
        }
        RestartScope scope = composerImpl.s();
        if (scope != null) {
            final var restartOnDismiss = onDismiss;
            final var restartContent = content;
            final var restartNum = num;
            final var restartSheetState = sheetState;
            final var restartActions = actions;
            final int restartChanged = i;
            scope.block = (kotlin.jvm.functions.Function2<Object, Integer, kotlin.Unit>) (recomposer, forced) -> {
                ModalSheetHost(restartOnDismiss, restartContent, restartNum, restartSheetState, restartActions, (Composer) recomposer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(restartChanged | 1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    public static final Url buildUrl(String str) {
        str.getClass();
        URLBuilder uRLBuilder = new URLBuilder();
        UrlParsing.takeFrom(uRLBuilder, str);
        return uRLBuilder.build();
    }

    /**
     * Writes url and then the query string to sb. Order matters: a slash if needed, then the path,
     * then "?", then the pairs.
     */
    public static final void appendQueryString(StringBuilder sb, String url, HeaderValidatingBuilder parameters, boolean trailingQuery) throws IOException {
        url.getClass();
        if (!kotlin.text.l.Z(url) && !kotlin.text.s.K(url, "/", false)) {
            ((Appendable) sb).append('/');
        }
        ((Appendable) sb).append((CharSequence) url);
        // "?" is written for a non-empty parameter map, or when trailingQuery is set even with no
        // parameters. The second case gives "path?".
        if (!((Map) parameters.values).isEmpty() || trailingQuery) {
            ((Appendable) sb).append((CharSequence) "?");
        }
        Iterable entries = parameters.entries();
        ArrayList arrayList = new ArrayList();
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            String str = (String) entry.getKey();
            List list = (List) entry.getValue();
            // A name with no values is kept as one pair with a null value, not dropped.
            if (list.isEmpty()) {
                list = com.uber.rxdogtag.r.M(new kotlin.Pair(str, null));
            } else {
                ArrayList arrayList2 = new ArrayList(kotlin.collections.v.r0(list, 10));
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    arrayList2.add(new kotlin.Pair(str, (String) it2.next()));
                }
                list = arrayList2;
            }
            kotlin.collections.z.v0(arrayList, list);
        }
        // Pairs are joined with "&" in entry order. For example, {a=[1,2], b=[]} gives the pairs
        // (a,1), (a,2), (b,null).
        kotlin.collections.u.S0(arrayList, sb, "&", null, null, new PairFormatterLambda(11), 60);
    }

    public static final ItemModel resolveTextStyle(TextStyleType textStyleType, Composer composer) {
        textStyleType.getClass();
        // Each branch opens its own group with a distinct key and closes it before returning. The
        // group calls must stay balanced on every path.
        switch (textStyleType) {
            case HEADLINE_MEDIUM_PROMINENT:
                ComposerImpl composerImpl = (ComposerImpl) composer;
                composerImpl.a0(-957488896);
                ItemModel itemModel = ((AppTypography) composerImpl.j(ThemeDefaults.bodyStyle)).headlineMediumProminent;
                composerImpl.q(false);
                return itemModel;
            case HEADLINE_MEDIUM:
                ComposerImpl composerImpl2 = (ComposerImpl) composer;
                composerImpl2.a0(-957486121);
                ItemModel itemModel2 = ((AppTypography) composerImpl2.j(ThemeDefaults.bodyStyle)).headlineMedium;
                composerImpl2.q(false);
                return itemModel2;
            case TITLE_MEDIUM_PROMINENT:
                ComposerImpl composerImpl3 = (ComposerImpl) composer;
                composerImpl3.a0(-957483395);
                ItemModel itemModel3 = ((AppTypography) composerImpl3.j(ThemeDefaults.bodyStyle)).titleMediumProminent;
                composerImpl3.q(false);
                return itemModel3;
            case TITLE_MEDIUM:
                ComposerImpl composerImpl4 = (ComposerImpl) composer;
                composerImpl4.a0(-957480812);
                ItemModel itemModel4 = ((AppTypography) composerImpl4.j(ThemeDefaults.bodyStyle)).titleMedium;
                composerImpl4.q(false);
                return itemModel4;
            case TITLE_SMALL:
                ComposerImpl composerImpl5 = (ComposerImpl) composer;
                composerImpl5.a0(-957478541);
                ItemModel itemModel5 = ((AppTypography) composerImpl5.j(ThemeDefaults.bodyStyle)).titleSmall;
                composerImpl5.q(false);
                return itemModel5;
            case LABEL_LARGE:
                ComposerImpl composerImpl6 = (ComposerImpl) composer;
                composerImpl6.a0(-957476301);
                ItemModel itemModel6 = ((AppTypography) composerImpl6.j(ThemeDefaults.bodyStyle)).labelLarge;
                composerImpl6.q(false);
                return itemModel6;
            case LABEL_MEDIUM_PROMINENT:
                ComposerImpl composerImpl7 = (ComposerImpl) composer;
                composerImpl7.a0(-957473699);
                ItemModel itemModel7 = ((AppTypography) composerImpl7.j(ThemeDefaults.bodyStyle)).labelMediumProminent;
                composerImpl7.q(false);
                return itemModel7;
            case LABEL_MEDIUM:
                ComposerImpl composerImpl8 = (ComposerImpl) composer;
                composerImpl8.a0(-957471116);
                ItemModel itemModel8 = ((AppTypography) composerImpl8.j(ThemeDefaults.bodyStyle)).labelMedium;
                composerImpl8.q(false);
                return itemModel8;
            case LABEL_SMALL_PROMINENT:
                ComposerImpl composerImpl9 = (ComposerImpl) composer;
                composerImpl9.a0(-957468516);
                ItemModel itemModel9 = ((AppTypography) composerImpl9.j(ThemeDefaults.bodyStyle)).labelSmallProminent;
                composerImpl9.q(false);
                return itemModel9;
            case LABEL_SMALL:
                ComposerImpl composerImpl10 = (ComposerImpl) composer;
                composerImpl10.a0(-957465997);
                ItemModel itemModel10 = ((AppTypography) composerImpl10.j(ThemeDefaults.bodyStyle)).labelSmall;
                composerImpl10.q(false);
                return itemModel10;
            case BODY_LARGE:
                ComposerImpl composerImpl11 = (ComposerImpl) composer;
                composerImpl11.a0(-957463790);
                ItemModel itemModel11 = ((AppTypography) composerImpl11.j(ThemeDefaults.bodyStyle)).bodyLarge;
                composerImpl11.q(false);
                return itemModel11;
            case BODY_MEDIUM:
                ComposerImpl composerImpl12 = (ComposerImpl) composer;
                composerImpl12.a0(-957461581);
                ItemModel itemModel12 = ((AppTypography) composerImpl12.j(ThemeDefaults.bodyStyle)).bodyMedium;
                composerImpl12.q(false);
                return itemModel12;
            case BODY_MEDIUM_PROMINENT:
                ComposerImpl composerImpl13 = (ComposerImpl) composer;
                composerImpl13.a0(-957459012);
                ItemModel itemModel13 = ((AppTypography) composerImpl13.j(ThemeDefaults.bodyStyle)).bodyMediumProminent;
                composerImpl13.q(false);
                return itemModel13;
            case BODY_SMALL:
                ComposerImpl composerImpl14 = (ComposerImpl) composer;
                composerImpl14.a0(-957456526);
                ItemModel itemModel14 = ((AppTypography) composerImpl14.j(ThemeDefaults.bodyStyle)).bodySmall;
                composerImpl14.q(false);
                return itemModel14;
            default:
                throw SharedUtils.noWhenBranch((ComposerImpl) composer, -957490593, false);
        }
    }

    public static final NullResultHandler viewModelCreationExtras(ViewModelStoreOwner owner) {
        if (owner instanceof ViewModelOwner) {
            return ((ViewModelOwner) owner).getDefaultViewModelCreationExtras();
        }
        return DefaultExtras.INSTANCE;
    }

    public static final ViewModelFactory4 viewModelProviderFactory(ViewModelStoreOwner owner) {
        if (owner instanceof ViewModelOwner) {
            return ((ViewModelOwner) owner).getDefaultViewModelProviderFactory();
        }
        return ViewModelFactory.INSTANCE;
    }

    /**
     * The model is upper-cased with Locale.ROOT, so the result does not depend on the device
     * language. List entries are compared to the upper-cased model, so lower-case entries never
     * match. An empty list gives false.
     */
    public static boolean isDeviceModelIn(List<String> list) {
        for (String str : list) {
            String model = Build.MODEL;
            model.getClass();
            String upperCase = model.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            if (kotlin.text.s.K(upperCase, str, false)) {
                return true;
            }
        }
        return false;
    }

    public static final ComposeModifier withCornerRadius(ComposeModifier composeModifier, float f) {
        // A radius of exactly zero returns the modifier unchanged, and no layer is added.
        if (f == 0.0f) {
            return composeModifier;
        }
        return DensityUtils.layer(composeModifier, 0.0f, 0.0f, 0.0f, 0.0f, f, null, false, 1048319);
    }

    /**
     * Overwrites every URL part of the receiver with the parts of urlBuilder. A null host fails on
     * the check below.
     */
    public static final void copyFrom(URLBuilder uRLBuilder, URLBuilder urlBuilder) {
        uRLBuilder.protocol = urlBuilder.protocol;
        String str = urlBuilder.host;
        str.getClass();
        uRLBuilder.host = str;
        uRLBuilder.setPort(urlBuilder.port);
        uRLBuilder.setPathSegments(urlBuilder.pathSegments);
        uRLBuilder.user = urlBuilder.user;
        uRLBuilder.password = urlBuilder.password;
        // The receiver gets a new parameter builder of its own. parametersHolder is rebuilt over
        // that builder so the two always refer to the same parameters.
        HeaderValidatingBuilder headerValidatingBuilder = new HeaderValidatingBuilder(1);
        CommonUtils.copyEntries(headerValidatingBuilder, urlBuilder.parameters);
        uRLBuilder.parameters = headerValidatingBuilder;
        uRLBuilder.parametersHolder = new ParametersWrapper(headerValidatingBuilder, 19);
        uRLBuilder.fragment = urlBuilder.fragment;
        uRLBuilder.trailingQuery = urlBuilder.trailingQuery;
    }

    /**
     * Chooses an ImageDecoder source in priority order. It returns null when no branch applies or
     * seeking fails.
     */
    public static final ImageDecoder.Source toImageDecoderSource(DecoderSource decoderSource, ImageRequestOptions imageRequestOptions, boolean requireDirectBuffer) {
        Path path;
        ImageDecoder.Source source = null;
        // A plain file on the default file system is decoded directly from its path
        if (!(decoderSource.getFileSystem() == StreamSink.DEFAULT && (path = decoderSource.fileOrNull()) != null)) {
            Path2 metadata = decoderSource.metadata();
            if (metadata instanceof AssetMetadata) {
                source = ImageDecoder.createSource(imageRequestOptions.context.getAssets(), ((AssetMetadata) metadata).fileName);
            } else {
                boolean isFileDescriptorSource = metadata instanceof FileDescriptorSource;
                if (isFileDescriptorSource && Build.VERSION.SDK_INT >= 29) {
                    try {
                        AssetFileDescriptor assetFileDescriptor = ((FileDescriptorSource) metadata).assetFileDescriptor;
                        // The descriptor may not be at the asset's start offset. Seeking there
                        // first makes decoding begin at the asset data.
                        Os.lseek(assetFileDescriptor.getFileDescriptor(), assetFileDescriptor.getStartOffset(), OsConstants.SEEK_SET);
                        source = ImageDecoder.createSource(new ProviderTask(assetFileDescriptor, 11));
                    } catch (ErrnoException unused) {
                    }
                } else if (metadata instanceof TitledCount) {
                    TitledCount titledCount = (TitledCount) metadata;
                    // Resources are resolved only when they belong to this app's own package.
                    // Resources of other packages give null.
                    if (titledCount.title.equals(imageRequestOptions.context.getPackageName())) {
                        Resources resources = imageRequestOptions.context.getResources();
                        int i = titledCount.count;
                        source = ResourceSources.fromResource(i, resources);
                    }
                } else if ((metadata instanceof ByteBufferMetadata) && (Build.VERSION.SDK_INT >= 30 || !requireDirectBuffer || ((ByteBufferMetadata) metadata).buffer.isDirect())) {
                    source = ImageDecoder.createSource(((ByteBufferMetadata) metadata).buffer);
                }
            }
            return source;
        }
        return ImageDecoder.createSource(path.toFile());
    }

    public abstract UtilBase withValue(kotlin.reflect.d key, Object value);

    public abstract Object resolve(kotlin.reflect.d key);
}
