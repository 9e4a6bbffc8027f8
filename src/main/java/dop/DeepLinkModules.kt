package dop

val deepLinkModules: List<DeepLinkModule> = listOf(
    CoreDeepLinks.getModule(),
    CommonDeepLinks.getModule(),
    SharedDeepLinks.getModule(),
    GeneralDeepLinks.getModule(),
    StandardDeepLinks.getModule(),
    NoPaymentItem.getModule(),
    br.com.nornetro.anticipation.entity.deeplink.getAnticipationDeepLinksModule()
)
