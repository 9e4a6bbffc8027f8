/*
 * An empty open class, so other answer types can extend it.
 */
package br.com.nornetro.positiveconfirmation.entity.api.request

open class BaseAnswer
