package dop

class ItemList
