package dop

interface Marker
