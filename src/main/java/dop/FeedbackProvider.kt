package dop

/** The feedback source under the name that the feedback module binds and resolves it by. */
typealias FeedbackProvider = FeedbackSource
