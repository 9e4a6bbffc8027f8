package dop

/** Marks the app's generated streaming codecs: Gson adapters that read and write fields by index. */
interface Codec

/** Marks the generated codecs that take an ElementAdapterContract and a FieldAdapterContract. */
interface CardCodec
