/*
 * Exposes fixed groupings of Variant values through static getters, each returning a private array
 * that holds one or two entries.
 */
package crypto

/**
 * Object initialization builds all nine arrays once, when VariantGroups is first accessed.
 */
object VariantGroups {
    private val alphaBeta = arrayOf(
        Variant.ALPHA, Variant.BETA
    )
    private val gamma = arrayOf(Variant.GAMMA)
    private val delta = arrayOf(Variant.DELTA)
    private val epsilonZeta = arrayOf(
        Variant.EPSILON, Variant.ZETA
    )
    private val eta = arrayOf(Variant.ETA)
    private val theta = arrayOf(Variant.THETA)
    private val iota = arrayOf(Variant.IOTA)
    private val kappa = arrayOf(Variant.KAPPA)
    private val lambda = arrayOf(Variant.LAMBDA)

    /**
     * Returns the same array object on every call, not a copy, so writes by one caller are seen by
     * every later caller of this getter; the other getters behave the same way.
     */
    @JvmStatic
    fun alphaBetaGroup(): Array<Variant> {
        return alphaBeta
    }

    @JvmStatic
    fun gammaGroup(): Array<Variant> {
        return gamma
    }

    @JvmStatic
    fun deltaGroup(): Array<Variant> {
        return delta
    }

    @JvmStatic
    fun epsilonZetaGroup(): Array<Variant> {
        return epsilonZeta
    }

    @JvmStatic
    fun etaGroup(): Array<Variant> {
        return eta
    }

    @JvmStatic
    fun thetaGroup(): Array<Variant> {
        return theta
    }

    @JvmStatic
    fun iotaGroup(): Array<Variant> {
        return iota
    }

    @JvmStatic
    fun kappaGroup(): Array<Variant> {
        return kappa
    }

    @JvmStatic
    fun lambdaGroup(): Array<Variant> {
        return lambda
    }

}
