package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.builders.MapBuilder;
import kotlin.collections.builders.SetBuilder;

public abstract class LongPacker {
    public static String[] strings;

    /**
     * Each argument owns three bits of the flags: str uses bits 1-3, the modifier bits 4-6 and
     * str2 bits 7-9. The values 4, 32 and 256 mean changed; 2, 16 and 128 mean unchanged.
     */
    public static final void highlightBadge(String str, ComposeModifier composeModifier, String str2, kotlin.jvm.functions.Function2 function2, Composer composer, int i) {
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-2033539603);
        int iF = i | (composerImpl.changedObject(str) ? 4 : 2) | (composerImpl.changedObject(composeModifier) ? 32 : 16) | (composerImpl.changedObject(str2) ? 256 : 128);
        // Mask 1171 keeps bit 0 and the unchanged bit of the first four slots. The result equals
        // 1170 (2+16+128+1024) only when bit 0 is clear and all four slots report unchanged; that
        // is the only case where the body may be skipped. function2 is not compared here, so its
        // bit 1024 must already be in i.
        if (composerImpl.shouldExecute(iF & 1, (iF & 1171) != 1170)) {
            ThemeLocal localTheme = LoadingOverlayKt.LocalAppTheme;
            // The flags are re-packed for badge's layout. Shifting left 12 moves str into bits
            // 13-15. Shifting left 3 moves the modifier and str2 into bits 7-12. 1572864 fills the
            // function2 slot, so badge does not compare function2 again. The final 32 makes badge
            // use null for its BadgeModel2 argument.
            badge(((AppTheme2) composerImpl.consume(localTheme)).colors.highlightContent, ((AppTheme2) composerImpl.consume(localTheme)).colors.highlightContainer, composeModifier, str2, str, null, function2, composerImpl, ((iF << 12) & 57344) | ((iF << 3) & 8064) | 1572864, 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When endRestartGroup yields a scope, its block reruns this function with the captured
        // arguments and the composer it is given.
        InvalidationScope invalidationScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            final ComposeModifier restartModifier = composeModifier;
            invalidationScopeEndRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (restartComposer, ignoredFlags) -> {
                highlightBadge(str, restartModifier, str2, function2, (Composer) restartComposer, ComposeUtils.constant(3073));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Unlike highlightBadge, a slot already set in i is taken as given and not compared again. i2
     * marks parameters left at their defaults: bit 2 for the modifier and bit 8 for function2.
     */
    public static final void defaultBadge(String str, ComposeModifier composeModifier, String str2, kotlin.jvm.functions.Function2 function2, Composer composer, int i, int i2) {
        str.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1537414451);
        int iF = i;
        if ((i & 6) == 0) {
            iF = i | (composerImpl.changedObject(str) ? 4 : 2);
        }
        if ((i2 & 2) != 0) {
            // A defaulted parameter's slot gets both bits, here 16 and 32 and below 1024 and 2048.
            // Its unchanged bit is then set, so a default never forces the body to run on its own.
            iF |= 48;
        } else if ((i & 48) == 0) {
            iF |= composerImpl.changedObject(composeModifier) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            iF |= composerImpl.changedObject(str2) ? 256 : 128;
        }
        if ((i2 & 8) != 0) {
            iF |= 3072;
        } else if ((i & 3072) == 0) {
            iF |= composerImpl.changedInstance(function2) ? 2048 : 1024;
        }
        if (composerImpl.shouldExecute(iF & 1, (iF & 1171) != 1170)) {
            if ((i2 & 2) != 0) {
                // Defaults are filled in only when the body runs: a missing modifier becomes
                // ModifierCompanion.EMPTY and a missing function2 becomes null.
                composeModifier = ModifierCompanion.EMPTY;
            }
            if ((i2 & 8) != 0) {
                function2 = null;
            }
            ThemeLocal localTheme = LoadingOverlayKt.LocalAppTheme;
            // Shifting left 3 places the modifier and str2 in badge's bits 7-12. Shifting left 12
            // places str in bits 13-15. Shifting left 9 moves function2 from bits 10-12 to bits
            // 19-21.
            badge(((AppTheme2) composerImpl.consume(localTheme)).colors.defaultContent, ((AppTheme2) composerImpl.consume(localTheme)).colors.defaultContainer, composeModifier, str2, str, null, function2, composerImpl, ((iF << 3) & 8064) | ((iF << 12) & 57344) | ((iF << 9) & 3670016), 32);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope invalidationScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            // The rerun block keeps the original i and i2, so the default bits are applied again
            // on every rerun.
            invalidationScopeEndRestartGroup.block = new ComposeContentInvoker(str, composeModifier, str2, function2, i, i2, 5);
        }
    }

    public static final void conditionalTextAction(ConditionalText conditionalText, String str, kotlin.jvm.functions.Function0 aVar, ComposeModifier composeModifier, Composer composer, int i) {
        // getClass throws NullPointerException for a null conditionalText, str or aVar before any
        // group is started.
        conditionalText.getClass();
        str.getClass();
        aVar.getClass();
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(799449046);
        // Slot layout: conditionalText in bits 1-3, str in 4-6, aVar in 7-9 (compared by instance)
        // and the modifier in 10-12.
        int iF = i | (composerImpl.changedObject(conditionalText) ? 4 : 2) | (composerImpl.changedObject(str) ? 32 : 16) | (composerImpl.changedInstance(aVar) ? 256 : 128) | (composerImpl.changedObject(composeModifier) ? 2048 : 1024);
        if (composerImpl.shouldExecute(iF & 1, (iF & 1171) != 1170)) {
            if (conditionalText.useSingleText) {
                // Each branch opens a replaceable group with its own key, so the single-text and
                // double-text layouts are kept as separate groups.
                composerImpl.startReplaceableGroup(793057487);
                // Shifting left 3 moves str from bits 4-6 to 7-9. Shifting right 6 brings aVar and
                // the modifier down into bits 1-6 for singleTextAction.
                ActionComposables.singleTextAction(((iF << 3) & 896) | ((iF >> 6) & 126), 0, composerImpl, composeModifier, str, aVar);
                composerImpl.endReplaceableGroup(false);
            } else {
                composerImpl.startReplaceableGroup(793231490);
                String primaryText = conditionalText.primaryText;
                // A missing primary or secondary text is shown as an empty string instead of
                // failing.
                if (primaryText == null) {
                    primaryText = "";
                }
                String secondaryText = conditionalText.secondaryText;
                if (secondaryText == null) {
                    secondaryText = "";
                }
                // Mask 8064 keeps aVar and the modifier in bits 7-12 unchanged. Shifting left 9
                // moves str from bits 4-6 to bits 13-15.
                ActionComposables.doubleTextAction((iF & 8064) | ((iF << 9) & 57344), 0, composerImpl, composeModifier, primaryText, secondaryText, str, aVar);
                composerImpl.endReplaceableGroup(false);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope invalidationScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            final ComposeModifier restartModifier = composeModifier;
            invalidationScopeEndRestartGroup.block = (kotlin.jvm.functions.Function2<Object, Object, kotlin.Unit>) (restartComposer, ignoredFlags) -> {
                conditionalTextAction(conditionalText, str, aVar, restartModifier, (Composer) restartComposer, ComposeUtils.constant(1));
                return kotlin.Unit.INSTANCE;
            };
        }
    }

    /**
     * Only the modifier is compared (bits 1-3), so the lambda's slot comes from i alone. Mask 19
     * equals 18 only when bit 0 is clear and both slots report unchanged; only then is the body
     * skipped.
     */
    public static final void contentBox(ComposeModifier composeModifier, androidx.compose.runtime.internal.a composableLambda, Composer composer, int i) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1854833411);
        int iF = (composerImpl.changedObject(composeModifier) ? 4 : 2) | i;
        if (composerImpl.shouldExecute(iF & 1, (iF & 19) != 18)) {
            Object valueRememberedValue = composerImpl.rememberedValue();
            Object obj = DefaultsHolder2.DEFAULT_VALUE;
            // DEFAULT_VALUE marks an empty remembered slot. fillPolicy is therefore stored on the
            // first composition and read back on later ones.
            if (valueRememberedValue == obj) {
                valueRememberedValue = MeasurePolicies.fillPolicy;
                composerImpl.updateRememberedValue(valueRememberedValue);
            }
            IntrinsicMeasurePolicy measurePolicy = (IntrinsicMeasurePolicy) valueRememberedValue;
            int iHashCode = Long.hashCode(composerImpl.compositeKeyHash);
            PersistentHashMap2 persistentHashMap2CompositionContext = composerImpl.compositionContext();
            ComposeModifier composeModifierMaterialize = ComposeNodeUtils.materialize(composerImpl, composeModifier);
            ComposeConstants.ROOT.getClass();
            composerImpl.startNode();
            // A layout node is created only while inserting. On recomposition the existing node is
            // reused, and the setters below update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(androidx.compose.ui.node.b.S);
            } else {
                composerImpl.useNode();
            }
            // Measure policy, local map and key hash are set before apply, and the materialized
            // modifier after it. Only then does the content lambda render into the node.
            ComposeNodeUpdater.set(composerImpl, measurePolicy, NodeSetters.setMeasurePolicy);
            ComposeNodeUpdater.set(composerImpl, persistentHashMap2CompositionContext, NodeSetters.setLocalMap);
            ComposeNodeUpdater.set(composerImpl, iHashCode, NodeSetters.setCompositeKeyHash);
            ComposeNodeUpdater.apply(composerImpl);
            ComposeNodeUpdater.set(composerImpl, composeModifierMaterialize, NodeSetters.setModifier);
            IdGenerator2.renderIcon(6, composableLambda, composerImpl, true);
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope invalidationScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            invalidationScopeEndRestartGroup.block = new ComposeContentLambda(composeModifier, composableLambda, i, 4);
        }
    }

    /**
     * Slot layout: j uses bits 1-3, j2 4-6, the modifier 7-9, str 10-12, str2 13-15, badgeModel2
     * 16-18 and function2 19-21. In i2, bit 16 defaults str2 and bit 32 defaults badgeModel2, both
     * to null.
     */
    public static final void badge(long j, long j2, ComposeModifier composeModifier, String str, String str2, BadgeModel2 badgeModel2, kotlin.jvm.functions.Function2 function2, Composer composer, int i, int i2) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-664220592);
        int iChanged = i;
        if ((i & 6) == 0) {
            iChanged = i | (composerImpl.changed(j) ? 4 : 2);
        }
        int i3 = iChanged;
        if ((i & 48) == 0) {
            i3 |= composerImpl.changed(j2) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i3 |= composerImpl.changedObject(composeModifier) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i3 |= composerImpl.changedObject(str) ? 2048 : 1024;
        }
        if ((i2 & 16) != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= composerImpl.changedObject(str2) ? 16384 : 8192;
        }
        if ((i2 & 32) != 0) {
            i3 |= 196608;
        } else if ((i & 196608) == 0) {
            // Bit 262144 in i switches badgeModel2 from equality comparison to instance
            // comparison.
            i3 |= ((i & 262144) == 0 ? composerImpl.changedObject(badgeModel2) : composerImpl.changedInstance(badgeModel2)) ? 131072 : 65536;
        }
        if ((i & 1572864) == 0) {
            i3 |= composerImpl.changedInstance(function2) ? 1048576 : 524288;
        }
        // Mask 599187 keeps bit 0 plus the unchanged bit of all seven slots. The body may be
        // skipped only when the masked value is 599186, meaning every slot is unchanged and bit 0
        // is clear.
        if (composerImpl.shouldExecute(i3 & 1, (599187 & i3) != 599186)) {
            if ((i2 & 16) != 0) {
                str2 = null;
            }
            if ((i2 & 32) != 0) {
                badgeModel2 = null;
            }
            SharedInstances2 sharedInstances2 = SharedInstances2.variantFour;
            // drawBadge receives j2 and the modifier shifted down three bits into its first two
            // slots, with 3456 filling two more slots. It also receives a remembered lambda that
            // draws function2, j, the model and both texts.
            sharedInstances2.drawBadge(j2, composeModifier, ComposableLambdas.rememberComposableLambda(937096388, new RenderContentLambda(function2, j, badgeModel2, str, str2, 1), composerImpl), composerImpl, ((i3 >> 3) & 14) | 3456 | ((i3 >> 3) & 112));
        } else {
            composerImpl.skipToGroupEnd();
        }
        InvalidationScope invalidationScopeEndRestartGroup = composerImpl.endRestartGroup();
        if (invalidationScopeEndRestartGroup != null) {
            invalidationScopeEndRestartGroup.block = new RenderWithOptionalFrameLambda(j, j2, composeModifier, str, str2, badgeModel2, function2, i, i2);
        }
    }

    // Packs start into the high 32 bits and end into the low 32 bits.
    public static final long packRange(int i, int i2) {
        // A negative start or end is reported through PreconditionUtils.require, with both values
        // in the message.
        if (i < 0 || i2 < 0) {
            PreconditionUtils.require("start and end cannot be negative. [start: " + i + ", end: " + i2 + "]");
        }
        // End is masked to its low 32 bits so a sign extension cannot overwrite start; for
        // example, packRange(3, 7) is 0x0000000300000007.
        long packed = (i2 & 4294967295L) | ((long) i << 32);
        int zero = PackedRange.ZERO_INDEX;
        return packed;
    }

    /**
     * Unpacks start from the high half and end from the low half, clamps each into 0..i, and
     * repacks them. The input is returned unchanged when neither half moves. For example, start 2
     * and end 9 with i 5 give packRange(2, 5). A negative i clamps both halves to that negative
     * value, and packRange's check then reports them.
     */
    public static final long coerceRange(long j, int i) {
        int zero = PackedRange.ZERO_INDEX;
        int start = (int) (j >> 32);
        int iUnpackStart = start < 0 ? 0 : start;
        if (iUnpackStart > i) {
            iUnpackStart = i;
        }
        int iUnpackEnd = (int) (j & 4294967295L);
        int i2 = iUnpackEnd >= 0 ? iUnpackEnd : 0;
        if (i2 > i) {
            i2 = i;
        }
        return iUnpackStart == start && i2 == iUnpackEnd ? j : packRange(iUnpackStart, i2);
    }

    /**
     * A name for which kotlin.text.l.Z is true, and the literal ":memory:", are both passed to
     * ThrowHelper.fail. Only other names reach the androidx.room.c constructor, and the null
     * returns run only if fail returns.
     */
    public static final androidx.room.c databaseBuilder(Context context, Class cls, String str) {
        context.getClass();
        if (kotlin.text.l.Z(str)) {
            ThrowHelper.fail("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        if (str.equals(":memory:")) {
            ThrowHelper.fail("Cannot build a database with the special name ':memory:'. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
            return null;
        }
        return new androidx.room.c(context, cls, str);
    }

    public static TableSchema readTableInfo(DatabaseConnection databaseConnection, String str) {
        databaseConnection.getClass();
        Statement statementPrepareStatement = databaseConnection.prepareStatement("PRAGMA table_info(`" + str + "`)");
        Map columns;
        try {
            Statement statement = statementPrepareStatement;
            // Column positions are looked up only after a first row exists. A table with no rows
            // yields kotlin.collections.d0.Z() instead of a built map.
            if (statement.step()) {
                int iColumnIndexOrThrow = StatementUtil.columnIndex(statement, "name");
                int iColumnIndexOrThrow2 = StatementUtil.columnIndex(statement, "type");
                int iColumnIndexOrThrow3 = StatementUtil.columnIndex(statement, "notnull");
                int iColumnIndexOrThrow4 = StatementUtil.columnIndex(statement, "pk");
                int iColumnIndexOrThrow5 = StatementUtil.columnIndex(statement, "dflt_value");
                MapBuilder mapBuilder = new MapBuilder();
                do {
                    String text = statement.getText(iColumnIndexOrThrow);
                    // Columns are keyed by name, so a repeated name keeps the later row. notnull
                    // is true for any non-zero value, and a SQL NULL default stays null instead of
                    // becoming text.
                    mapBuilder.put(text, new ColumnSchema(text, statement.getText(iColumnIndexOrThrow2), statement.getLong(iColumnIndexOrThrow3) != 0, (int) statement.getLong(iColumnIndexOrThrow4), statement.isNull(iColumnIndexOrThrow5) ? null : statement.getText(iColumnIndexOrThrow5), 2));
                } while (statement.step());
                columns = mapBuilder.build();
            } else {
                columns = kotlin.collections.d0.Z();
            }
        } catch (Throwable th) {
            kotlin.math.a.g(statementPrepareStatement, th);
            throw th;
        }
        kotlin.math.a.g(statementPrepareStatement, null);
        Statement statementPrepareStatement2 = databaseConnection.prepareStatement("PRAGMA foreign_key_list(`" + str + "`)");
        Set setBuild;
        try {
            Statement statement2 = statementPrepareStatement2;
            int iColumnIndexOrThrow6 = StatementUtil.columnIndex(statement2, "id");
            int iColumnIndexOrThrow7 = StatementUtil.columnIndex(statement2, "seq");
            int iColumnIndexOrThrow8 = StatementUtil.columnIndex(statement2, "table");
            int iColumnIndexOrThrow9 = StatementUtil.columnIndex(statement2, "on_delete");
            int iColumnIndexOrThrow10 = StatementUtil.columnIndex(statement2, "on_update");
            // All foreign-key column pairs are read first. reset then rewinds the same statement
            // for a second pass over the constraint rows.
            Iterable listReadForeignKeys = ComposeSqlHelpers.readForeignKeyColumns(statement2);
            statement2.reset();
            SetBuilder setBuilder = new SetBuilder();
            while (statement2.step()) {
                // A constraint with several columns has one row per column, with seq 0, 1 and so
                // on. Only the seq 0 row creates a ForeignKeySchema, and its from/to lists are
                // gathered from every pair sharing its id. For example, id 0 with rows seq 0 and
                // seq 1 yields one schema with two columns on each side.
                if (statement2.getLong(iColumnIndexOrThrow7) == 0) {
                    int i = (int) statement2.getLong(iColumnIndexOrThrow6);
                    ArrayList arrayList = new ArrayList();
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    for (Object obj : listReadForeignKeys) {
                        if (((SortKey) obj).id == i) {
                            arrayList3.add(obj);
                        }
                    }
                    Iterator it = arrayList3.iterator();
                    while (it.hasNext()) {
                        SortKey sortKey = (SortKey) it.next();
                        arrayList.add(sortKey.from);
                        arrayList2.add(sortKey.to);
                    }
                    setBuilder.add(new ForeignKeySchema(statement2.getText(iColumnIndexOrThrow8), statement2.getText(iColumnIndexOrThrow9), statement2.getText(iColumnIndexOrThrow10), arrayList, arrayList2));
                }
            }
            setBuild = setBuilder.build();
        } catch (Throwable th) {
            kotlin.math.a.g(statementPrepareStatement2, th);
            throw th;
        }
        kotlin.math.a.g(statementPrepareStatement2, null);
        Statement statementPrepareStatement3 = databaseConnection.prepareStatement("PRAGMA index_list(`" + str + "`)");
        Set indices;
        try {
            Statement statement3 = statementPrepareStatement3;
            int iColumnIndexOrThrow11 = StatementUtil.columnIndex(statement3, "name");
            int iColumnIndexOrThrow12 = StatementUtil.columnIndex(statement3, "origin");
            int iColumnIndexOrThrow13 = StatementUtil.columnIndex(statement3, "unique");
            // If index_list lacks the name, origin or unique column, the index set is null rather
            // than empty.
            if (iColumnIndexOrThrow11 != -1 && iColumnIndexOrThrow12 != -1 && iColumnIndexOrThrow13 != -1) {
                SetBuilder setBuilder2 = new SetBuilder();
                boolean complete = true;
                while (statement3.step()) {
                    // In SQLite, origin "c" marks an index made by CREATE INDEX, so indexes
                    // created for UNIQUE or PRIMARY KEY constraints are left out.
                    if ("c".equals(statement3.getText(iColumnIndexOrThrow12))) {
                        IndexSchema indexB = ComposeSqlHelpers.readIndex(databaseConnection, statement3.getText(iColumnIndexOrThrow11), statement3.getLong(iColumnIndexOrThrow13) == 1);
                        if (indexB == null) {
                            complete = false;
                            break;
                        }
                        setBuilder2.add(indexB);
                    }
                }
                // An unreadable index leaves the whole index set unknown.
                indices = complete ? setBuilder2.build() : null;
            } else {
                indices = null;
            }
        } catch (Throwable th) {
            kotlin.math.a.g(statementPrepareStatement3, th);
            throw th;
        }
        kotlin.math.a.g(statementPrepareStatement3, null);
        return new TableSchema(str, columns, setBuild, indices);
    }

    public static final ComposeModifier zIndex(ComposeModifier composeModifier, float f) {
        // then appends the z-index element after every element already in composeModifier.
        return composeModifier.then(new ZIndexModifierElement(f));
    }

    /**
     * Maps 0, 1 and 2 to granularity names. Any other value goes to
     * ErrorReporter2.reportUnreachable, and null is returned if that call returns.
     */
    public static String granularityName(int i) {
        if (i == 0) {
            return "GRANULARITY_PERMISSION_LEVEL";
        }
        if (i == 1) {
            return "GRANULARITY_COARSE";
        }
        if (i != 2) {
            ErrorReporter2.reportUnreachable();
            return null;
        }
        return "GRANULARITY_FINE";
    }
}
