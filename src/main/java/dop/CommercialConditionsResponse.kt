package dop

/** What a [PriceSource] produces; named only as a type. */
class CommercialConditionsResponse<R>
