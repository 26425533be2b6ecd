/*
 * Hosts a Compose debug screen for the ads SDK inside the layout's compose_view and offers two
 * actions that open the SDK's mediation and creative debuggers. onAttach creates the repository
 * and fetches the application object before the view is built, since t needs the repository to
 * build the view model factory. The two opener methods are handed to the factory as bound
 * references, and each checks calldoradoApplication.x before using it.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.Toast
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.debug_dialog_items.debug_fragments.h78
import com.rallerel.weeklyplanner.R

/**
 * For testing the ads SDK
 */
class AdsSdkDebugFragment : h78() {

    override fun s(): String = "AdsSdk"

    override fun w(): Int = R.layout.fragment_ads_sdk_debug

    /**
     * Lateinit, set in onAttach; reading it before attach throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adsDebugRepository: AdsDebugRepository

    /**
     * Obtained in onAttach from the attaching context; both debugger openers read its x field on
     * each call.
     */
    private lateinit var calldoradoApplication: CalldoradoApplication

    /**
     * Sets the Compose content on the compose_view child and returns the same view it received.
     */
    override fun t(view: View): View {
        view.findViewById<ComposeView>(R.id.compose_view).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MaterialTheme {
                    // Scoped to this fragment, the owner of the composition. The factory is used only
                    // when no DebugSettingsViewModel exists yet, and recomposition reuses the
                    // existing one.
                    val viewModel: DebugSettingsViewModel = ViewModelProvider(this@AdsSdkDebugFragment,
                        ViewModelFactory(adsDebugRepository, this@AdsSdkDebugFragment::onOpenApplovinDebugActivity, this@AdsSdkDebugFragment::onOpenApplovinCreativeDebugActivity)
                    )[DebugSettingsViewModel::class.java]
                    // The screen receives only the view model, so the debugger openers reach it
                    // through the factory rather than as parameters.
                    AdsDebugScreen(viewModel = viewModel)
                }
            }
        }

        return view
    }

    override fun u(rootView: View) {
    }

    override fun v() {
    }

    /**
     * x is read again on every click; if it is still null, the method shows a long toast saying a
     * call must happen first and returns without opening anything.
     */
    private fun onOpenApplovinDebugActivity() {
        val adManager = calldoradoApplication.x

        if (adManager == null) {
            Toast.makeText(context, "Please make a call first in order to start the ads sdk", Toast.LENGTH_LONG).show()
            return
        }

        adManager.showApplovinMediationDebugger()
    }

    /**
     * Same null guard as onOpenApplovinDebugActivity, then opens the creative debugger instead.
     */
    private fun onOpenApplovinCreativeDebugActivity() {
        val adManager = calldoradoApplication.x

        if (adManager == null) {
            Toast.makeText(context, "Please make a call first in order to start the ads sdk", Toast.LENGTH_LONG).show()
            return
        }

        adManager.showApplovinCreativeDebugger()
    }

    /**
     * Both lateinit fields are filled here, after super.onAttach, so they are ready before any
     * view callback uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        adsDebugRepository = AdsDebugRepository(context)
        calldoradoApplication = CalldoradoApplication.getInstance(context)
    }

}
