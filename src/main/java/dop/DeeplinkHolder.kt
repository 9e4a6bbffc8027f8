package dop

object DeeplinkHolder {

    val check = DeeplinkCheck(false).apply(DeeplinkOptionsAdder)
}
