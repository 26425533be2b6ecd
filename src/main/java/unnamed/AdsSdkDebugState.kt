/*
 * Holds one immutable set of ad debug settings with defaults: numeric tunables kept as text,
 * per-network keys and fill switches, the loading mode and a primary and secondary provider.
 */
package unnamed

/**
 * Each key defaults to the four-letter text null, not a null reference.
 */
data class AdsSdkDebugState(
    val preloadAmount: String = "1",
    val failThreshold: String = "2",
    val backFillDelay: String = "1000",
    val initialBackFillDelay: String = "3000",
    val logText: String = "",
    val applovinKey: String = "null",
    val gamKey: String = "null",
    val gamMrecKey: String = "null",
    val adMobKey: String = "null",
    val isPreloadEnabled: Boolean = true,
    val shouldApplovinFill: Boolean = true,
    val shouldGamFill: Boolean = true,
    val shouldGamMrecFill: Boolean = true,
    val shouldAdMobFill: Boolean = true,
    val selectedAdLoadingType: DebugInfo = DebugInfo.PARALLEL,
    val primaryAdProviderType: ButtonStyle = ButtonStyle.APPLOVIN_NATIVE,
    val secondaryAdProviderType: ButtonStyle = ButtonStyle.GAM_NATIVE,
)
