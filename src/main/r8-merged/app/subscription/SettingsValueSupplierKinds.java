// Kinds 17, 18 and the default of app/subscription/SettingsValueSupplier.java, moved unchanged: suppliers R8
// merged from code no job builds (SmartConnectEngine has no createDefault/createSecondary/createFallback); only
// kind 14 is built. Not compiled.

         case 17:
            return SmartConnectEngine.createDefault();
         case 18:
            return SmartConnectEngine.createSecondary();
         default:
            return SmartConnectEngine.createFallback();
