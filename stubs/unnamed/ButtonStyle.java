// Stand-in for the ads SDK debug page's ad provider type (Calldorado/appvestor, unnamed in this project).
package unnamed;

public enum ButtonStyle {
    APPLOVIN_NATIVE,
    GAM_NATIVE
}
