/*
 * Holds one allow-list rule as six nullable values and gives it value semantics, so instances with
 * equal field values compare and hash alike.
 */
package dop

class AllowListEntity(
    @JvmField val name: String?,
    @JvmField val type: String?,
    @JvmField val regex: String?,
    @JvmField val regexCheck: Boolean?,
    @JvmField var mandatory: Boolean?,
    @JvmField var blocked: Boolean?
) {
    /**
     * Equal only when the other object is exactly this class and all six fields match, with two
     * nulls counting as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AllowListEntity

        if (name != other.name) return false
        if (type != other.type) return false
        if (regex != other.regex) return false
        if (regexCheck != other.regexCheck) return false
        if (mandatory != other.mandatory) return false
        if (blocked != other.blocked) return false

        return true
    }

    /**
     * Combines the fields with factor 31, using 0 for null; changing the mutable mandatory or
     * blocked also changes the hash.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (regex?.hashCode() ?: 0)
        result = 31 * result + (regexCheck?.hashCode() ?: 0)
        result = 31 * result + (mandatory?.hashCode() ?: 0)
        result = 31 * result + (blocked?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AllowListEntity(name=$name, type=$type, regex=$regex, regexCheck=$regexCheck, mandatory=$mandatory, blocked=$blocked)"
    }
}
