/*
 * Each part object's instance getter returns the object itself, so SuiteHead.instance is
 * SuiteHead. Suite takes all six values with no defaults, and extensions is an Array<*>, so any
 * element type fits.
 */
package crypto

// A named suite of four parts and its extensions, as PresetSuite composes one; nothing reads its
// members.

open class Suite(
    val head: SuiteHead,
    val core: SuiteCore,
    val body: SuiteBody,
    val tail: SuiteTail,
    val extensions: Array<*>,
    val name: String,
)

object SuiteHead { val instance get() = this }
object SuiteCore { val instance get() = this }
object SuiteBody { val instance get() = this }
object SuiteTail { val instance get() = this }
object LeadingExtension { val instance get() = this }
object TrailingExtension { val instance get() = this }
