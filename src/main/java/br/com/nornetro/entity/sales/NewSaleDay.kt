package br.com.nornetro.entity.sales

/** One day of sales of a [NewTodaySales]; no caller reads its fields. */
class NewSaleDay
