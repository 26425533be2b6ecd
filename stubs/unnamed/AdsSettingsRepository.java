// Stand-in for the ads SDK debug page's settings repository (Calldorado/appvestor, unnamed in this project).
package unnamed;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface AdsSettingsRepository {
    Flow<AdsSdkDebugState> observeSettings();

    List<String> getDebugEntries();

    List<String> getPresetOptions();

    String getPreloadAmount();

    String getFailThreshold();

    String getBackFillDelay();

    String getInitialBackFillDelay();

    boolean isPreloadEnabled();

    DebugInfo getSelectedAdLoadingType();

    String getApplovinKey();

    String getGamKey();

    String getGamMrecKey();

    String getAdMobKey();

    boolean shouldApplovinFill();

    boolean shouldGamFill();

    boolean shouldGamMrecFill();

    boolean shouldAdMobFill();

    ButtonStyle getAdProviderType(ButtonType type);
}
