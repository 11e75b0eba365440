/*
 * Packs about thirty unrelated behaviours behind one two-argument function object, with the
 * integer id choosing the branch on each call. Ids 0 to 2 do small value work. Ids 3 to 12 build a
 * theme style from one palette colour read through the composer. Id 13 onward, and any unmatched
 * id, pull constructor arguments out of a DependencyScope and return a newly built object. Each
 * branch begins by casting its untyped arguments, so wrong argument types for an id fail with a
 * ClassCastException. The companion holds shared instances for ids 0 to 12 only.
 */
package unnamed

import at.syrodor.MainViewModel
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageTaggerImpl
import at.syrodor.aza_new.adinsertionpage.AdInsertionPageViewModel2
import at.syrodor.convenience.navigationtoggles.AdDetailToggle
import at.syrodor.convenience.navigationtoggles.DeleteReasonsScreenToggle
import at.syrodor.convenience.navigationtoggles.JobApplicationScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationDetailScreenToggle
import at.syrodor.convenience.navigationtoggles.PersonalizationToggle
import at.syrodor.convenience.navigationtoggles.SearchListToggle
import at.syrodor.convenience.navigationtoggles.SellerProfileToggle
import at.syrodor.convenience.navigationtoggles.SoldReasonsScreenToggle
import at.syrodor.tenant_profile_new.navigation.TenantProfileToggle

// Shared two-argument lambda; factoryId selects which branch runs.
public class DependencyFactory4(@JvmField public val factoryId: Int) : (Any?, Any?) -> Any? {
  /**
   * The id is fixed at construction, so every call on one instance takes the same branch. Only the
   * result differs with the arguments passed.
   */
  override fun invoke(p1: Any?, p2: Any?): Any? {
    return when (factoryId) {
      0 -> {
	// Both casts are only checks: a null or non-Boolean p2 throws, and the branch returns Unit, so
	// nothing useful comes back.
	p1 as String
	p2 as Boolean
	Unit
      }
      1 -> {
	p1 as SlideDistance
	// PackedColor.value is read as a Long. The result is either the Boolean false or whatever
	// ColorUtils.toArgb returns, so callers must handle both types in the Any? result.
	val value = (p2 as PackedColor).value
	// 16L marks an unspecified value, which is saved as false
	if (value == 16L) false else ColorUtils.toArgb(value)
      }
      2 -> {
	// The parent may be null, but the child may not. Each field takes the parent's value when it
	// is non-null and otherwise falls back to the child's. For example, a parent with a
	// mainMenuButtonLabel but a null addButtonLabel gives its own menu label and the child's add
	// label.
	val parent = p1 as Badge?
	val child = p2 as Badge
	Badge(parent?.mainMenuButtonLabel ?: child.mainMenuButtonLabel, parent?.addButtonLabel ?: child.addButtonLabel)
      }
      3 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	// The Number argument is converted and then discarded. Each theme branch opens a group under
	// its own constant key, so these calls stay apart in the composer.
	composer.startGroup(771317597)
	// The palette is looked up through the composer on every call, so the style follows whichever
	// palette is current. The false flag is the same in all ten theme branches.
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).onBackground)
      }
      4 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(-433799033)
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).surface)
      }
      5 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(1922628966)
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).onSurface)
      }
      6 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(912047851)
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).primary)
      }
      7 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(1991589898)
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).onPrimary)
      }
      8 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(-611072888)
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).secondary)
      }
      9 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(-1505007799)
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).onSecondary)
      }
      10 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(-1577101887)
	// This uses the same palette colour as id 6, but under a different group key, so the two
	// remain separate groups.
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).primary)
      }
      11 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(779326112)
	// This repeats id 7's onPrimary colour under another group key.
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).onPrimary)
      }
      12 -> {
	val composer = p1 as ComposeContextImpl
	(p2 as Number).toInt()
	composer.startGroup(903641342)
	ThemeStyles.build(composer, false, (composer.read(ThemeLocals.paletteKey) as ThemePalette).background)
      }
      13 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	// From here on, every branch casts the ParametersHolder but never reads it. Dependencies come
	// only from p1.get with two null arguments and a class.
	AdServiceWrapper(p1.get(null, null, WidgetListFilter::class))
      }
      14 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	CoroutineScopeHolder(p1.get(null, null, AnalyticsClient::class), p1.get(null, null, ScopeContexts::class))
      }
      15 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	MainViewModel(p1.get(null, null, SessionState::class))
      }
      16 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	NavigationRepository(p1.get(null, null, AdDetailConfig::class))
      }
      17 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	AdDetailReader(p1.get(null, null, AdDetailConfig::class))
      }
      18 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	// The five lookups are passed positionally, in the constructor's parameter order. Two of them
	// ask for the types that ids 19 and 16 build, so those must be resolvable in the same scope.
	SearchNavigator(p1.get(null, null, NavigationDispatcher::class), p1.get(null, null, DebugLog::class), p1.get(null, null, SearchListToggle::class),
									     p1.get(null, null, NavigationRepository::class), p1.get(null, null, PersonalizationToggle::class))
      }
      19 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	// This needs seven toggles plus the AdDetailReader type that id 17 builds.
	NavigationDispatcher(p1.get(null, null, JobApplicationScreenToggle::class), p1.get(null, null, DeleteReasonsScreenToggle::class),
									       p1.get(null, null, SoldReasonsScreenToggle::class), p1.get(null, null, PersonalizationDetailScreenToggle::class),
									       p1.get(null, null, SellerProfileToggle::class), p1.get(null, null, TenantProfileToggle::class), p1.get(null, null,
																	     AdDetailToggle::class), p1.get(null, null, AdDetailReader::class))
      }
      20 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	SettingsRepository(p1.get(null, null, ExtensionHandle::class))
      }
      21 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	// This needs nothing from the scope and builds a fresh instance on each call, as do ids 22, 25
	// and 26.
	SettingsStore()
      }
      22 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	SelectionStateHolder()
      }
      23 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	AdInsertionPageViewModel2(p1.get(null, null, AdInsertionRepository::class), p1.get(null, null, AdInsertionValidator::class), p1.get(null, null,
								     AdInsertionState::class), p1.get(null, null, AppConfig::class))
      }
      24 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	AdInsertionPageTaggerImpl(p1.get(null, null, NavigationHolder::class))
      }
      25 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	ValidationRules()
      }
      26 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	ListStateStore()
      }
      27 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	WidgetGroupMapper(p1.get(null, null, ListingRepository::class))
      }
      28 -> {
	p1 as DependencyScope
	p2 as ParametersHolder
	DetailViewModelFactory(p1.get(null, null, DetailRepository::class), p1.get(null, null, DetailMapper::class), p1.get(null, null, DetailState::class),
								     p1.get(null, null, DetailTracker::class))
      }
      else -> {
	// The fallback takes every id not matched above, including negative ids and any above 28.
	p1 as DependencyScope
	p2 as ParametersHolder
	DataSourceAdapter(p1.get(null, null, DataSource::class))
      }
    }
  }

  public companion object {
    /**
     * These shared instances cover ids 0 to 12. Any other id needs its own instance made through
     * the public constructor.
     */
    @JvmField
    public val stringActionFactory: DependencyFactory4 =
    DependencyFactory4(0)

    /**
     * This holds id 1, which runs the PackedColor-to-ARGB branch.
     */
    @JvmField
    public val dimensionFactory: DependencyFactory4 = DependencyFactory4(1)

    /**
     * This holds id 2, the nullable-parent merge of two Badge values.
     */
    @JvmField
    public val pairMergeFactory: DependencyFactory4 = DependencyFactory4(2)

    /**
     * This holds id 3 and ids 4 to 12 follow in order, each building one palette colour's style.
     */
    @JvmField
    public val topBarColorFactory: DependencyFactory4 = DependencyFactory4(3)

    @JvmField
    public val topBarPaddingFactory: DependencyFactory4 =
    DependencyFactory4(4)

    @JvmField
    public val bottomBarPaddingFactory: DependencyFactory4 =
    DependencyFactory4(5)

    @JvmField
    public val toolbarColorFactory: DependencyFactory4 =
    DependencyFactory4(6)

    @JvmField
    public val toolbarIconFactory: DependencyFactory4 =
    DependencyFactory4(7)

    @JvmField
    public val searchBarColorFactory: DependencyFactory4 =
    DependencyFactory4(8)

    @JvmField
    public val searchBarTextFactory: DependencyFactory4 =
    DependencyFactory4(9)

    @JvmField
    public val dividerColorFactory: DependencyFactory4 =
    DependencyFactory4(10)

    @JvmField
    public val dividerSizeFactory: DependencyFactory4 =
    DependencyFactory4(11)

    @JvmField
    public val separatorColorFactory: DependencyFactory4 =
    DependencyFactory4(12)
  }
}
