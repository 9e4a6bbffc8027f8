/*
 * Immutable holder that pairs two PaymentLinkDashResponse values with one Services value for each.
 * All fields are set once in the constructor and read directly.
 */
package dop;

public class ResultPair {
	public final PaymentLinkDashResponse first;
	public final PaymentLinkDashResponse second;
	public final Services firstServices;
	public final Services secondServices;

   	public ResultPair(final PaymentLinkDashResponse first, final PaymentLinkDashResponse second, final Services firstServices, final Services secondServices) {
		super();
        this.first = first;
		this.second = second;
		this.firstServices = firstServices;
		this.secondServices = secondServices;
	}
}
