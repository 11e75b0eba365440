/*
 * Wraps up to 30 small functions behind one Function1: the kind passed at construction picks the
 * branch, and every call runs only that branch against the given value. Kinds 0 to 28 each have
 * their own branch, and any other kind falls to the final branch. The branches read single
 * properties, register the tenant profile definitions in a BeanRegistry, run queries on the
 * tpd_usage table through a DatabaseConnection, and map values in third-party-data and
 * connectivity streams. No state is kept between calls apart from kind.
 */
package unnamed

import android.database.sqlite.SQLiteBlobTooBigException

import at.syrodor.aza.immoaza.view.MarkupView.UpdateCallerSource
import at.syrodor.tenant_profile_new.features.lessor_overview.LessorOverviewViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileExchangesTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileTabViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile.TenantProfileViewModel
import at.syrodor.tenant_profile_new.features.tenantprofile_preview.TenantProfilePreviewViewModel

import com.welredor.android.config.api.model.SdkConfiguration
import com.welredor.android.network.NetworkConnectivityProvider
import com.welredor.android.thirdparty.ThirdPartyDataProvider
import com.welredor.android.thirdparty.api.model.AudienceMatchingResponse

import com.uber.rxdogtag.r

import io.reactivex.Flowable

import org.koin.core.definition.Kind

/** A group of small functions, selected by [kind]. */
class ActionDispatcher8(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch first casts value to the type it expects, so a value of another type throws
     * ClassCastException. A null passed to a non-nullable cast throws as well. Several branches
     * only cast and return Unit, so all they do is check the type.
     */
    override fun invoke(value: Any?): Any? {
        // kind never changes after construction, so the same instance always runs the same branch.
        return when (kind) {
            0 -> {
                // Returns the key of a Keyed value unchanged.
                val keyed = value as Keyed
                keyed.key
            }
            1 -> {
                val store = value as ConfigStore
                // Applies option 4 with ConfigOption.DEFAULT to the store and returns Unit.
                ConfigStore.applyOption(store, 4, ConfigOption.DEFAULT)
                Unit
            }
            2 -> {
                // Registers the tenant profile definitions, binding each implementation to its interface type
                val registry = value as BeanRegistry
                // Two patterns are used below. View models are registered through register with a
                // FactoryDefinitionWrapper. Implementation classes go through
                // SharedUtils.buildWith and are then also indexed under their interface type.
                run {
                    // Every definition here uses Koin's Kind.Factory, so each resolution builds a
                    // new instance and none is shared.
                    val definition = BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileViewModel::class, null, TenantProfileFactories(6), Kind.Factory, emptyList())
                    registry.register(FactoryDefinitionWrapper(definition, 0))
                }
                run {
                    // The binding returned by buildWith is reused for the interface entry below,
                    // so a lookup by TenantProfileInteractor reaches this same
                    // TenantProfileInteractorImpl definition.
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileInteractorImpl::class, null, DefinitionFactories(27), Kind.Factory, emptyList()), registry)
                    val boundType = TenantProfileInteractor::class
                    // Adds the interface to the definition's secondaryTypes, so the definition
                    // itself lists the extra type as well as the index entry written below.
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    // The key is built from the interface's full class name followed by ':', then
                    // the qualifier value (an empty string when there is no qualifier), then ':'
                    // and the scope qualifier. Assigning into entries replaces any binding already
                    // stored under that key.
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                run {
                    val definition = BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileTabViewModel::class, null, SharedFactories(13), Kind.Factory, emptyList())
                    registry.register(FactoryDefinitionWrapper(definition, 0))
                }
                run {
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileTabInteractorImpl::class, null, DefinitionFactories(28), Kind.Factory, emptyList()), registry)
                    val boundType = TenantProfileTabInteractor::class
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                run {
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileRepositoryImpl::class, null, DefinitionFactories(29), Kind.Factory, emptyList()), registry)
                    val boundType = TenantProfileRepository::class
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                run {
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileMapperImpl::class, null, TenantProfileFactories(0), Kind.Factory, emptyList()), registry)
                    val boundType = TenantProfileMapper::class
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                run {
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileDataSourceImpl::class, null, TenantProfileFactories(1), Kind.Factory, emptyList()), registry)
                    val boundType = TenantProfileDataSource::class
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                run {
                    val definition = BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileExchangesTabViewModel::class, null, TenantProfileFactories(7), Kind.Factory, emptyList())
                    registry.register(FactoryDefinitionWrapper(definition, 0))
                }
                run {
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, TenantExchangesRepositoryImpl::class, null, TenantProfileFactories(2), Kind.Factory, emptyList()), registry)
                    val boundType = TenantExchangesRepository::class
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                run {
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfileFormatterImpl::class, null, TenantProfileFactories(3), Kind.Factory, emptyList()), registry)
                    val boundType = TenantProfileFormatter::class
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                run {
                    val definition = BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfilePreviewViewModel::class, null, TenantProfileFactories(8), Kind.Factory, emptyList())
                    registry.register(FactoryDefinitionWrapper(definition, 0))
                }
                run {
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, TenantProfilePreviewRepositoryImpl::class, null, TenantProfileFactories(4), Kind.Factory, emptyList()), registry)
                    val boundType = TenantProfilePreviewRepository::class
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                run {
                    val definition = BeanDefinition(CoreQualifiers.ROOT_KEY, LessorOverviewViewModel::class, null, TenantProfileFactories(9), Kind.Factory, emptyList())
                    registry.register(FactoryDefinitionWrapper(definition, 0))
                }
                run {
                    val binding = SharedUtils.buildWith(BeanDefinition(CoreQualifiers.ROOT_KEY, LessorOverviewRepositoryImpl::class, null, TenantProfileFactories(5), Kind.Factory, emptyList()), registry)
                    val boundType = LessorOverviewRepository::class
                    binding.definition.secondaryTypes.add(boundType)
                    val qualifier = binding.definition.qualifier
                    val scopeQualifier = binding.definition.scopeQualifier
                    registry.entries[SharedUtils.buildIndexKey(StringBuilder(ClassNames.fullName(boundType)).append(':'), qualifier?.value ?: "", ':', scopeQualifier)] = binding
                }
                Unit
            }
            3 -> {
                val e = value as ConfigStore
                // Adds two entries in order, PRIMARY then SECONDARY, both with a null first
                // argument and 3.
                ConfigStore.addEntry(e, null, ConfigEntry.PRIMARY, 3); ConfigStore.addEntry(e, null, ConfigEntry.SECONDARY, 3)
                Unit
            }
            4 -> {
                // The Int is only type-checked, and the result is always PlaceholderItem.DEFAULT.
                value as Int
                PlaceholderItem.DEFAULT
            }
            5 -> {
                // The nullable cast lets null through, unlike kind 6, which throws on null.
                value as ResultCallback4?
                Unit
            }
            6 -> {
                value as ResultCallback4
                Unit
            }
            // Returns true only for null; a non-null value that is not a Rect2 throws instead of
            // returning false.
            7 -> {
                (value as Rect2?) == null
            }
            8 -> {
                value as TextLayoutInfo?
                Unit
            }
            9 -> {
                // Emits the original pair alone, unless its value is an ActionReference whose
                // parsed arguments have at least one of the four composites set. In that case a
                // second ActionWithMetadata covering the same start and end is added after the
                // original, and both are passed to r.b.
                val pair = value as ActionWithMetadata
                val args = pair.value as? ActionReference
                val s = args?.parsedArguments
                if (s != null && (s.composite0 != null || s.composite1 != null || s.composite2 != null || s.composite3 != null)) {
                    // If only composite1, composite2 or composite3 is set, composite0 is null and
                    // the extra entry carries a fresh TextSpanStyle.
                    val style = (pair.value as ActionReference).parsedArguments?.composite0 ?: TextSpanStyle()
                    r.b(arrayOf(pair, ActionWithMetadata(style, pair.start, pair.end)))
                } else { r.b(arrayOf(pair)) }
            }
            10 -> {
                val constraints = value as ResultCallback4
                // Reports BeaconType.MARKER with Unit to the callback and returns Unit.
                constraints.onResult(BeaconType.MARKER, Unit)
                Unit
            }
            11 -> {
                value as DatabaseConnection
                // Deletes every row of tpd_usage with a single step and then returns null.
                val statement = value.prepareStatement("\n        DELETE FROM tpd_usage\n    ")
                try {
                    statement.step()
                } finally {
                    // Closing in finally releases the statement even when step throws.
                    statement.close()
                }
                null
            }
            12 -> {
                value as DatabaseConnection
                // Rows come back with the oldest time first, so the list is in time order.
                val statement = value.prepareStatement("\n        SELECT * from tpd_usage \n        ORDER BY time ASC\n        ")
                try {
                    // Column positions are looked up by name, so SELECT * keeps working if the
                    // table's column order changes.
                    val idIdx = StatementUtils.getColumnIndex(statement, "id")
                    val timeIdx = StatementUtils.getColumnIndex(statement, "time")
                    val userIdIdx = StatementUtils.getColumnIndex(statement, "userId")
                    val segmentIdx = StatementUtils.getColumnIndex(statement, "tpdSegments")
                    // The list grows by one entity for each row, and a table with no rows gives an
                    // empty list.
                    ArrayList<ThirdPartyDataUsageEntity>().apply {
                        while (statement.step()) {
                            // id is read directly, but the other three columns give null for SQL
                            // NULL before conversion: time goes through longToDate and tpdSegments
                            // through parse.
                            add(
                                ThirdPartyDataUsageEntity(
                                    statement.getLong(idIdx),
                                    longToDate(if (statement.isNull(timeIdx)) null else statement.getLong(timeIdx)),
                                    if (statement.isNull(userIdIdx)) null else statement.getString(userIdIdx),
                                    parse(if (statement.isNull(segmentIdx)) null else statement.getString(segmentIdx))
                                )
                            )
                        }
                    }
                } finally {
                    // Closing in finally releases the statement even if a column read or
                    // conversion throws partway through.
                    statement.close()
                }
            }
            13 -> {
                value as DatabaseConnection
                val statement = value.prepareStatement("\n        SELECT COUNT(*) from tpd_usage \n        ")
                try {
                    // COUNT(*) yields one row, and the 0 covers step returning false. toInt keeps
                    // only the low 32 bits, so a count above Int.MAX_VALUE would wrap.
                    if (statement.step()) { statement.getLong(0).toInt() } else { 0 }
                } finally {
                    statement.close()
                }
            }
            14 -> {
                val arrangement = value as Pair<*, *>
                // Returns the second element of the pair, which must be a List.
                arrangement.second as List<*>
            }
            15 -> {
                value as SdkConfiguration
                value.g
            }
            16 -> {
                value as List<*>?
                Unit
            }
            17 -> {
                val source = value as Pair<*, *>
                val f = source.first as List<*>
                val config = source.second as SdkConfiguration
                // Keeps only the AliasInfo entries whose tag is contained in config.r_2, in their
                // original order. For example, tags x and y with r_2 holding only y keep just the
                // y entry.
                f.filter { config.r_2.contains((it as AliasInfo).tag) }
            }
            18 -> {
                @Suppress("UNCHECKED_CAST")
                val aliases = value as List<AliasInfo>
                // Builds a tag to name map; if two aliases share a tag, the later one's name wins.
                aliases.map { Pair(it.tag, it.name) }.toMap()
            }
            19 -> {
                val source = value as Map<*, *>
                // Marks the map as coming from ThirdPartyDataProvider.Source.CACHE. Kind 21 does
                // the same with Source.API for freshly fetched maps.
                Pair(source, ThirdPartyDataProvider.Source.CACHE)
            }
            20 -> {
                val network = value as AudienceMatchingResponse
                network.a
            }
            21 -> {
                val source = value as Map<*, *>
                Pair(source, ThirdPartyDataProvider.Source.API)
            }
            22 -> {
                val context = value as NetworkConnectivityProvider.Status
                // Treats every status except NOT_CONNECTED as usable.
                context != NetworkConnectivityProvider.Status.NOT_CONNECTED
            }
            23 -> {
                // Any throwable other than SQLiteBlobTooBigException is passed on downstream
                // unchanged through Flowable.error.
                val arrangement = value as Throwable
                // An oversized row ends the stream empty instead of failing it
                if (arrangement is SQLiteBlobTooBigException) { io.reactivex.internal.operators.flowable.j.b } else { Flowable.error<Any>(arrangement) }
            }
            24 -> {
                val constraints = value as List<*>
                // True when the list has at least one element.
                constraints.isNotEmpty()
            }
            25 -> {
                val pair = value as Pair<*, *>
                val pair2 = pair.first as Pair<*, *>
                // The config may be null, and the first element of the inner pair may be a null
                // String. The consent state is converted with toLinkedMap before it goes into the
                // Triple.
                val config = pair.second as SdkConfiguration?
                Triple(pair2.first as String?, (pair2.second as ConsentState2).toLinkedMap(), config)
            }
            26 -> {
                value as Throwable
                // The throwable is only type-checked and is not passed on.
                io.reactivex.internal.operators.completable.g.b
            }
            27 -> {
                value as DataObjectMarker
                Unit
            }
            28 -> {
                value as ResultCallback4
                Unit
            }
            else -> {
                val source = value as UpdateCallerSource
                // True only for UpdateCallerSource.INSIDE; every other source gives false.
                source == UpdateCallerSource.INSIDE
            }
        }
    }
}
