package br.com.nornetro.dirf.entity.response

/** One emitter of [DirfEmitters]; no caller reads its fields. */
class DirfEmitter
