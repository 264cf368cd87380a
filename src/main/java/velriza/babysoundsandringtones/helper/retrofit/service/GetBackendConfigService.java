/*
 * Declares the asynchronous config request; Retrofit puts appNumber into the path, so "7" requests
 * /apps/7, and passes the parsed Config to the callback.
 */
package velriza.babysoundsandringtones.helper.retrofit.service;

import velriza.babysoundsandringtones.model.Config;

import retrofit.Callback;
import retrofit.http.GET;
import retrofit.http.Path;

public interface GetBackendConfigService {

    @GET(value = "/apps/{app_number}")
    void getConfig(@Path("app_number") String appNumber,
                   Callback<Config> callback);
}
