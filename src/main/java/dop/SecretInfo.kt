/*
 * Holds a secretId and four info strings as a Gson-serializable record, where each field is
 * exposed under its own name and starts empty.
 */
package dop

import com.google.gson.annotations.Expose as Exposed
import com.google.gson.annotations.SerializedName as SerializedKey

class SecretInfo {
    /**
     * JvmField makes each property a plain public Java field, which Gson and Java callers then
     * read directly.
     */
    @JvmField
    @SerializedKey(value = "secretId")
    @Exposed var secretId: String = ""

    @JvmField
    @SerializedKey(value = "info1")
    @Exposed var info1: String = ""

    @JvmField
    @SerializedKey(value = "info2")
    @Exposed var info2: String = ""

    @JvmField
    @SerializedKey(value = "info3")
    @Exposed var info3: String = ""

    @JvmField
    @SerializedKey(value = "info4")
    @Exposed var info4: String = ""
}
