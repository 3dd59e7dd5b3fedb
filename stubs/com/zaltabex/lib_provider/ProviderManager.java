// Stands in for the provider registry of the maker's module library (not in this repository).
// The user module (an outside sign-in module) is not part of this app, so no provider is
// registered and getUserModuleProvider() answers null.
package com.zaltabex.lib_provider;

public class ProviderManager {
    private static final ProviderManager INSTANCE = new ProviderManager();

    public static ProviderManager getInstance() {
        return INSTANCE;
    }

    public IUserModuleProvider getUserModuleProvider() {
        return null;
    }
}
