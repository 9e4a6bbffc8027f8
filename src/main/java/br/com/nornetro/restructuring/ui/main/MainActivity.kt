package br.com.nornetro.restructuring.ui.main

import android.os.Bundle
import crypto.BaseActivity
import crypto.MainBinding

/** The main screen: a content area above the bottom navigation. */
class MainActivity : BaseActivity() {

    private val bindingLazy = lazy(MainActivityBindingProvider(this))

    private val binding: MainBinding
        get() = bindingLazy.value as MainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    companion object {
        @JvmStatic
        fun getBinding(activity: MainActivity): MainBinding = activity.binding
    }
}
