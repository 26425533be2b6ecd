/*
 * Keeps the editable values of the ads debug screen and publishes them merged with the
 * repository's live settings. Form values live in a private MutableStateFlow, and each update
 * method swaps in a copy with one field changed. combine joins that flow with
 * repository.observeSettings() through DebugStateCombiner to produce state. On construction,
 * loadFromRepository seeds the form from the repository's current values. The two open callbacks
 * are only stored as public properties here.
 */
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

    /**
     * Property initializers and init run top to bottom, so this flow must exist before state
     * combines it and before loadFromRepository writes to it.
     */
    private val uiState = MutableStateFlow(AdsSdkDebugState())

    /**
     * Eagerly starts collecting both sources at construction and keeps collecting until
     * viewModelScope is cancelled. Readers see the empty AdsSdkDebugState() until combine first
     * emits, which needs a value from each source.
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

    /**
     * Fetched once when the ViewModel is built, not observed the way state is.
     */
    val debugEntries = repository.getDebugEntries()
    val presetOptions = repository.getPresetOptions()

    init {
        loadFromRepository()
    }

    /**
     * Copies repository values into uiState one field at a time, so each call emits separately and
     * collectors may briefly see a partly loaded state. Calling it again discards unsaved edits.
     */
    fun loadFromRepository() {
        updatePreloadAmount(repository.getPreloadAmount())
        updateFailThreshold(repository.getFailThreshold())
        updateBackFillDelay(repository.getBackFillDelay())
        updateInitialBackFillDelay(repository.getInitialBackFillDelay())
        updatePreloadEnabled(repository.isPreloadEnabled())
        updateSelectedAdLoadingType(repository.getSelectedAdLoadingType())
        updateApplovinKey(repository.getApplovinKey())
        updateGamKey(repository.getGamKey())
        updateGamMrecKey(repository.getGamMrecKey())
        updateAdMobKey(repository.getAdMobKey())
        updateShouldApplovinFill(repository.shouldApplovinFill())
        updateShouldGamFill(repository.shouldGamFill())
        updateShouldGamMrecFill(repository.shouldGamMrecFill())
        updateShouldAdMobFill(repository.shouldAdMobFill())
        updatePrimaryProviderType(repository.getAdProviderType(ButtonType.PRIMARY))
        updateSecondaryProviderType(repository.getAdProviderType(ButtonType.SECONDARY))
    }

    /**
     * Numeric settings are held as raw strings, so text input is stored here unparsed and
     * unchecked.
     */
    fun updatePreloadAmount(value: String) {
        uiState.value = uiState.value.copy(preloadAmount = value)
    }

    fun updateFailThreshold(value: String) {
        uiState.value = uiState.value.copy(failThreshold = value)
    }

    fun updateBackFillDelay(value: String) {
            uiState.value = uiState.value.copy(backFillDelay = value)
    }

    fun updateInitialBackFillDelay(value: String) {
            uiState.value = uiState.value.copy(initialBackFillDelay = value)
    }

    fun updateGamMrecKey(value: String) {
            uiState.value = uiState.value.copy(gamMrecKey = value)
    }

    fun updateAdMobKey(value: String) {
            uiState.value = uiState.value.copy(adMobKey = value)

    }

    fun updateGamKey(value: String) {
            uiState.value = uiState.value.copy(gamKey = value)

    }

    fun updateApplovinKey(value: String) {
            uiState.value = uiState.value.copy(applovinKey = value)

    }

    fun updatePreloadEnabled(value: Boolean) {
            uiState.value = uiState.value.copy(isPreloadEnabled = value)

    }

    fun updateSelectedAdLoadingType(value: DebugInfo) {
            uiState.value = uiState.value.copy(selectedAdLoadingType = value)

    }

    fun updateShouldApplovinFill(value: Boolean) {
            uiState.value = uiState.value.copy(shouldApplovinFill = value)

    }

    fun updateShouldGamFill(value: Boolean) {
            uiState.value = uiState.value.copy(shouldGamFill = value)

    }

    fun updateShouldGamMrecFill(value: Boolean) {
            uiState.value = uiState.value.copy(shouldGamMrecFill = value)

    }

    fun updateShouldAdMobFill(value: Boolean) {
            uiState.value = uiState.value.copy(shouldAdMobFill = value)

    }

    /**
     * Primary and secondary differ only in the ButtonType they were read with in
     * loadFromRepository.
     */
    fun updatePrimaryProviderType(value: ButtonStyle) {
            uiState.value = uiState.value.copy(primaryAdProviderType = value)

    }

    fun updateSecondaryProviderType(value: ButtonStyle) {
            uiState.value = uiState.value.copy(secondaryAdProviderType = value)

    }




}
