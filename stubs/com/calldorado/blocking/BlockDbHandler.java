// Stand-in for the Calldorado SDK's BlockDbHandler (SDK not served): stores nothing.
package com.calldorado.blocking;

import android.content.Context;

import com.calldorado.blocking.data_models.BlockObject;

public class BlockDbHandler {
    public static BlockDbHandler d(Context context) {
        return new BlockDbHandler();
    }

    public void e(BlockObject blockObject) {
    }
}
