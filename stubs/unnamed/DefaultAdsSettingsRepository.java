// Stand-in for the ads SDK debug page's settings repository (Calldorado/appvestor, unnamed in this project): answers AdsSdkDebugState's defaults, stores nothing.
package unnamed;

import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public class DefaultAdsSettingsRepository implements AdsSettingsRepository {
    private final AdsSdkDebugState defaults = new AdsSdkDebugState();

    @Override
    public Flow<AdsSdkDebugState> observeSettings() {
        return FlowKt.flowOf(defaults);
    }

    @Override
    public List<String> getDebugEntries() {
        return Collections.emptyList();
    }

    @Override
    public List<String> getPresetOptions() {
        return Collections.emptyList();
    }

    @Override
    public String getPreloadAmount() {
        return defaults.getPreloadAmount();
    }

    @Override
    public String getFailThreshold() {
        return defaults.getFailThreshold();
    }

    @Override
    public String getBackFillDelay() {
        return defaults.getBackFillDelay();
    }

    @Override
    public String getInitialBackFillDelay() {
        return defaults.getInitialBackFillDelay();
    }

    @Override
    public boolean isPreloadEnabled() {
        return defaults.isPreloadEnabled();
    }

    @Override
    public DebugInfo getSelectedAdLoadingType() {
        return defaults.getSelectedAdLoadingType();
    }

    @Override
    public String getApplovinKey() {
        return defaults.getApplovinKey();
    }

    @Override
    public String getGamKey() {
        return defaults.getGamKey();
    }

    @Override
    public String getGamMrecKey() {
        return defaults.getGamMrecKey();
    }

    @Override
    public String getAdMobKey() {
        return defaults.getAdMobKey();
    }

    @Override
    public boolean shouldApplovinFill() {
        return defaults.getShouldApplovinFill();
    }

    @Override
    public boolean shouldGamFill() {
        return defaults.getShouldGamFill();
    }

    @Override
    public boolean shouldGamMrecFill() {
        return defaults.getShouldGamMrecFill();
    }

    @Override
    public boolean shouldAdMobFill() {
        return defaults.getShouldAdMobFill();
    }

    @Override
    public ButtonStyle getAdProviderType(ButtonType type) {
        return type == ButtonType.PRIMARY ? defaults.getPrimaryAdProviderType() : defaults.getSecondaryAdProviderType();
    }
}
