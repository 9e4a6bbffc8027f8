/*
 * Keeps only the digits and splits them into a two-digit DDD, an eight- or nine-digit number
 * chosen by the total length, and the rest as the branch. The last four digits of the number
 * follow the hyphen.
 */
package util

/**
 * Formats a Brazilian phone number given as its area code (DDD) and number: "(11) 91234-5678", or
 * "(11) 1234-5678" for eight-digit numbers. With [withBranch], digits past the eleventh are the
 * branch and follow the number after a space; without it they are dropped.
 */
fun String.formatPhone(withBranch: Boolean): String {
    val digits = filter(Char::isDigit)
    // Under ten digits the input is returned as given, non-digits included.
    if (digits.length < 10) return this
    // With 11 or more digits the number has nine digits: 11912345678 gives 11, 91234 and 5678.
    // With exactly 10 it has eight: 1112345678 gives 11, 1234 and 5678.
    val numberLength = if (digits.length >= 11) 9 else 8
    val ddd = digits.substring(0, 2)
    val number = digits.substring(2, 2 + numberLength)
    // Empty unless there are 12 or more digits: 119123456789 leaves the branch 9.
    val branch = digits.substring(2 + numberLength)
    val formatted = "($ddd) ${number.substring(0, numberLength - 4)}-${number.substring(numberLength - 4)}"
    return if (withBranch && branch.isNotEmpty()) "$formatted $branch" else formatted
}
