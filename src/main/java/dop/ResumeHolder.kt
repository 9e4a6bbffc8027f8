package dop

// The credit configurations' and dirf events' name for the default IOF rate.
typealias ResumeHolder = DefaultIofRate
