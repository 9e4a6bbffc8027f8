package dop

/** What the credit account's view model hands its handler: the bank domicile of the chosen account type. */
class CreditBankDomicileRequest(val accountType: AccountType)
