package br.com.nornetro.entity.sales

/** One sale of a [SalesOfDay]; no caller reads its fields. */
class Sale
