/*
 * Implements zxing's Writer by choosing a format-specific writer on each call and passing the
 * request through unchanged. Most formats go to the library's own writers, while Codabar goes to
 * the local CodabarEncoder.
 */
package dop;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class EncoderDispatch implements Writer {
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
        // Passes null hints, so the chosen writer receives no encoding hints.
        return encode(contents, format, width, height, null);
    }


    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height,
                                  Map<EncodeHintType, ?> hints) throws WriterException {
        Writer encoder;
        // A null format throws NullPointerException at this switch, because a Java switch on an
        // enum dereferences it.
        switch (format) {
            // A new writer is created on every call, so no writer instance is reused between
            // calls.
            case AZTEC:
                encoder = new com.google.zxing.aztec.AztecWriter();
                break;
            case CODE_128:
                encoder = new com.google.zxing.oned.Code128Writer();
                break;
            case CODE_39:
                encoder = new com.google.zxing.oned.Code39Writer();
                break;
            case CODE_93:
                encoder = new com.google.zxing.oned.Code93Writer();
                break;
            case CODABAR:
                encoder = new CodabarEncoder();
                break;
            case DATA_MATRIX:
                encoder = new com.google.zxing.datamatrix.DataMatrixWriter();
                break;
            case EAN_8:
                encoder = new com.google.zxing.oned.EAN8Writer();
                break;
            case EAN_13:
                encoder = new com.google.zxing.oned.EAN13Writer();
                break;
            case ITF:
                encoder = new com.google.zxing.oned.ITFWriter();
                break;
            case QR_CODE:
                encoder = new com.google.zxing.qrcode.QRCodeWriter();
                break;
            case UPC_A:
                encoder = new com.google.zxing.oned.UPCAWriter();
                break;
            case UPC_E:
                encoder = new com.google.zxing.oned.UPCEWriter();
                break;
            case PDF_417:
                encoder = new com.google.zxing.pdf417.PDF417Writer();
                break;
            // Any format not listed, such as MAXICODE, ends here with IllegalArgumentException
            // before the contents are looked at.
            default:
                StringBuilder builder = new StringBuilder("No encoder available for format ");
                builder.append(format);
                throw new IllegalArgumentException(builder.toString());
        }
        // Width, height and hints are forwarded as given; checking the contents and size is left
        // to the chosen writer.
        return encoder.encode(contents, format, width, height, hints);
    }
}
