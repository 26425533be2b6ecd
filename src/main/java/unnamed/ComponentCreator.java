/*
 * Serves as a Firebase ComponentFactory that picks one of five static Component helpers by mode
 * and returns whatever that helper builds from target and the container.
 */
package unnamed;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentCreator implements ComponentFactory {
    public final int mode;
    public final Object target;

    public ComponentCreator(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object create(ComponentContainer container) {
        int mode = this.mode;
        Object target = this.target;
        // Modes 0 to 3 map to d, a, b and e in that order. Any other value reaches c, so mode 4
        // and mode -1 both end there.
        switch (mode) {
            case 0:
                return Component.d(target, container);
            case 1:
                return Component.a(target, container);
            case 2:
                return Component.b(target, container);
            case 3:
                return Component.e(target, container);
            default:
                return Component.c(target, container);
        }
    }
}
