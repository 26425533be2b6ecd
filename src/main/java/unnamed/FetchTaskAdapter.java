/*
 * Packs a target, a long and a payload into one object that serves three callback interfaces, and
 * each method casts the fields to the types it expects. Which method fits depends on what was
 * stored. The ConfigFetchHandler constructor suits then, an Uploader target with a
 * TransportContext payload suits execute, and an s0.a_2 target suits a.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.HashMap;
import java.util.Map;

public final class FetchTaskAdapter implements com.applovin.impl.hc.a_2, SynchronizationGuard.CriticalSection, Continuation {
    public final Object target;
    public final long offset;
    public final Object payload;

    public FetchTaskAdapter(ConfigFetchHandler target, long offset, HashMap payload) {
        this.target = target;
        this.offset = offset;
        this.payload = payload;
    }

    public FetchTaskAdapter(Object target, long offset, Object payload) {
        this.target = target;
        this.payload = payload;
        this.offset = offset;
    }

    @Override
    public final void a(Object result) {
        com.applovin.impl.s0.a_2 target = (com.applovin.impl.s0.a_2) this.target;
        long offset = this.offset;
        com.applovin.impl.s0 value = (com.applovin.impl.s0) result;
        com.applovin.impl.r0.z(target, payload, offset, value);
    }

    @Override
    public final Object execute() {
        Uploader target = (Uploader) this.target;
        TransportContext payload = (TransportContext) this.payload;
        // The stored offset is added to the value returned by target.g.a(). With a value of 1000
        // and an offset of 500, c.p0 receives 1500.
        long time = target.g.a() + offset;
        target.c.p0(time, payload);
        return null;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler target = (ConfigFetchHandler) this.target;
        Map payload = (Map) this.payload;
        return ConfigFetchHandler.c(target, offset, payload, task);
    }
}
