// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.billinginterface.internal.library;

import java.util.concurrent.Executor;

public interface UtilsProvider {
    Executor getUiExecutor();

    Executor getWorkerExecutor();
}
