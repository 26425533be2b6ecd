package unnamed

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import androidx.preference.PreferenceHeaderFragmentCompat

/** Enables the fragment's back-press callback only while its child back stack is empty. */
class HeaderBackStackListener(val fragment: PreferenceHeaderFragmentCompat) :
    FragmentManager.OnBackStackChangedListener {
    /**
     * Throws if fragment.b is still null; a null back stack counts as empty and enables the
     * callback.
     */
    override fun a() {
        val callback: OnBackPressedCallback = fragment.b!!
        val backStack = fragment.childFragmentManager.d
        callback.i((backStack?.size ?: 0) == 0)
    }
}
