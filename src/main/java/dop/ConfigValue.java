/*
 * Holds one named setting whose integer type code decides which backing field carries its value.
 * Constructors either fill one field directly or pass an Object through setValue, which casts it
 * according to the same code. toString reads that code again to format "name:value". Fields the
 * code does not select keep their starting sentinels: null, NaN, Integer.MIN_VALUE or false.
 */
package dop;

public class ConfigValue {
    /**
     * These sentinels stay in place for every field the type code does not use, so they show up in
     * the copy constructor and in toString whenever the type and the filled field disagree.
     */
    private String stringValue = null;
    private float floatValue = Float.NaN;
    private int intValue = Integer.MIN_VALUE;
    boolean boolValue;
    private int type;
    public String name;

    public ConfigValue(String name, int type, Object value)
    {
        this.name = name;
        this.type = type;
        setValue(value);
    }
    public ConfigValue(String name, int type, String value)
    {
        this.name = name;
        this.type = type;
        stringValue = value;
    }
    public ConfigValue(String name, int type, float value)
    {
        this.name = name;
        this.type = type;
        floatValue = value;
    }
    /**
     * With type 901 the int is widened into floatValue, so ("x", 901, 3) prints "x:3.0". Every
     * other code stores it in intValue.
     */
    public ConfigValue(String name, int type, int value)
    {
        this.name = name;
        this.type = type;
        if (type == 901) {
            floatValue = value;
        }else {
            intValue = value;
        }
    }
    public ConfigValue(String name, int type, boolean value)
    {
        this.name = name;
        this.type = type;
        boolValue = value;
    }
    public ConfigValue(String name, int type)
    {
        this.name = name;
        this.type = type;
    }

    /**
     * Copies every backing field, not just the one the type selects, so the copy formats exactly
     * like the original.
     */
    public ConfigValue(ConfigValue other) {
        name = other.name;
        type = other.type;
        intValue  = other.intValue;
        floatValue = other.floatValue;
        stringValue = other.stringValue;
        boolValue = other.boolValue;
    }

    /**
     * Only name and type come from other; the value is read again through setValue, so the fields
     * it skips keep their sentinels rather than other's values.
     */
    public ConfigValue(ConfigValue other, Object value) {
        name = other.name;
        type = other.type;
        setValue(value);
    }

    @Override
    public String toString()
    {
        String s = name + ':';
        switch (type)
        {
            case 900:
                s += intValue;
                break;
            case 901:
                s += floatValue;
                break;
            case 902:
                // Pads to eight hex digits by adding zeros in front and then cutting off as many
                // leading characters as the raw hex string is long. For intValue 255: "00000000ff"
                // has 10 chars, substring(2) gives "000000ff", so "#000000ff".
                s += "#" + ("00000000" + Integer.toHexString(intValue)).substring(Integer
                        .toHexString(intValue).length());
                break;
            case 903:
                s += stringValue;
                break;
            case 904:
                s += boolValue;
                break;
            case 905:
                s += floatValue;
                break;
            default:
                s += "????";
                break;
        }
        return s;
    }

    /**
     * Casts value to the wrapper class the code expects. A mismatched type throws
     * ClassCastException, and a null value for an Integer, Float or Boolean code throws
     * NullPointerException on unboxing. Codes 900 and 906 share the int path, and any unlisted
     * code stores nothing.
     */
    private void setValue(Object value)
    {
        switch (type)
        {
            case 900:
            case 906:
                intValue = (Integer)  value;
                break;
            case 901:
                floatValue = (Float) value;
                break;
            case 902:
                intValue = (Integer)  value;
                break;
            case 903:
                stringValue = (String) value;
                break;
            case 904:
                boolValue = (Boolean) value;
                break;
            case 905:
                floatValue = (Float)value;
                break;
        }
    }
}
