/*
 * Serializes a beacon event to JSON. toJson and writeJson both go through writeTo, which writes
 * the shared header fields, then the subclass's own fields from writeSpecific, then the
 * parameters. The parameters go through the ParameterSerializer provider when one is set.
 * Otherwise they go through EventParameters.write, but only when the map is non-null. toString
 * prints the type and then only the subclass-specific fields, and falls back to an error marker if
 * writing throws.
 */
package dop;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.Map;
import java.util.UUID;

import dop.agent.Domicile;

public abstract class BeaconEvent extends BaseEvent {
    public final Domicile primaryDomicile;
    public final Domicile secondaryDomicile;
    private String type;
    /**
     * No constructor here assigns this, so it stays 0 unless it is set before the event is
     * written.
     */
    public long eventTime;
    private String id;
    public long sessionCounter;
    public Boolean debug;
    public Map<Class, Map<String, Object>> parameters;
    public ParameterSerializer provider;

    public BeaconEvent(String type, Domicile primaryDomicile) {
        // Passes a null secondary domicile, so writeTo skips that domicile's two values.
        this(type, primaryDomicile, null);
    }

    public BeaconEvent(String type, Domicile primaryDomicile, Domicile secondaryDomicile) {
        // Gives each event a fresh random UUID string as its id.
        this(type, primaryDomicile, secondaryDomicile, UUID.randomUUID().toString());
    }

    public BeaconEvent(String type, Domicile primaryDomicile,
                       Domicile secondaryDomicile, String id) {
        // The creation time in milliseconds goes to the base class, not into eventTime.
        super(System.currentTimeMillis());
        this.type = type;
        this.primaryDomicile = primaryDomicile;
        this.secondaryDomicile = secondaryDomicile;
        this.id = id;
    }

    @Override
    public final String toJson() {
        StringWriter stringWriter = new StringWriter();
        this.writeTo(new JsonEventWriter(stringWriter));
        return stringWriter.toString();
    }

    @Override
    public final void writeJson(Writer writer) {
        this.writeTo(new JsonEventWriter(writer));
    }

    /**
     * Fields are written in a fixed order: type, time, id and session counter first. Each
     * domicile's two values follow only when that domicile is non-null, and debug only when it is
     * set.
     */
    public final void writeTo(JsonEventWriter cancellation) {
        cancellation.beginObject();
        cancellation.name("type").value(this.type);
        cancellation.name("").numberValue(this.eventTime);
        cancellation.name("").value(this.id);
        cancellation.name("sessionCounter").numberValue(this.sessionCounter);
        if (this.primaryDomicile != null) {
            cancellation.name("").numberValue(this.primaryDomicile.firstValue);
            cancellation.name("").numberValue(this.primaryDomicile.secondValue);
        }
        if (this.secondaryDomicile != null) {
            cancellation.name("").numberValue(this.secondaryDomicile.firstValue);
            cancellation.name("").numberValue(this.secondaryDomicile.secondValue);
        }
        if (this.debug != null) {
            cancellation.name("").value(this.debug);
        }
        // This runs while the object is still open, so the subclass adds its fields to the same
        // object as the header.
        this.writeSpecific(cancellation);
        Object obj = this.provider;
        // The provider takes precedence and is called even when parameters is null; the map is
        // written directly only when no provider is set.
        if (obj != null) {
            ((ParameterSerializer) obj).serialize(cancellation, this.parameters);
        } else {
            obj = this.parameters;
            if (obj != null) {
                EventParameters.write(cancellation, (Map) obj);
            }
        }
        cancellation.endObject();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("BeaconEvent(");
        stringBuilder.append(this.type);
        stringBuilder.append(')');
        StringWriter stringWriter = new StringWriter();
        try {
            // The writer may throw IOException without declaring it; this lets the catch compile.
            if (false) {
                throw (IOException) null;
            }
            JsonEventWriter jsonEventWriter = new JsonEventWriter(stringWriter);
            jsonEventWriter.beginObject();
            // Only the subclass fields are wrapped in braces here; the header and parameters are
            // left out.
            this.writeSpecific(jsonEventWriter);
            jsonEventWriter.endObject();
            stringBuilder.append(stringWriter.toString());
        } catch (IOException unused) {
            stringBuilder.append("{ Error serializing }");
        }
        return stringBuilder.toString();
    }

    /**
     * Implementations write their own name/value pairs into the object that is already open.
     */
    protected abstract void writeSpecific(JsonEventWriter cancellation);
}
