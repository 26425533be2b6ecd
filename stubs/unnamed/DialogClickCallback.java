// Stand-in for the Calldorado SDK's dialog click callback (unnamed in this project).
package unnamed;

public interface DialogClickCallback {
    void onClicked();
}
