/*
 * Implements annotated interfaces on top of JSON data through dynamic proxies. newInstance takes
 * the interface's CustomType path and selects that sub-object, or uses the whole object when the
 * path is empty. It then wraps the result in a proxy whose handler keeps it. Each call to a
 * ValueMapping method selects the value at its path from that stored object, building nested
 * proxies for custom-type results and arrays, while equals, hashCode and toString are answered
 * from the stored JSON.
 */
package com.ibm.rqm.defects.service.internal.util.json;

import com.ibm.rqm.defects.service.internal.util.JSON;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * A set of utility methods used to map JSON data to custom types through
 * dynamic proxies.
 */
public final class CustomTypes {

    /**
     * Maps the specified JSONObject to the specified custom type.
     */
    public static <T extends ICustomType> T newInstance(JSONObject object, Class<T> type) {
        // The type must carry CustomType. Its path is resolved once here, so later method paths
        // are relative to the selected object.
        CustomType annotation = type.getAnnotation(CustomType.class);

        JSONObject data;
        if (annotation.path().equals("")) {
            data = object;
        } else {
            data = JSON.select(object, annotation.path(), JSONObject.class);
        }

        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class[] { type }, new InternalInvocationHandler(data));
    }

    /**
     * Attempts to determine if the data contained in the specified JSONObject is
     * of the specified custom type.
     */
    public static <T extends ICustomType> boolean isType(JSONObject object, Class<T> type) {
        CustomType annotation = type.getAnnotation(CustomType.class);
        if (annotation == null) {
            return false;
        }

        String path = annotation.path();
        // The path is looked up as a single key, not walked segment by segment, so a type with
        // path a/b checks only for a top-level key named a/b.
        return object.containsKey(path);
    }

    private CustomTypes() {

    }

    /**
     * Inner class which implements the dynamic proxy invocation handler for a
     * custom type instance.
     */
    private static final class InternalInvocationHandler implements InvocationHandler {

        private final JSONObject fData;

        private InternalInvocationHandler(JSONObject data) {
            fData = data;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Object methods are matched by name only and answered from the stored JSON, so they
            // never reach the ValueMapping lookup.
            if ("equals".equals(method.getName())) { //$NON-NLS-1$
                return equals(this, args);
            } else if ("hashCode".equals(method.getName())) { //$NON-NLS-1$
                return hashCode(this);
            } else if ("toString".equals(method.getName())) { //$NON-NLS-1$
                return toString(this);
            }

            ValueMapping annotation = method.getAnnotation(ValueMapping.class);
            if (annotation != null) {
                String path = annotation.path();

                Class<?> returnType = method.getReturnType();

                // For array results, the JSONArray at the path is copied into a new array of the
                // component type. Each element becomes a proxy when the component is a custom
                // type, and other non-primitive components throw IllegalArgumentException.
                if (returnType.isArray()) {
                    returnType = returnType.getComponentType();

                    JSONArray array = JSON.select(fData, path, JSONArray.class);

                    Object newArray = Array.newInstance(returnType, array.size());

                    int index = 0;
                    for (Object next : array) {
                        if (returnType.isPrimitive()) {
                            Array.set(newArray, index, JSON.select(next, "/", returnType)); //$NON-NLS-1$
                        } else if (ICustomType.class.isAssignableFrom(returnType)) {
                            Array.set(newArray, index, newInstance((JSONObject) next, (Class<? extends ICustomType>) returnType));
                        } else {
                            throw new IllegalArgumentException();
                        }

                        index++;
                    }

                    return newArray;
                } else if (ICustomType.class.isAssignableFrom(returnType)) {
                    JSONObject object = JSON.select(fData, path, JSONObject.class);
                    return newInstance(object, (Class<? extends ICustomType>) returnType);
                } else {
                    // Any other return type is selected directly, so the stored JSON value must
                    // already be an instance of that class.
                    return JSON.select(fData, path, returnType);
                }
            }

            // Methods without @ValueMapping have no value to map.
            throw new UnsupportedOperationException(method.getName());
        }

        /**
         * Two proxies are equal when their stored JSON objects are equal, whatever interfaces they
         * implement; a null or non-proxy argument is never equal.
         */
        private static boolean equals(InternalInvocationHandler handler, Object[] args) {
            if (args.length != 1) {
                return false;
            }

            Object arg = args[0];

            if (arg == null || !Proxy.isProxyClass(arg.getClass())) {
                return false;
            }

            InvocationHandler handler2 = Proxy.getInvocationHandler(arg);
            if (handler2 instanceof InternalInvocationHandler) {
                return ((InternalInvocationHandler) handler2).fData.equals(handler.fData);
            } else {
                return false;
            }
        }

        private static int hashCode(InternalInvocationHandler handler) {
            return handler.fData.hashCode();
        }

        private static String toString(InternalInvocationHandler handler) {
            return handler.fData.toString();
        }

    }
}
