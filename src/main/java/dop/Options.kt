package dop

/**
 * Options that change the behavior of the ads framework.
 */
interface Options : NavigationClickListener {

    /**
     * Enables or disables the ads framework.
     *
     * @return an Options object for chaining calls
     */
    fun setEnabled (value: Boolean): Options

    /**
     * Sets a custom tag.
     *
     * @param value The tag.
     *
     * @return an Options object for chaining calls
     */
    fun setTag (value: String): Options

    /**
     * Indicates to the ads framework if verbose logs shall be produced.
     *
     * @param enabled `true` to enable verbose logs, `false` to disable
     *
     * @return an Options object for chaining calls
     */
    fun setVerbose (enabled: Boolean): Options

}
