/*
 * Declares an empty response class with no fields or members.
 */
package br.com.nornetro.entity.api.response

class ReceivablesDailyV2Response
