/*
 * A serializable holder of income details, null until set.
 */
package br.com.nornetro.dirf.entity.model

import java.io.Serializable

class DirfIncome : Serializable {
    var details: List<DirfIncomeDetails>? = null
}
