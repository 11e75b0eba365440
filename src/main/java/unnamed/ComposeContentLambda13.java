/*
 * Holds seven Compose lambda bodies in one Function3; the index given to a constructor picks the
 * body, and captured plus enabled are the values each body closes over. Cases 0–3, 5 and the
 * default are content lambdas called with a scope, the Composer and an Integer of change flags;
 * each computes a render condition from those flags, passes it to R, and either emits its UI or
 * calls U. Case 4 is a measure lambda instead and returns a layout result rather than Unit. The
 * two constructors set the same fields and differ only in parameter order.
 */
package unnamed;

import at.syrodor.designsystem.icon.IconSize;

public final class ComposeContentLambda13 implements kotlin.jvm.functions.Function3 {
    /**
     * Selects the switch branch in invoke; it is set once at construction, so one instance always
     * runs the same body.
     */
    public final int index;
    /**
     * Each branch casts this to its own type (a callback, input state, string, pull-to-refresh
     * state, content provider, animation style or tab label), so pairing an index with the wrong
     * object fails with ClassCastException.
     */
    public final Object captured;
	public final boolean enabled;

	public ComposeContentLambda13(boolean z, Object obj, int i) {
        this.index = i;
		this.enabled = z;
		this.captured = obj;
	}

	public ComposeContentLambda13(Object obj, boolean z, int i) {
        this.index = i;
		this.captured = obj;
		this.enabled = z;
	}

	@Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.index;
        // These shared values are read once before the switch; cases 0 and 5 compare the result of
        // M against emptyMarker to decide whether to build and store a new value with k0.
        EmptyMarker2 emptyMarker = DefaultsHolder2.DEFAULT_VALUE;
        HorizontalArrangement rowArrangement = FlexAlignment.startAlignment;
        NodeFactory nodeFactory = androidx.compose.ui.node.b.S;
        boolean enabled = this.enabled;
        ModifierCompanion companion = ModifierCompanion.INSTANCE;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        boolean z = true;
        boolean z1 = false;
        Object captured = this.captured;
        // Indexes 0 to 5 reach their own case; every other value, negative or above 5, runs the
        // tab branch.
        switch (i) {
            case 0: {
				kotlin.jvm.functions.k onConfirm = (kotlin.jvm.functions.k) captured;
				yg7 NotificationNudgeComponent = (yg7) obj;
				Composer it = (Composer) obj2;
				int i2 = (Integer) obj3;
                NotificationNudgeComponent.getClass();
				// Trace: flags 16 give 16 & 0x11 = 16, so shouldRender is false; flags 17 or 0
				// give 17 or 0, so it is true. Bit 0 alone is passed separately as skipFlag.
				boolean shouldRender = (i2 & 0x11) != 16;
				int skipFlag = i2 & 1;
				ComposerImpl composerImpl = (ComposerImpl) it;
				// When R returns false the branch emits nothing and calls U instead.
				if (composerImpl.R(skipFlag, shouldRender)) {
					ComposeModifier composeModifier = SemanticsTags.fillWidth(companion, 1.0F);
					((SyrodorSpacing) composerImpl.j(ThemeDefaults.labelStyle)).getClass();
					// The spacing value read above is only null-checked; the padding applied is
					// the literal 8 around a full-width modifier.
					ComposeModifier paddedModifier = DebugClickCounter.padding(composeModifier, 8.0F);
					q68 boxPolicy = BoxPolicies.create(LogUtil.nudgeBoxAlignment, false);
					int keyHash = Long.hashCode(composerImpl.U);
					zq9 currentCompositionLocalMap = composerImpl.l();
					ComposeModifier materializeModifier = ComposeNodeUtils.materializeModifier(composerImpl, paddedModifier);
					ComposeConstants.nodeCompanion.getClass();
					// From here to q(true) one box node is built: e0, then k with the node factory
					// when T is set or n0 otherwise, then the measure policy, locals, key hash and
					// modifier setters, the children, and q(true). The other branches repeat this
					// same sequence.
					composerImpl.e0();
					if (composerImpl.T) {
						composerImpl.k(nodeFactory);
					} else {
						composerImpl.n0();
					}
					ComposeNodeUpdater.set(composerImpl, boxPolicy, NodeSetters.measurePolicy);
					ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap, NodeSetters.localMap);
					ComposeNodeUpdater.set(composerImpl, keyHash, NodeSetters.keyHash);
					ComposeNodeUpdater.prepare(composerImpl);
					ComposeNodeUpdater.set(composerImpl, materializeModifier, NodeSetters.modifier);
					String title = UiHelpers.getStringResource(composerImpl, 2131951965);
					boolean confirmChanged = composerImpl.f(onConfirm);
					Object rememberedValue = composerImpl.M();
					// The action is rebuilt only when f reports onConfirm as changed or M still
					// returns the empty marker; otherwise the stored IndexedAction is reused, so
					// the button gets the same callback object on later calls.
					if (confirmChanged || rememberedValue == emptyMarker) {
						rememberedValue = new IndexedAction(6, onConfirm);
						composerImpl.k0(rememberedValue);
					}
					// enabled goes to the button unchanged; the title comes from a string
					// resource.
					ButtonComponent.primaryButton(0, 12, composerImpl, null, null, title, (kotlin.jvm.functions.a) rememberedValue, this.enabled);
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 1: {
				InputFieldState TextInputComponent = (InputFieldState) captured;
				TextInputScope TextInputComponent2 = (TextInputScope) obj;
				Composer it2 = (Composer) obj2;
				int i3 = (Integer) obj3;
                TextInputComponent2.getClass();
				boolean shouldRender = (i3 & 0x11) != 16;
				int skipFlag = 1 & i3;
				ComposerImpl composerImpl = (ComposerImpl) it2;
				if (composerImpl.R(skipFlag, shouldRender)) {
					boolean enabled1 = this.enabled;
					String str;
					// A supporting text is produced only when enabled; otherwise an a0/q(false)
					// pair is emitted with str left null, so both paths make matching group calls.
					if (enabled1) {
						str = SharedUtils.formatWithFlags(composerImpl, -226484819, R.string.adReply_prohibitedTitleNotification, composerImpl, false);
                    } else {
                        composerImpl.a0(-226364818);
                        composerImpl.q(false);
                        str = null;
                    }
					// str is the eighth argument and enabled1 the tenth; a null str is passed
					// through as it is.
					Checks.textInput(TextInputComponent, null, null, false, UiHelpers.getStringResource(composerImpl, R.string.tx_adReply_resignationInputTitle), null, null, str, null, enabled1, 0, 0, null,
							null, null, composerImpl, 0, 0, 130414);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 2: {
                String text = (String) captured;
				IconLabelScope IconLabel = (IconLabelScope) obj;
				Composer it4 = (Composer) obj2;
				int i4 = (Integer) obj3;
                IconLabel.getClass();
				boolean shouldRender = (i4 & 0x11) != 16;
				int skipFlag = i4 & 1;
				ComposerImpl composerImpl = (ComposerImpl) it4;
				if (composerImpl.R(skipFlag, shouldRender)) {
					// The label is emitted before the box, so the icon slot follows the text.
					LabelComponent.label(text, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, ((SyrodorTypography) composerImpl.j(ThemeDefaults.bodyStyle)).labelMediumProminent, composerImpl, 0,
							24960, 110590);
					IconSize it5 = IconSize.MEDIUM;
					float dp_D9Ej5fM = it5.getDp_D9Ej5fM();
					((SyrodorSpacing) composerImpl.j(ThemeDefaults.labelStyle)).getClass();
					// The box dimension is the medium icon size plus 8; for example an icon size
					// of 24 gives 32.
					ComposeModifier composeModifier3 = SemanticsTags.dimension(companion, dp_D9Ej5fM + 8.0F);
					q68 boxPolicy = BoxPolicies.create(LogUtil.iconBoxAlignment, false);
					int keyHash = Long.hashCode(composerImpl.U);
					zq9 currentCompositionLocalMap = composerImpl.l();
					ComposeModifier materializeModifier = ComposeNodeUtils.materializeModifier(composerImpl, composeModifier3);
					ComposeConstants.nodeCompanion.getClass();
					composerImpl.e0();
					if (composerImpl.T) {
						composerImpl.k(nodeFactory);
					} else {
						composerImpl.n0();
					}
					ComposeLambda7 measurePolicySetter = NodeSetters.measurePolicy;
					ComposeNodeUpdater.set(composerImpl, boxPolicy, measurePolicySetter);
					ComposeLambda7 localMapSetter = NodeSetters.localMap;
					ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap, localMapSetter);
					Integer keyHashValue = keyHash;
					ComposeLambda7 keyHashSetter = NodeSetters.keyHash;
					ComposeNodeUpdater.set(composerImpl, keyHashValue, keyHashSetter);
					ComposeNodeUpdater.prepare(composerImpl);
					ComposeLambda7 modifierSetter = NodeSetters.modifier;
					ComposeNodeUpdater.set(composerImpl, materializeModifier, modifierSetter);
					// When enabled, a nested row holding r9b.c and a checkmark icon is emitted
					// inside the box, and the two q calls after it close the row node and the a0
					// group. When disabled the box stays empty, but the a0/q(false) pair still
					// runs.
					if (enabled) {
                        composerImpl.a0(-2132124356);
						n0b rowPolicy = CachedStateProvider.rememberState(rowArrangement, LogUtil.iconRowAlignment, composerImpl, 0);
						int rowKeyHash = Long.hashCode(composerImpl.U);
						zq9 currentCompositionLocalMap2 = composerImpl.l();
						ComposeModifier materializeModifier2 = ComposeNodeUtils.materializeModifier(composerImpl, companion);
						composerImpl.e0();
						if (composerImpl.T) {
							composerImpl.k(nodeFactory);
						} else {
							composerImpl.n0();
						}
						ComposeNodeUpdater.set(composerImpl, rowPolicy, measurePolicySetter);
						ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap2, localMapSetter);
						// NodeKeyHashes.update takes the place of the separate key-hash set used
						// for the outer box.
						NodeKeyHashes.update(rowKeyHash, composerImpl, keyHashSetter, composerImpl);
						ComposeNodeUpdater.set(composerImpl, materializeModifier2, modifierSetter);
						r9b.c(null, composerImpl, 0, 1);
						// The icon is sized to the medium icon size, which is 8 less than the box
						// around it.
						IconComponent.icon(v8b.n(R.drawable.ic_checkmark_24dp, 6, composerImpl), null, SemanticsTags.size(companion, it5.getDp_D9Ej5fM()), 0L, composerImpl, 48, 8);
                        composerImpl.q(true);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-2131775513);
                        composerImpl.q(false);
                    }
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 3: {
                androidx.compose.material3.pulltorefresh.c state = (androidx.compose.material3.pulltorefresh.c) captured;
				kf1 boxScope = (kf1) obj;
				Composer composer2 = (Composer) obj2;
				int $dirty = (Integer) obj3;
                boxScope.getClass();
				// If the 6-mask bits of the flags are zero, they are filled from f(boxScope): 4
				// when it reports a change, 2 otherwise.
				if (($dirty & 6) == 0) {
					$dirty |= ((ComposerImpl) composer2).f(boxScope) ? 4 : 2;
				}
				// Trace: flags 16 with f false become 18, and 18 & 0x13 = 18, so rendering is
				// skipped; with f true they become 20, and 20 & 0x13 = 16, so it renders.
				boolean shouldRender = ($dirty & 0x13) != 18 ? true : z1;
				int skipFlag = $dirty & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer2;
				if (composerImpl.R(skipFlag, shouldRender)) {
                    RefreshIndicator LoadingOverlay = RefreshIndicator.INSTANCE;
                    // The indicator is placed within the box through boxScope.a with the overlay
                    // alignment; container and content colours both come from the overlay style
                    // local.
                    ComposeModifier composeModifier6 = boxScope.a(companion, LogUtil.overlayAlignment);
					CompositionLocalKey overlayStyleKey = LoadingOverlayKt.LocalOverlayStyle;
					long containerColor = ((AppTheme2) composerImpl.j(overlayStyleKey)).colors.surface;
					long contentColor = ((AppTheme2) composerImpl.j(overlayStyleKey)).colors.primary;
                    LoadingOverlay.indicator(state, this.enabled, composeModifier6, containerColor, contentColor, 0.0F, composerImpl, 1572864, 32);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
            case 4: {
                valueProvider rowContentProvider = (valueProvider) captured;
                MeasureScope2 SubcomposeLayout = (MeasureScope2) obj;
				// Measures the single measurable with the incoming constraints and lays out at
				// exactly its measured width and height; placement is left to PlaceContentLambda
				// with tag 3, which also receives the provider and enabled.
				SizeAwareLayoutNode rowMeasurable = ((Measurable) obj2).s(((ConstraintsHolder) obj3).value);
                return MeasureScope2.layout(SubcomposeLayout, rowMeasurable.width, rowMeasurable.height, new PlaceContentLambda(rowContentProvider, enabled, rowMeasurable, 3));
            }
            case 5: {
                IndicatorAnimationStyle animationStyle = (IndicatorAnimationStyle) captured;
				androidx.compose.material3.y sheetScope = (androidx.compose.material3.y) obj;
				Composer composer4 = (Composer) obj2;
				int $dirty = (Integer) obj3;
                sheetScope.getClass();
				if (($dirty & 6) == 0) {
					// Same scheme as case 3, except that flag bit 8 selects h instead of f for the
					// change check on sheetScope.
					$dirty |= (($dirty & 8) == 0 ? ((ComposerImpl) composer4).f(sheetScope) : ((ComposerImpl) composer4).h(sheetScope)) ? 4 : 2;
				}
				boolean shouldRender = ($dirty & 0x13) == 18 ? false : z;
				int skipFlag = $dirty & 1;
				ComposerImpl it11 = (ComposerImpl) composer4;
				if (it11.R(skipFlag, shouldRender)) {
                    SheetIndicatorDefaults indicatorDefaults = SheetIndicatorDefaults.INSTANCE;
					Object rememberedValue$iv$iv$iv = it11.M();
					// No dependency is checked here, so the SharedLambda is built once and then
					// reused on every later call.
					if (rememberedValue$iv$iv$iv == emptyMarker) {
                        rememberedValue$iv$iv$iv = new SharedLambda(27, (byte) 0);
                        it11.k0(rememberedValue$iv$iv$iv);
					}
					kotlin.jvm.functions.n rememberedCallback = (kotlin.jvm.functions.n) rememberedValue$iv$iv$iv;
                    // Only the 0xe bits of the incoming flags are passed on, merged with fixed
                    // bits.
                    indicatorDefaults.handle(sheetScope, null, this.enabled, animationStyle, rememberedCallback, null, 0.0F, 0.0F, it11, 0x6006008 | $dirty & 0xe, 226);
                } else {
                    it11.U();
                }
                return unit;
            }
            default: {
                TabLabel animatableState = (TabLabel) captured;
				TabContentScope TabComponent = (TabContentScope) obj;
				Composer composer6 = (Composer) obj2;
				int i5 = (Integer) obj3;
                TabComponent.getClass();
				boolean shouldRender = (i5 & 0x11) != 16;
				int skipFlag = i5 & 1;
				ComposerImpl composerImpl = (ComposerImpl) composer6;
				if (composerImpl.R(skipFlag, shouldRender)) {
                    VerticalCenterAlignmentLine TabComponent3 = LogUtil.tabRowAlignment;
					CompositionLocalKey spacingKey = ThemeDefaults.labelStyle;
					((SyrodorSpacing) composerImpl.j(spacingKey)).getClass();
					((SyrodorSpacing) composerImpl.j(spacingKey)).getClass();
					// Both spacing reads are only null-checked; the padding applied is the literal
					// 8 and 16.
					ComposeModifier composeModifier7 = DebugClickCounter.paddingXY(companion, 8.0F, 16.0F);
					n0b rowPolicy = CachedStateProvider.rememberState(rowArrangement, TabComponent3, composerImpl, 48);
					int keyHash = Long.hashCode(composerImpl.U);
					zq9 currentCompositionLocalMap3 = composerImpl.l();
					ComposeModifier materializeModifier3 = ComposeNodeUtils.materializeModifier(composerImpl, composeModifier7);
					ComposeConstants.nodeCompanion.getClass();
					composerImpl.e0();
					if (composerImpl.T) {
						composerImpl.k(nodeFactory);
					} else {
						composerImpl.n0();
					}
					ComposeNodeUpdater.set(composerImpl, rowPolicy, NodeSetters.measurePolicy);
					ComposeNodeUpdater.set(composerImpl, currentCompositionLocalMap3, NodeSetters.localMap);
					ComposeNodeUpdater.set(composerImpl, keyHash, NodeSetters.keyHash);
					ComposeNodeUpdater.prepare(composerImpl);
					ComposeNodeUpdater.set(composerImpl, materializeModifier3, NodeSetters.modifier);
                    String it15 = animatableState.title;
					Integer num = animatableState.badgeCount;
					FloatFlagElement floatFlagElement = new FloatFlagElement(1.0F, false);
					ItemModel it17;
					// enabled picks the prominent label style, otherwise the regular medium label;
					// each choice is wrapped in its own a0/q(false) group.
					if (enabled) {
                        composerImpl.a0(-450894134);
						it17 = ((SyrodorTypography) composerImpl.j(ThemeDefaults.bodyStyle)).labelMediumProminent;
                        composerImpl.q(false);
					} else {
                        composerImpl.a0(-450803149);
						it17 = ((SyrodorTypography) composerImpl.j(ThemeDefaults.bodyStyle)).labelMedium;
                        composerImpl.q(false);
					}
					LabelComponent.label(it15, floatFlagElement, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, it17, composerImpl, 0, 24960, 110588);
                    // The badge is drawn only for a non-null count, in the overlay primary colour
                    // when enabled and the custom grey otherwise. A null count still emits an
                    // empty a0/q(false) group.
                    if (num != null) {
                        composerImpl.a0(-450663525);
						r9b.d(null, composerImpl, 0, 1);
						long j6;
						if (enabled) {
							composerImpl.a0(-450562837);
							j6 = ((AppTheme2) composerImpl.j(LoadingOverlayKt.LocalOverlayStyle)).colors.primary;
							composerImpl.q(false);
						} else {
							composerImpl.a0(-450472720);
							j6 = ((SyrodorCustomColors) composerImpl.j(ThemeDefaults.titleStyle)).grey;
							composerImpl.q(false);
						}
                        ComposeUiUtils.CircledNumber(j6, num, null, false, composerImpl, 0, 12);
                        composerImpl.q(false);
                    } else {
                        composerImpl.a0(-450320448);
                        composerImpl.q(false);
                    }
                    // Ends the row node started with e0 above, after the label and badge.
                    composerImpl.q(true);
                } else {
                    composerImpl.U();
                }
                return unit;
            }
        }
    }
}
