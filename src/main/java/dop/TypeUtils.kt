package dop

// Gson's type helpers (getRawType, getArrayComponentType) under the name the adapters call them by.
typealias TypeUtils = com.google.gson.internal.`$Gson$Types`
