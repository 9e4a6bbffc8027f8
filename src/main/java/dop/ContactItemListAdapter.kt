/*
 * Captures List<ResponseItemContact> as its supertype's type argument.
 */
package dop

import itau.com.avimessenger.feature.contact.model.response.ResponseItemContact

class ContactItemListAdapter : TypeRef<List<ResponseItemContact>>()
