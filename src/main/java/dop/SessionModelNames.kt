package dop

/** The argument that the session model's factory takes from its parameters ([SessionSetupLambda]). */
interface ModelArgument

/** The payments that the session model's factory resolves ([SessionSetupLambda]); no file calls a member of it. */
interface PaymentSource

/** The view creator that the session model's factory resolves ([SessionSetupLambda]); no file calls a member of it. */
interface ViewCreator
