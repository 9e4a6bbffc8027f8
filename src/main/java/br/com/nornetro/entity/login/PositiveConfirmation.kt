package br.com.nornetro.entity.login

/** The positive-confirmation part of an [Authorization]; no caller reads its fields. */
class PositiveConfirmation
