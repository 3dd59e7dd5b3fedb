// Stands in for ARouter's launcher (the served com.alibaba:arouter-api registers no
// route under Robolectric, as it finds its route classes by scanning the APK's dex files,
// and it hands arguments only to support-library fragments, not to androidx ones). Routes come
// from the route tables com.alibaba.android.arouter.routes.ARouter$$Group$$<group> (group = first
// path segment); injection runs <TargetClass>$$ARouter$$Autowired. No services are registered.
package com.alibaba.android.arouter.launcher;

import android.app.Application;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.ISyringe;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class ARouter {
    private static final String TAG = "ARouter";
    private static final String ROUTE_TABLE_PREFIX = "com.alibaba.android.arouter.routes.ARouter$$Group$$";
    private static final ARouter INSTANCE = new ARouter();
    private static volatile Application sApplication;

    private final Map<String, RouteMeta> routes = new HashMap<>();
    private final Set<String> loadedGroups = new HashSet<>();

    private ARouter() {
    }

    /**
     * Only keeps the application; the library's init also loads its route index, while here a
     * group's table loads on its first lookup.
     */
    public static void init(Application application) {
        sApplication = application;
    }

    /**
     * Works before init here; the library throws until init has run.
     */
    public static ARouter getInstance() {
        return INSTANCE;
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    /** Fills the target's @Autowired fields through its generated <Target>$$ARouter$$Autowired. */
    public void inject(Object target) {
        Class<?> syringe;
        try {
            syringe = Class.forName(target.getClass().getName() + "$$ARouter$$Autowired", true,
                    target.getClass().getClassLoader());
        } catch (ClassNotFoundException e) {
            return;
        }
        try {
            ((ISyringe) syringe.getConstructor().newInstance()).inject(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot run " + syringe.getName(), e);
        }
    }

    /** No service (SerializationService or other) is registered, so this always returns null. */
    public <T> T navigation(Class<? extends T> service) {
        // The library returns the provider registered for the class.
        return null;
    }

    /** Used by Postcard.navigation(). */
    public Object navigation(Postcard postcard) {
        String path = postcard.getPath();
        RouteMeta meta = findRoute(path);
        if (meta == null || meta.getDestination() == null) {
            Log.w(TAG, "没有匹配到路由: " + path);
            if (sApplication != null) {
                Toast.makeText(sApplication, "没有匹配到路由: " + path, Toast.LENGTH_SHORT).show();
            }
            return null;
        }
        switch (meta.getType()) {
            case ACTIVITY:
                if (sApplication == null) {
                    throw new IllegalStateException("ARouter.init(application) was not called");
                }
                // Always starts from the application with FLAG_ACTIVITY_NEW_TASK and runs no
                // interceptors; the library uses the caller's context when one is given.
                Intent intent = new Intent(sApplication, meta.getDestination());
                intent.putExtras(postcard.getExtras());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sApplication.startActivity(intent);
                return null;
            case FRAGMENT:
                try {
                    Object fragment = meta.getDestination().getConstructor().newInstance();
                    if (fragment instanceof Fragment) {
                        ((Fragment) fragment).setArguments(postcard.getExtras());
                    }
                    return fragment;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot create " + meta.getDestination().getName(), e);
                }
            default:
                // PROVIDER routes end here with null, where the library would return the provider
                // instance.
                Log.w(TAG, "Route type " + meta.getType() + " is not handled: " + path);
                return null;
        }
    }

    private synchronized RouteMeta findRoute(String path) {
        if (path == null || !path.startsWith("/") || path.indexOf('/', 1) < 0) {
            return null;
        }
        String group = path.substring(1, path.indexOf('/', 1));
        if (loadedGroups.add(group)) {
            try {
                Class<?> table = Class.forName(ROUTE_TABLE_PREFIX + group);
                ((IRouteGroup) table.getConstructor().newInstance()).loadInto(routes);
            } catch (ClassNotFoundException e) {
                Log.w(TAG, "No route table for group " + group);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot load the route table of " + group, e);
            }
        }
        return routes.get(path);
    }
}
