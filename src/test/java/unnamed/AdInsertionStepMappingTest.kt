/*
 * Runs the ad insertion mappers through the app's real Koin graph under Robolectric, so each test
 * exercises the wiring as well as the mapping. The first test maps a server step DTO through
 * ActionMapper and checks the header, group style, spacing and initial values. The other two feed
 * model components and stored form values into ListingViewModelFactory and FormItemMapper and
 * check the UI states they produce. Koin is started for each test instance and stopped after each
 * test.
 */
package unnamed

import at.syrodor.dependency.KoinWrapper
import at.syrodor.dto.aza.AdInsertionGroupStyleDtoType
import at.syrodor.dto.common.widget.SpacingDtoType
import at.syrodor.models_new.aza.AdInsertionGroupStyleModelType
import at.syrodor.models_new.aza.InputFieldContentTypeModel
import java.time.YearMonth
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A loaded step as the ad insertion page gets it: the data source's step mapper turns the server's
 * step into its model, and the page's content mapper turns the model's groups, with the form's
 * values, into the states that the page draws; both as Koin hands them to the page.
 */
@RunWith(RobolectricTestRunner::class)
class AdInsertionStepMappingTest {

    /**
     * Runs once per test, as JUnit builds one instance per test method; the application context
     * lets Android-bound modules resolve.
     */
    private val koin: Koin = startKoin {
        androidContext(RuntimeEnvironment.getApplication())
        modules(KoinWrapper.modules)
    }.koin

    @After
    fun stop() {
        // Without this, the next test's startKoin finds Koin already running and fails.
        stopKoin()
    }

    @Test
    fun aStepMapsItsHeaderGroupsAndInitialValues() {
        // One inset group with no components, an empty footer and a single stored value under the
        // key title.
        val dto = AdInsertionStepDto(
            header = AdInsertionHeaderDto("Sell your bike", 0.25f, null, true, null),
            content = AdInsertionStepContentDto(
                SpacingDtoType.M,
                listOf(AdInsertionGroupDto("details", "Details", null, null, null, null, emptyList(), SpacingDtoType.S, null, null, AdInsertionGroupStyleDtoType.INSET_CONTAINER, null)),
            ),
            footer = emptyList(),
            taggingData = TaggingDataDto(null, null, null, null, null, null, null, null),
            initialFormData = JsonObject(mapOf("title" to JsonPrimitive("Bike"))),
            onViewAppearedAction = null,
        )

        // The result is cast, so a different model type fails here with a ClassCastException
        // rather than at an assertion.
        val step = koin.get<ActionMapper>().map(dto) as AdInsertionStepModel

        assertEquals("Sell your bike", step.header.title)
        // The header DTO's fourth argument, true, becomes disableBackNavigation.
        assertEquals(true, step.header.disableBackNavigation)
        val group = step.content.groups.single() as AdInsertionGroupModel
        assertEquals(AdInsertionGroupStyleModelType.INSET_CONTAINER, group.style)
        // Compared by enum name, since the model spacing type is not SpacingDtoType; S maps to the
        // value named S.
        assertEquals("S", group.verticalSpacing?.name)
        // The JSON string primitive becomes a TextModel2 under the same key.
        assertEquals(mapOf("title" to TextModel2("Bike")), step.initialValues)
    }

    @Test
    fun formFieldsStartFromTheStoredValues() {
        val title = InputFieldFormComponentModel(
            "1", arrayListOf(), "Title", "title", InputFieldContentTypeModel.TEXT, null, null, null, null, null, 60, null,
            false, true, arrayListOf(),
        )
        val shipping = ToggleFormComponentModel("2", arrayListOf(), "shipping", "Shipping")
        // Month-granular date field whose range rule gives 2010-01-01 as the lower bound and no
        // upper bound.
        val since = DateFormComponentModel(
            "3", arrayListOf(), "since", "In use since", false, DateFormComponentModel.DateGranularityTypeModel.MONTH,
            arrayListOf(DateRangeFormValidationRuleModel("Too early", "2010-01-01", null)),
        )
        val content = AdInsertionStepContent(
            null,
            arrayListOf(
                AdInsertionGroupModel(
                    "details", null, null, null, null, null,
                    arrayListOf(
                        AdInsertionFormInputComponentModel(title),
                        AdInsertionFormInputComponentModel(shipping),
                        AdInsertionFormInputComponentModel(since),
                        AdInsertionHorizontalDividerModel("line", arrayListOf()),
                    ),
                    null, null, null, AdInsertionGroupStyleModelType.PLAIN, null,
                ),
            ),
        )
        // Each value is matched to a component by its key: title gets text, shipping a boolean,
        // since an ISO date string.
        val values = mapOf("title" to TextModel2("Bike"), "shipping" to BooleanModel(true), "since" to TextModel2("2020-05-01"))

        // Only the factory's dependency comes from Koin; the factory itself is built here.
        val page = ListingViewModelFactory(koin.get()).map(content, values)

        // A PLAIN group maps to AdInsertionPlainGroupState, so this cast also checks the style
        // choice.
        val states = (page.groups.single() as AdInsertionPlainGroupState).components
        // The divider is not a form input and drops out here, so indices 0 to 2 follow the
        // component order.
        val fields = states.filterIsInstance<AdInsertionFormInputComponentState>().map { it.content }
        assertEquals("Bike", (fields[0] as InputFieldFormComponentState).textFieldState.text.toString())
        assertTrue((fields[1] as ToggleFormComponentState).isChecked)
        val date = fields[2] as DateFormComponentState
        // At month granularity the day of 2020-05-01 is dropped: the selection is May 2020 and the
        // field shows 05/2020.
        assertEquals(YearMonth.of(2020, 5), date.initialSelectedYearMonth)
        assertEquals("05/2020", date.textFieldState.text.toString())
        // The rule's minimum, 2010-01-01, becomes a range that starts in January 2010.
        assertEquals(YearMonth.of(2010, 1), date.selectableRange?.start)
        // The divider keeps its id and stays last, so component order survives the mapping.
        assertEquals(AdInsertionHorizontalDividerState("line"), states.last())
    }

    @Test
    fun aSegmentedSelectShowsItsStoredChoice() {
        val condition = SegmentedSingleSelectFormComponentModel(
            "4", emptyList(), "Condition", "condition",
            listOf(PlainModel("new", "New", false), PlainModel("used", "Used", false)), true, false, emptyList(),
        )

        // Maps one component against the stored values; the stored choice, used, should select the
        // second option.
        val field = koin.get<FormItemMapper>().convert(condition, mapOf("condition" to TextModel2("used")))

        val options = (field as BubbleSingleSelectFormComponentState).options
        // Options are cast with as?, so an option of another state type shows up as null and fails
        // the comparison.
        assertEquals(listOf(false, true), options.map { (it as? CheckboxOptionState)?.isSelected })
    }
}
