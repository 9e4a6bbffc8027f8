package dop;

final class DecodeBuffer {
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
