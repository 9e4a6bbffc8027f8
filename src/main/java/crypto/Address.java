/*
 * The fields are public, mutable strings, and nothing checks them, so any of them may be null.
 */
package crypto;

import java.io.Serializable;

/** An address of the establishment, as the registration data lists it. */
public class Address implements Serializable {
    public String endereco;
    public String numero;
    public String complemento;
    public String bairro;
    public String uf;
    public String contato;
    public String telefone;
}
