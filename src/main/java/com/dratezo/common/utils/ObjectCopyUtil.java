/*
 * Deep-copies a list by Java-serializing it to a byte array and reading it back, so the copy
 * shares no objects with the source.
 */
package com.dratezo.common.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

/**
 * list对象深拷贝工具类
 */
public class ObjectCopyUtil {

  public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
    ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(byteOut);
    out.writeObject(src);
    ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
    ObjectInputStream in = new ObjectInputStream(byteIn);
    // Every element must be Serializable, or writeObject throws an IOException. The cast to
    // List<T> is unchecked.
    return (List<T>) in.readObject();
  }

}
