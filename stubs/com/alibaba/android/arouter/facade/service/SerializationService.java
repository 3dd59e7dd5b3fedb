// Stands in for ARouter's SerializationService (arouter-api cannot route under Robolectric): the
// project only names it as a class literal; no such service is registered, so lookups give null.
package com.alibaba.android.arouter.facade.service;

/**
 * Empty here; the library's interface extends IProvider and declares JSON conversion methods.
 */
public interface SerializationService {
}
