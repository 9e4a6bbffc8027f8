package dop

/** The feedback hash service under the name LikertSetupLambda and ChannelSetupLambda resolve and bind it by. */
typealias CompanyDataSource = FeedbackService
