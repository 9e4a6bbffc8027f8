package dop;

public interface PriceSource<R> {

    /**
     * Produces the response.
     */
    CommercialConditionsResponse<R> produce();
}
