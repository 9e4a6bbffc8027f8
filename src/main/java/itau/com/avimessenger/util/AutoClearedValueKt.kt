/*
 * Creates an AutoClearedValue tied to the receiving fragment, for use with by.
 */
@file:JvmName("AutoClearedValueKt")

package itau.com.avimessenger.util

import androidx.fragment.app.Fragment

fun <T : Any> Fragment.autoCleared() = AutoClearedValue<T>(this)
