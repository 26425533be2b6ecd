// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.internal;

import android.util.Pair;
import com.facebook.CallbackManager;
import kotlin.jvm.internal.Ref;

public class DialogPresenter {
    public static void a(CallbackManager callbackManager, int requestCode, Ref.ObjectRef<?> launcher, Pair<?, ?> result) {
    }
}
