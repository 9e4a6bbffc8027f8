package br.com.nornetro.network.entity

/** The user part of a permission response; no caller reads its fields. */
class User
