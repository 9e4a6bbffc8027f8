/*
 * Decides whether two establishments match by comparing both identifiers case-insensitively, after
 * passing each through TextConverter.convert.
 */
package dop

fun isSameEstablishment(first: EstablishmentData?, second: EstablishmentData?): Boolean {
    // Two nulls match, and a null never matches a non-null value.
    return if (first != null) {
        second != null && TextConverter.convert(first.primaryIdentifier())
            .equals(
                TextConverter.convert(second.primaryIdentifier()),
                ignoreCase = true
            ) && TextConverter.convert(first.secondaryIdentifier())
            .equals(
                TextConverter.convert(second.secondaryIdentifier()),
                ignoreCase = true
            )
    } else second == null
}
