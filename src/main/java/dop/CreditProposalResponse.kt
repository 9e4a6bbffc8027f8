/*
 * A LabelSet subclass built with three empty strings and no members of its own.
 */
package dop

class CreditProposalResponse: LabelSet("",
    "", "")
