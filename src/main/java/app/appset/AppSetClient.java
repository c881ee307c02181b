/*
 * Defines a client that builds one shared ApiInfo named "AppSet.API" at class load and passes it
 * to ApiClient with default settings and exception mapping, keeping the caller's context and
 * options.
 */
package app.appset;

import android.content.Context;

import androidx.lifecycle.T_2;

import api.ApiClient;
import api.ExceptionMapper;
import api.SettingsDefaults;

import app.ui3.ApiInfo;

import options.ClientOptions;

public final class AppSetClient extends ApiClient {
   public static final ApiInfo API;
   public final Context appContext;
   public final ClientOptions options;

   static {
      T_2 clientBuilder = new T_2(29);
      ActivationStatus clientKey = new ActivationStatus(0);
      API = new ApiInfo("AppSet.API", clientKey, clientBuilder);
   }

   public AppSetClient(Context context, ClientOptions options) {
      // API is already set here, because the static block runs before any constructor.
      super(context, API, SettingsDefaults.DEFAULT, ExceptionMapper.DEFAULT);
      this.appContext = context;
      this.options = options;
   }
}
