package dop

/** The anchors of the app's content pages, in the order that [BrandName.anchorMap] maps them. */
enum class ContentAnchor { FIRST, SECOND, THIRD, FOURTH }

// The pages of the other three anchors. No file gives their own resources or credit configuration,
// so each takes the day's sales list page's ([CurrentDaySalesListItemResponse]), its plainest form.

object FirstAnchorResponse : ContentResponse(2131820554 to 40, OpenInstallments(), null)

object ThirdAnchorResponse : ContentResponse(2131820554 to 40, OpenInstallments(), null)

object FourthAnchorResponse : ContentResponse(2131820554 to 40, OpenInstallments(), null)
