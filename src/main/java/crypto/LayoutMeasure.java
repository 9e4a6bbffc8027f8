/*
 * Pins widgets sized MATCH_PARENT to fixed edge positions inside a container whose matching axis
 * does not wrap its content. For each such axis it creates solver variables for the two anchors,
 * adds equality constraints to the equation system, and then stores the same bounds on the widget.
 * A small helper tests whether every bit of a mask is set.
 */
package crypto;

public final class LayoutMeasure {
   static boolean[] flags = new boolean[3];

   // Pins MATCH_PARENT children of a non-wrapping container to fixed positions.
   static void applyMatchParent(ContainerWidget container, EquationSystem system, Widget widget) {
      // Both axis states start at -1. Only an axis that is pinned below is changed to 2, so
      // callers can tell which axes were fixed here.
      widget.horizontalState = -1;
      widget.verticalState = -1;
      if(container.sizeModes[0] != Widget.SizeMode.WRAP_CONTENT) {
         if(widget.sizeModes[0] == Widget.SizeMode.MATCH_PARENT) {
            int left = widget.leftAnchor.margin;
            // The right edge is measured from the container's width. For example, a width of 300
            // and a right margin of 10 give 290.
            int right = container.getWidth() - widget.rightAnchor.margin;
            widget.leftAnchor.variable = system.createVariable(widget.leftAnchor);
            widget.rightAnchor.variable = system.createVariable(widget.rightAnchor);
            system.addEquality(widget.leftAnchor.variable, left);
            system.addEquality(widget.rightAnchor.variable, right);
            widget.horizontalState = 2;
            // The bounds written to the widget are the same values that were given to the solver,
            // so the two stay consistent.
            widget.setHorizontalBounds(left, right);
         }
      }

      if(container.sizeModes[1] != Widget.SizeMode.WRAP_CONTENT) {
         if(widget.sizeModes[1] == Widget.SizeMode.MATCH_PARENT) {
            int top = widget.topAnchor.margin;
            // The vertical case mirrors the horizontal one. For example, a height of 500 and a
            // bottom margin of 20 give a bottom of 480.
            int bottom = container.getHeight() - widget.bottomAnchor.margin;
            widget.topAnchor.variable = system.createVariable(widget.topAnchor);
            widget.bottomAnchor.variable = system.createVariable(widget.bottomAnchor);
            system.addEquality(widget.topAnchor.variable, top);
            system.addEquality(widget.bottomAnchor.variable, bottom);
            // The baseline is also pinned when the offset is positive or the visibility equals 8,
            // and it sits at top plus offset. For example, a top of 5 and an offset of 12 give 17.
            if(widget.baselineOffset > 0 || widget.getVisibility() == 8) {
               widget.baselineAnchor.variable = system.createVariable(widget.baselineAnchor);
               system.addEquality(widget.baselineAnchor.variable, top + widget.baselineOffset);
            }

            widget.verticalState = 2;
            widget.setVerticalBounds(top, bottom);
         }
      }

   }

   /**
    * This is true only when every bit of flag is set in options. For example, options 0b0110 with
    * flag 0b0100 gives true, while flag 0b1001 gives false; a flag of 0 always gives true.
    */
   public static final boolean hasFlags(int options, int flag) {
      return (options & flag) == flag;
   }
}
