package dop

object ObjectTags {
    @JvmStatic
    fun <T : Any> tagOf(o: T): String = ClassNames.nameOf(o::class) + "@" + o.hashCode()
}
