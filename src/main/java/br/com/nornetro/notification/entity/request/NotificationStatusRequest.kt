/*
 * Declares an empty request class with no fields or members.
 */
package br.com.nornetro.notification.entity.request

class NotificationStatusRequest
