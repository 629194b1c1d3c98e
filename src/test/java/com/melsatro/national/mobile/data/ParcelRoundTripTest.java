/*
 * Finds each concrete, top-level Parcelable class with its own CREATOR under a folder of compiled
 * classes. It builds each one with sample, writes it to a Parcel and reads it back. check gathers
 * all failures for a folder and fails once with the full list, so one broken model does not hide
 * the others. sample and value build nested values recursively, with a different seed per
 * constructor position. difference then compares the original and the copy field by field.
 */
package com.melsatro.national.mobile.data;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Writes every Parcelable model of a family with all its constructor values filled, reads it back
 * through its CREATOR and compares: a reader that skips, reorders or mistypes a field fails here.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelRoundTripTest {

    @Test
    public void generatedLocationModels() throws Exception {
        check("com/melsatro/generated/gbo/location");
    }

    @Test
    public void generatedProfileModels() throws Exception {
        check("com/melsatro/generated/gbo/profile");
    }

    @Test
    public void generatedRentalModels() throws Exception {
        check("com/melsatro/generated/gbo/rental");
    }

    @Test
    public void generatedTicketModels() throws Exception {
        check("com/melsatro/generated/gbo/ticket");
    }

    @Test
    public void gboDtos() throws Exception {
        check("com/melsatro/gbo");
    }

    @Test
    public void msiModels() throws Exception {
        check("com/melsatro/national/mobile/data/msi");
    }

    @Test
    public void solrAndContentModels() throws Exception {
        check("com/melsatro/national/mobile/data/solr");
        check("com/melsatro/national/mobile/data/easteregg");
    }

    private static void check(String folder) throws Exception {
        List<String> failures = new ArrayList<>();
        for (Class<?> type : parcelables(folder)) {
            try {
                // Depth starts at 0; nested models are built down to depth 8.
                Object original = sample(type, 0);
                Parcel parcel = Parcel.obtain();
                ((Parcelable) original).writeToParcel(parcel, 0);
                // Comparing the read position with the written size catches a reader that consumes
                // too few or too many bytes, reported as for example "read 40 of 48 bytes".
                int written = parcel.dataPosition();
                parcel.setDataPosition(0);
                Object copy = ((Parcelable.Creator<?>) type.getDeclaredField("CREATOR").get(null)).createFromParcel(parcel);
                if (parcel.dataPosition() != written) {
                    failures.add(type.getName() + ": read " + parcel.dataPosition() + " of " + written + " bytes");
                } else if (difference(original, copy) != null) {
                    failures.add(type.getName() + difference(original, copy) + ": " + original + " came back as " + copy);
                }
                parcel.recycle();
            } catch (Throwable e) {
                failures.add(type.getName() + ": " + e);
            }
        }
        assertEquals(String.join("\n", failures), 0, failures.size());
    }

    private static List<Class<?>> parcelables(String folder) throws Exception {
        List<Class<?>> found = new ArrayList<>();
        // Class files are read from target/classes relative to the working directory, so a prior
        // compile is needed.
        File root = new File("target/classes");
        // The prefix length strips the root and its separator, leaving the package path of each
        // class file.
        collect(new File(root, folder), root.getPath().length() + 1, found);
        return found;
    }

    private static void collect(File dir, int prefix, List<Class<?>> found) throws ClassNotFoundException {
        File[] files = dir.listFiles();
        // A missing or unreadable folder yields no classes.
        if (files == null) return;
        // Sorting keeps the order of classes, and so of reported failures, stable between runs.
        Arrays.sort(files);
        for (File file : files) {
            String path = file.getPath();
            if (file.isDirectory()) {
                collect(file, prefix, found);
            } else if (path.endsWith(".class")) {
                // Dropping the 6 characters of ".class" and turning slashes into dots gives the
                // class name. Nested classes keep their $ form and are then excluded by the
                // enclosing-class test.
                Class<?> type = Class.forName(path.substring(prefix, path.length() - 6).replace('/', '.'));
                if (Parcelable.class.isAssignableFrom(type) && !type.isEnum() && !type.isInterface()
                        && !Modifier.isAbstract(type.getModifiers()) && type.getEnclosingClass() == null
                        && Arrays.stream(type.getDeclaredFields()).anyMatch(f -> f.getName().equals("CREATOR"))) {
                    found.add(type);
                }
            }
        }
    }

    /** An instance whose every constructor value is set, each to a different value. */
    private static Object sample(Class<?> type, int depth) throws Exception {
        // Picks the public constructor with the most parameters. It skips the one taking a Parcel
        // first and Kotlin's default-argument constructor, whose last parameter is the marker
        // type.
        Constructor<?> widest = null;
        for (Constructor<?> c : type.getConstructors()) {
            Class<?>[] p = c.getParameterTypes();
            boolean synthetic = p.length > 0 && (p[p.length - 1].getName().equals("kotlin.jvm.internal.DefaultConstructorMarker")
                    || p[0] == Parcel.class);
            if (!synthetic && (widest == null || p.length > widest.getParameterCount())) widest = c;
        }
        Type[] types = widest.getGenericParameterTypes();
        Object[] args = new Object[types.length];
        // Each argument is seeded with its position from 1, so neighbouring fields of one type get
        // different values and a swapped read shows up.
        for (int i = 0; i < types.length; i++) args[i] = value(types[i], depth, i + 1);
        return widest.newInstance(args);
    }

    private static Object value(Type type, int depth, int n) throws Exception {
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        // Type variables and other generic forms fall back to Object, which matches no case below
        // and yields null.
        Class<?> raw = type instanceof ParameterizedType ? (Class<?>) ((ParameterizedType) type).getRawType()
                : type instanceof Class ? (Class<?>) type : Object.class;
        if (raw == String.class || raw == CharSequence.class) return "v" + n;
        if (raw == int.class || raw == Integer.class) return n;
        if (raw == long.class || raw == Long.class) return (long) n;
        if (raw == double.class || raw == Double.class) return n + 0.5;
        if (raw == float.class || raw == Float.class) return n + 0.5f;
        if (raw == boolean.class || raw == Boolean.class) return n % 2 == 1;
        if (raw == short.class || raw == Short.class) return (short) n;
        if (raw == BigDecimal.class) return new BigDecimal(n + ".25");
        if (raw == Date.class) return new Date(86_400_000L * n);
        if (raw.isEnum()) {
            Object[] constants = raw.getEnumConstants();
            // The seed indexes the constants modulo their count: seed 5 over three constants picks
            // the third.
            return constants[n % constants.length];
        }
        if (raw.isArray()) {
            // Arrays, like lists, hold one element built from the same seed.
            Object array = Array.newInstance(raw.getComponentType(), 1);
            Array.set(array, 0, value(raw.getComponentType(), depth, n));
            return array;
        }
        Type element = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : String.class;
        if (raw == List.class || raw == ArrayList.class || raw == Collection.class) {
            List<Object> list = new ArrayList<>();
            list.add(value(element, depth, n));
            return list;
        }
        if (raw == Map.class || raw == HashMap.class) {
            Map<Object, Object> map = new HashMap<>();
            // Keys use the seed and values the next one, so for seed 4 a String-to-Integer map
            // holds "v4" mapped to 5.
            map.put(value(element, depth, n), value(((ParameterizedType) type).getActualTypeArguments()[1], depth, n + 1));
            return map;
        }
        // Nested models are built one level deeper; past depth 8, or for abstract types, the value
        // stays null.
        if (Parcelable.class.isAssignableFrom(raw) && depth < 8 && !Modifier.isAbstract(raw.getModifiers())) {
            return sample(raw, depth + 1);
        }
        return null;
    }

    /** Where a and b differ ("" for the values themselves), or null where they are the same: equals for library values, field by field for the app's models. */
    private static String difference(Object a, Object b) throws IllegalAccessException {
        // Collections are compared as arrays, so two collection types with the same elements in
        // the same order match.
        if (a instanceof Collection && b instanceof Collection) {
            return difference(((Collection<?>) a).toArray(), ((Collection<?>) b).toArray());
        }
        if (a == null || b == null || a.getClass() != b.getClass()) return Objects.equals(a, b) ? null : "";
        if (a.getClass().isArray()) {
            // Arrays differ on length first, then at the first differing index, which is written
            // as "[i]" before the deeper path.
            if (Array.getLength(a) != Array.getLength(b)) return "";
            for (int i = 0; i < Array.getLength(a); i++) {
                String d = difference(Array.get(a, i), Array.get(b, i));
                if (d != null) return "[" + i + "]" + d;
            }
            return null;
        }
        // Enums and classes outside the app's own package root are compared with equals.
        if (!a.getClass().getName().startsWith("com.melsatro.") || a.getClass().isEnum()) return a.equals(b) ? null : "";
        // Fields of each class up to Object are walked, with statics skipped. The first mismatch
        // is named by its path and both values, such as ".vehicle.year 5 -> 6".
        for (Class<?> c = a.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                String d = difference(f.get(a), f.get(b));
                if (d != null) return "." + f.getName() + d + (d.isEmpty() ? " " + f.get(a) + " -> " + f.get(b) : "");
            }
        }
        return null;
    }
}
