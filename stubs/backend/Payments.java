// Stand-in for the app's backend: Platega payments, created on request and never paid.
package backend;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

final class Payments {
    private final BackendStandIn standIn;
    private final List<Payment> all = new ArrayList<>();

    static final class Payment {
        final String id;
        final Account account;
        final String plan;
        final String method;
        final boolean recurring;
        final int amount;
        String status = "pending";

        Payment(String id, Account account, String plan, String method, boolean recurring, int amount) {
            this.id = id;
            this.account = account;
            this.plan = plan;
            this.method = method;
            this.recurring = recurring;
            this.amount = amount;
        }
    }

    Payments(BackendStandIn standIn) {
        this.standIn = standIn;
    }

    void handle(Call call, Account account, long now) throws Exception {
        JSONObject body = call.body();
        JSONObject prices = standIn.seed.getJSONObject("prices");
        String plan = body.optString("plan", "");
        if (call.is("POST", "/payments/platega/create")) {
            boolean slot = plan.equals("device_slot");
            if (!slot && !prices.has(plan)) {
                call.error(400, "unknown_plan");
                return;
            }
            int amount = slot ? standIn.seed.getJSONObject("devices").getInt("slot_price_rub") : prices.getInt(plan);
            Payment payment = create(account, plan, body.optString("method", "sbp"), false, amount);
            call.json(200, new JSONObject().put("payment_url", url(payment)).put("transaction_id", payment.id));
        } else if (call.is("POST", "/payments/platega/check")) {
            // Nothing is ever paid: activated stays false while an unpaid payment is pending.
            call.json(200, new JSONObject().put("activated", false).put("pending", pending(account)));
        } else if (call.is("POST", "/payments/platega/subscribe")) {
            if (!prices.has(plan)) {
                call.error(400, "unknown_plan");
            } else if (account.recurringStatus.equals("pending_agreement") || account.recurringStatus.equals("active")) {
                call.error(409, "already_subscribed");
            } else {
                Payment payment = create(account, plan, "recurring", true, prices.getInt(plan));
                account.recurringStatus = "pending_agreement";
                account.recurringPlan = plan;
                call.json(200, new JSONObject().put("payment_url", url(payment)).put("subscription_id", payment.id));
            }
        } else if (call.is("GET", "/payments/platega/subscription")) {
            JSONObject status = new JSONObject().put("status", account.recurringStatus)
                    .put("cancellable", account.recurringStatus.equals("pending_agreement") || account.recurringStatus.equals("active"))
                    .put("access_until", BackendStandIn.iso(account.expiresAt));
            if (account.recurringPlan != null) {
                status.put("plan", account.recurringPlan).put("amount", prices.optInt(account.recurringPlan, 0));
            }
            call.json(200, status);
        } else if (call.is("POST", "/payments/platega/subscription/cancel")) {
            if (account.recurringStatus.equals("none") || account.recurringStatus.equals("cancelled")) {
                call.error(404, "not_found");
                return;
            }
            account.recurringStatus = "cancelled";
            for (Payment p : all) {
                if (p.account == account && p.recurring && p.status.equals("pending")) {
                    p.status = "cancelled";
                }
            }
            call.json(200, new JSONObject().put("status", "cancelled").put("access_until", BackendStandIn.iso(account.expiresAt)));
        } else {
            call.error(404, "not_found");
        }
    }

    /** The payment page the app opens: it only says the payment waits to be paid. */
    void page(Call call, String id) throws Exception {
        for (Payment p : all) {
            if (p.id.equals(id)) {
                String html = "<html><body><h1>Платёж " + p.id + "</h1><p>" + p.plan + ", " + p.amount + " ₽, " + p.method
                        + "</p><p>Статус: " + (p.status.equals("pending") ? "ожидает оплаты" : "отменён") + "</p></body></html>";
                call.send(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        call.error(404, "not_found");
    }

    private Payment create(Account account, String plan, String method, boolean recurring, int amount) {
        Payment payment = new Payment("pl-" + (all.size() + 1), account, plan, method, recurring, amount);
        all.add(payment);
        return payment;
    }

    private boolean pending(Account account) {
        for (Payment p : all) {
            if (p.account == account && p.status.equals("pending")) {
                return true;
            }
        }
        return false;
    }

    private String url(Payment payment) {
        return standIn.baseUrl() + "/pay/" + payment.id;
    }
}
