/*
 * Turns Java-serializable objects into a string of the letters a to p and back, so they can be
 * stored as text. serialize writes the object with ObjectOutputStream and encodeBytes emits two
 * letters per byte; deserialize reverses both steps. Null becomes an empty string, which
 * deserialize maps back to null.
 */
package com.dalvofen.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectSerializer {

    public static <E> String serialize(E item) throws IOException {
        if (item == null) return "";
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream oos = new ObjectOutputStream(bos);
        oos.writeObject(item);

        oos.close();

        return encodeBytes(bos.toByteArray());
    }

    public static Object deserialize(String item)
            throws IOException, ClassNotFoundException {
        if (item==null||item.length()==0)
            return null;
        else {
            ByteArrayInputStream bis = new ByteArrayInputStream(decodeBytes(item));
            ObjectInputStream ois = new ObjectInputStream(bis);
            return ois.readObject();
        }
    }

    // Encodes each nibble as a letter from 'a' to 'p'.
    public static String encodeBytes(byte[] b) {
        StringBuffer buf = new StringBuffer();
        for (int j = 0; j < b.length; j++) {
            buf.append((char) (((b[j] >> 4) & 0x0f) + 'a'));
            buf.append((char) ((b[j] & 0x0f) + 'a'));
        }

        return buf.toString();
    }

    public static byte[] decodeBytes(String encoded) {
        byte[] bytes = new byte[encoded.length() / 2];
        for (int i = 0; i < encoded.length(); i += 2) {
            // Minus binds tighter than <<, so the first letter's value moves into the high nibble:
            // "pa" gives 15 << 4 = 240, cast to -16, plus 0 = 0xF0.
            bytes[(i / 2)] = ((byte) (encoded.charAt(i) - 'a' << 4));
            bytes[(i / 2)] = ((byte) (bytes[(i / 2)] + (encoded.charAt(i + 1) - 'a')));
        }
        return bytes;
    }


}
