/*
 * Defines the built-in bypass configuration at version 3: a fixed list of Android package names
 * and five "domain:" suffix entries. Other code compares stored remote lists against this version
 * and reads the domains and IP sets directly from here.
 */
package bypass;

import w4.m_2;
import w4.t_2;

public abstract class DefaultBypassConfig {
    /**
     * Raising the version number here causes any stored remote list with a lower version to be
     * ignored by BypassLists.effectivePackages.
     */
    public static final RussiaBypassConfig shipped = new RussiaBypassConfig(3, m_2.q(new String[]{"ru.sberbankmobile", "com.idamob.tinkoff.android", "ru.vtb24.mobilebanking.android", "ru.alfabank.mobile.android", "ru.gazprombank.android.mobilebank.app", "ru.rshb.dbo", "ru.raiffeisennews", "ru.sovcombank.spx", "ru.psbank.online", "ru.openbank.mobile", "ru.mtsbank.mobilebank", "ru.pochtabank.android", "ru.ozon.fintech.finance", "ru.yandex.bank", "ru.rosbank.android", "ru.mkb.mobile", "ru.uralsib.mobile", "ru.homecredit.bank", "ru.rencredit.mobile", "ru.akbars.mobile", "ru.otpbank.mobile", "ru.bspb.android", "ru.rostel", "ru.gosuslugi.mobile", "ru.rtlabs.mobile.ebs.gosuslugi.android", "ru.fns.lknpa", "ru.fns.billing.inapp", "ru.mos.pgu", "ru.emias.emias", "ru.russianpost.android", "ru.rzd.pass", "ru.nspk.mirpay", "ru.nspk.sbpay", "ru.mts.pay", "ru.yoo.money", "ru.mts.mymts", "ru.beeline.services", "ru.megafon.mlk", "ru.tele2.mytele2", "ru.yota.android", "com.wildberries.ru", "ru.ozon.app.android", "com.avito.android", "ru.beru.android", "ru.sbermegamarket.app", "ru.kinopoisk", "ru.more.play", "ru.ivi.client", "com.rostelecom.zabava", "ru.yandex.music", "ru.rutube.app", "ru.mts.mtstv", "ru.aviasales", "ru.mos.amina.app"}), m_2.q(new String[]{"domain:sberbank.com", "domain:tinkoff.com", "domain:tbank.com", "domain:alfabank.com", "domain:vtb.com"}), t_2.e);
}
