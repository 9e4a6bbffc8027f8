package dop

/** A view that a removed view's slot keeps for reuse. */
interface ScrapView

/** Tells which instances a removed view applies to. */
interface InstancePredicate

/** A view that was removed, with its scrap and predicate (from Koin, by [RemovedViewFactory]). */
class RemovedView(val scrapView: ScrapView, val instancePredicate: InstancePredicate)
