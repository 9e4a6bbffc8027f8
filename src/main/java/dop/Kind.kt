package dop

abstract class Kind
