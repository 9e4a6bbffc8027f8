/*
 * Defines a plain data holder for one segment, made of ten nullable text fields that are set
 * either one by one through the no-argument constructor or all at once through the secondary
 * constructor. Two instances are equal when all ten fields are equal, and the hash code and string
 * form are built from the same ten fields in the same order, so any field added later has to go
 * into all three methods.
 */
package dop

class AviSegment() {
    internal var segmentId: String? = null
    internal var appLocation: String? = null
    internal var title: String? = null
    internal var content: String? = null
    internal var buttonLabel: String? = null
    internal var friend: String? = null
    internal var friendTenantId: String? = null
    internal var friendContactId: String? = null
    /**
     * Unlike the other fields, this one is public rather than internal, so code outside the module
     * can read and change it.
     */
    var intent: String? = null
    internal var extra: String? = null

    /**
     * This constructor requires non-null content, friend, friendTenantId, friendContactId and
     * intent, but it stores them in nullable fields, so later assignments may still set them to
     * null.
     */
    constructor(
        segmentId: String?,
        appLocation: String?,
        title: String?,
        content: String,
        buttonLabel: String?,
        friend: String,
        friendTenantId: String,
        friendContactId: String,
        intent: String,
        extra: String?
    ) : this() {
        this.segmentId = segmentId
        this.appLocation = appLocation
        this.title = title
        this.content = content
        this.buttonLabel = buttonLabel
        this.friend = friend
        this.friendTenantId = friendTenantId
        this.friendContactId = friendContactId
        this.intent = intent
        this.extra = extra
    }

    /**
     * Compares field by field with ==, so two null fields count as equal and each field's own
     * equals decides otherwise.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AviSegment) return false
        return segmentId == other.segmentId &&
            appLocation == other.appLocation &&
            title == other.title &&
            content == other.content &&
            buttonLabel == other.buttonLabel &&
            friend == other.friend &&
            friendTenantId == other.friendTenantId &&
            friendContactId == other.friendContactId &&
            intent == other.intent &&
            extra == other.extra
    }

    /**
     * Folds the hashes in the same field order as equals, multiplying by 31 before each addition
     * and treating a null field as 0. Equal objects therefore get equal hashes.
     */
    override fun hashCode(): Int {
        var result = segmentId?.hashCode() ?: 0
        result = 31 * result + (appLocation?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (content?.hashCode() ?: 0)
        result = 31 * result + (buttonLabel?.hashCode() ?: 0)
        result = 31 * result + (friend?.hashCode() ?: 0)
        result = 31 * result + (friendTenantId?.hashCode() ?: 0)
        result = 31 * result + (friendContactId?.hashCode() ?: 0)
        result = 31 * result + (intent?.hashCode() ?: 0)
        result = 31 * result + (extra?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AviSegment(segmentId=$segmentId, appLocation=$appLocation, title=$title, content=$content, buttonLabel=$buttonLabel, friend=$friend, friendTenantId=$friendTenantId, friendContactId=$friendContactId, intent=$intent, extra=$extra)"
    }
}
