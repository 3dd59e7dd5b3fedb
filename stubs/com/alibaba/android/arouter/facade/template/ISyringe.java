// Stands in for ARouter's ISyringe (arouter-api cannot route under Robolectric, see
// BUILD-NOTES.md): the project's <Target>$$ARouter$$Autowired classes implement it.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
