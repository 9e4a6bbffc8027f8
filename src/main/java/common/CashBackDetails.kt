/*
 * The constants carry no fields or methods, so ChargesDetails alone decides which code maps to
 * which constant.
 */
package common

/** The cashback detail kinds that ChargesDetails maps the charge codes to; DEFAULT for codes it doesn't list. */
enum class CashBackDetails {
    CODE_1, CODE_2, CODE_5, CODE_14, CODE_17, CODE_50, CODE_55, CODE_58, CODE_61, CODE_62, CODE_63,
    CODE_68, CODE_69, CODE_72, CODE_74, CODE_76, CODE_77, DEFAULT
}
