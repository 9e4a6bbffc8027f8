package br.com.nornetro.dirf.entity.response

class DirfYearResponse
