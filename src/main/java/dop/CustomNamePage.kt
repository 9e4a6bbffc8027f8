package dop

class CustomNamePage(pageName : String):
        TrackedPage(
            Protocols.DEFAULT,
            Resume.CUSTOM,
        CreditSubscriptionPayment.DEFAULT,
        CreditSimulateResponse.CUSTOM,
            arrayOf(BankName.CUSTOM),
            pageName
        )
