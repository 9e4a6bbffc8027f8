package br.com.nornetro.auth.newToggle.entity.response

class NewToggleResponse
