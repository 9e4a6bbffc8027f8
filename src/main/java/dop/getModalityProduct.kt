package dop

sealed class getModalityProduct private constructor()
