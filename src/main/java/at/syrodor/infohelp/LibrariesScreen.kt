/*
 * Shows the licenses of the libraries the app uses, read from two JSON files in the app's assets.
 * onCreateView inflates the layout, finds the list and toolbar, builds the binding and wires back
 * navigation. onViewCreated then loads, merges, filters and sorts the entries once, keeps them in
 * screen state, and fills the RecyclerView through the ItemsAdapter. binding is lateinit and set
 * only in onCreateView, so onViewCreated relies on it having run first.
 */
package at.syrodor.infohelp

import android.graphics.drawable.ShapeDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.biometric.a0_2
import androidx.datastore.preferences.b_2
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.k_2
import at.syrodor.R
import at.syrodor.adapter_base.adapters.ItemsAdapter
import at.syrodor.convenience.platform.ShapeConfig
import at.syrodor.infohelp.items.LibraryItem
import at.syrodor.models.library.LibraryModel
import at.syrodor.multistackscreenflow.Screen
import at.syrodor.multistackscreenflow.ScreenFlow
import at.syrodor.navigation.readFully
import at.syrodor.whlog.LogCategory
import bindings.LibrariesBinding
import com.google.gson.Gson
import jsontypes.TypeReference
import org.koin.core.component.inject
import screenstate.ScreenState
import toolbaricons.backNavigationIcon
import uiutils.dpToPx
import uiutils.themeColor
import views.findChildViewById

class LibrariesScreen(screenFlow: ScreenFlow) : Screen(screenFlow) {

    /** Orders libraries by project name, ignoring case. */
    private class ProjectNameComparator : Comparator<LibraryModel> {
        /**
         * Project names are lowercased before being passed to a0_2.h; entries with a null project
         * are filtered out before sorting.
         */
        override fun compare(o1: LibraryModel, o2: LibraryModel): Int = a0_2.h(
            o1.project?.lowercase(),
            o2.project?.lowercase()
        )
    }

    lateinit var binding: LibrariesBinding
    val gson: Gson by inject()
    /**
     * An empty list stands for "not loaded yet", so if loading fails or keeps no entries, the
     * assets are read again on the next onViewCreated.
     */
    private var libraryModels: List<LibraryModel> by ScreenState.Property<List<LibraryModel>>(this, ArrayList())
    val adapter = ItemsAdapter()
    val layoutManager = LinearLayoutManager(context)
    /**
     * The layout manager and decoration are created once with the screen and reused on each
     * onViewCreated.
     */
    val dividerDecoration = createDividerDecoration()

    /**
     * The drawable takes a 24dp height and the theme's colorSurface; its width and padding are
     * whatever ShapeConfig holds by default.
     */
    private fun createDividerDecoration() = k_2(context).apply {
        val shapeConfig = ShapeConfig()
        shapeConfig.height = dpToPx(this@LibrariesScreen, 24)
        shapeConfig.color = themeColor(this@LibrariesScreen, R.attr.colorSurface)
        l = ShapeDrawable().apply {
            paint.color = shapeConfig.color
            intrinsicHeight = shapeConfig.height
            intrinsicWidth = shapeConfig.width
            setPadding(shapeConfig.padding)
        }
    }

    /**
     * use closes the reader, and with it the asset stream, even if reading throws; the anonymous
     * TypeReference subclass keeps the full List<LibraryModel> type, which a plain class literal
     * would lose.
     */
    private fun readLicenses(screen: LibrariesScreen, s: String): List<LibraryModel> {
        val gson = screen.gson
        val stream = screen.context.assets.open(s)
        val json = stream.bufferedReader().use { it.readFully() }
        val type = object : TypeReference<List<LibraryModel>>() {}.type
        return gson.fromJson<List<LibraryModel>>(
            json,
            type
        )
    }

    override fun onViewCreated(bundle: Bundle?) {
        if (libraryModels.isEmpty()) {
            try {
                // The release file is read first, so an exception from either file skips the
                // assignment and both sets of entries are lost.
                val releaseLicenses = readLicenses(this, "licenseReleaseReport.json")
                val manualLicenses = readLicenses(this, "manualAddedLicenses.json")
                // Merging into a set drops manual entries equal to a release entry under
                // LibraryModel's equality; order does not matter because the result is sorted
                // afterwards.
                val allLicenses = releaseLicenses.toMutableSet()
                allLicenses.addAll(manualLicenses)
                // Entries without a project name or with no licenses are dropped.
                libraryModels =
                    allLicenses.filter { it.project != null && !it.licenses.isEmpty() }
                        .sortedWith(ProjectNameComparator())
            } catch (e: Exception) {
                b_2.g.d(
                    LogCategory.APP,
                    e,
                    "Failed to read licenses json from assets!"
                )
            }
        }
        // Items are rebuilt from the stored models each time, so a recreated view shows the same
        // list without reading the assets again.
        adapter.setItems(libraryModels.map { LibraryItem(it, context) })

        val recyclerView: RecyclerView = binding.list as RecyclerView
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.addItemDecoration(dividerDecoration)
        recyclerView.setAdapter(adapter)
    }

    override fun onDestroyScreen() {}

    override fun onCreateView(inflater: LayoutInflater, parent: FrameLayout): View {
        val view = inflater.inflate(R.layout.screen_libraries, parent, false)
        // missingId tracks the first lookup that failed: it starts at the list id and switches to
        // the toolbar id once the list is found, so the exception names the view that is actually
        // missing.
        var missingId = R.id.screen_libraries_list
        val list = findChildViewById(R.id.screen_libraries_list, view) as RecyclerView?
        if (list != null) {
            missingId = R.id.toolBar
            val toolbar = findChildViewById(R.id.toolBar, view) as Toolbar?
            if (toolbar != null) {
                binding = LibrariesBinding(view as LinearLayout, list, toolbar, 0)
                (binding.toolbar as Toolbar).apply {
                    navigationIcon = backNavigationIcon(this@LibrariesScreen)
                    setNavigationOnClickListener { goBack() }
                }
                return binding.root
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
