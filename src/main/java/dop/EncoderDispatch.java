package dop;

import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

public final class EncoderDispatch implements Encoder {

    @Override
    public final BitMatrix encode(String contents, BarcodeType format, int width, int height,
                                  Map<EncodeHint, ?> hints) throws WriterException {
        Encoder encoder;
        switch (format) {
            case AZTEC:
                encoder = new AztecEncoder();
                break;
            case CODE_128:
                encoder = new Code128Encoder();
                break;
            case CODE_39:
                encoder = new Code39Encoder();
                break;
            case CODE_93:
                encoder = new Code93Encoder();
                break;
            case CODABAR:
                encoder = new CodabarEncoder();
                break;
            case DATA_MATRIX:
                encoder = new DataMatrixEncoder();
                break;
            case EAN_8:
                encoder = new Ean8Encoder();
                break;
            case EAN_13:
                encoder = new Ean13Encoder();
                break;
            case ITF:
                encoder = new ItfEncoder();
                break;
            case QR_CODE:
                encoder = new QrEncoder();
                break;
            case UPC_A:
                encoder = new UpcAEncoder();
                break;
            case UPC_E:
                encoder = new UpcEEncoder();
                break;
            case PDF_417:
                encoder = new Pdf417Encoder();
                break;
            default:
                StringBuilder builder = new StringBuilder("No encoder available for format ");
                builder.append(format);
                throw new IllegalArgumentException(builder.toString());
        }
        return encoder.encode(contents, format, width, height, hints);
    }
}
