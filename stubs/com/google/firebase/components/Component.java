// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.components;

public class Component {
    public static Object a(Object target, ComponentContainer container) {
        return null;
    }

    public static Object b(Object target, ComponentContainer container) {
        return null;
    }

    public static Object c(Object target, ComponentContainer container) {
        return null;
    }

    public static Object d(Object target, ComponentContainer container) {
        return null;
    }

    public static Object e(Object target, ComponentContainer container) {
        return null;
    }
}
