package app.arrays;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Utility methods for comparing, hashing and wrapping arrays.
 */

@SuppressWarnings("unchecked")
class ArrayUtils {

    /**
     * All members are static; instances carry no state.
     */
    protected ArrayUtils() {}

    // hash code calculations

    /**
     * @return 	a hash code for <code>array</code>.
     */
    static int hashFloats(float[] array) {
        int h = 0, i = array.length;
        while (--i >= 0)
            h = h * 31 + Float.floatToIntBits(array[i]);
        // A zero result becomes -1 so the wrappers, which treat a cached hash of 0 as not yet
        // computed, never store 0. An empty array therefore hashes to -1, the same as
        // deepHashCode(null).
        return h == 0 ? -1 : h;
    }

    /**
     * @return 	a hash code for <code>array</code>.
     */
    static int hashInts(int[] array) {
        int h = 0, i = array.length;
        // Elements are folded from the last index to the first, each step doubling what came
        // before. Example: {1, 2} gives 0*2+2 = 2, then 2*2+1 = 5. An element at index j is
        // multiplied by 2^j, so from index 32 on it no longer changes the result.
        while (--i >= 0)
            h = (h << 1) + array[i];
        return h == 0 ? -1 : h;
    }

    /**
     * @return 	a hash code for <code>array</code>.
     */
    static int hashLongs(long[] array) {
        int h = 0, i = array.length;
        while (--i >= 0) {
            long v = array[i];
            // The high and low 32 bits are XORed together, as Long.hashCode does. The result is
            // then accumulated with multiplier 31 from the last element to the first.
            h = h * 31 + (int) (v ^ (v >>> 32));
        }
        return h == 0 ? -1 : h;
    }

    // Hash code for an Object array, hashing nested arrays by content.
    static int hashObjects(Object[] array) {
        int h = 0, i = array.length;
        while (--i >= 0)
            h = h * 31 + deepHashCode(array[i]);
        return h == 0 ? -1 : h;
    }

    /**
     * @return 	a hash code for <code>array</code>.
     */
    static int hashShorts(short[] array) {
        int h = 0, i = array.length;
        while (--i >= 0)
            h = (h << 1) + array[i];
        return h == 0 ? -1 : h;
    }

    /**
     * @return 	a hash code for <code>array</code>.
     */
    static int hashBooleans(boolean[] array) {
        int h = 0, i = array.length;
        while (--i >= 0)
            h = (h << 1) + (array[i] ? 0 : 1);
        return h == 0 ? -1 : h;
    }


    // Compares two objects, comparing arrays by content; null sorts last.
    // If the objects are both arrays, but of different classes, then
    // throw ClassCastException.
    static int compare(Object x, Object y) {
        if (x == y) {
            return 0;
        } else if (x == null) {
            return 1;
        } else if (y == null) {
            return -1;
        }

        Class xc = x.getClass();
        if (!xc.isArray()) {
            // A non-array x must implement Comparable or this cast throws ClassCastException. y is
            // passed as it is and may itself be an array.
            return ((Comparable) x).compareTo(y);
        }

        Class yc = y.getClass();
        // Array classes must match exactly, so comparing a String[] with an Object[] throws.
        if (xc != yc) {
            throw new ClassCastException();
        }

        // Object[] is tested first and also matches arrays of arrays such as int[][]. Their
        // elements then go back through compare.
        if (x instanceof Object[]) {
            return compareObjects((Object[]) x, (Object[]) y);
        } else if (x instanceof int[]) {
            return compareInts((int[]) x, (int[]) y);
        } else if (x instanceof float[]) {
            return compareFloats((float[]) x, (float[]) y);
        } else if (x instanceof long[]) {
            return compareLongs((long[]) x, (long[]) y);
        } else if (x instanceof double[]) {
            return compareDoubles((double[]) x, (double[]) y);
        } else if (x instanceof byte[]) {
            return compareBytes((byte[]) x, (byte[]) y);
        } else if (x instanceof char[]) {
            return compareChars((char[]) x, (char[]) y);
        } else if (x instanceof boolean[]) {
            return compareBooleans((boolean[]) x, (boolean[]) y);
        } else if (x instanceof short[]) {
            return compareShorts((short[]) x, (short[]) y);
        } else {
            throw new ClassCastException();
        }
    }

    static int compareBytes(byte[] array1, byte[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            if (array1[i] != array2[i]) {
                // byte is signed, so (byte) 0x80, which is -128, sorts before 0.
                return (array1[i] < array2[i]) ? -1 : 1;
            }
        }
        // When one array is a prefix of the other, the shorter sorts first: {1, 2} before {1, 2,
        // 3}. Equal length and contents give 0.
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    static int compareChars(char[] array1, char[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            if (array1[i] != array2[i]) {
                // char is unsigned, so elements compare by UTF-16 code unit from 0 to 0xFFFF.
                return (array1[i] < array2[i]) ? -1 : 1;
            }
        }
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    static int compareDoubles(double[] array1, double[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            // Double.compare puts -0.0 before 0.0 and NaN after every other value, consistent with
            // Arrays.equals(double[], double[]).
            int cmp = Double.compare(array1[i], array2[i]);
            if (cmp != 0) {
                return cmp;
            }
        }
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    static int compareFloats(float[] array1, float[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            // Float.compare puts -0.0f before 0.0f and NaN after every other value. The ordering
            // therefore agrees with the Arrays.equals used by the wrappers.
            int cmp = Float.compare(array1[i], array2[i]);
            if (cmp != 0) {
                return cmp;
            }
        }
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    static int compareInts(int[] array1, int[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            if (array1[i] != array2[i]) {
                return (array1[i] < array2[i]) ? -1 : 1;
            }
        }
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    static int compareLongs(long[] array1, long[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            if (array1[i] != array2[i]) {
                return (array1[i] < array2[i]) ? -1 : 1;
            }
        }
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    static int compareObjects(Object[] array1, Object[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            // Elements go back through compare, so nested arrays compare by content and null
            // elements sort last.
            int cmp = compare(array1[i], array2[i]);
            if (cmp != 0) {
                return cmp;
            }
        }
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    static int compareShorts(short[] array1, short[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            if (array1[i] != array2[i]) {
                return (array1[i] < array2[i]) ? -1 : 1;
            }
        }
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    static int compareBooleans(boolean[] array1, boolean[] array2) {
        if (array1 == array2) return 0;
        if (array1 == null) return 1;
        if (array2 == null) return -1;

        for (int i = 0, it = Math.min(array1.length, array2.length); i < it; ++i) {
            // true maps to 0 and false to 1, so true sorts before false, the reverse of
            // Boolean.compare. hashBooleans uses the same mapping.
            int fb = array1[i] ? 0 : 1;
            int sb = array2[i] ? 0 : 1;
            if (fb != sb) {
                return (fb < sb) ? -1 : 1;
            }
        }
        return (array1.length < array2.length) ? -1 : (array1.length > array2.length) ? 1 : 0;
    }

    /**
     * The NULL_SENTINEL singleton stands in for null; it compares equal to itself
     * and to null, and greater than anything else.
     */
    static final Object NULL_SENTINEL = new Comparable() {
        @Override
        public int compareTo(Object other) {
            // Any non-null object other than itself gets 1, so the sentinel sorts after it when
            // the sentinel is the receiver. Equality and hashing stay Object's identity defaults.
            return other == this || other == null ? 0 : 1;
        }
    };


    /**
     * @return	a <code>Comparable</code> representation of the array.
     * 			Arrays are wrapped by the matching method
     * 			({@link ArrayUtils#wrapBytes(byte[])},
     * 			{@link ArrayUtils#wrapChars(char[])}, {@link ArrayUtils#wrapDoubles(double[])},
     * 			{@link ArrayUtils#wrapFloats(float[])}, {@link ArrayUtils#wrapInts(int[])},
     * 			{@link ArrayUtils#wrapLongs(long[])}, {@link ArrayUtils#wrapObjects(Object[])},
     * 			{@link ArrayUtils#wrapShorts(short[])} and {@link ArrayUtils#wrapBooleans(boolean[])})
     * 			which makes them implement the {@link ArrayUtils.ArrayKey} interface.
     * 			Non-arrays are returned as they are, null as {@link #NULL_SENTINEL}.
     */
    public static Object wrap(Object arrayOrObject) {
        // null becomes NULL_SENTINEL, so this method never returns null.
        if (arrayOrObject == null)
            return NULL_SENTINEL;
        final Class c = arrayOrObject.getClass();
        if (!c.isArray()) {
            return arrayOrObject;
        }
        // The checks follow the same order as compare: Object[] first, which also catches arrays
        // of arrays, then each primitive array type.
        if (arrayOrObject instanceof Object[]) {
            return wrapObjects((Object[]) arrayOrObject);
        } else if (arrayOrObject instanceof int[]) {
            return wrapInts((int[]) arrayOrObject);
        } else if (arrayOrObject instanceof float[]) {
            return wrapFloats((float[]) arrayOrObject);
        } else if (arrayOrObject instanceof long[]) {
            return wrapLongs((long[]) arrayOrObject);
        } else if (arrayOrObject instanceof double[]) {
            return wrapDoubles((double[]) arrayOrObject);
        } else if (arrayOrObject instanceof byte[]) {
            return wrapBytes((byte[]) arrayOrObject);
        } else if (arrayOrObject instanceof char[]) {
            return wrapChars((char[]) arrayOrObject);
        } else if (arrayOrObject instanceof boolean[]) {
            return wrapBooleans((boolean[]) arrayOrObject);
        } else if (arrayOrObject instanceof short[]) {
            return wrapShorts((short[]) arrayOrObject);
        } else {
            return arrayOrObject;
        }
    }


    /**
     * Wrap an array of primitive bytes. A byte array is a Comparable ArrayKey
     *
     * @param array the array of primitive bytes
     * @return The wrapped byte array.
     */
    public static Object wrapBytes(byte[] array) {
        return array == null ? NULL_SENTINEL : new ByteArrayWrapper(array);
    }

    /**
     * Wrap an array of primitive chars. A char array is a Comparable ArrayKey
     *
     * @param array the array of primitive chars
     * @return The wrapped char array.
     */
    public static Object wrapChars(char[] array) {
        return array == null ? NULL_SENTINEL : new CharArrayWrapper(array);
    }

    /**
     * Wrap an array of primitive doubles. A double array is a Comparable ArrayKey
     *
     * @param array the array of primitive doubles
     * @return The wrapped double array.
     */
    public static Object wrapDoubles(double[] array) {
        return array == null ? NULL_SENTINEL : new DoubleArrayWrapper(array);
    }

    /**
     * Wrap an array of primitive floats. A float array is a Comparable ArrayKey
     *
     * @param array the array of primitive floats
     * @return The wrapped float array.
     */
    public static Object wrapFloats(float[] array) {
        return array == null ? NULL_SENTINEL : new FloatArrayWrapper(array);
    }

    /**
     * Wrap an array of primitive ints. An int array is a Comparable ArrayKey
     *
     * @param array the array of primitive ints
     * @return The wrapped int array.
     */
    public static Object wrapInts(int[] array) {
        return array == null ? NULL_SENTINEL : new IntArrayWrapper(array);
    }

    /**
     * Wrap an array of primitive longs. A long array is a Comparable ArrayKey
     *
     * @param array the array of primitive longs
     * @return The wrapped long array.
     */
    public static Object wrapLongs(long[] array) {
        return array == null ? NULL_SENTINEL : new LongArrayWrapper(array);
    }

    /**
     * Wrap an array of Object. An Object array is a Comparable ArrayKey
     *
     * @param array the array of Objects
     * @return The wrapped Object array.
     */
    public static Object wrapObjects(Object[] array) {
        return array == null ? NULL_SENTINEL : new ObjectArrayWrapper(array);
    }

    /**
     * Wrap an array of primitive shorts. A short array is a Comparable ArrayKey
     *
     * @param array the array of primitive shorts
     * @return The wrapped short array.
     */
    public static Object wrapShorts(short[] array) {
        return array == null ? NULL_SENTINEL : new ShortArrayWrapper(array);
    }

    /**
     * Wrap an array of primitive booleans. A boolean array is a Comparable ArrayKey
     *
     * @param array the array of primitive booleans
     * @return The wrapped boolean array.
     */
    public static Object wrapBooleans(boolean[] array) {
        return array == null ? NULL_SENTINEL : new BooleanArrayWrapper(array);
    }


    /**
     * Returns <tt>true</tt> if the two specified references are deeply equal.
     *
     * @param c1 an object.
     * @param c2 an object to be compared with <tt>c1</tt>
     *           for deep equality.
     * @return <tt>true</tt> if the two specified references are deeply equal;
     *         <tt>false</tt> otherwise.
     */
    static boolean deepEquals(Object c1, Object c2) {
        if (c1 == c2)
            return true;
        if (c1 == null || c2 == null)
            return false;

        Class c = c1.getClass();
        if (!c.isArray()) {
            return c1.equals(c2);
        }

        Class d = c2.getClass();
        // Array classes must match exactly. An Integer[] and an Object[] with the same elements
        // are not equal, and an int[] never equals a long[].
        if (c != d) {
            return false;
        }

        if (c1 instanceof Object[]) {
            return deepEqualsArrays((Object[]) c1, (Object[]) c2);
        } else if (c1 instanceof int[]) {
            return Arrays.equals((int[]) c1, (int[]) c2);
        } else if (c1 instanceof float[]) {
            return Arrays.equals((float[]) c1, (float[]) c2);
        } else if (c1 instanceof long[]) {
            return Arrays.equals((long[]) c1, (long[]) c2);
        } else if (c1 instanceof double[]) {
            return Arrays.equals((double[]) c1, (double[]) c2);
        } else if (c1 instanceof byte[]) {
            return Arrays.equals((byte[]) c1, (byte[]) c2);
        } else if (c1 instanceof char[]) {
            return Arrays.equals((char[]) c1, (char[]) c2);
        } else if (c1 instanceof boolean[]) {
            return Arrays.equals((boolean[]) c1, (boolean[]) c2);
        } else if (c1 instanceof short[]) {
            return Arrays.equals((short[]) c1, (short[]) c2);
        } else {
            return c1.equals(c2);
        }
    }


    static boolean deepEqualsArrays(Object[] a1, Object[] a2) {
        if (a1 == a2)
            return true;
        if (a1 == null || a2 == null)
            return false;
        int length = a1.length;
        if (a2.length != length)
            return false;

        // Scanning from the end changes only where a mismatch is found first, not the result. The
        // lengths are already known to be equal.
        for (int i = length - 1; i >= 0; --i) {
            if (!deepEquals(a1[i], a2[i]))
                return false;
        }

        return true;
    }


    /**
     * @return a hash code based on the contents of the specified array.
     * If <tt>c</tt> is <tt>null</tt>, this method returns -1.
     */
    static int deepHashCode(Object c) {
        // null hashes to -1, the same value an empty array gets, so a null element and an empty
        // array element contribute alike in hashObjects.
        if (c == null)
            return -1;

        if (!c.getClass().isArray())
            return c.hashCode();

        if (c instanceof Object[])
            return hashObjects((Object[]) c);
        if (c instanceof int[])
            return hashInts((int[]) c);
        if (c instanceof float[])
            return hashFloats((float[]) c);
        if (c instanceof long[])
            return hashLongs((long[]) c);
        if (c instanceof double[])
            return hashDoubles((double[]) c);
        if (c instanceof byte[])
            return hashBytes((byte[]) c);
        if (c instanceof char[])
            return hashChars((char[]) c);
        if (c instanceof boolean[])
            return hashBooleans((boolean[]) c);
        if (c instanceof short[])
            return hashShorts((short[]) c);

        int h = c.getClass().hashCode();

        return (h == 0) ? -1 : h;
    }


    /**
     * @return 	a hash code for <code>array</code>.
     */
    static int hashBytes(byte[] array) {
        int h = 0, i = array.length;
        while (--i >= 0)
            h = (h << 1) + array[i];
        return h == 0 ? -1 : h;
    }


    static int hashChars(char[] array) {
        int h = 0, i = array.length;
        while (--i >= 0)
            h = (h << 1) + array[i];
        return h == 0 ? -1 : h;
    }


    static int hashDoubles(double[] array) {
        int h = 0, i = array.length;
        while (--i >= 0) {
            // doubleToLongBits maps every NaN to one bit pattern and keeps 0.0 and -0.0 apart.
            // This matches Arrays.equals(double[], double[]); the high and low halves are then
            // folded as in hashLongs.
            long bits = Double.doubleToLongBits(array[i]);
            h = h * 31 + (int) (bits ^ (bits >>> 32));
        }
        return h == 0 ? -1 : h;
    }



    /**
     * An ArrayKey is a Comparable and Serializable object.
     */
    private interface ArrayKey extends Comparable, Serializable {

        @Override
        int compareTo(Object that);

        @Override
        boolean equals(Object o);

        @Override
        int hashCode();
    }


    /**
     * A Comparable wrapper for 1-dim byte arrays.
     */
    private static class ByteArrayWrapper implements ArrayKey {
        protected final byte[] array;
        /**
         * Transient, so it is not serialized; after deserialization it is 0 again and gets
         * recomputed from the array on the first hashCode call.
         */
        private transient int hash;

        ByteArrayWrapper(byte[] array) {
            // The array is kept by reference, not copied. Its contents must not change while the
            // wrapper is hashed or used as a key, because the cached hash would no longer match.
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            // The cast means only wrappers of this same type may be compared. Any other argument,
            // NULL_SENTINEL included, throws ClassCastException.
            final ByteArrayWrapper other = (ByteArrayWrapper) that;
            return compareBytes(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            // Arrays.equals compares contents, so wrappers of two distinct arrays with the same
            // elements are equal and hash alike.
            return this == o ||
                    o instanceof ByteArrayWrapper && Arrays.equals(this.array, ((ByteArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            // Zero means not yet computed. The hash functions never return 0, so the value is
            // computed once and then cached for every later call.
            if (h == 0) {
                hash = h = hashBytes(this.array);
            }
            return h;
        }
    }

    /**
     * A Comparable wrapper for 1-dim char arrays.
     */
    private static class CharArrayWrapper implements ArrayKey {
        protected final char[] array;
        private transient int hash;

        CharArrayWrapper(char[] array) {
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            final CharArrayWrapper other = (CharArrayWrapper) that;
            return compareChars(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            return this == o ||
                    o instanceof CharArrayWrapper && Arrays.equals(this.array, ((CharArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            if (h == 0) {
                hash = h = hashChars(this.array);
            }
            return h;
        }
    }


    /**
     * A Comparable wrapper for 1-dim double arrays.
     */
    private static class DoubleArrayWrapper implements ArrayKey {
        protected final double[] array;
        private transient int hash;

        DoubleArrayWrapper(double[] array) {
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            final DoubleArrayWrapper other = (DoubleArrayWrapper) that;
            return compareDoubles(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            return this == o ||
                    o instanceof DoubleArrayWrapper && Arrays.equals(this.array, ((DoubleArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            if (h == 0) {
                hash = h = hashDoubles(this.array);
            }
            return h;
        }
    }


    /**
     * A Comparable wrapper for 1-dim float arrays.
     */
    private static class FloatArrayWrapper implements ArrayKey {
        protected final float[] array;
        private transient int hash;

        FloatArrayWrapper(float[] array) {
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            final FloatArrayWrapper other = (FloatArrayWrapper) that;
            return compareFloats(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            return this == o ||
                    o instanceof FloatArrayWrapper && Arrays.equals(this.array, ((FloatArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            if (h == 0) {
                hash = h = hashFloats(this.array);
            }
            return h;
        }
    }


    /**
     * A Comparable wrapper for 1-dim int arrays.
     */
    private static class IntArrayWrapper implements ArrayKey {
        protected final int[] array;
        private transient int hash;

        IntArrayWrapper(int[] array) {
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            final IntArrayWrapper other = (IntArrayWrapper) that;
            return compareInts(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            return this == o ||
                    o instanceof IntArrayWrapper && Arrays.equals(this.array, ((IntArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            if (h == 0) {
                hash = h = hashInts(this.array);
            }
            return h;
        }
    }

    /**
     * A Comparable wrapper for 1-dim long arrays.
     */
    private static class LongArrayWrapper implements ArrayKey {
        protected final long[] array;
        private transient int hash;

        LongArrayWrapper(long[] array) {
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            final LongArrayWrapper other = (LongArrayWrapper) that;
            return compareLongs(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            return this == o ||
                    o instanceof LongArrayWrapper && Arrays.equals(this.array, ((LongArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            if (h == 0) {
                hash = h = hashLongs(this.array);
            }
            return h;
        }
    }


    /**
     * A Comparable wrapper for 1-dim Object arrays.
     */
    private static class ObjectArrayWrapper implements ArrayKey {
        protected final Object[] array;
        private transient int hash;

        ObjectArrayWrapper(Object[] array) {
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            final ObjectArrayWrapper other = (ObjectArrayWrapper) that;
            return compareObjects(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            // deepEqualsArrays compares nested arrays by content. This matches hashObjects, which
            // hashes them by content through deepHashCode.
            return this == o ||
                    o instanceof ObjectArrayWrapper && deepEqualsArrays(this.array, ((ObjectArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            if (h == 0) {
                hash = h = hashObjects(this.array);
            }
            return h;
        }
    }

    /**
     * A Comparable wrapper for 1-dim short arrays.
     */
    private static class ShortArrayWrapper implements ArrayKey {
        protected final short[] array;
        private transient int hash;

        ShortArrayWrapper(short[] array) {
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            final ShortArrayWrapper other = (ShortArrayWrapper) that;
            return compareShorts(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            return this == o ||
                    o instanceof ShortArrayWrapper && Arrays.equals(this.array, ((ShortArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            if (h == 0) {
                hash = h = hashShorts(this.array);
            }
            return h;
        }
    }


    /**
     * A Comparable wrapper for 1-dim boolean arrays.
     */
    private static class BooleanArrayWrapper implements ArrayKey {
        protected final boolean[] array;
        private transient int hash;

        BooleanArrayWrapper(boolean[] array) {
            this.array = array;
        }

        @Override
        public int compareTo(Object that) {
            final BooleanArrayWrapper other = (BooleanArrayWrapper) that;
            return compareBooleans(this.array, other.array);
        }

        @Override
        public boolean equals(Object o) {
            return this == o ||
                    o instanceof BooleanArrayWrapper && Arrays.equals(this.array, ((BooleanArrayWrapper) o).array);
        }

        @Override
        public int hashCode() {
            int h = hash;
            if (h == 0) {
                hash = h = hashBooleans(this.array);
            }
            return h;
        }
    }

}
