/*
 * Bundles nine public, mutable String fields, each filled once by the constructor; it is
 * Serializable so it can sit inside the serializable response that holds it.
 */
package dop;

import java.io.Serializable;

public class AnticipationSimulationAPIResponse$DefaultImpls implements Serializable {
    public String currency;
    public String name;
    public String id;
    public String date;
    public String status;
    public String type;
    public String value;
    public String code;
    public String message;

    /**
     * Parameter order differs from field declaration order: callers must pass id, name, type,
     * value, currency, date, status, message, code in that sequence.
     */
    public AnticipationSimulationAPIResponse$DefaultImpls (String id, String name, String type, String value,
                                                 String currency, String date, String status, String message, String code) {

        this.id = id;
        this.name = name;
        this.type = type;
        this.value = value;
        this.currency = currency;
        this.date = date;
        this.status = status;
        this.message = message;
        this.code = code;

    }

}
