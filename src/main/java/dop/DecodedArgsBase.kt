/*
 * Declares a base class for decoded-argument events that passes an empty first argument to
 * EventBase.
 */
package dop

abstract class DecodedArgsBase(eventRE: String, receiver: String) : EventBase("", eventRE, receiver)
