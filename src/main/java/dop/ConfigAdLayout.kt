/*
 * Adapts a Config to AdLayout, reading each value from the config on every access instead of
 * copying it.
 */
package dop

class ConfigAdLayout (private val config:Config) : AdLayout {
    override val label:LabelSpec
        get() { return config.label }

    override val text: String
        get() { return config.text }
    override val color: ColorSpec
        get() { return  config.color }

    override val button: ButtonSpec
        get() { return config.button }
}
