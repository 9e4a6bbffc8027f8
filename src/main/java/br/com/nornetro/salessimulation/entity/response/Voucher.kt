package br.com.nornetro.salessimulation.entity.response

class Voucher
