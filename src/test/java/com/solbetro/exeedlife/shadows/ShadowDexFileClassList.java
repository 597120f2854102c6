package com.solbetro.exeedlife.shadows;

import dalvik.system.DexFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDexFile;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The host's part of ARouter's start: on a device ARouter.init scans the APK's dex for its route
 * index classes. Under Robolectric the "dex" is the class path, so this lists the classes of
 * com.alibaba.android.arouter.routes found there (the app's and arouter-api's own).
 */
@Implements(DexFile.class)
public class ShadowDexFileClassList extends ShadowDexFile {
    static final String PKG = "com/alibaba/android/arouter/routes/";

    @Implementation
    protected static String[] getClassNameList(Object cookie) throws Exception {
        List<String> names = new ArrayList<>();
        for (URL url : Collections.list(ShadowDexFileClassList.class.getClassLoader().getResources(PKG))) {
            if (url.getProtocol().equals("file")) {
                String[] files = new File(url.toURI()).list();
                for (String f : files == null ? new String[0] : files) {
                    if (f.endsWith(".class")) names.add(PKG.replace('/', '.') + f.substring(0, f.length() - 6));
                }
            } else if (url.getProtocol().equals("jar")) {
                Collections.list(((JarURLConnection) url.openConnection()).getJarFile().entries()).stream()
                        .map(e -> e.getName())
                        .filter(n -> n.startsWith(PKG) && n.endsWith(".class") && n.indexOf('/', PKG.length()) < 0)
                        .forEach(n -> names.add(n.substring(0, n.length() - 6).replace('/', '.')));
            }
        }
        return names.toArray(new String[0]);
    }
}
