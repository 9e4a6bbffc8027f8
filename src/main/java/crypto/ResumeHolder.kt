package crypto

// LockedDirfFilter's name for the default IOF rate.
typealias ResumeHolder = dop.DefaultIofRate
