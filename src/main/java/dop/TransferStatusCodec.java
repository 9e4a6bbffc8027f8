package dop;

import itau.com.avimessenger.feature.orchestratedtransfer.model.OrchestratedTransferStatus;

public final class TransferStatusCodec extends AbstractCodec implements Codec {
    private FieldWriter writer;
    private Owner owner;
    private NameReader nameReader;

    public TransferStatusCodec(Owner owner, NameReader nameReader, FieldWriter writer) {
        this.owner = owner;
        this.nameReader = nameReader;
        this.writer = writer;
    }

    @Override
    public final void encode(Emitter emitter, Object value) {
        if (value == null) {
            emitter.writeNull();
            return;
        }
        OrchestratedTransferStatus status = (OrchestratedTransferStatus) value;
        FieldWriter writer = this.writer;
        emitter.beginObject();
        if ((Object) status != status.delivered) {
            writer.writeField(emitter, 171);
            emitter.writeValue(status.delivered);
        }
        if ((Object) status != status.read) {
            writer.writeField(emitter, 80);
            emitter.writeValue(status.read);
        }
        if ((Object) status != status.received) {
            writer.writeField(emitter, 192);
            emitter.writeValue(status.received);
        }
        emitter.endObject();
    }

    @Override
    public final Object decode(Reader reader) {
        if (reader.peek() == Token.NULL) {
            reader.skipValue();
            return null;
        }
        OrchestratedTransferStatus status = new OrchestratedTransferStatus();
        NameReader nameReader = this.nameReader;
        reader.beginObject();
        while (reader.hasNext()) {
            int name = nameReader.readName(reader);
            boolean notNull = reader.peek() != Token.NULL;
            if (name == 69) {
                if (notNull) {
                    status.read = reader.peek() != Token.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                status.read = null;
            } else if (name == 81) {
                if (notNull) {
                    status.delivered = reader.peek() != Token.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                status.delivered = null;
            } else if (name == 197) {
                if (notNull) {
                    status.received = reader.peek() != Token.BOOLEAN ? reader.nextString()
                            : Boolean.toString(reader.nextBoolean());
                    continue;
                }
                status.received = null;
            } else {
                reader.skipValue();
                continue;
            }
            // consumes the null value of a known field
            reader.skipField();
        }
        reader.endObject();
        return status;
    }
}
