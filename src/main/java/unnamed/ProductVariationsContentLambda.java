/*
 * Composable body for a product-variations bottom sheet, invoked by Compose with a composer and
 * change flags. It builds a full-width column whose modifier combines insets from the content
 * lambda, padding and sheet state, then emits or reuses the layout node. Inside a replace group it
 * reads three string resources, remembers a click handler and a semantics lambda, and passes both
 * to BottomSheetContent. The bottom content then runs in column scope before the node is closed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Holds the values captured at creation, which invoke reads on every recomposition.
 */
public final class ProductVariationsContentLambda implements Function2 {
	public final Function2 content;
	public final float padding;
	public final androidx.compose.material3.u state;
	public final androidx.compose.runtime.internal.a sheetContent;
	public final kotlin.jvm.functions.a onClick;
	public final CoroutineScope actionHandler;
	public final boolean enabled;
	public final androidx.compose.runtime.internal.a bottomContent;

	public ProductVariationsContentLambda(Function2 content, float padding, androidx.compose.material3.u state, androidx.compose.runtime.internal.a sheetContent, kotlin.jvm.functions.a onClick, CoroutineScope actionHandler, boolean enabled, androidx.compose.runtime.internal.a bottomContent) {
		this.content = content;
		this.padding = padding;
		this.state = state;
		this.sheetContent = sheetContent;
		this.onClick = onClick;
		this.actionHandler = actionHandler;
		this.enabled = enabled;
		this.bottomContent = bottomContent;
	}

	@Override
	public final Object invoke(Object composerObject, Object changedObject) {
		Composer composerArg = (Composer)composerObject;
		int changed = (int)(((Integer)changedObject));
		ComposerImpl composer = (ComposerImpl)composerArg;
		// For changed = 2 the second argument is false, which lets the composer skip to the group
		// end instead of running the body.
		if(composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			ModifierCompanion modifier = ModifierCompanion.INSTANCE;
			ComposeModifier fullWidth = SemanticsTags.fillMaxWidth(modifier, 1.0f);
			Integer zero = 0;
			// The content lambda is called with the composer and flags 0 to obtain the insets,
			// which are applied before the padding and sheet-state modifiers.
			ComposeModifier insetsPadded = DensityUtils.insetsPadding(fullWidth, (PaddingInsets)this.content.invoke(composer, zero));
			ComposeModifier padded = DensityUtils.then(insetsPadded, new PaddingLambda(0, this.padding));
			int sheetIndex = BottomSheetComposables.index;
			androidx.compose.material3.u state = this.state;
			ComposeModifier withState = DensityUtils.then(padded, new SheetStateLambda(state, 3));
			MeasurePolicyNode measurePolicy = LayoutMeasurePolicy.columnMeasurePolicy(FlexAlignment.topAlignment, AlignmentDefaults.OFFSET_START, composer, 0);
			int keyHash = Long.hashCode(composer.compoundKeyHash);
			LocalValuesMap localMap = composer.currentCompositionLocalMap();
			ComposeModifier materialized = ComposeNodeUtils.resolveModifier(composer, withState);
			ComposeConstants.nodeCompanion.getClass();
			composer.startReusableNode();
			// A node is created only while the composer is inserting. Otherwise the current node
			// is reused, and the set calls below update its properties.
			if(composer.inserting) {
				composer.createNode(androidx.compose.ui.node.b.S);
			}
			else {
				composer.useNode();
			}
			ComposeNodeUpdater.set(composer, measurePolicy, NodeSetters.setMeasurePolicy);
			ComposeNodeUpdater.set(composer, localMap, NodeSetters.setLocalMap);
			ComposeNodeUpdater.set(composer, keyHash, NodeSetters.setKeyHash);
			ComposeNodeUpdater.applyKeyHash(composer);
			ComposeNodeUpdater.set(composer, materialized, NodeSetters.setModifier);
			composer.startReplaceGroup(-444181086);
			String firstLabel = ComposeUtils3.stringResource(composer, 2131952883);
			String secondLabel = ComposeUtils3.stringResource(composer, 2131952884);
			String thirdLabel = ComposeUtils3.stringResource(composer, 2131952886);
			// The non-short-circuit | makes every changed check run each time. The handler is
			// rebuilt only when state, onClick or actionHandler changed, or when nothing has been
			// stored yet.
			boolean clickChanged = composer.changed(state) | composer.changed(this.onClick) | composer.changedInstance(this.actionHandler);
			Object clickHandler = composer.rememberedValue();
			EmptyMarker empty = ComposerSentinel.EMPTY;
			if(clickChanged || clickHandler == empty) {
				clickHandler = new androidx.compose.material3.a(state, this.onClick, this.actionHandler);
				composer.updateRememberedValue(clickHandler);
			}
			ComposeModifier clickable = CoroutineLauncher.clickable(modifier, true, null, null, ((kotlin.jvm.functions.a)clickHandler));
			// The semantics lambda depends on enabled, state, all three labels, onClick and
			// actionHandler, so a change in any of them replaces the remembered instance.
			boolean semanticsChanged = composer.changedBoolean(this.enabled) | composer.changed(state) | composer.changed(secondLabel) | composer.changed(this.onClick) | composer.changed(thirdLabel) | composer.changedInstance(this.actionHandler) | composer.changed(firstLabel);
			Object semantics = composer.rememberedValue();
			if(semanticsChanged || semantics == empty) {
				SheetSemanticsLambda semanticsLambda = new SheetSemanticsLambda(this.enabled, state, secondLabel, thirdLabel, firstLabel, this.onClick, this.actionHandler);
				composer.updateRememberedValue(semanticsLambda);
				semantics = semanticsLambda;
			}
			BottomSheetComposables.BottomSheetContent(ClickableModifiers.semantics(clickable, true, ((kotlin.jvm.functions.k)semantics)), this.sheetContent, composer, 0);
			// Closes the replace group opened before the labels. The bottom content is emitted
			// after it but still inside the column node, which end(true) then closes.
			composer.end(false);
			this.bottomContent.invoke(ColumnScopeObject.INSTANCE, composer, 6);
			composer.end(true);
		}
		else {
			composer.skipToGroupEnd();
		}
		return kotlin.Unit.INSTANCE;
	}
}
