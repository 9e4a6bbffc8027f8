package br.com.nornetro.network.entity

/** The company part of a permission response; no caller reads its fields. */
class Company
