package dop;

/** The value that TotalRecordsCollector's keyframes hold (this package's name for it); no caller reads a field of it. */
public final class PaymentLinkResponse {
}
