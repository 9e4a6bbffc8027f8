package br.com.nornetro.restructuring.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.com.nornetro.R

/** The main screen: a content area above the bottom navigation. */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.main)
    }
}
