package dop

/** The record that `ScrollControlLinearLayoutManager` stores and reads; no caller reads a field of it. */
class WorkRecord
