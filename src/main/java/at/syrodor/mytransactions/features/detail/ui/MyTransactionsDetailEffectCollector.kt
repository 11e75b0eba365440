package at.syrodor.mytransactions.features.detail.ui

import androidx.compose.material3.SnackbarHostState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.ShowSnackbarEffect
import unnamed.UiEffect

internal class MyTransactionsDetailEffectCollector(
    private val coroutineScope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
) {
    suspend operator fun invoke(effect: UiEffect) {
        when (effect) {
            is ShowSnackbarEffect -> coroutineScope.launch {
                snackbarHostState.showSnackbar(effect.message)
            }
        }
    }
}
