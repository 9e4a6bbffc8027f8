/*
 * The years offered, as strings, or null when the answer had none.
 */
package br.com.nornetro.dirf.entity.response

class DirfYearResponse(val years: List<String>? = null)
