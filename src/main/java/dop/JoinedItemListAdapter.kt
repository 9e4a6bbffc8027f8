/*
 * Captures List<ItemJoinedContact> for JoinedContactSpecialistAdapter's items field.
 */
package dop

import itau.com.avimessenger.feature.contact.model.response.ItemJoinedContact

class JoinedItemListAdapter : TypeRef<List<ItemJoinedContact>>()
