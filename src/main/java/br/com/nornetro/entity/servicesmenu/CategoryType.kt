package br.com.nornetro.entity.servicesmenu

/** Kind of a service category; read back by name from a parcel. */
enum class CategoryType
