// Stand-in for the ads SDK debug screen (Calldorado/appvestor, unnamed in this project): shows nothing.
package unnamed

import androidx.lifecycle.ViewModel

fun AdsDebugScreen(viewModel: ViewModel) {
}
