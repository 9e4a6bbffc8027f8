/*
 * Maps JSON holding a minimum Android SDK version string and a warning message into a data class
 * that Moshi generates an adapter for.
 */
package br.com.nornetro.auth.newToggle.entity.response

import dop.`findByOperantionType$default`
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Both fields are non-null, so parsing fails when either key is missing or null.
 */
@`findByOperantionType$default`
@JsonClass(generateAdapter = true)
data class ToggleMinSdkVersionWarningProperties(
    @Json(name = "android_sdk_min_version")
    val minSdkVersion: String,

    @Json(name = "warning_message")
    val warningMessage: String,
)
