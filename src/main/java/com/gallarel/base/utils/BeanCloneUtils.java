/*
 * Deep-copies an object by serializing it into an in-memory byte buffer and reading it back, so
 * the source and every object it reaches must be Serializable.
 */
package com.gallarel.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class BeanCloneUtils {


    @SuppressWarnings("unchecked")
    public static <T> T cloneTo(T src) throws RuntimeException {


        // Null input returns null without touching the streams.
        if (src == null) return null;
        ByteArrayOutputStream memoryBuffer = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = null;
        ObjectInputStream objectInputStream = null;
        try {
            objectOutputStream = new ObjectOutputStream(memoryBuffer);
            objectOutputStream.writeObject(src);
            objectOutputStream.flush();
            // Reading from a fresh copy of the bytes gives a new object graph that shares no
            // instances with src; transient fields come back at their defaults.
            objectInputStream = new ObjectInputStream(new ByteArrayInputStream(memoryBuffer.toByteArray()));
            T dist = (T) objectInputStream.readObject();
            return dist;
        } catch (Exception e) {
            // Checked failures, such as an object that is not serializable, are rethrown wrapped
            // in RuntimeException.
            throw new RuntimeException(e);
        } finally {
            try {
                if (objectOutputStream != null) {

                    objectOutputStream.close();
                }
            } catch (IOException e) {
                // A failure while closing is also rethrown, and it replaces any exception already
                // propagating from the try block.
                throw new RuntimeException(e);
            }
            try {
                if (objectInputStream != null) {
                    objectInputStream.close();
                }
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }

    }


}
