/*
 * Declares DirfReportTotalizerResponse, an empty class with no members or behaviour.
 */
package dop

class DirfReportTotalizerResponse
