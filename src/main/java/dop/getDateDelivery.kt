package dop

object getDateDelivery : ManageUserUpdateDataResponse(
    null
)
