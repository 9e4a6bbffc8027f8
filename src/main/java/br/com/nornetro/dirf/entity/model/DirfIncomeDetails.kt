/*
 * Serializable holder for value, bank, percentage and nested amount details; every field starts
 * null.
 */
package br.com.nornetro.dirf.entity.model

import java.io.Serializable

class DirfIncomeDetails : Serializable {
    var value: Double? = null

    var bank: String? = null

    var percentage: Double? = null

    var amount: DirfIncomeAmountDetails? = null
}
