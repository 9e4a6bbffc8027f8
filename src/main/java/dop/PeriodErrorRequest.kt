/*
 * Fetches with both passwords, toggling AnimationTracker tracking and targets around the request
 * and applying each progress kind.
 */
package dop

internal suspend fun PeriodError.requestPeriodError(
    currentPassword: String,
    newPassword: String
) {
    AnimationTracker.setTracking(tracking, false)
    AnimationTracker.start(trackingTarget)
    resetState()
    // Suspends on await, then routes the result's start, progress and finish events to the
    // handlers below.
    repository.fetch(currentPassword, newPassword).await().dispatch {
        onStart {
            AnimationTracker.setTracking(tracking, true)
            AnimationTracker.start(successTarget)
        }
        onProgress { kind, _ ->
            applyInstallment(kind)
        }
        onFinish {
            AnimationTracker.start(resultTarget)
        }
    }
}
