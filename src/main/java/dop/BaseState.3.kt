package dop

sealed class BaseState
