// Stand-in for com.tooltip.Tooltip of the outside tooltip library that no registry serves: the tooltip that TooltipConfig's click callbacks receive.
package com.tooltip;

public class Tooltip {
}
