package dop;

/** Base of the readers that decode a barcode from one row of an image. */
public abstract class RowDecoder {
}
