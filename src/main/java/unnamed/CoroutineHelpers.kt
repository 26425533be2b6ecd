package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

abstract class CoroutineHelpers {
    companion object {
        @JvmStatic
        fun launchInBackground(context: Context, jsonObject: JSONObject) {
            // The scope is made per call and not kept, so this work cannot be cancelled from here.
            CoroutineScope(Dispatchers.c).launch {
                CoroutineHelpers.launchBlock(jsonObject, context)
            }
        }
    }
}
