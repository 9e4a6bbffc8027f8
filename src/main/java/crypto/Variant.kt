/*
 * Eleven constants in Greek alphabet order, with ordinals from 0 (ALPHA) to 10 (LAMBDA).
 */
package crypto

enum class Variant { ALPHA, BETA, GAMMA, DELTA, EPSILON, ZETA, ETA, THETA, IOTA, KAPPA, LAMBDA }
