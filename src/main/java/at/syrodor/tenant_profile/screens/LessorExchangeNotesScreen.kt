/*
 * Lets the user edit, save or delete a free-text note for a lessor exchange entry. onViewCreated
 * copies the passed bundle strings into saved-state properties, then fills the heading, the tenant
 * picture and the edit text. The save menu item and the delete dialog both end in upsertNote on
 * the use case model. onResume starts a coroutine that reads that model's state channel: progress
 * on loading, the error shown on failure, and a return with a refresh flag on success. createView
 * must run before onViewCreated, and onViewCreated before onResume, because binding and the use
 * case model are lateinit and are set in that order.
 */
package at.syrodor.tenant_profile.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import at.syrodor.convenience.platform.PlatformUtils
import at.syrodor.tenant_profile.R
import at.syrodor.tenant_profile.um.UpsertExchangeNoteError
import at.syrodor.tenant_profile.um.UpsertExchangeNoteLoading
import at.syrodor.tenant_profile.um.UpsertExchangeNoteSuccess
import at.syrodor.tenant_profile.um.UpsertExchangeNoteUseCaseModel
import at.syrodor.whlog.LogCategory

import com.bumptech.glide.Glide
import com.criteo.publisher.m0.n_2

import databinding.ScreenLessorExchangeNotesBinding

import de.daltalix.lib.iomb.measurements.common.g_2

import dialogs.DialogButtonListener
import dialogs.DialogManager
import errors.ErrorPresenter
import icons.IconLoader
import logging.Logger
import navigation.Screen
import navigation.ScreenFlow
import state.SavedStateProperty
import strings.isNotNullOrBlank
import views.show

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class LessorExchangeNotesScreen(
    screenFlow: ScreenFlow,
) : Screen(screenFlow), DialogButtonListener, Toolbar.OnMenuItemClickListener {

    /**
     * Assigned in createView; every later use of a view depends on that call having run first.
     */
    private lateinit var binding: ScreenLessorExchangeNotesBinding

    /**
     * Cancelled in onDestroy.
     */
    override val job: Job by g_2(23)
    /**
     * Always true, so this screen never blocks back navigation.
     */
    private val allowsBackNavigation: Boolean = true

    /**
     * Text shown when the screen opens. Save compares the edit text against it, and it decides
     * whether the delete action is shown and whether deleting sends a request.
     */
    private var originalNote: String? by SavedStateProperty<String?>(this, 1).apply { defaultValue = null }
    /**
     * Passed unchanged to every upsertNote call; it stays null if no bundle supplied it and no
     * value was restored.
     */
    private var upsertExchangeNoteUri: String? by SavedStateProperty<String?>(this, 1).apply { defaultValue = null }
    private var title: String? by SavedStateProperty<String?>(this, 1).apply { defaultValue = null }
    private var tenantProfilePictureUrl: String? by SavedStateProperty<String?>(this, 1).apply { defaultValue = null }

    /**
     * Set in onViewCreated; onResume, the dialog handler and the menu handler all read it
     * afterwards.
     */
    private lateinit var upsertExchangeNoteUseCaseModel: UpsertExchangeNoteUseCaseModel

    /**
     * Kept so the next onResume can cancel the running collector before it starts another.
     */
    private var stateCollectorJob: Job? = null

    override fun isBackNavigationAllowed(): Boolean {
        return allowsBackNavigation
    }

    /**
     * Only the yes button of the delete dialog does anything; every other button and dialog id is
     * ignored.
     */
    override fun onDialogButtonClicked(dialogId: Int, buttonId: Int, bundle: Bundle?) {
        if (buttonId == R.id.dialog_button_yes.toInt()) {
            when (dialogId) {
                R.id.dialog_lessor_exchange_note_delete -> {
                    Logger.log(
                        LogCategory.USER_ACTION,
                        this,
                        "clicked yes in dialog_lessor_exchange_note_delete"
                    )
                    // A non-blank original is deleted by upserting an empty string, which the
                    // success branch treats as a delete. With nothing stored yet, there is nothing
                    // to delete, so the screen just closes.
                    if (originalNote.isNotNullOrBlank()) {
                        upsertExchangeNoteUseCaseModel.upsertNote(upsertExchangeNoteUri, "")
                    } else {
                        screenFlow.goBack(null)
                    }
                }
            }
        }
    }

    /**
     * Only the job is cancelled; onDestroyView does nothing.
     */
    override fun onDestroy(isFinishing: Boolean) {
        job.cancel(null)
    }

    /**
     * The close icon leaves without a result, and menu clicks go to onMenuItemClick, where the
     * save item, shown with a check icon, is handled.
     */
    override fun createView(inflater: LayoutInflater, layout: FrameLayout): View {
        binding = ScreenLessorExchangeNotesBinding.inflate(inflater, layout, false)
        with(binding.kUniB5Toolbar) {
            this.title = n_2.E(
                this@LessorExchangeNotesScreen,
                R.string.lessor_exchange_notes_screen_title
            )
            this.navigationIcon = IconLoader.getDrawable(
                this@LessorExchangeNotesScreen,
                R.raw.ic_close
            )
            this.setNavigationOnClickListener { screenFlow.goBack(null) }
            this.inflateMenu(R.menu.menu_lessor_exchange_notes)
            this.setOnMenuItemClickListener(this@LessorExchangeNotesScreen)
            this.menu?.findItem(R.id.action_larger_menu_exchange_note_save)?.setIcon(
                IconLoader.getDrawable(
                    this@LessorExchangeNotesScreen,
                    R.raw.ic_check
                )
            )
        }
        val view = binding.root
        return view
    }

    override fun onViewCreated(bundle: Bundle?) {
        // The status bar gets the colour read for the platform statusBarColor attribute.
        val originalStatusBarColor =
            n_2.l(this, android.R.attr.statusBarColor)
        PlatformUtils.setStatusBarColor(activity, originalStatusBarColor)

        // The lambda supplies a new UpsertExchangeNoteUseCaseModel bound to this screen for
        // getUseCaseModel.
        upsertExchangeNoteUseCaseModel =
            getUseCaseModel(UpsertExchangeNoteUseCaseModel::class.java) { UpsertExchangeNoteUseCaseModel(this) }

        // Each key overwrites its property only when present, so a missing key keeps whatever
        // value was restored or the null default.
        bundle?.getString("BUNDLE_UPSERT_EXCHANGE_NOTE_URI")?.also { savedUpsertExchangeNoteUri ->
            upsertExchangeNoteUri = savedUpsertExchangeNoteUri
        }

        bundle?.getString("BUNDLE_NOTES")?.also { savedOriginalNote ->
            originalNote = savedOriginalNote
        }

        bundle?.getString("BUNDLE_LESSOR_EXCHANGE_TITLE")?.also { savedTitle ->
            this.title = savedTitle
        }

        bundle?.getString("BUNDLE_TENANT_PROFILE_PICTURE_URL")?.also { savedTenantProfilePictureUrl ->
            tenantProfilePictureUrl = savedTenantProfilePictureUrl
        }

        // A null title leaves the heading empty.
        val screenTitle = title ?: ""
        binding.kUniB5Heading.text = screenTitle
        // No picture is requested when the URL is null; the same drawable is the placeholder and
        // the error image.
        tenantProfilePictureUrl?.let { url ->
            Glide.with(this@LessorExchangeNotesScreen.getContentView().context)
                .load(url)
                .placeholder(R.drawable.ic_cross_circle_filled)
                .error(R.drawable.ic_cross_circle_filled)
                .into(binding.kUniB5TenantProfileImageView)
        }

        // A null originalNote leaves the field empty.
        binding.kUniB5NoteEditText.setText(originalNote)
        // A blank original such as "  " counts as no note, so the delete action stays hidden.
        if (originalNote.isNotNullOrBlank()) {
            binding.kUniB5DeleteNoteCta.show()
            binding.kUniB5DeleteNoteCta.setOnClickListener {
                Logger.log(LogCategory.USER_ACTION, this, "clicked delete note")
                DialogManager.showDialog(
                    this@LessorExchangeNotesScreen,
                    R.id.dialog_lessor_exchange_note_delete,
                    null,
                    n_2.E(
                        this,
                        R.string.dialog_lessor_exchange_delete_note_title
                    ),
                    n_2.E(
                        this,
                        R.string.dialog_lessor_exchange_delete_note_message
                    ),
                    false,
                    n_2.E(
                        this,
                        R.string.dialog_lessor_exchange_delete_note_button_confirm
                    ),
                    n_2.E(
                        this,
                        R.string.dialog_lessor_exchange_delete_note_button_neglect
                    )
                )
            }
        }
    }

    override fun onResume(isFirstTime: Boolean) {
        super.onResume(isFirstTime)

        // Started on every resume; a collector from an earlier resume is cancelled first so only
        // one reads the channel.
        stateCollectorJob?.cancel(null)
        // The loop suspends on the channel and runs until the channel closes or this job is
        // cancelled.
        stateCollectorJob = launch {
            for (state in upsertExchangeNoteUseCaseModel.stateChannel) {
                when (state) {
                    is UpsertExchangeNoteLoading -> {
                        showProgress(null)
                    }

                    is UpsertExchangeNoteSuccess -> {
                        hideProgress()
                        val noteResponseDLO = state.response
                        // The keyboard is hidden before any navigation away.
                        getKeyboardController().hide()
                        // A response carrying both a note and an id, or an empty-note success (a
                        // delete), returns with the refresh flag.
                        if (
                            !noteResponseDLO.note.isNotNullOrBlank() ||
                            noteResponseDLO.noteId.isNotNullOrBlank()
                        ) {
                            // Example: note "x" with noteId "7" passes, and so does note "" with
                            // any id. Note "x" with a null noteId fails, so the screen stays open
                            // with progress hidden.
                            val bundle = Bundle().apply {
                                putBoolean(
                                    "BUNDLE_SHOULD_REFRESH_LESSOR_EXCHANGES_LIST_KEEP_SCROLL",
                                    true
                                )
                            }

                            // Leaves the screen with the refresh flag set to true in the result
                            // bundle.
                            screenFlow.goBackWithResult(bundle)
                        }
                    }

                    is UpsertExchangeNoteError -> {
                        hideProgress()
                        // The screen stays open on error, so the user can save again.
                        ErrorPresenter.showError(this@LessorExchangeNotesScreen, state.error)
                    }
                }
            }
        }

        // Focus and the keyboard return to the note field on every resume, not only the first.
        binding.kUniB5NoteEditTextInputLayout.requestFocus()
        PlatformUtils.showKeyboard(binding.kUniB5NoteEditText, true)
    }

    override fun onDestroyView() {
    }

    /**
     * Returns true for every item, so a click on any item counts as handled.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_larger_menu_exchange_note_save -> {
                // A null Editable gives null here, which equals a null originalNote, and the
                // screen closes without a request.
                val updatedNote = binding.kUniB5NoteEditText.text?.toString()
                when {
                    // Example: original null and an empty field give "" versus null, which are not
                    // equal, so "" is upserted; original "a" and text "a" just close the screen.
                    updatedNote == this.originalNote -> {
                        screenFlow.goBack(null)
                    }

                    else -> {
                        upsertExchangeNoteUseCaseModel.upsertNote(
                            upsertExchangeNoteUri,
                            updatedNote
                        )
                    }
                }
            }
        }
        return true
    }

    companion object
}
