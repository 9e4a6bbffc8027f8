/*
 * Holds three public mutable strings and can be serialized with Java's default serialization.
 */
package crypto;

import java.io.Serializable;

public class ValueTriple implements Serializable {
    public String first;
    public String second;
    public String third;

    public ValueTriple(String first, String second, String third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
