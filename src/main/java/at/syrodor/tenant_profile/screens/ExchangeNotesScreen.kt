/*
 * Screen for editing or clearing an exchange's note. The argument bundle supplies the upsert URI,
 * the current note, a title and a picture URL, which fill the header and the input field. Save
 * sends changed text to UpsertExchangeNoteUseCaseModel. Delete opens a confirmation dialog; its
 * positive answer arrives in notifyResult and upserts an empty string. While the screen is
 * resumed, a coroutine reads the model's stateChannel to show progress or errors, and pops back
 * with a refresh flag once a saved note comes back; onPauseScreen cancels that coroutine.
 */
package at.syrodor.tenant_profile.screens

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.Toolbar
import at.syrodor.R
import at.syrodor.dialogs.DialogButton
import at.syrodor.tenant_profile.um.UpsertExchangeNoteUseCaseModel
import at.syrodor.whlog.LogCategory
import at.syrodor.whlog.WhLogger
import com.bumptech.glide.Glide
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BaseScreen
import unnamed.CachedPropertyDelegate
import unnamed.DialogStyles
import unnamed.DimensionUtils
import unnamed.JobDelegate
import unnamed.ErrorResult3
import unnamed.ExchangeNotesBinding
import unnamed.GeneralUtils
import unnamed.JobCoroutineScope
import unnamed.LoadingResult
import unnamed.MessageDialogBuilder
import unnamed.NoteLoadedEvent
import unnamed.ScreenNavigator
import unnamed.applyBottomInsets
import unnamed.applyTopInsets
import unnamed.createMessageDialog
import unnamed.showErrorMessage

class ExchangeNotesScreen(screenFlow: ScreenNavigator) :
    BaseScreen(screenFlow),
    JobCoroutineScope,
    Toolbar.OnMenuItemClickListener {

    private lateinit var upsertExchangeNoteUseCaseModel: UpsertExchangeNoteUseCaseModel
    /**
     * Each of these starts as null and is set only from the argument bundle in onInitArguments.
     */
    private var originalNote: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    private var upsertExchangeNoteUri: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    private var title: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }
    private var tenantProfilePictureUrl: String? by CachedPropertyDelegate<String?>(this, 1).apply { value = null }

    private lateinit var binding: ExchangeNotesBinding

    val retainable: Boolean = true

    /**
     * Reads binding, a lateinit set in createView, so createView must run first or the access
     * throws.
     */
    override fun onInitArguments(arguments: Bundle?) {
        upsertExchangeNoteUseCaseModel =
            getUseCaseModel(UpsertExchangeNoteUseCaseModel::class.java) { UpsertExchangeNoteUseCaseModel(initArgs) }
        // Each value is assigned only when its key is present, so a missing key never overwrites a
        // stored value with null.
        arguments?.getString(BUNDLE_UPSERT_EXCHANGE_NOTE_URI)?.let { upsertExchangeNoteUri = it }
        arguments?.getString(BUNDLE_NOTES)?.let { originalNote = it }
        arguments?.getString(BUNDLE_EXCHANGE_TITLE)?.let { title = it }
        arguments?.getString(BUNDLE_TENANT_PROFILE_PICTURE_URL)?.let { tenantProfilePictureUrl = it }

        binding.title.text = title ?: ""
        // Placeholder and error use the same default thumbnail, so a missing or failing picture
        // URL shows that thumbnail.
        Glide.with(view.context)
            .load(tenantProfilePictureUrl)
            .placeholder(R.drawable.thumbnail_default)
            .error(R.drawable.thumbnail_default)
            .into(binding.image)
        // initial value of the input field
        binding.noteInput.setText(originalNote)

        // The delete button is wired up only when there is an existing note. Otherwise it keeps
        // the visibility set by the layout.
        if (GeneralUtils.isNotNullOrEmpty(originalNote)) {
            binding.deleteButton.visibility = View.VISIBLE
            binding.deleteButton.setOnClickListener {
                WhLogger.log(LogCategory.USER_ACTION, this, "clicked on button: delete exchange note")
                // The confirm button answers through notifyResult with this dialog's id.
                val builder = MessageDialogBuilder()
                builder.id = REQUEST_CODE_CONFIRM_DELETE_EXCHANGE_NOTE
                builder.titleId = 2131952748
                builder.negativeButton = DialogStyles.SAVE_DIALOG
                builder.positiveButton = DialogButton(R.id.buttonConfirmDialogPositive, 2131952149)
                createMessageDialog(builder).show(hostCallbacks.supportFragmentManager, "MessageDialog")
            }
        }
    }

    /**
     * Inflates without attaching to the container and returns the root. Back navigation and menu
     * handling are set up here.
     */
    override fun createView(inflater: LayoutInflater, container: FrameLayout): View {
        binding = ExchangeNotesBinding.inflate(inflater, container, false)
        binding.toolbar.title = getString(R.string.tenant_profile_note)
        binding.toolbar.navigationIcon = DimensionUtils.getDrawable(R.drawable.ic_arrow_left_24dp, this)
        binding.toolbar.setNavigationOnClickListener {
            screenFlow.onBackClicked(null)
        }
        // menu items
        binding.toolbar.inflateMenu(R.menu.menu_exchange_notes_send)
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.toolbar.menu?.findItem(R.id.save)?.icon = DimensionUtils.getDrawable(R.drawable
            .ic_check_24dp, this)
        binding.toolbar.applyTopInsets()
        binding.scrollView.applyBottomInsets()
        return binding.root
    }

    override fun onResumeScreen(isOnTop: Boolean) {
        super.onResumeScreen(isOnTop)
        // Runs on this screen's job. The loop suspends on the channel until the channel closes or
        // onPauseScreen cancels the job, and each resume starts a new reader.
        launch {
            for (event in upsertExchangeNoteUseCaseModel.stateChannel) {
                when(event) {
                    is LoadingResult -> showProgress()
                    is NoteLoadedEvent -> {
                        hideProgress()
                        val exchange = event.noteResponseData

                        // The screen pops only when both ids are non-empty. Otherwise progress is
                        // hidden but the screen stays open.
                        if (GeneralUtils.isNotNullOrEmpty(exchange.noteUuid)
                            && GeneralUtils.isNotNullOrEmpty(exchange.exchangeUuid)) {
                            // refresh list and keep scroll
                            ScreenNavigator.popToScreenWithDefaults(
                                host,
                                Bundle().apply {
                                    putBoolean("BUNDLE_SHOULD_REFRESH_EXCHANGES_LIST_KEEP_SCROLL", true)
                                },
                                2
                            )
                        }
                    }
                    is ErrorResult3 -> {
                        hideProgress()
                        this@ExchangeNotesScreen.showErrorMessage(event.errorMessage)
                    }
                }
            }
        }

        // bring focus to note input and open the keyboard
        binding.titleInput.requestFocus()
        (hostCallbacks.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(binding.noteInput, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onPauseScreen(isOnTop: Boolean) {
        // Cancelling the job ends the stateChannel loop launched in onResumeScreen.
        job.cancel()
    }

    override fun bindViews() = Unit

    override val job: Job by JobDelegate()

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // A null item is treated as handled and does nothing.
        when (item?.itemId ?: return true) {
            R.id.save -> {
                // send post/put msg
                val currentInput = binding.noteInput.text?.toString()
                // If nothing changed, the screen just goes back. If originalNote is null and the
                // field is empty, null and "" differ, so an upsert with "" is still sent.
                if (currentInput == originalNote) {
                    screenFlow.onBackClicked(null)
                } else {
                    upsertExchangeNoteUseCaseModel.upsertNote(upsertExchangeNoteUri, currentInput)
                }
            }
            else -> return true
        }
        return true
    }

    /**
     * Acts only on the positive button of the delete-confirmation dialog, matched by its id. Any
     * other result is ignored.
     */
    override fun notifyResult(resultCode: Int, requestCode: Int, data: Bundle?) {
        if (resultCode == R.id.buttonConfirmDialogPositive
            && requestCode == REQUEST_CODE_CONFIRM_DELETE_EXCHANGE_NOTE) {
            WhLogger.log(LogCategory.USER_ACTION, this, "clicked yes in dialog_exchange_note_delete")
            if (GeneralUtils.isNotNullOrEmpty(originalNote)) {
                // Clearing is done by upserting an empty string. The channel reader then handles
                // progress, errors and navigation the same way as for a save.
                upsertExchangeNoteUseCaseModel.upsertNote(upsertExchangeNoteUri, "")
            } else {
                // should not happen, since the delete button will not be displayed
                screenFlow.onBackClicked(null)
            }
        }
    }

    companion object {
        /**
         * Bundle keys the caller uses to pass arguments, read in onInitArguments.
         */
        const val BUNDLE_UPSERT_EXCHANGE_NOTE_URI = "BUNDLE_UPSERT_EXCHANGE_NOTE_URI"
        const val BUNDLE_NOTES = "BUNDLE_NOTES"
        const val BUNDLE_EXCHANGE_TITLE = "BUNDLE_EXCHANGE_TITLE"
        const val BUNDLE_TENANT_PROFILE_PICTURE_URL = "BUNDLE_TENANT_PROFILE_PICTURE_URL"
        /**
         * Dialog id set in the delete click handler and checked in notifyResult, so the two values
         * must stay equal.
         */
        private const val REQUEST_CODE_CONFIRM_DELETE_EXCHANGE_NOTE = 2131362709
    }
}
