package crypto

/** Where a presented button is placed. */
interface ButtonPlacement
