/*
 * Holds the fixed text labels of the ads debug screen as composable lambdas stored in a singleton
 * object, so the same lambda instances are reused on every recomposition.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DebugScreenComposables {

    /**
     * The first four take a RowScope receiver, so they fit row-scoped content slots such as a
     * Button's content.
     */
    val adsSdkConfigsLambda: @Composable RowScope.() -> Unit = {
        Text("AdsSdk Configs")
    }

    val resetDefaultsLambda: @Composable RowScope.() -> Unit = {
        Text("Reset to defaults")
    }

    val applovinDebugLambda: @Composable RowScope.() -> Unit = {
        Text("Applovin Debug Screen")
    }

    val applovinCreativeLambda: @Composable RowScope.() -> Unit = {
        Text("Applovin Creative Screen")
    }

    /**
     * The last four have no receiver, so they fit plain composable slots such as a text field's
     * label.
     */
    val preloadAmountLambda: @Composable () -> Unit = {
        Text("Preload amount")
    }

    val failThresholdLambda: @Composable () -> Unit = {
        Text("Fail threshold")
    }

    val backFillDelayLambda: @Composable () -> Unit = {
        Text("Back fill delay")
    }

    val initialBackFillDelayLambda: @Composable () -> Unit = {
        Text("Initial back fill delay")
    }

}
