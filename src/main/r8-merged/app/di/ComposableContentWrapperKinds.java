// Cases 4, 5, 7 and 8 of app/di/ComposableContentWrapper.java, moved unchanged: restart lambdas of composables
// (AppUiUtils.SettingsScreen, ConfigDecoder.ConfigSourceItem, ComposableHelpers.showDetailsRow,
// AppUiHelpers.PremiumScreen) that the tree does not hold and that nothing builds. Not compiled.
import app.embedded.ConfigSource;
import app.subscription.AccountIds;
import app.subscription.PremiumViewModel;
import kotlin.Unit;

         case 4:
            J.o_2 composer4 = (J.o_2) obj;
            ((Integer) obj2).getClass();
            /**
             * The Integer cast on obj2 only checks its type, and its value is dropped. The flags
             * passed on are this.changed with bit 0 set, so changed 6 becomes 7 and changed 7
             * stays 7.
             */
            int i4 = J.d_2.U(this.changed | 1);
            /**
             * A cast that does not match throws ClassCastException before the composable is
             * called.
             */
            AppUiUtils.SettingsScreen((J4.a_2) this.arg0, (J4.c_2) this.arg1, (PromoViewModel) this.arg2, composer4, i4);
            return Unit.INSTANCE;
         case 5:
            ((Integer) obj2).intValue();
            int i5 = J.d_2.U(this.changed | 1);
            /**
             * Here and in case 7 the data object comes first as arg0 and the J4.a_2 comes last,
             * unlike the order in cases 4 and 8.
             */
            ConfigDecoder.ConfigSourceItem((ConfigSource) this.arg0, (J4.c_2) this.arg1, (J4.a_2) this.arg2, (J.o_2) obj, i5);
            return Unit.INSTANCE;
         case 7:
            ((Integer) obj2).intValue();
            int i7 = J.d_2.U(this.changed | 1);
            ComposableHelpers.showDetailsRow((AccountIds) this.arg0, (J4.c_2) this.arg1, (J4.a_2) this.arg2, (J.o_2) obj, i7);
            return Unit.INSTANCE;
         case 8:
            J.o_2 composer5 = (J.o_2) obj;
            ((Integer) obj2).getClass();
            int i8 = J.d_2.U(this.changed | 1);
            AppUiHelpers.PremiumScreen((J4.a_2) this.arg0, (J4.a_2) this.arg1, (PremiumViewModel) this.arg2, composer5, i8);
            return Unit.INSTANCE;
