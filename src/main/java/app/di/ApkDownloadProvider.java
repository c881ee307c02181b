/*
 * Runs one of seven update actions for the main activity, picked by an index fixed at
 * construction, using the APK link held by an UpdateRequiredInfo. Cases 0 and 5 open the link
 * through openUrl after replacing a null or blank link with a built-in default address. Every
 * other case passes the link unchanged, possibly null, to launchUpdate with zeros for its two
 * numeric arguments.
 */
package app.di;

import functions.Action0;
import kotlin.Unit;
import kotlin.text.StringsKt;
import app.ui.compose.UpdateRequiredInfo;
import app.update.ApkUpdater;

import com.drarirel.app.MainActivity;

public final class ApkDownloadProvider implements Action0 {
    public final MainActivity activity;
    /**
     * Chooses the branch in call(): 0 and 5 open a URL, while 1 to 4 and any other value call
     * launchUpdate.
     */
    public final int caseIndex;
    public final UpdateRequiredInfo linkInfo;

    public ApkDownloadProvider(MainActivity mainActivity, UpdateRequiredInfo updateRequiredInfo, int i) {
        this.caseIndex = i;
        this.activity = mainActivity;
        this.linkInfo = updateRequiredInfo;
    }

    @Override
    public final Object call() {
        // The link is read on each call from the info object passed at construction.
        String str = this.linkInfo.apkUrl;
        MainActivity mainActivity = this.activity;
        switch (this.caseIndex) {
            case 0:
                ApkUpdater apkUpdater = mainActivity.getApkUpdater();
                // Blank or missing links fall back to the default download address.
                if (str == null) {
                    str = "https://downloads.example/download/client.apk";
                } else if (StringsKt.isBlank(str)) {
                    // A blank link becomes null so the next check gives it the same default; for
                    // example "  " turns into null and then into the default, while a non-blank
                    // link passes through unchanged.
                    str = null;
                }
                if (str == null) {
                    str = "https://downloads.example/download/client.apk";
                }
                apkUpdater.openUrl(str);
                return Unit.INSTANCE;
            case 1:
                // No default is applied here, so a null or blank link reaches launchUpdate as
                // given.
                mainActivity.getApkUpdater().launchUpdate(0, str, 0);
                return Unit.INSTANCE;
            case 2:
                mainActivity.getApkUpdater().launchUpdate(0, str, 0);
                return Unit.INSTANCE;
            case 3:
                mainActivity.getApkUpdater().launchUpdate(0, str, 0);
                return Unit.INSTANCE;
            case 4:
                mainActivity.getApkUpdater().launchUpdate(0, str, 0);
                return Unit.INSTANCE;
            case 5:
                ApkUpdater apkUpdater2 = mainActivity.getApkUpdater();
                // Same link normalisation as case 0 before opening it.
                if (str == null) {
                    str = "https://downloads.example/download/client.apk";
                } else if (StringsKt.isBlank(str)) {
                    str = null;
                }
                if (str == null) {
                    str = "https://downloads.example/download/client.apk";
                }
                apkUpdater2.openUrl(str);
                return Unit.INSTANCE;
            default:
                mainActivity.getApkUpdater().launchUpdate(0, str, 0);
                return Unit.INSTANCE;
        }
    }
}
