package dop

class EmptyMarker
