/*
 * Composable lambda for the personalization detail screen with three bodies chosen by kind. Kind 0
 * shows a loading indicator, an error view with retry, or the content. Kind 1 applies scaffold
 * padding and nests a kind-0 lambda inside a container. Any other kind renders the selection list
 * of state.selectedValues. Each body reads the changed bits so the composer can skip work whose
 * inputs are unchanged. Remembered callbacks are rebuilt only when content changes or nothing has
 * been stored yet.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda20 implements Function3 {

    public final int kind;
    public final PersonalizationDetailScreenState state;
    public final kotlin.jvm.functions.k content;

    public ComposeContentLambda20(PersonalizationDetailScreenState state, kotlin.jvm.functions.k content, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Object empty = DefaultsHolder2.DEFAULT_VALUE;
        Unit unit = Unit.INSTANCE;
        kotlin.jvm.functions.k content = this.content;
        PersonalizationDetailScreenState state = this.state;
        switch (kind) {
            case 0:
                {
                    int changed = (Integer) changedArg;
                    // shouldRender is false only when bit 4 is set and bit 0 is clear. For
                    // example, changed=16 allows skipping, while 17 or 0 force execution.
                    boolean shouldRender = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        boolean loading = state.isLoading;
                        ErrorInfo error = state.error;
                        if (loading) {
                            // Each branch opens a group with its own key, so switching between
                            // loading, error and content keeps their slots apart.
                            composer.startReplaceGroup(-1382650289);
                            SharedInstances2.showLoadingIndicator(SemanticsTags.fillMaxSize, composer, 6, 0);
                            composer.endGroup(false);
                        } else if (error != null) {
                            composer.startReplaceGroup(-1382645133);
                            boolean contentChanged = composer.changed(content);
                            Object remembered = composer.rememberedValue();
                            // empty is the marker for "nothing remembered yet" on first
                            // composition.
                            if (contentChanged || remembered == empty) {
                                remembered = new ActionDispatcher7(22, content);
                                composer.updateRememberedValue(remembered);
                            }
                            // The retry callback wraps content and is reused until content
                            // changes.
                            kotlin.jvm.functions.a onRetry = (kotlin.jvm.functions.a) remembered;
                            SizeModifier fillMaxSize = SemanticsTags.fillMaxSize;
                            ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
                            BlockingRunner.showError(error, onRetry, DebugClickCounter.symmetricPadding(fillMaxSize, 8.0F, 0.0F, 2), composer, 0);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceGroup(-1382633882);
                            BaseEntity.renderContent(state, content, SemanticsTags.fillMaxSize, composer, 384);
                            composer.endGroup(false);
                        }
                    } else {
                        // Skipping leaves the previously emitted UI in place.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    PaddingSpec padding = (PaddingSpec) scope;
                    int changed = (Integer) changedArg;
                    // When neither bit 1 nor bit 2 records whether padding changed, the composer
                    // decides: 4 if it changed, 2 if it is the same.
                    if ((changed & 6) == 0) {
                        changed |= ((ComposerImpl) composerArg).changed(padding) ? 4 : 2;
                    }
                    // For example, padding reported the same (2) plus bit 4 (16) gives 18, so this
                    // body may skip; any other combination runs.
                    boolean shouldRender = (changed & 0x13) != 18;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        // The child is a new kind-0 lambda over the same state and content,
                        // wrapped with a fixed key for the composer.
                        SharedInstances2.contentContainer(DebugClickCounter.innerPadding(ModifierCompanion.INSTANCE, padding),
                                ComposableLambdas.rememberComposableLambda(-1194733528, new ComposeContentLambda20(state, content, 0), composer),
                                composer, 48, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    int changed = (Integer) changedArg;
                    boolean shouldRender = (changed & 0x11) != 16;
                    int skipBit = changed & 1;
                    ComposerImpl composer = (ComposerImpl) composerArg;
                    if (composer.shouldExecute(skipBit, shouldRender)) {
                        List selectedValues = state.selectedValues;
                        boolean contentChanged = composer.changed(content);
                        Object remembered = composer.rememberedValue();
                        if (contentChanged || remembered == empty) {
                            // The selection callback also wraps content and is rebuilt only under
                            // the same condition as the retry callback.
                            remembered = new ActionDispatcher2(22, content);
                            composer.updateRememberedValue(remembered);
                        }
                        kotlin.jvm.functions.n onSelect = (kotlin.jvm.functions.n) remembered;
                        ((SyrodorSpacing) composer.consume(ThemeDefaults.labelStyle)).getClass();
                        SelectionList.render(selectedValues, onSelect, DebugClickCounter.edgePadding(ModifierCompanion.INSTANCE, 0.0F, 16.0F, 0.0F, 0.0F, 13), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
