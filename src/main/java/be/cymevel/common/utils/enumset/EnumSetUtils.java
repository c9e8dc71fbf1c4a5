package be.cymevel.common.utils.enumset;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * A small set of utilities for EnumSet
 * The main goal of it is to allow coding an EnumSet into an integer, so that it can be easily serialized
 */
public class EnumSetUtils {

    /**
     * Used to tag a value that should be used for encoding the Enum values (instead of ordinal())
     */
    public static interface EnumValue {
        public int getValue();
    }

    /**
     * Encode an EnumSet into an Int
     *
     * @param enumSet EnumSet to code
     * @param <T> Type of the enum
     * @return a coded int
     */
    public static <T extends Enum<T> & EnumValue> int encode(EnumSet<T> enumSet) {
        int coded = 0;
        for (T element : enumSet) {
            coded += element.getValue();
        }

        return coded;
    }

    /**
     * Decode an EnumSet from an Int
     *
     * The encoding must have been done using encode()
     *
     * @param coded Value coded using 'encode' to be decoded
     * @param clz Class of the enum
     * @param <E> Type of the enum
     * @return An EnumSet<E> containing the decoded values
     */
    public static <E extends Enum<E> & EnumValue> EnumSet<E> decode(int coded, Class<E> clz) {

        // Fill up a map (from int value to Enum value)
        Map<Integer, E> map = new HashMap<Integer, E>();
        for (E element : EnumSet.allOf(clz)) {
            map.put(element.getValue(), element);
        }

        // 0 decodes to the enum constant whose value is 0
        if (coded == 0 && map.containsKey(0)) {
            return EnumSet.of(map.get(0));
        }

        EnumSet<E> enumSet = EnumSet.noneOf(clz);

        // loop on the values encoded (2^0, 2^1, 2^2...)
        int value = 1;

        while(value != 0x00) {
            if ((coded & value) != 0) {
                enumSet.add(map.get(value));
            }
            value *= 2;
        }

        return enumSet;
    }
}
