package dop

/** FAQ entry built from fixed string resources. */
public object FaqAnswerEntry : OnlineFaqsResponse(
    R.string.adj_title_stop_event_failed,
    R.string.adj_post_stop_event_failed,
)
