/*
 * Both extension functions return the same analytics property, so either name yields the same
 * FirebaseAnalytics instance.
 */
package dop

import com.google.firebase.analytics.FirebaseAnalytics

// The analytics SDK's loggers name crypto's Firebase Analytics holder so, and its instance in two ways.
typealias AnalyticsProvider = crypto.AnalyticsProvider

fun crypto.AnalyticsProvider.getAnalytics(): FirebaseAnalytics = analytics
fun crypto.AnalyticsProvider.firebaseAnalytics(): FirebaseAnalytics = analytics
