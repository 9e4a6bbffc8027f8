package dop

/** The Retrofit service AttributionDirectionFactory creates for FeatureRepositoryImpl (no call is made on it in the tree). */
interface RemoteApi
