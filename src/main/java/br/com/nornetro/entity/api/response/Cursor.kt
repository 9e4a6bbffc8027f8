package br.com.nornetro.entity.api.response

/** The paging cursor of a receivables day's payments; no caller reads its fields. */
class Cursor
