package app.api

import org.json.JSONObject

/**
 * Builds an authorized payment request; kind selects the endpoint. Kind 1 creates a Platega
 * payment for [planId] with [method]; kind 0 (the three-argument constructor) has the backend
 * verify a Google Play purchase, with [planId] holding the product id and [method] the purchase
 * token. [token] is the bearer token.
 */
class VerifyRequest(
    val kind: Int,
    val planId: String,
    val method: String,
    val token: String,
) : J4.c_2 {
    constructor(install_token: String, purchase_token: String, product_id: String) :
        this(0, product_id, purchase_token, install_token)

    override fun invoke(p1: Any?): Any? {
        val base = p1 as String
        val json = JSONObject()
        val path = if (kind == 1) {
            json.put("plan", planId)
            json.put("method", method)
            "/payments/platega/create"
        } else {
            json.put("purchase_token", method)
            json.put("product_id", planId)
            "/billing/google/verify"
        }
        val builder = D0.q_2()
        builder.s(base + path)
        builder.k("Authorization", "Bearer $token")
        builder.q(M1.A_2.D(json.toString(), ApiClient.jsonMediaType))
        return builder.e()
    }
}
