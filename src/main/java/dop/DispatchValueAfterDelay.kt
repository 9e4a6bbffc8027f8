package dop

import kotlinx.coroutines.delay

// Waits 200 ms, then hands the value, wrapped as an event, to the host's sink.
internal suspend fun EventHost.dispatchValueAfterDelay(
    value: Int) {
    delay(200L)
    EventHost.accessEventSink(this).dispatch(ValueEvent(value))
}
