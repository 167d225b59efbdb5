// Stand-in for the application framework's serializer of shared integer values.
package com.ibm.team.jfs.app.distributed;

public class IntegerValueSerializer implements IValueSerializer<Integer> {

    public String serialize(Integer value) {
        return value == null ? null : value.toString();
    }

    public Integer deserialize(String text) {
        return text == null ? null : Integer.valueOf(text);
    }
}
