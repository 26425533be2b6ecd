// Stand-in for the Calldorado SDK's event queue (unnamed in this project): holds no event.
package unnamed;

import android.content.Context;

public class EventQueue {
    public static EventQueue getInstance(Context context) {
        return new EventQueue();
    }

    public void remove(int key) {
    }
}
