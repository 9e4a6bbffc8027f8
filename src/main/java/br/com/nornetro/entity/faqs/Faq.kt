package br.com.nornetro.entity.faqs

/** A FAQ entry held by a list item; no caller reads its fields. */
class Faq
