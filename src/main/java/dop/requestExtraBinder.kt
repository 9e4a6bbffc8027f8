package dop

import androidx.core.content.ContextCompat

// AndroidX ContextCompat under the name the code calls it by.
typealias requestExtraBinder = ContextCompat
