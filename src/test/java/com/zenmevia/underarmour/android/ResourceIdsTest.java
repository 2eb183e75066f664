package com.zenmevia.underarmour.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The given R classes against the compiled resource table: every field that the code (or, for
 * recyclerview, the library) uses names a resource of its type and name at that id, and every
 * styleable index points at its attr.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdsTest {

    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void givenIdsMatchTheTable() throws Exception {
        int checked = check(R.class, usedByCode()) + check(androidx.recyclerview.R.class, null);
        // The code uses some 620 ids, colours, drawables... of the app's R and 155 layouts.
        assertTrue("checked " + checked, checked > 770);
    }

    private int check(Class<?> r, Set<String> used) throws IllegalAccessException {
        int n = 0;
        for (Class<?> type : r.getClasses()) {
            String typeName = type.getSimpleName();
            for (Field f : type.getFields()) {
                if (used != null && !used.contains(typeName + "." + f.getName())) continue;
                if (typeName.equals("styleable")) {
                    if (f.getType() == int.class) checkIndex(type, f);
                } else {
                    int id = f.getInt(null);
                    assertEquals(typeName, res.getResourceTypeName(id));
                    assertEquals(f.getName(), res.getResourceEntryName(id).replace('.', '_'));
                    n++;
                }
            }
        }
        return n;
    }

    /** R.styleable.X_attr is the index of attr in R.styleable.X. */
    private void checkIndex(Class<?> styleable, Field f) throws IllegalAccessException {
        String name = f.getName();
        for (Field array : styleable.getFields()) {
            String prefix = array.getName() + "_";
            if (array.getType() == int[].class && name.startsWith(prefix)) {
                int attr = ((int[]) array.get(null))[f.getInt(null)];
                assertEquals("attr", res.getResourceTypeName(attr));
                String ns = res.getResourcePackageName(attr).equals("android") ? "android_" : "";
                assertEquals(name, prefix + ns + res.getResourceEntryName(attr));
                return;
            }
        }
    }

    /** type.name of every R.type.name that src/main/java names, R classes aside, and the manifest's. */
    private static Set<String> usedByCode() throws IOException {
        Set<String> used = new HashSet<>();
        Pattern ref = Pattern.compile("(?<![\\w.])R\\.(\\w+)\\.(\\w+)|@(\\w+)/(\\w+)");
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path p : (Iterable<Path>) files.filter(Files::isRegularFile)::iterator) {
                if (p.endsWith("R.java")) continue;
                collect(ref.matcher(new String(Files.readAllBytes(p))), used);
            }
        }
        collect(ref.matcher(new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")))), used);
        return used;
    }

    private static void collect(Matcher m, Set<String> used) {
        while (m.find()) {
            used.add(m.group(1) != null ? m.group(1) + "." + m.group(2) : m.group(3) + "." + m.group(4));
        }
    }
}
