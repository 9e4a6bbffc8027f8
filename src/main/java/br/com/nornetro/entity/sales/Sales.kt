/*
 * Declares an empty class with no fields or members.
 */
package br.com.nornetro.entity.sales

class Sales
