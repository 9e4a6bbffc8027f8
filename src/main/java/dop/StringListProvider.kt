package dop

/** Provides a list of strings (SingleStringProvider hands back its one decoded entry). */
interface StringListProvider {
    fun strings(): List<String>
}
