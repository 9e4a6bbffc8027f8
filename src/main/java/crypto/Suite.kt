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

class SuiteHead private constructor() {
    companion object { val instance = SuiteHead() }
}

class SuiteCore private constructor() {
    companion object { val instance = SuiteCore() }
}

class SuiteBody private constructor() {
    companion object { val instance = SuiteBody() }
}

class SuiteTail private constructor() {
    companion object { val instance = SuiteTail() }
}

class LeadingExtension private constructor() {
    companion object { val instance = LeadingExtension() }
}

class TrailingExtension private constructor() {
    companion object { val instance = TrailingExtension() }
}
