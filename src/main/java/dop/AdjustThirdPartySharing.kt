/*
 * Immutable pairing of a Koin module with an AndroidIdUtil factory. Equality and hashing cover
 * both fields, so two pairs are equal only when module and factory both match.
 */
package dop

import org.koin.core.module.Module

public class AdjustThirdPartySharing<R>(@JvmField public val module: Module, @JvmField public val factory: AndroidIdUtil<R>) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdjustThirdPartySharing<*>) return false

        if (this.module != other.module) return false
        if (this.factory != other.factory) return false

        return true
    }

    override fun hashCode(): Int {
        var result = module.hashCode()
        // Each field feeds the 31-multiplier mix, which keeps the hash consistent with equals.
        result = 31 * result + factory.hashCode()
        return result
    }

    override fun toString(): String {
        return "KoinDefinition(module=$module, factory=$factory)"
    }
}
