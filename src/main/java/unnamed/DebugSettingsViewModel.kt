package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class DebugSettingsViewModel(
    val repository: AdsSettingsRepository,
    val onOpenApplovinDebug: () -> Unit,
    val onOpenApplovinCreativeDebug: () -> Unit,
) : ViewModel(), ViewModelProvider.Factory {

    private val uiState = MutableStateFlow(AdsSdkDebugState())

    /**
     * Merges local edits with repository settings through DebugStateCombiner. Nothing is combined
     * until both sources have emitted, so collectors see a default AdsSdkDebugState until then.
     */
    val state: StateFlow<AdsSdkDebugState> = combine(
        uiState,
        repository.observeSettings(),
        DebugStateCombiner()
    ).stateIn(
        scope = viewModelScope,
        started = SharingStarted.Eagerly,
        initialValue = AdsSdkDebugState()
    )

    val debugEntries = repository.getDebugEntries()
    val presetOptions = repository.getPresetOptions()

    init {
        // Seeds the edit state once at construction. Later repository changes reach state only
        // through combine, never through uiState.
        loadFromRepository()
    }

    /**
     * Setters are matched by the field they write, not by their name. For example, updateAppId
     * stores preloadAmount and updateGdprApplies stores shouldApplovinFill.
     */
    fun loadFromRepository() {
        updateAppId(repository.getPreloadAmount())
        updateSdkKey(repository.getFailThreshold())
        updateBannerId(repository.getBackFillDelay())
        updateInterstitialId(repository.getInitialBackFillDelay())
        updateTestMode(repository.isPreloadEnabled())
        updateSelectedAdLoadingType(repository.getSelectedAdLoadingType())
        updateNativeId(repository.getApplovinKey())
        updateAppOpenId(repository.getGamKey())
        updateRewardedId(repository.getGamMrecKey())
        updateRewardedInterstitialId(repository.getAdMobKey())
        updateGdprApplies(repository.shouldApplovinFill())
        updateDebugMode(repository.shouldGamFill())
        updateLogging(repository.shouldGamMrecFill())
        updateCreativeDebug(repository.shouldAdMobFill())
        // Primary and secondary providers are read separately, keyed by ButtonType.
        updatePrimaryProviderType(repository.getAdProviderType(ButtonType.PRIMARY))
        updateSecondaryProviderType(repository.getAdProviderType(ButtonType.SECONDARY))
    }

    /**
     * Each setter swaps in a copy with one field changed. StateFlow drops a value equal to the
     * current one, so rewriting the same value emits nothing.
     */
    fun updateAppId(value: String) {
        uiState.value = uiState.value.copy(preloadAmount = value)
    }

    fun updateSdkKey(value: String) {
        uiState.value = uiState.value.copy(failThreshold = value)
    }

    fun updateBannerId(value: String) {
            uiState.value = uiState.value.copy(backFillDelay = value)
    }

    fun updateInterstitialId(value: String) {
            uiState.value = uiState.value.copy(initialBackFillDelay = value)
    }

    fun updateRewardedId(value: String) {
            uiState.value = uiState.value.copy(gamMrecKey = value)
    }

    fun updateRewardedInterstitialId(value: String) {
            uiState.value = uiState.value.copy(adMobKey = value)

    }

    fun updateAppOpenId(value: String) {
            uiState.value = uiState.value.copy(gamKey = value)

    }

    fun updateNativeId(value: String) {
            uiState.value = uiState.value.copy(applovinKey = value)

    }

    fun updateTestMode(value: Boolean) {
            uiState.value = uiState.value.copy(isPreloadEnabled = value)

    }

    fun updateSelectedAdLoadingType(value: DebugInfo) {
            uiState.value = uiState.value.copy(selectedAdLoadingType = value)

    }

    fun updateGdprApplies(value: Boolean) {
            uiState.value = uiState.value.copy(shouldApplovinFill = value)

    }

    fun updateDebugMode(value: Boolean) {
            uiState.value = uiState.value.copy(shouldGamFill = value)

    }

    fun updateLogging(value: Boolean) {
            uiState.value = uiState.value.copy(shouldGamMrecFill = value)

    }

    fun updateCreativeDebug(value: Boolean) {
            uiState.value = uiState.value.copy(shouldAdMobFill = value)

    }

    fun updatePrimaryProviderType(value: ButtonStyle) {
            uiState.value = uiState.value.copy(primaryAdProviderType = value)

    }

    fun updateSecondaryProviderType(value: ButtonStyle) {
            uiState.value = uiState.value.copy(secondaryAdProviderType = value)

    }




}
