package dop

class EmptyPlaceholder
