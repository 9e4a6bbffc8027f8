/*
 * Declares an empty response class with no fields or members.
 */
package br.com.nornetro.notification.entity.response

class NotificationsResponse
