/*
 * Declares an empty request class with no fields or members.
 */
package br.com.nornetro.likert.entity.request

class LikertFeedBackRequest
