/*
 * Builds a DebugSettingsViewModel from a settings repository and two callbacks whenever
 * ViewModelProvider asks this factory for a model.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelFactory(
    repository: DefaultAdsSettingsRepository,
    val primaryCallback: () -> Unit,
    val secondaryCallback: () -> Unit
) : ViewModelProvider.Factory {
    val settingsRepository: AdsSettingsRepository = repository

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // modelClass is not checked; every request gets a DebugSettingsViewModel, cast unchecked
        // to T.
        return DebugSettingsViewModel(settingsRepository, primaryCallback, secondaryCallback) as T
    }
}
