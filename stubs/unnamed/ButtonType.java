// Stand-in for the ads SDK debug page's provider slot (Calldorado/appvestor, unnamed in this project).
package unnamed;

public enum ButtonType {
    PRIMARY,
    SECONDARY
}
