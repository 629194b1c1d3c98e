// Stand-in for React Native's OkHttpClientFactory (no served react-native version holds it):
// only what the app implements.
package com.facebook.react.modules.network;

import okhttp3.OkHttpClient;

public interface OkHttpClientFactory {
    OkHttpClient createNewNetworkModuleClient();
}
