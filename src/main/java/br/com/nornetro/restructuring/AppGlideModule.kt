/*
 * Extends Glide's AppGlideModule, imported under the alias setHint, with no overrides.
 */
package br.com.nornetro.restructuring

import com.bumptech.glide.module.AppGlideModule as setHint

class AppGlideModule : setHint()
