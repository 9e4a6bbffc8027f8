/*
 * Declares the item-type enum, which has no constants as written.
 */
package br.com.nornetro.entity.servicesmenu

enum class ItemType
