/*
 * Declares the application class, which inherits all behavior from BaseApplication.
 */
package dop

class MainApplication : BaseApplication()
