/*
 * Holds two shared static lock objects and public static index and length counters, plus
 * per-instance scratch state: a four-slot int array and an empty string builder created by the
 * package-private constructor.
 */
package dop;

public final class DecodeBuffer {
	public static final Object lock = new Object();
	public static final Object ObjectLock2 = new Object();
	public static int index;
	public static int length;
	private static final int[] table;
   	private final int[] state;
   	private final StringBuilder output;
   	
   	DecodeBuffer() {
        super();
        this.state = new int[4];
        this.output = new StringBuilder();
    }
   	
   	
   	static {
   		table = new int[] {};
   	}
}
