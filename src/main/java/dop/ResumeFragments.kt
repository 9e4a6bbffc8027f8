/*
 * An empty class that has no members, state or behavior.
 */
package dop

class ResumeFragments
