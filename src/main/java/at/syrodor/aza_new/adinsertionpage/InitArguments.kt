package at.syrodor.aza_new.adinsertionpage

import unnamed.AdInsertionInitialArguments

suspend fun AdInsertionPageViewModel.initArguments() {
    // Store the initial arguments only if none were saved yet, then load with the saved ones when present.
    val ARGUMENTS_UPDATE_ARGS_KEY = "key.ad_insertion_arguments"
    // Seeding only when the key is absent keeps restored state after process death from being
    // overwritten by the launch arguments.
    if (!savedStateHandle.contains(ARGUMENTS_UPDATE_ARGS_KEY)) {
        saveAdInsertionArguments(arguments)
    }

    // Falls back to the launch arguments when nothing has been saved.
    val backstackArguments: AdInsertionInitialArguments? = readArguments() ?: arguments
    getAdInsertionData(backstackArguments)
}
