// Stand-in for the Calldorado SDK's ForegroundService (SDK not served).
package com.calldorado.receivers;

import android.app.Service;

public abstract class ForegroundService extends Service {
}
