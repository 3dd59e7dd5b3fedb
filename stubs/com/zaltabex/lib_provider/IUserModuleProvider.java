// Stands in for the user-module provider type of the maker's module library (not in this
// repository); MainActivity calls updateUserInfoByToken() when one is registered (none is).
package com.zaltabex.lib_provider;

public interface IUserModuleProvider {
    void updateUserInfoByToken();
}
