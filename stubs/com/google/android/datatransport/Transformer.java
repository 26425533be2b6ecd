// Stand-in for Google datatransport (not used here): only the members the project calls, doing nothing.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
