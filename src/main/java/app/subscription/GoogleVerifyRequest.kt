package app.subscription

import app.api.VerifyRequest

/** POST /billing/google/verify for one purchase (VerifyRequest kind 0). */
class GoogleVerifyRequest(accessToken: String, purchaseToken: String, productId: String) :
    J4.c_2 by VerifyRequest(accessToken, purchaseToken, productId)
