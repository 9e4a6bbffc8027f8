package br.com.nornetro.restructuring

import dop.setHint

class AppGlideModule : setHint()
