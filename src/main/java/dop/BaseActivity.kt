/*
 * A base screen that swaps fragments into its fragment container and declares three overridable
 * hooks with empty bodies.
 */
package dop

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

/**
 * Base of the app's screens; they use what AppCompatActivity offers, and showFragment to put a
 * fragment in the screen's fragment container. A screen overrides the steps that it has:
 * setting up its views, loading its data, and what it does once its views are ready.
 */
open class BaseActivity : AppCompatActivity() {

    fun showFragment(fragment: Fragment) {
        // Replace removes whatever fragment the container held. The transaction is not added to
        // the back stack, so Back does not return to that fragment, and calling commit after
        // onSaveInstanceState throws IllegalStateException.
        supportFragmentManager.beginTransaction()
            .replace(br.com.nornetro.R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * Nothing in this class calls the three hooks, so each subclass decides when they run.
     */
    open fun setupView() {
    }

    open fun loadData() {
    }

    open fun onViewReady() {
    }
}
