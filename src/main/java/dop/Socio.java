package dop;

/** A partner of the establishment, under the name that the partners screen reads it by. */
public class Socio extends common.Socio {
}
