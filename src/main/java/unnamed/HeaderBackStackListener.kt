package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

/** Enables the fragment's back-press callback only while its child back stack is empty. */
class HeaderBackStackListener(val fragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {
    /**
     * Throws if the fragment's onBackPressedCallback is still null; a null back stack counts as
     * empty and enables the callback.
     */
    override fun onBackStackChanged() {
        val callback: OnBackPressedCallback = (PrivateAccess.get(PreferenceHeaderFragmentCompat::class.java, "onBackPressedCallback", fragment) as OnBackPressedCallback?)!!
        val backStack = fragment.childFragmentManager.backStackEntryCount
        callback.isEnabled = backStack == 0
    }
}
