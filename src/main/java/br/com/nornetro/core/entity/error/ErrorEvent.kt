/*
 * Declares a sealed root with no members, so error event subtypes form a closed set.
 */
package br.com.nornetro.core.entity.error

sealed class ErrorEvent
