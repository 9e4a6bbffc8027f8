package br.com.nornetro.entity.help

/** One sub-category of [HelpCategory]; no caller reads its fields. */
class HelpSubCategory
