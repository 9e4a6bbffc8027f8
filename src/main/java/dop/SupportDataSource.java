/*
 * Adds no members and only names a subtype of SupportData.
 */
package dop;

public interface SupportDataSource extends SupportData {}
