/*
 * Defers one of eight static calls on com.applovin.impl.v9 for the held manager, chosen by mode at
 * construction, so the call runs wherever the Runnable is posted.
 */
package unnamed;

public final class MediationActionRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.v9 manager;

    public MediationActionRunnable(com.applovin.impl.v9 manager, int mode) {
        this.mode = mode;
        this.manager = manager;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        com.applovin.impl.v9 manager = this.manager;
        switch (mode) {
            case 0:
                com.applovin.impl.v9.K(manager);
                break;
            case 1:
                com.applovin.impl.v9.J(manager);
                break;
            case 2:
                com.applovin.impl.v9.M(manager);
                break;
            case 3:
                com.applovin.impl.v9.E(manager);
                break;
            case 4:
                com.applovin.impl.v9.G(manager);
                break;
            case 5:
                com.applovin.impl.v9.H(manager);
                break;
            case 6:
                com.applovin.impl.v9.I(manager);
                break;
            default:
                com.applovin.impl.v9.F(manager);
                break;
        }
    }
}
