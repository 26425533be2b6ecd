/*
 * Acts as a Firebase ComponentFactory whose mode decides which registrar code builds the component
 * from target and the container, which is passed through as given.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Qualified;
import com.google.firebase.crashlytics.CrashlyticsRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.remoteconfig.RemoteConfigRegistrar;

public final class ComponentRegistrarFactory implements ComponentFactory {
    public final int mode;
    public final Object target;

    public ComponentRegistrarFactory(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int mode = this.mode;
        Object target = this.target;
        // target must match the cast for its mode: a Qualified for modes 0 and 1, and a
        // CrashlyticsRegistrar for any other. A mismatch throws ClassCastException when create is
        // called.
        switch (mode) {
            case 0:
                return DefaultHeartBeatController.d((Qualified) target, container);
            case 1:
                return RemoteConfigRegistrar.a((Qualified) target, container);
            default:
                return CrashlyticsRegistrar.a((CrashlyticsRegistrar) target, container);
        }
    }
}
