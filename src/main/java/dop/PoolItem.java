package dop;

/** An item that ItemPool keeps for reuse. */
interface PoolItem {
}
