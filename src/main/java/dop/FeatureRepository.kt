package dop

/** The repository FactoryRegistration binds FeatureRepositoryImpl to (no member is used). */
interface FeatureRepository
