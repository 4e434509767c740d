/*
 * Captures the response type from a subclass's type argument so that deliver can have Gson build
 * that type.
 */
package com.brivarel.manager;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class TypedCallback<T> implements Callback {

    Type type;

    public TypedCallback() {
        // 获取泛型类型，子类的基类是TypedCallback
        Type superClass = getClass().getGenericSuperclass();
        // A raw subclass has a plain Class as its superclass and is rejected. For example, new
        // TypedCallback<List<Foo>>(){} yields List<Foo>.
        if (superClass instanceof Class) {
            throw new RuntimeException("Missing type parameter.");
        }
        ParameterizedType parameterized = (ParameterizedType) superClass;
        type = com.google.gson.internal.$Gson$Types.canonicalize(parameterized.getActualTypeArguments()[0]);
    }

    public final Type getType() {
        return type;
    }

    public abstract void onSuccess(T result);

}
