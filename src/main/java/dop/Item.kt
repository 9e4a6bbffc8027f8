package dop

/** An item that the app's lists and banners show: a title, a message and its action's label. */
class Item(val title: String?, val message: String?, val actionLabel: String?)
