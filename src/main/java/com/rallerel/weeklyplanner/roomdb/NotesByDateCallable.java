/*
 * A stateless Callable whose call throws NullPointerException and returns nothing.
 */
package com.rallerel.weeklyplanner.roomdb;

import java.util.concurrent.Callable;

class NotesByDateCallable implements Callable {
    @Override
    public final Object call() {
        throw null;
    }
}
