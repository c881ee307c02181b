package app.subscription

// The paywall's payment names: one class under the names the view model and its extension files use.

/** The public and the evicted public id shown with payments. */
typealias PublicIdPair = AccountIds

/** The payment rail of the paywall (Platega or Play) and whether Play is reachable. */
typealias PaymentStateValue = BillingRailState

typealias PaymentState = BillingRailState

/** The Platega payment method of a subscribe or create-payment call. */
typealias SubscribeOptions = PaymentMethod

typealias DeeplinkPayload = PaymentMethod
