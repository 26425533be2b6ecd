/*
 * Defers a call for the held com.applovin.impl.ue target. Mode 0 runs the static ue.d(target), and
 * any other mode calls target.h() directly.
 */
package unnamed;

public final class UeTaskRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.ue target;

    public UeTaskRunnable(com.applovin.impl.ue target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        com.applovin.impl.ue target = this.target;
        switch (mode) {
            case 0:
                com.applovin.impl.ue.d(target);
                break;
            default:
                target.h();
                break;
        }
    }
}
