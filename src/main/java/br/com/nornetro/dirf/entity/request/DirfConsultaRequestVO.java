/*
 * Plain holder for a request: a cnpj string plus month, pv and year integers, with no checks on
 * their values.
 */
package br.com.nornetro.dirf.entity.request;

public class DirfConsultaRequestVO {
    public String cnpj;
    public int month;
    public int pv;
    public int year;
}
