package dop

/** Event posted when a fake-door action (a feature not offered yet) is chosen. */
class FakeDoorItem
