// Stand-in for the application framework's serializer of values shared between server nodes.
package com.ibm.team.jfs.app.distributed;

public interface IValueSerializer<T> {

    String serialize(T value);

    T deserialize(String text);
}
