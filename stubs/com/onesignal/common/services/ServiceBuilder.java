// Stand-in for OneSignal (not used here): only the members the project calls, doing nothing.
package com.onesignal.common.services;

public class ServiceBuilder {
    public <T> ServiceRegistration<T> register(Class<T> implementation) {
        return new ServiceRegistration<>();
    }
}
