/*
 * Lazily builds one GetBackendConfigService from a Retrofit RestAdapter and hands that same
 * instance to every later caller.
 */
package velriza.babysoundsandringtones.helper.retrofit.client;

import velriza.babysoundsandringtones.helper.retrofit.service.GetBackendConfigService;

import retrofit.RestAdapter;

public class GetBackendConfigClient {

    private static GetBackendConfigService getBackendConfigService;

    public static GetBackendConfigService getBackendConfigService() {

        // Construction happens on the first call only, so setting the config.endpoint property
        // after that has no effect.
        if (getBackendConfigService == null) {
            // The service's request paths are appended to this endpoint; the system property
            // config.endpoint points it elsewhere.
            RestAdapter.Builder builder = new RestAdapter.Builder()
                    .setEndpoint(System.getProperty("config.endpoint", "https://config-api.example/"));

            RestAdapter restAdapter = builder.build();
            getBackendConfigService = restAdapter.create(GetBackendConfigService.class);
        }
        return getBackendConfigService;
    }
}
