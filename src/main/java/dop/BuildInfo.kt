/*
 * Seven no-argument queries covering flavor, build type, versions and the device SDK level;
 * implementations decide how each one is read.
 */
package dop

/** What the app knows of its own build and of the device it runs on (see AppBuildInfo). */
interface BuildInfo {
    fun isStandardFlavor(): Boolean
    fun isAlternativeFlavor(): Boolean
    fun isExpectedBuildType(): Boolean
    fun deviceSdkInt(): Int
    fun appVersionName(): String
    fun isDebugBuild(): Boolean
    fun appVersionCode(): Int
}
