package dop

// A response built entirely from the default values of OnlineFaqsResponse.
class EmptyOnlineFaqsResponse : OnlineFaqsResponse()
