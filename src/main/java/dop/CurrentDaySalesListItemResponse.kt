/*
 * A singleton ContentResponse built from a fixed Int pair, an OpenInstallments instance and null.
 */
package dop

public object CurrentDaySalesListItemResponse : ContentResponse(((2131820554 to 40)), OpenInstallments(), null) {
}
