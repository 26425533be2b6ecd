/*
 * Holds owner, handler and model until run executes, then calls owner.a(handler, model) on
 * whatever thread the Runnable is run on.
 */
package unnamed;

import com.calldorado.ad.data_models.AdProfileModel;

public final class AdProfileRunnable implements Runnable {
    public final int mode;
    public final com.calldorado.ad.AZo owner;
    public final com.calldorado.ad.fpf handler;
    public final AdProfileModel model;

    public AdProfileRunnable(com.calldorado.ad.AZo owner, com.calldorado.ad.fpf handler, AdProfileModel model, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.handler = handler;
        this.model = model;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AdProfileModel model = this.model;
        com.calldorado.ad.fpf handler = this.handler;
        com.calldorado.ad.AZo owner = this.owner;
        // Both branches make the same call, so mode has no effect on the result. The fields are
        // read once into locals before the switch.
        switch (mode) {
            case 0:
                owner.a(handler, model);
                break;
            default:
                owner.a(handler, model);
                break;
        }
    }
}
