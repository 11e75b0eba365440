/*
 * Renders the reasons screen as a two-level Compose function selected by caseIndex. Case 0 calls
 * HighContrastTheme and passes it a remembered composable lambda, which is a new instance with
 * case index 1. That inner case remembers two callbacks keyed on the screen. It maps the screen
 * model's reason list DTO into UI entities, turning null texts into empty strings, and hands the
 * callbacks and the section data to TabContainer. Both cases skip their work and end the group
 * when the composer reports nothing to execute.
 */
package unnamed;

import at.syrodor.models.profile.myads.ReasonBannerDto;
import at.syrodor.models.profile.myads.ReasonBannerImageDto;
import at.syrodor.models.profile.myads.ReasonDto;
import at.syrodor.models.profile.myads.ReasonListDto;
import at.syrodor.myads.reasons.ReasonsScreen;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class ReasonsContent implements kotlin.jvm.functions.Function2 {

    /**
     * 0 selects the theme wrapper. Any other value, including the 1 used by case 0, builds the
     * reason list.
     */
    public final int caseIndex;

    /**
     * Shared by both cases: the remembered callbacks are keyed on it and the list data is read
     * from it.
     */
    public final ReasonsScreen screen;

    public ReasonsContent(
        ReasonsScreen screen,
        int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object object, Object object3) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        ReasonsScreen screen = this.screen;

        switch (i) {
            case 0: {
                Composer composer = (Composer) object;
                int i2 = (Integer) object3;
                KProperty[] vArr = ReasonsScreen.propertyRefs;

                // The flags are split for shouldExecute. For example, flags 2 give z false and i3
                // 0, while flags 3 give z true and i3 1.
                boolean z = (i2 & 3) != 2;
                int i3 = i2 & 1;

                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(i3, z)) {
                    // The nested instance carries index 1, so the content drawn inside the theme
                    // comes from the default branch.
                    ThemeDefaults.HighContrastTheme(false, MiscUiHelpers.rememberComposableLambda(-674028718, new ReasonsContent(screen, 1), composerImpl), composerImpl, 48);
                } else {
                    composerImpl.endGroup();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) object;
                int i2 = (Integer) object3;
                KProperty[] vArr = ReasonsScreen.propertyRefs;

                boolean z = (i2 & 3) != 2;
                int i3 = i2 & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;

                if (composerImpl.shouldExecute(i3, z)) {
                    boolean changed = composerImpl.changed(screen);
                    Object value = composerImpl.rememberedValue();
                    EmptyMarker empty = DefaultsHolder2.DEFAULT_VALUE;
                    // The callback is rebuilt only when the screen changed or nothing is
                    // remembered yet. Otherwise the earlier instance is reused across
                    // recompositions.
                    if (changed || value == empty) {
                        value = new DispatchLambda5(screen, 1);
                        composerImpl.updateRememberedValue(value);
                    }
                    Function0 function0 = (Function0) value;

                    // Remembered slots are read in sequence, so these two remember steps must keep
                    // the same order on every composition.
                    boolean changed2 = composerImpl.changed(screen);
                    Object next = composerImpl.rememberedValue();
                    if (changed2 || next == empty) {
                        next = new MultiplexLambda(screen, 25);
                        composerImpl.updateRememberedValue(next);
                    }
                    Function1 onReasonSelected = (Function1) next;

                    ReasonListDto reasonListDto = screen.getScreenModel3().getReasonList();

                    Iterable reasons = reasonListDto.getReasons();
                    // Sizes the list to the reason count when the iterable is a collection, and to
                    // 10 otherwise.
                    int collectionSizeOrDefault = CollectionsKt.collectionSizeOrDefault(reasons, 10);
                    ArrayList list = new ArrayList(collectionSizeOrDefault);

                    for (Object dto : reasons) {
                        ReasonDto reasonDto = (ReasonDto) dto;

                        ReasonEntity reasonEntity = new ReasonEntity(
                            reasonDto.getId(),
                            reasonDto.getDescription() == null ? "" : reasonDto.getDescription(),
                            reasonDto.getPlayAnimation()
                        );

                        list.add(reasonEntity);
                    }

                    String actionHeader = reasonListDto.getActionHeader();
                    // Header texts are defaulted one by one. For example, a null footer becomes ""
                    // while a set header keeps its value.
                    actionHeader = actionHeader == null ? "" : actionHeader;
                    String header = reasonListDto.getHeader();
                    header = header == null ? "" : header;
                    String footer = reasonListDto.getFooter();
                    footer = footer == null ? "" : footer;
                    ReasonBannerDto banner = reasonListDto.getBanner();

                    // Unlike the text fields, pngUrl stays null unless both the banner and its
                    // image exist.
                    String pngUrl = null;

                    String title;

                    // getBanner is read separately for title, text and image. A missing banner
                    // gives an empty title and text and a null image URL.
                    if (banner == null) {
                        title = null;
                    } else {
                        title = banner.getTitle();
                    }

                    if (title == null) {
                        title = "";
                    }

                    ReasonBannerDto reasonBannerDto2 = reasonListDto.getBanner();

                    String text;

                    if (reasonBannerDto2 == null) {
                        text = null;
                    } else {
                        text = reasonBannerDto2.getText();
                    }

                    if (text == null) {
                        text = "";
                    }

                    ReasonBannerDto reasonBannerDto3 = reasonListDto.getBanner();

                    if (reasonBannerDto3 != null) {
                        ReasonBannerImageDto image = reasonBannerDto3.getImage();
                        if (image != null) {
                            pngUrl = image.getPngUrl();
                        }
                    }

                    ReasonsBannerEntity banner2 = new ReasonsBannerEntity(title, text, pngUrl);

                    String acceptButtonText = reasonListDto.getAcceptButtonText();
                    acceptButtonText = acceptButtonText == null ? "" : acceptButtonText;

                    ReasonsSectionData section = new ReasonsSectionData(
                        actionHeader,
                        header,
                        footer,
                        list,
                        banner2,
                        acceptButtonText
                    );

                    // Passes the first remembered callback, the reason-selection callback and the
                    // wrapped section to TabContainer.
                    AppUtils.TabContainer(function0, onReasonSelected, new ReasonsSectionHolder(section), null, composerImpl, 512);
                    return unit;
                }
                // Reached only when shouldExecute is false, so nothing is drawn.
                composerImpl.endGroup();
                return unit;
            }
        }
    }
}
