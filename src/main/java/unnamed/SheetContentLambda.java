package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.material3.SheetValue;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SheetContentLambda implements Function1 {
    public final int variant;
    public final Object source;
    public final boolean enabled;
    public final String text;
    public final Object handler;
    public final Object option;
    public final Object scope;

    public SheetContentLambda(String text, List groups, Function1 onChange, Titled titled, boolean enabled, ResetAllActionState resetAllActionState) {
        this.variant = 1;
        this.text = text;
        this.source = groups;
        this.handler = onChange;
        this.option = titled;
        this.enabled = enabled;
        this.scope = resetAllActionState;
    }

    public SheetContentLambda(androidx.compose.material3.SheetState sheetState, boolean enabled, String expandLabel, String collapseLabel, String dismissLabel, LaunchScope launchScope) {
        this.variant = 0;
        this.source = sheetState;
        this.enabled = enabled;
        this.text = expandLabel;
        this.handler = collapseLabel;
        this.option = dismissLabel;
        this.scope = launchScope;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                androidx.compose.material3.SheetState sheetState = (androidx.compose.material3.SheetState) this.source;
                String collapseLabel = (String) this.handler;
                String dismissLabel = (String) this.option;
                LaunchScope launchScope = (LaunchScope) this.scope;
                ScopeHandle semantics = (ScopeHandle) obj;
                if (((AnchorSet) sheetState.d.c()).size > 1 && this.enabled) {
                    if (sheetState.d() == SheetValue.PartiallyExpanded) {
                        androidx.compose.material3.b expandAction = new androidx.compose.material3.b(sheetState, launchScope, 2);
                        KProperty[] properties = ComponentHelper.semanticsProperties;
                        semantics.set(SheetActionKeys.expand, new LabeledAction(this.text, expandAction));
                    } else {
                        androidx.compose.material3.b collapseAction = new androidx.compose.material3.b(sheetState, launchScope, 3);
                        KProperty[] properties = ComponentHelper.semanticsProperties;
                        semantics.set(SheetActionKeys.collapse, new LabeledAction(collapseLabel, collapseAction));
                    }
                    if (sheetState.a.contains(SheetValue.Hidden)) {
                        androidx.compose.material3.b dismissAction = new androidx.compose.material3.b(sheetState, launchScope, 4);
                        semantics.set(SheetActionKeys.dismiss, new LabeledAction(dismissLabel, dismissAction));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List groups = (List) this.source;
                Function1 onChange = (Function1) this.handler;
                Titled titled = (Titled) this.option;
                ResetAllActionState resetAllActionState = (ResetAllActionState) this.scope;
                ConfigStore listScope = (ConfigStore) obj;
                if (this.text != null) {
                    ScreenComposableLambda header = new ScreenComposableLambda(this.text, 2);
                    ConfigStore.addItem(listScope, null, new ComposableLambdaImpl(-804005283, true, header), 3);
                }
                for (Object item : groups) {
                    FilterGroupState filterGroupState = (FilterGroupState) item;
                    String label = filterGroupState.getLabel();
                    ArrayList filters = filterGroupState.getFilters();
                    if (GeneralUtils.hasNonBlankText(label)) {
                        ScreenComposableLambda groupTitle = new ScreenComposableLambda(filterGroupState.getLabel(), 1);
                        ConfigStore.addItem(listScope, null, new ComposableLambdaImpl(-675525394, true, groupTitle), 3);
                    }
                    int lastIndex = filters.size() - 1;
                    FactoryLambda2 keyFactory = new FactoryLambda2(29);
                    int count = filters.size();
                    kotlin.jvm.functions.Function1<Object, Object> key = (kotlin.jvm.functions.Function1<Object, Object>) index -> keyFactory.invoke(((Number) index).intValue(), filters.get(((Number) index).intValue()));
                    ListIndexFunction contentType = new ListIndexFunction(2, filters);
                    ListItemRenderer2 listItemRenderer2 = new ListItemRenderer2(filters, filterGroupState, lastIndex, onChange);
                    listScope.addItems(count, key, contentType, new ComposableLambdaImpl(2039820996, true, listItemRenderer2));
                    ConfigStore.addItem(listScope, null, BitmapUtils.spacer, 3);
                }
                if (!groups.isEmpty()) {
                    ResetAllFooter content = new ResetAllFooter(Modifier.Companion, titled, onChange, resetAllActionState, this.enabled);
                    ConfigStore.addItem(listScope, null, new ComposableLambdaImpl(-65162048, true, content), 3);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
