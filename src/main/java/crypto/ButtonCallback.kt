package crypto

/** Called back when a presented button starts after its delay. */
interface ButtonCallback
