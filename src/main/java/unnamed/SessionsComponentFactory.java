/*
 * Acts as a Firebase ComponentFactory that holds only a mode, with no target, and builds its
 * component by passing the container to one of six static FirebaseSessionsRegistrar helpers.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;

public final class SessionsComponentFactory implements ComponentFactory {
    public final int mode;

    public SessionsComponentFactory(int mode) {
        this.mode = mode;
    }

    @Override
    public final Object create(ComponentContainer container) {
        // Modes 0 to 4 reach d, a, e, b and c in order. Any other value reaches f.
        switch (mode) {
            case 0:
                return FirebaseSessionsRegistrar.d(container);
            case 1:
                return FirebaseSessionsRegistrar.a(container);
            case 2:
                return FirebaseSessionsRegistrar.e(container);
            case 3:
                return FirebaseSessionsRegistrar.b(container);
            case 4:
                return FirebaseSessionsRegistrar.c(container);
            default:
                return FirebaseSessionsRegistrar.f(container);
        }
    }
}
