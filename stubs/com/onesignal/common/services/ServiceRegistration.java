// Stand-in for OneSignal (not used here): only the members the project calls, doing nothing.
package com.onesignal.common.services;

public class ServiceRegistration<T> {
    public ServiceRegistration<T> provides(Class<?> service) {
        return this;
    }
}
