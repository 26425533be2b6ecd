// Stand-in for the ads SDK debug page's ad loading type (Calldorado/appvestor, unnamed in this project).
package unnamed;

public enum DebugInfo {
    PARALLEL
}
