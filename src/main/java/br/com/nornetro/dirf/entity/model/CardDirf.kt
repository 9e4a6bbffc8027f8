/*
 * Mutable holder pairing an Int ano with a Double valor, unvalidated.
 */
package br.com.nornetro.dirf.entity.model

class CardDirf( var ano: Int, var valor: Double ) {
}
