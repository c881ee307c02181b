/*
 * Callback for a shown banner: variant 0 handles a click and variant 1 a dismissal, chosen by
 * which constructor is used (the BannerUi-first one gives 0). Both read the banner from item and
 * change the shared dialogVisible flag through HomeScreenKt.setDialogVisible.
 */
package app.home;

import N1.HomeScreenKt;
import app.vpn.model.BannerDto;
import kotlin.Unit;

public final class InboxAction implements J4.a_2 {
   public final int variant;
   public final HomeViewModel viewModel;
   public final BannerUi item;
   public final J.a0_2 dialogVisible;

   public InboxAction(BannerUi item, HomeViewModel viewModel, J.a0_2 dialogVisible) {
      this.variant = 0;
      this.item = item;
      this.viewModel = viewModel;
      this.dialogVisible = dialogVisible;
   }

   @Override
   public final Object c() {
      switch (variant) {
         case 0: {
            BannerDto banner = item.banner;
            // Inbox banners open their message directly; others show the banner dialog.
            if (banner.kind.equals("inbox")) {
               HomeViewModel model = this.viewModel;
               Number messageId = banner.inboxId;
               if (messageId != null) {
                  long id = messageId.longValue();
                  model.stateFlows.fourthChannel.r(Long.valueOf(id));
               }
            } else {
               HomeScreenKt.setDialogVisible(dialogVisible, true);
            }

            return Unit.INSTANCE;
         }
         default: {
            HomeScreenKt.setDialogVisible(dialogVisible, false);
            // Hiding comes before dismissBanner, so the dialog flag is already false when the
            // model receives the id.
            long id = item.banner.id;
            this.viewModel.dismissBanner(id);
            return Unit.INSTANCE;
         }
      }
   }

   public InboxAction(HomeViewModel viewModel, BannerUi item, J.a0_2 dialogVisible) {
      this.variant = 1;
      this.viewModel = viewModel;
      this.item = item;
      this.dialogVisible = dialogVisible;
   }
}
