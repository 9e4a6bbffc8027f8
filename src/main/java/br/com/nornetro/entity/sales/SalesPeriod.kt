package br.com.nornetro.entity.sales

/** A period of the sales calendar, named only as a type by dop.PeriodsDataSource. */
class SalesPeriod
