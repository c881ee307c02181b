package support;

import com.drarirel.app.R;

/**
 * The texts of the support dialog (PromoUi.supportDialog), shown while payments are unavailable in
 * this version: title, body, the button that closes it and the one that opens the update.
 */
public final class SupportDialogState {
    public final int titleRes = R.string.pay_unavailable_title;
    public final int textRes = R.string.pay_unavailable_body;
    public final int okRes = R.string.pay_unavailable_ok;
    public final int updateRes = R.string.banner_update_action;
}
