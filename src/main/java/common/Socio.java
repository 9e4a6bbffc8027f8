/*
 * A plain serializable holder whose public string fields stay null until set.
 */
package common;

import java.io.Serializable;

/** A partner of the establishment, as the registration data lists it. */
public class Socio implements Serializable {
    public String nome;
    public String cpf;
    public String dataNascimento;
}
