// Stand-in for the Calldorado SDK's call-blocking dialog com.calldorado.blocking.AZo (SDK not served).
package com.calldorado.blocking;

import android.app.Dialog;
import android.content.Context;

public class AZo extends Dialog {
    public AZo(Context context) {
        super(context);
    }
}
