// Stands in for ARouter's ISyringe (the served com.alibaba:arouter-api registers no
// route under Robolectric, as it finds its route classes by scanning the APK's dex files,
// and it hands arguments only to support-library fragments, not to androidx ones):
// the project's <Target>$$ARouter$$Autowired classes implement it.
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
