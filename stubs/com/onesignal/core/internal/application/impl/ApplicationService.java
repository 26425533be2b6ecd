// Stand-in for OneSignal (not used here): only the members the project calls, doing nothing.
package com.onesignal.core.internal.application.impl;

public class ApplicationService {
    public static void b(ApplicationService service, Runnable action, ApplicationService self) {
    }
}
