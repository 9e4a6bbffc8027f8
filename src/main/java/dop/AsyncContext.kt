package dop

object AsyncContext : ExecutionContext()
