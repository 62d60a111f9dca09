package com.dorlarex.launcher

import android.content.Context
import com.alibaba.android.arouter.utils.ClassUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File
import java.net.JarURLConnection

/**
 * Stand-in for the phone's installed APK (not app code), registered for every Robolectric run in
 * robolectric.properties. ARouter finds its generated route classes by listing the classes of a
 * package in the APK's dex files; under Robolectric there are no dex files, so the same list is
 * read from the class path the app runs from.
 */
@Implements(value = ClassUtils::class, isInAndroidSdk = false)
class ShadowDexScan {
    companion object {
        @JvmStatic
        @Implementation
        fun getFileNameByPackageName(context: Context, packageName: String): Set<String> {
            val dir = packageName.replace('.', '/')
            val names = mutableSetOf<String>()
            for (url in context.classLoader.getResources(dir)) {
                when (url.protocol) {
                    "file" -> File(url.toURI()).listFiles()?.forEach { names += it.name }
                    "jar" -> (url.openConnection() as JarURLConnection).jarFile.entries().asSequence()
                        .map { it.name }
                        .filter { it.startsWith("$dir/") && it.indexOf('/', dir.length + 1) < 0 }
                        .forEach { names += it.substringAfterLast('/') }
                }
            }
            return names.filter { it.endsWith(".class") }
                .map { "$packageName.${it.removeSuffix(".class")}" }.toSet()
        }
    }
}
