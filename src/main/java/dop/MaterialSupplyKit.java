package dop;

/** The material supply kit that a request click hands to its Phone screen. */
public interface MaterialSupplyKit {
}
