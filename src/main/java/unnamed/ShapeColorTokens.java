package unnamed;

import androidx.compose.runtime.Composer;
/**
 * Holds fixed color tables for four theme variants and resolves a background color to its matching
 * content color.
 */
public abstract class ShapeColorTokens {
    /**
     * Each long is a packed color value, and the same few values repeat for several roles; the
     * trailing zeros and the final two ints are passed to the factory as they stand.
     */
    public static final ColorPalette darkPalette = PaletteFactory.create(-71876277698560000L, -4294967296L, -14375040791347200L, -57646076089335808L,
            -71876277698560000L, -4597796850106368L, -4294967296L, -863266951659520L, -57646076089335808L,
            -4112779078270976L, -4294967296L, -878634344644608L, -57646076089335808L, -6211175545044992L,
            -57646076089335808L, -4294967296L, -57646076089335808L, -280379760050176L, -36155644583084032L,
            -280379760050176L, -59624118982541312L, -4294967296L, -216397632241664L, -8753280788201472L,
            -6211175545044992L, -72057594037927936L, -280379760050176L, -3106141823303680L, -280379760050176L,
            -280379760050176L, -280379760050176L, -280379760050176L, -280379760050176L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0, 65520);
    public static final ColorPalette lightPalette = PaletteFactory.create(-71931549632692224L, -4294967296L, -7326050270838784L, -57646076089335808L,
            -71931549632692224L, -24667543369154560L, -4294967296L, -11111080394752L, -57646076089335808L,
            -19363207218987008L, -4294967296L, -11042360918016L, -57646076089335808L, -6211175545044992L,
            -57646076089335808L, -4294967296L, -57646076089335808L, -280379760050176L, -42940863982075904L,
            -280379760050176L, -59624118982541312L, -4294967296L, -19943916862177280L, -8753280788201472L,
            -6211175545044992L, -72057594037927936L, -280379760050176L, -3106141823303680L, -280379760050176L,
            -280379760050176L, -280379760050176L, -280379760050176L, -280379760050176L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0, 65520);
    /**
     * The dim and bright palettes use createAlt, not create, with the same argument layout.
     */
    public static final ColorPalette dimPalette = PaletteFactory.createAlt(-71876277698560000L, -4294967296L, -62130846580080640L, -4294967296L,
            -71876277698560000L, -4597796850106368L, -4294967296L, -48619072740392960L, -4294967296L,
            -4112779078270976L, -4294967296L, -48634440133378048L, -4294967296L, -64145379515432960L, -4294967296L,
            -59624118982541312L, -4294967296L, -280379760050176L, -31931385333678080L, -280379760050176L, -4294967296L,
            -57646076089335808L, -205359566290944L, -4294967296L, -51711913049980928L, -64145379515432960L,
            -72057594037927936L, -280379760050176L, -55668016016261120L, -280379760050176L, -280379760050176L,
            -280379760050176L, -280379760050176L, -280379760050176L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0,
            65520);
    public static final ColorPalette brightPalette = PaletteFactory.createAlt(-64532540752396288L, -57646076089335808L, -62130846580080640L, -4294967296L,
            -64532540752396288L, -4597796850106368L, -57646076089335808L, -48619072740392960L, -4294967296L,
            -4059822131511296L, -57646076089335808L, -48634440133378048L, -4294967296L, -72057594037927936L,
            -4294967296L, -61884749248987136L, -4294967296L, -280379760050176L, -23448498506563584L, -280379760050176L,
            -4294967296L, -57646076089335808L, -125859721641984L, -57646076089335808L, -48320967650312192L,
            -72057594037927936L, -72057594037927936L, -280379760050176L, -52842228183203840L, -280379760050176L,
            -280379760050176L, -280379760050176L, -280379760050176L, -280379760050176L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            0L, 0L, 0L, 0L, 0, 65520);
    /**
     * The custom color tables are passed in fixed positional order, so adding or moving a role
     * shifts every value after it.
     */
    public static final CustomColors darkCustomColors = new CustomColors(-71876277698560000L, -4294967296L, -71912720496066560L, -71876277698560000L,
            -31931406808514560L, -4294967296L, -6499316310999040L, -57646076089335808L, -50180185978306560L,
            -4294967296L, -5352456963751936L, -57646076089335808L, -57201710182957056L, -4294967296L,
            -11552714701930496L, -57646076089335808L, -31919183331590144L, -4294967296L, -6495992006311936L,
            -57646076089335808L, -63156506245201920L, -4294967296L, -12687380637024256L, -57646076089335808L,
            -57174604644352L, -4294967296L, -11218454577152L, -57646076089335808L, -117647744172032L, -4294967296L,
            -23313082482688L, -57646076089335808L, -35344166347079680L, -4294967296L, -7068837564383232L,
            -57646076089335808L, -52465645450690560L, -4294967296L, -10436615910457344L, -57646076089335808L,
            -9144934560956416L, -4294967296L, -1716402075467776L, -57646076089335808L);
    public static final CustomColors lightCustomColors = new CustomColors(-71931549632692224L, -4294967296L, -71962512051929088L, -71931549632692224L,
            -43234558140743680L, -4294967296L, -2260634561413120L, -57646076089335808L, -55028040119353344L,
            -4294967296L, -5352456963751936L, -57646076089335808L, -62636742187941888L, -4294967296L,
            -11552714701930496L, -57646076089335808L, -44355974101729280L, -4294967296L, -3106141823303680L,
            -57646076089335808L, -65742716507521024L, -4294967296L, -8165012002570240L, -57646076089335808L,
            -33657141847916544L, -4294967296L, -11218454577152L, -57646076089335808L, -30015529271951360L, -4294967296L,
            -23313082482688L, -57646076089335808L, -41558722031386624L, -4294967296L, -1981324248219648L,
            -57646076089335808L, -59831501478428672L, -4294967296L, -5637200410574848L, -57646076089335808L,
            -29468582366674944L, -4294967296L, -11020886081536L, -57646076089335808L);
    public static final CustomColors dimCustomColors = new CustomColors(-64145379515432960L, -71876277698560000L, -59624118982541312L,
            -59624118982541312L, -27692725058928640L, -4294967296L, -53124811261476864L, -57646076089335808L,
            -40580212517240832L, -4294967296L, -53108262752485376L, -4294967296L, -58316619268489216L, -4294967296L,
            -59306325762375680L, -4294967296L, -34178705496473600L, -4294967296L, -53970322818334720L, -4294967296L,
            -63156506245201920L, -4294967296L, -60443186425757696L, -4294967296L, -46136538693632L, -4294967296L,
            -51438340813094912L, -4294967296L, -106609678221312L, -4294967296L, -47776911258025984L, -4294967296L,
            -25466991401762816L, -4294967296L, -54824643353116672L, -4294967296L, -52465645450690560L, -4294967296L,
            -58192425994158080L, -4294967296L, -9144934560956416L, -4294967296L, -47796663812620288L, -4294967296L);
    public static final CustomColors brightCustomColors = new CustomColors(-72057594037927936L, -71876277698560000L, -61884749248987136L,
            -72057594037927936L, -20345676692979712L, -57646076089335808L, -53124811261476864L, -4294967296L,
            -36892381798203392L, -57646076089335808L, -53108262752485376L, -4294967296L, -58316619268489216L,
            -57646076089335808L, -59306325762375680L, -4294967296L, -22882211363553280L, -57646076089335808L,
            -52842228183203840L, -4294967296L, -45957799334641664L, -57646076089335808L, -60443186425757696L,
            -4294967296L, -46136538693632L, -57646076089335808L, -51438340813094912L, -4294967296L, -106609678221312L,
            -57646076089335808L, -47776911258025984L, -4294967296L, -20938103006953472L, -57646076089335808L,
            -54824643353116672L, -4294967296L, -43709023177932800L, -57646076089335808L, -58192425994158080L,
            -4294967296L, -4893041491968000L, -57646076089335808L, -48626674832506880L, -4294967296L);

    // Returns the content color paired with the given background color, or an empty color if none matches.
    public static final long resolveColor(long color, Composer composer) {
        // Every branch below opens and closes its own replaceable group, so the composer sees a
        // stable group structure whichever color matches.
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-150454427);
        long contentColor;
        // Branches are tested in order and the first match wins, so a color present in both the
        // light and dark sets takes the light pairing.
        if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).filled)) {
            composerImpl.startReplaceableGroup(-150452872);
            contentColor = EmptyMarker2.lightColors(composerImpl).onFilled;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).outlined)) {
            composerImpl.startReplaceableGroup(-150449868);
            contentColor = EmptyMarker2.lightColors(composerImpl).onOutlined;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).primary)) {
            composerImpl.startReplaceableGroup(-150447021);
            contentColor = EmptyMarker2.lightColors(composerImpl).secondary;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).error)) {
            composerImpl.startReplaceableGroup(-150444238);
            contentColor = EmptyMarker2.lightColors(composerImpl).onError;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).surface)) {
            composerImpl.startReplaceableGroup(-150441420);
            contentColor = EmptyMarker2.lightColors(composerImpl).onSurface;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).outline)) {
            composerImpl.startReplaceableGroup(-150438573);
            contentColor = EmptyMarker2.lightColors(composerImpl).onOutline;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).container)) {
            composerImpl.startReplaceableGroup(-150435724);
            contentColor = EmptyMarker2.lightColors(composerImpl).onContainer;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).variant)) {
            composerImpl.startReplaceableGroup(-150432745);
            contentColor = EmptyMarker2.lightColors(composerImpl).onVariant;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).inverse)) {
            composerImpl.startReplaceableGroup(-150429772);
            contentColor = EmptyMarker2.lightColors(composerImpl).onInverse;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.lightColors(composerImpl).primaryFixed)) {
            composerImpl.startReplaceableGroup(-150426958);
            contentColor = EmptyMarker2.lightColors(composerImpl).onPrimaryFixed;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).primary)) {
            composerImpl.startReplaceableGroup(-150424045);
            contentColor = EmptyMarker2.darkColors(composerImpl).onPrimary;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).secondary)) {
            composerImpl.startReplaceableGroup(-150420971);
            contentColor = EmptyMarker2.darkColors(composerImpl).onSecondary;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).surface)) {
            composerImpl.startReplaceableGroup(-150417899);
            contentColor = EmptyMarker2.darkColors(composerImpl).onSurface;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).outline)) {
            composerImpl.startReplaceableGroup(-150414761);
            contentColor = EmptyMarker2.darkColors(composerImpl).onOutline;
            composerImpl.endReplaceGroup();
        } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, EmptyMarker2.darkColors(composerImpl).container)) {
            composerImpl.startReplaceableGroup(-150411594);
            contentColor = EmptyMarker2.darkColors(composerImpl).onContainer;
            composerImpl.endReplaceGroup();
        } else {
            composerImpl.startReplaceableGroup(-150410320);
            composerImpl.endReplaceGroup();
            // This value is assigned after endGroup, which is harmless because creating a color
            // makes no composer calls.
            contentColor = ContentBlockAlt.createColor(0.0f, 0.0f, 0.0f, 0.0f, ColorDefaults.unspecified);
        }
        // This closes the outer group opened at the start and must stay after every branch, or the
        // composer's group nesting goes out of balance.
        composerImpl.endReplaceGroup();
        return contentColor;
    }

    // Looks the color up in the theme palette first, then in the custom colors, then falls back to the badge color.
    public static final long resolveShapeColor(long color, Composer composer) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startReplaceableGroup(-633333839);
        // The value 16 is treated as the "no match" result both here and after the custom lookup
        // below.
        long colorOrDefault = PaletteFactory.colorOrDefault(((AppTheme2) composerImpl.consume(LoadingOverlayKt.LocalOverlayStyle)).palette, color);
        // The custom color lookup runs only on a palette miss, inside its own replaceable group so
        // the group structure stays stable.
        if (colorOrDefault == 16L) {
            composerImpl.startReplaceableGroup(-633331303);
            CustomColors customColors = (CustomColors) composerImpl.consume(ThemeDefaults.titleStyle);
            long contentColor;
            if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.primaryBackground)) {
                contentColor = customColors.onPrimaryBackground;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.primaryVariantSurface) || kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.primarySurface)) {
                contentColor = -4294967296L;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.anthracite)) {
                contentColor = customColors.onAnthracite;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.anthraciteContainer)) {
                contentColor = customColors.onAnthraciteContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.forest)) {
                contentColor = customColors.onForest;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.forestContainer)) {
                contentColor = customColors.onForestContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.green)) {
                contentColor = customColors.onGreen;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.greenContainer)) {
                contentColor = customColors.onGreenContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.grey)) {
                contentColor = customColors.onGrey;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.greyContainer)) {
                contentColor = customColors.onGreyContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.jungle)) {
                contentColor = customColors.onJungle;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.jungleContainer)) {
                contentColor = customColors.onJungleContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.lemon)) {
                contentColor = customColors.onLemon;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.lemonContainer)) {
                contentColor = customColors.onLemonContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.orange)) {
                contentColor = customColors.onOrange;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.orangeContainer)) {
                contentColor = customColors.onOrangeContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.payLivery)) {
                contentColor = customColors.onPayLivery;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.payLiveryContainer)) {
                contentColor = customColors.onPayLiveryContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.petrol)) {
                contentColor = customColors.onPetrol;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.petrolContainer)) {
                contentColor = customColors.onPetrolContainer;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.rose)) {
                contentColor = customColors.onRose;
            } else if (kotlin.jvm.internal.Intrinsics.areEqual(color, customColors.roseContainer)) {
                contentColor = customColors.onRoseContainer;
            } else {
                contentColor = ContentBlockAlt.createColor(0.0f, 0.0f, 0.0f, 0.0f, ColorDefaults.unspecified);
            }
            // When neither table matches, the color from the current badge local is used.
            colorOrDefault = contentColor == 16L ? ((Badge) composerImpl.consume(BadgeLocal.LocalBadge)).color : contentColor;
            composerImpl.endReplaceGroup();
        }
        // This closes the outer group and must run on both the hit and the miss path.
        composerImpl.endReplaceGroup();
        return colorOrDefault;
    }
}
