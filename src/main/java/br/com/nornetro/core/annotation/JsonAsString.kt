package br.com.nornetro.core.annotation

import com.squareup.moshi.JsonQualifier

/** Marks a String that Moshi reads and writes as raw JSON (see JsonAsStringAdapter). */
@JsonQualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonAsString
