/*
 * Backs annotated interfaces with JSON objects through dynamic proxies. newInstance reads the
 * interface's CustomType path to pick the JSON object to wrap, using the whole object when the
 * path is empty. It then returns a proxy whose handler answers each getter by selecting that
 * method's ValueMapping path with JSON.select. Getters returning another ICustomType, or arrays of
 * them, recurse through newInstance. equals, hashCode and toString delegate to the wrapped JSON,
 * and isType tests for a type's path as a key.
 */
package com.ibm.rqm.integrationprovider.service.internal.util.json;

import com.ibm.rqm.integrationprovider.service.internal.util.JSON;
import com.ibm.team.repository.common.json.JSONArray;
import com.ibm.team.repository.common.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class CustomTypes {

    private static final class InternalInvocationHandler implements InvocationHandler {

        /**
         * The JSON object every getter reads from; it is also the sole basis for equality, hashing
         * and the string form.
         */
        private final JSONObject fData;

        private InternalInvocationHandler(JSONObject data) {
            fData = data;
        }

        @SuppressWarnings({ "rawtypes", "unchecked" })
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            // Object methods are matched by name before the annotation lookup, since they carry no
            // ValueMapping and would otherwise throw.
            if ("equals".equals(method.getName())) {
                return InternalInvocationHandler.equals(this, args);
            } else if ("hashCode".equals(method.getName())) {
                return hashCode(this);
            } else if ("toString".equals(method.getName())) {
                return toString(this);
            }
            ValueMapping annotation = method.getAnnotation(ValueMapping.class);
            if (annotation == null) {
                throw new UnsupportedOperationException(method.getName());
            }
            String path = annotation.path();
            Class<?> returnType = method.getReturnType();
            if (returnType.isArray()) {
                // For example, a Foo[] getter turns each element of the selected JSONArray into a
                // Foo proxy, while an int[] getter converts each element with path "/" to int.
                returnType = returnType.getComponentType();
                JSONArray array = JSON.select(fData, path, JSONArray.class);

                Object newArray = Array.newInstance(returnType, array.size());
                int index = 0;
                for (Object next : array) {
                    if (returnType.isPrimitive()) {
                        Array.set(newArray, index, JSON.select(next, "/", returnType));
                    } else if (ICustomType.class.isAssignableFrom(returnType)) {
                        Array.set(newArray, index, newInstance((JSONObject) next, (Class) returnType));
                    } else {
                        // Component types that are neither primitive nor ICustomType, such as
                        // String, are rejected.
                        throw new IllegalArgumentException();
                    }
                    ++index;
                }
                return newArray;
            }
            if (ICustomType.class.isAssignableFrom(returnType)) {
                JSONObject object = JSON.select(fData, path, JSONObject.class);
                return newInstance(object, (Class) returnType);
            }
            // Plain values are converted to the declared return type by JSON.select.
            return JSON.select(fData, path, returnType);
        }

        private static boolean equals(InternalInvocationHandler handler, Object[] args) {
            // An equals call with any other number of arguments returns false.
            if (args.length != 1) {
                return false;
            }
            Object arg = args[0];
            // Only proxies backed by this handler class can match, and they are compared by their
            // wrapped data rather than by identity.
            if (!Proxy.isProxyClass(arg.getClass())) {
                return false;
            }
            InvocationHandler handler2 = Proxy.getInvocationHandler(arg);
            if (handler2 instanceof InternalInvocationHandler) {
                return ((InternalInvocationHandler) handler2).fData.equals(handler.fData);
            }
            return false;
        }

        private static int hashCode(InternalInvocationHandler handler) {
            return handler.fData.hashCode();
        }

        private static String toString(InternalInvocationHandler handler) {
            return handler.fData.toString();
        }

    }

    private CustomTypes() {
        // Prevent external initialization.
    }

    @SuppressWarnings("unchecked")
    public static <T extends ICustomType> T newInstance(JSONObject object, Class<T> type) {
        // The type must carry CustomType, because its path is read here without a null check.
        CustomType customType = type.getAnnotation(CustomType.class);
        JSONObject data = customType.path().equals("") ? object : JSON.select(object, customType.path(), JSONObject.class);
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type }, new InternalInvocationHandler(
                data));
    }

    public static <T extends ICustomType> boolean isType(JSONObject object, Class<T> type) {
        CustomType customType = type.getAnnotation(CustomType.class);
        if (customType == null) {
            return false;
        }
        String path = customType.path();
        // The path is tested as a top-level key of the object rather than selected as a path.
        return object.containsKey(path);

    }

}
