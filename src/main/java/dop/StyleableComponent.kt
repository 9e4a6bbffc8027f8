package dop

/** Marker of the styled custom views (UserAvatarView, crypto.StatusBadgeView); no members of it are used. */
interface StyleableComponent
