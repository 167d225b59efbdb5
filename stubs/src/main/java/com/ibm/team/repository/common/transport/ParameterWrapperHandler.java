// Stand-in for the team-server platform's ParameterWrapperHandler: fills a parameter class's public fields from the request parameters of the same names.
package com.ibm.team.repository.common.transport;

import com.ibm.team.repository.common.UUID;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.sql.Timestamp;

import javax.servlet.http.HttpServletRequest;

public class ParameterWrapperHandler {

    /**
     * A new instance of the class, each public field set from the request parameter of its name
     * (array fields from all values); fields without a parameter keep their initial value.
     * @throws IllegalArgumentException when a value does not convert to its field's type
     */
    public static Object createParameterWrapperFromRequest(Class<?> wrapperClass, HttpServletRequest request) {
        Object wrapper;
        try {
            java.lang.reflect.Constructor<?> constructor = wrapperClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            wrapper = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + wrapperClass.getName(), e); //$NON-NLS-1$
        }
        for (Field field : wrapperClass.getFields()) {
            int modifiers = field.getModifiers();
            String[] values = request.getParameterValues(field.getName());
            if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || values == null) {
                continue;
            }
            Class<?> type = field.getType();
            Object value;
            if (type.isArray()) {
                value = Array.newInstance(type.getComponentType(), values.length);
                for (int i = 0; i < values.length; i++) {
                    Array.set(value, i, convert(values[i], type.getComponentType(), field.getName()));
                }
            } else {
                value = convert(values[0], type, field.getName());
            }
            try {
                field.set(wrapper, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return wrapper;
    }

    private static Object convert(String text, Class<?> type, String name) {
        try {
            if (type == String.class) {
                return text;
            } else if (type == boolean.class || type == Boolean.class) {
                return Boolean.valueOf(text);
            } else if (type == int.class || type == Integer.class) {
                return Integer.valueOf(text.trim());
            } else if (type == long.class || type == Long.class) {
                return Long.valueOf(text.trim());
            } else if (type == double.class || type == Double.class) {
                return Double.valueOf(text.trim());
            } else if (type == UUID.class) {
                return UUID.valueOf(text);
            } else if (type == Timestamp.class) {
                return new Timestamp(Long.parseLong(text.trim()));
            } else if (type.isEnum()) {
                return enumValue(type, text);
            }
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException("Parameter " + name + ": " + e.getMessage(), e); //$NON-NLS-1$ //$NON-NLS-2$
        }
        throw new IllegalArgumentException("Parameter " + name + " of unsupported type " + type.getName()); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object enumValue(Class type, String text) {
        return Enum.valueOf(type, text);
    }
}
