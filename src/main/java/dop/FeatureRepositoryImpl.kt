package dop

/** FeatureRepository over the RemoteApi service; FocusRequestFactory builds it. */
class FeatureRepositoryImpl(private val api: RemoteApi) : FeatureRepository
